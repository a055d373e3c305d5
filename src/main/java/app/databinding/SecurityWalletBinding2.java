/*
 * Binds a wallet security-settings layout to SecurityWalletRFrg, with two-way text between
 * priceInput/dynamicInput and the fragment's price/dynamic fields. The constructor maps 23 views,
 * makes five ClickHandler listeners with source ids 1 to 5, and calls invalidateAll, so the first
 * pass attaches the listeners and the text watchers. setFragment sets bit 1 and invalidateAll sets
 * bit 2. executeBindings writes the fragment's text into the inputs when either bit is set, and
 * the inverse listeners copy user edits back into the fragment. onClick copies the wallet number
 * (ids 1 to 3), opens a sheet of security types (4), or validates and submits (5).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import callback.ClickHandler;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.customview.InputComponent;
import ir.normevia.idpay.view.ui.fragment.business.wallet.SecurityWalletRFrg;
import ir.normevia.idpay.view.util.ViewUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class SecurityWalletBinding2 extends SecurityWalletBinding implements ClickHandler.ClickCallback {

    /**
     * Gives layout ids slots 8 to 22. Slots 0 to 7 hold the views that take bound values or
     * listeners, as the constructor's casts show.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.cv_toolbar, 8);
        VIEW_ID_MAP.put(R.id.bg_panel_p1, 9);
        VIEW_ID_MAP.put(R.id.te_title, 10);
        VIEW_ID_MAP.put(R.id.te_sub_title, 11);
        VIEW_ID_MAP.put(R.id.im_copy, 12);
        VIEW_ID_MAP.put(R.id.space_p1, 13);
        VIEW_ID_MAP.put(R.id.space_link, 14);
        VIEW_ID_MAP.put(R.id.ed_price, 15);
        VIEW_ID_MAP.put(R.id.te_helper_price, 16);
        VIEW_ID_MAP.put(R.id.ed_dynamic, 17);
        VIEW_ID_MAP.put(R.id.guideline_v2, 18);
        VIEW_ID_MAP.put(R.id.guideline_v1, 19);
        VIEW_ID_MAP.put(R.id.barrier_wallet_no, 20);
        VIEW_ID_MAP.put(R.id.group_none, 21);
        VIEW_ID_MAP.put(R.id.bottom_sheet, 22);
    }

    public final View.OnClickListener secondClickListener;
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener submitClickListener;
    public final View.OnClickListener openSheetClickListener;
    public final TextInputEditText priceInput;
    public final TextInputEditText dynamicInput;
    public final View.OnClickListener thirdClickListener;

    /**
     * Starts all-set, but the constructor's invalidateAll replaces it with 2.
     */
    public long dirtyFlags = -1l;

    public SecurityWalletBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, VIEW_ID_MAP));
    }

    private SecurityWalletBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Barrier) bindings[20], (AppCompatImageView) bindings[9], (FrameLayout) bindings[22], (CVButtonContinuation) bindings[7], (CVToolbar) bindings[8], (TextInputLayout) bindings[17], (TextInputLayout) bindings[15], (Group) bindings[21], (Guideline) bindings[19], (Guideline) bindings[18], (AppCompatImageView) bindings[12], (CoordinatorLayout) bindings[0], (Space) bindings[14], (View) bindings[13], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[10], (InputComponent) bindings[4]
        );
        this.continueButton.setTag(null);
        // Slots 5 and 6 are kept in this class's own fields, because the text watchers and inverse
        // listeners below read them.
        this.priceInput = (TextInputEditText) bindings[5];
        this.priceInput.setTag(null);
        this.dynamicInput = (TextInputEditText) bindings[6];
        this.dynamicInput.setTag(null);
        this.frameLayout.setTag(null);
        this.labelSecond.setTag(null);
        this.labelFirst.setTag(null);
        this.labelFourth.setTag(null);
        this.inputComponent.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source ids: 4 opens the sheet, 5 submits, and 1, 2 and 3 all copy the wallet number.
        openSheetClickListener = new ClickHandler(this, 4);
        secondClickListener = new ClickHandler(this, 2);
        thirdClickListener = new ClickHandler(this, 3);
        firstClickListener = new ClickHandler(this, 1);
        submitClickListener = new ClickHandler(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 passes both masks in executeBindings (0x2 and 0x3), so one pass attaches
            // listeners and refreshes the text.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFragment(SecurityWalletRFrg fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // Bit 1 passes only the 0x3 mask: the text is refreshed and the listeners are left as
            // they are.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        switch(sourceId) {
            case 2: {
                SecurityWalletRFrg fragment1 = fragment;
                if (fragment1 != null) {
                    fragment1.copyWalletNo();
                }
                break;
            }
            case 1: {
                SecurityWalletRFrg fragment1 = fragment;
                if (fragment1 != null) {
                    fragment1.copyWalletNo();
                }
                break;
            }
            case 5: {
                SecurityWalletRFrg fragment1 = fragment;
                if (fragment1 != null) {
                    // The type "none" (in any case, as the fragment writes it "NONE") sends at once without any price check.
                    if (fragment1.securityType.equalsIgnoreCase("none")) {
                        fragment1.sendReference(fragment1.walletNo);
                    } else {
                        String fragmentPrice = fragment1.price;
                        // a value counts as set when it is a non-empty string, a boxed primitive,
                        // or a non-string object with at least one non-null field
                        boolean hasPrice;
                        try {
                            // fragmentPrice is a String, so only the first test can succeed.
                            // Example: an empty or null price goes to the scan, and even when
                            // String's own fields read non-null, the String check below makes
                            // hasPrice false, which leads to the err_amount_security error.
                            if (fragmentPrice instanceof String && !fragmentPrice.isEmpty()
                                    || (Object) fragmentPrice instanceof Boolean
                                    || (Object) fragmentPrice instanceof Integer
                                    || (Object) fragmentPrice instanceof Long) {
                                hasPrice = true;
                            } else {
                                boolean hasField = false;
                                if (fragmentPrice != null) {
                                    for (Field field : fragmentPrice.getClass().getDeclaredFields()) {
                                        try {
                                            field.setAccessible(true);
                                            if (field.get(fragmentPrice) != null
                                                    && !field.getName().contains("CREATOR")) {
                                                hasField = true;
                                                break;
                                            }
                                        } catch (Exception ignored) {
                                        }
                                    }
                                }
                                hasPrice = hasField && !(fragmentPrice instanceof String);
                            }
                        } catch (NullPointerException e) {
                            hasPrice = false;
                        }
                        if (hasPrice) {
                            // Checks run in order: OTP with empty dynamic sets an error on
                            // inputLayout; then the price must be above zero; then the dynamic
                            // length. For OTP, dynamic must be non-null.
                            if (fragment1.securityType.equalsIgnoreCase("OTP") && fragment1.dynamic.isEmpty()) {
                                fragment1.inputLayout.setError(fragment1.getString(R.string.plese_insert_phone_number));
                            } else if (Long.parseLong(ViewUtils.toLatinDigits(ViewUtils.clearFormat(fragment1.price)))
                                    > 0L) {
                                // Reached only when clearFormat then toLatinDigits gives a string
                                // that parses to more than 0. A price that reduces to "0" sets
                                // err_amount_security, and an unparsable one throws
                                // NumberFormatException out of onClick.
                                if (fragment1.walletRecord.getSecurity() != null) {
                                    fragment1.sendReference(fragment1.walletNo);
                                } else {
                                    String fragmentDynamic = fragment1.dynamic;
                                    // With no existing security on the wallet record, dynamic
                                    // needs at least 6 characters. Example: "12345" sets
                                    // field_latter_five_char on inputLayout.
                                    if (fragmentDynamic != null && fragmentDynamic.length() > 5) {
                                        fragment1.sendReference(fragment1.walletNo);
                                    } else {
                                        fragment1.inputLayout.setError(fragment1.getString(R.string.field_latter_five_char));
                                    }
                                }
                            } else {
                                fragment1.binding.secondInputLayout.setError(fragment1.getString(R.string.err_amount_security));
                            }
                        } else {
                            // A price that counts as unset gets the same error as a zero price.
                            fragment1.binding.secondInputLayout.setError(fragment1.getString(R.string.err_amount_security));
                        }
                    }
                }
                break;
            }
            case 3: {
                SecurityWalletRFrg fragment1 = fragment;
                if (fragment1 != null) {
                    fragment1.copyWalletNo();
                }
                break;
            }
            case 4: {
                SecurityWalletRFrg fragment1 = fragment;
                if (fragment1 != null) {
                    // Builds three rows with codes "none", "pin" and "otp". Each has TYPE_TRANS
                    // and an empty last argument.
                    SecurityWalletRFrg.TransferType transferType = SecurityWalletRFrg.TransferType.TYPE_TRANS;
                    ArrayList<RowsSheetModel> list = new ArrayList<>();
                    list.add(new RowsSheetModel("\u0647\u06cc\u0686\u06a9\u062f\u0627\u0645", "none", transferType, ""));
                    list.add(new RowsSheetModel("\u0631\u0645\u0632 \u062b\u0627\u0628\u062a", "pin", transferType, ""));
                    list.add(new RowsSheetModel("\u067e\u06cc\u0627\u0645\u06a9\u06cc", "otp", transferType, ""));
                    // The list sheet is set up in the fragment's frameLayout with the
                    // setting_filed_phone title before showDialog displays it.
                    fragment1.rowsSheet.showListSheet(fragment1.requireActivity(), fragment1.binding.frameLayout, list, fragment1.getString(R.string.setting_filed_phone));
                    fragment1.rowsSheet.showDialog();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps setFragment calls made during binding
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String fragmentDynamic = null;
        java.lang.String fragmentPrice = null;

        SecurityWalletRFrg fragment = this.fragment;

        // 0x3 covers both setFragment (1) and invalidateAll (2). A null fragment leaves both
        // strings null, so the inputs are cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                if (fragment != null) {
                    fragmentPrice = fragment.price;
                    fragmentDynamic = fragment.dynamic;
                }
        }
        // Only invalidateAll's bit reattaches these. Note that labelSecond gets id 1 and
        // labelFirst gets id 2; both copy the wallet number.
        if ((dirtyFlags & 0x2L) != 0) {
            this.continueButton.setOnClickListener(submitClickListener);
            // The fifth argument of setTextWatcher is the attribute-changed listener, so every
            // text change calls priceChangedListener, which writes the text back into
            // fragment.price.
            TextViewBindingAdapter.setTextWatcher(this.priceInput, null
                    , null
                    , null
                    , priceChangedListener);
            TextViewBindingAdapter.setTextWatcher(this.dynamicInput, null
                    , null
                    , null
                    , dynamicChangedListener);
            this.labelSecond.setOnClickListener(firstClickListener);
            this.labelFirst.setOnClickListener(secondClickListener);
            this.labelFourth.setOnClickListener(thirdClickListener);
            this.inputComponent.setOnClickListener(openSheetClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips text that is equal to what is already shown, so
            // pushing a value that came from the inverse listener does not reset the input.
            TextViewBindingAdapter.setText(this.priceInput, fragmentPrice);
            TextViewBindingAdapter.setText(this.dynamicInput, fragmentDynamic);
        }
    }
/**
 * Reads priceInput's current text and stores it in fragment.price. It does nothing while no
 * fragment is set.
 */
public InverseBindingListener priceChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String priceInputGetText = TextViewBindingAdapter.getTextString(priceInput);
            SecurityWalletRFrg fragment1 = fragment;
            if (fragment1 != null) {
                fragment1.price = priceInputGetText;
            }
        }
    };
/**
 * Same as priceChangedListener, for dynamicInput and fragment.dynamic.
 */
public InverseBindingListener dynamicChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String dynamicInputGetText = TextViewBindingAdapter.getTextString(dynamicInput);
            SecurityWalletRFrg fragment1 = fragment;
            if (fragment1 != null) {
                fragment1.dynamic = dynamicInputGetText;
            }
        }
    };
}

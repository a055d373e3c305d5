/*
 * Binds a WalletTransferMobileFrg's fields to its views. executeBindings pushes mobile and price
 * into two edit texts and the formatted amount into textSubtitle, and two InverseBindingListeners
 * copy edits back into fragment.mobile and fragment.price. Bit 0x1 comes from setFragment and bit
 * 0x2 from invalidateAll, both held in dirtyFlags under synchronized (this). The continue button
 * gets clickHandler, built around this binding. onClick checks price limits and that mobile is
 * non-empty, then either calls getFetchDestWallet or shows the limit message in a bottom sheet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import callback.ClickHandler;
import app.dialog.BottomSheetHelper;
import app.fragment2.SwitchClickListener;
import listeners.ButtonClickListener;
import app.hilt.fragment.ResultObserver;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.StatusModel;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.customview.CurvedView;
import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletTransferMobileFrg;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.HashMap;
import java.util.Objects;

public class WalletTransferMobileBinding2 extends WalletTransferMobileBinding implements ClickHandler.ClickCallback {

    /**
     * Seventeen ids fill slots 5 to 21. Slots 0 to 4 hold the root CoordinatorLayout,
     * textSubtitle, the mobile and price edit texts, and the continue button.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_toolbar, 5);
        sViewsWithIds.put(R.id.scroll, 6);
        sViewsWithIds.put(R.id.constraintLayout2, 7);
        sViewsWithIds.put(R.id.textView, 8);
        sViewsWithIds.put(R.id.txt_rial, 9);
        sViewsWithIds.put(R.id.cons_add, 10);
        sViewsWithIds.put(R.id.imageView3, 11);
        sViewsWithIds.put(R.id.curvedView, 12);
        sViewsWithIds.put(R.id.te_title, 13);
        sViewsWithIds.put(R.id.cons1, 14);
        sViewsWithIds.put(R.id.edt_mobile, 15);
        sViewsWithIds.put(R.id.img_contact, 16);
        sViewsWithIds.put(R.id.cons2, 17);
        sViewsWithIds.put(R.id.edt_price, 18);
        sViewsWithIds.put(R.id.txt_price_word, 19);
        sViewsWithIds.put(R.id.txt_warning, 20);
        sViewsWithIds.put(R.id.bottom_sheet, 21);
    }

    public final TextInputEditText mobileEdit;
    public final TextInputEditText priceEdit;

    public WalletTransferMobileBinding2(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 22, null, sViewsWithIds));
    }

    private WalletTransferMobileBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // The superclass takes views in its own parameter order, not slot order. Slot 21, the
        // bottom_sheet FrameLayout, comes first, and slot 0, the root CoordinatorLayout, sits in
        // the middle.
        super(component, root, 0, (FrameLayout) bindings[21], (CVButtonContinuation) bindings[4],
                (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[10],
                (ConstraintLayout) bindings[7], (CurvedView) bindings[12], (CVToolbarV2) bindings[5],
                (TextInputLayout) bindings[15], (TextInputLayout) bindings[18], (ImageView) bindings[11],
                (ImageView) bindings[16], (CoordinatorLayout) bindings[0], (ScrollView) bindings[6],
                (TextView) bindings[13], (TextView) bindings[8], (TextView) bindings[1], (TextView) bindings[19],
                (TextView) bindings[9], (TextView) bindings[20]);
        this.buttonContinue.setTag(null);
        this.mobileEdit = (TextInputEditText) bindings[2];
        this.mobileEdit.setTag(null);
        this.priceEdit = (TextInputEditText) bindings[3];
        this.priceEdit.setTag(null);
        this.rootCoordinator.setTag(null);
        this.textSubtitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickHandler = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under one lock means a setFragment call arriving mid-bind
        // sets a new bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String amount = null;
        java.lang.String priceGet = null;
        java.lang.String mobileGet = null;
        WalletTransferMobileFrg fragment = this.fragment;

        if ((dirtyFlags & 0x3L) != 0) {
            if (fragment != null) {
                // read fragment.amount
                amount = fragment.amount;
                // read fragment.price
                priceGet = fragment.price;
                // read fragment.mobile
                mobileGet = fragment.mobile;
            }
        }

        // Bit 0x2 alone attaches the click listener and the watchers. A later setFragment, which
        // sets only 0x1, refreshes the values without attaching them again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonContinue.setOnClickListener(this.clickHandler);
            BindingAdapters.setTextWatcher(this.mobileEdit, null, null, null, this.mobileChangedListener);
            BindingAdapters.setTextWatcher(this.priceEdit, null, null, null, this.priceChangedListener);
        }
        // With a null fragment all three values stay null, so the edit texts get null and
        // textSubtitle shows ViewUtils.formatPrice(null).
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setText(this.mobileEdit, mobileGet);
            BindingAdapters.setText(this.priceEdit, priceGet);
            this.textSubtitle.setText(ViewUtils.formatPrice(amount));
        }
    }
    // callback impls
    public final View.OnClickListener clickHandler;

    // callback functions
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // sourceId and the clicked view are ignored, and with no fragment set the click does
        // nothing. Otherwise the model starts valid, and each failed check sets its state to
        // false.
        WalletTransferMobileFrg fragment = this.fragment;
        boolean fragmentIsNull = false;



        fragmentIsNull = (fragment) != (null);
        if (fragmentIsNull) {
            Objects.requireNonNull(fragment);
            StatusModel model = new StatusModel();
            model.setState(true);
            // A null or empty price, or one below minPrice, gives code "min"; one above maxPrice
            // gives "max". With min 1000 and max 5000, "500" is min, "6000" is max and "3000"
            // passes. A price of more than 18 digits, past what a long holds, gives "max".
            String price = fragment.price;
            // the price has to lie between the fragment's minimum and maximum
            if (price != null && !price.isEmpty() && (price.length() > 18 || Long.parseLong(fragment.price) >= fragment.minAmount)) {
                // The bounds are fragment.minAmount and fragment.amountValue. A price equal to
                // minAmount passes the >= test, and one equal to amountValue passes because this
                // test is strict. Long.parseLong throws NumberFormatException for a price of 18
                // characters or fewer that is not a plain integer, so the field must hold digits,
                // optionally with a sign.
                if (price.length() > 18 || Long.parseLong(fragment.price) > fragment.amountValue) {
                    model.setState(false);
                    model.setCode("max");
                    model.setMsg(String.format(fragment.getString(R.string.transfer_max),
                            ViewUtils.formatPrice(String.valueOf(fragment.amountValue))));
                }
            } else {
                // The min message fills R.string.min_charge with the R.string.transfer text. The
                // max message fills R.string.transfer_max with the formatted amountValue.
                model.setState(false);
                model.setCode("min");
                model.setMsg(String.format(fragment.getString(R.string.min_charge),
                        fragment.getString(R.string.transfer)));
            }
            String mobile = fragment.mobile;
            // An empty mobile blocks the request but sets no message, so only the field error
            // shows. When the price also fails, both the field error and the bottom sheet appear.
            // This branch and the ones after it use fragment.binding, which must already be set.
            if (mobile == null || mobile.length() < 1) {
                model.setState(false);
                fragment.binding.inputFirst.setEnabled(true);
                fragment.binding.inputFirst.setError(fragment.getString(R.string.field_not_null));
            }
            // Reached only when every check passed. The button switches to loading, and a HashMap
            // with type MOBILE is passed to TextFieldValues.putFieldText with inputFirst and the
            // key phone. The map then goes to getFetchDestWallet with fragment.authToken, and the
            // result is observed with the fragment's view lifecycle owner.
            if (model.isState()) {
                fragment.binding.buttonContinue.setLoading(true);
                HashMap map = new HashMap();
                map.put("type", "MOBILE");
                TextFieldValues.putFieldText(fragment.binding.inputFirst, map, "phone");
                fragment.actionViewModel.getFetchDestWallet("v3/wallets/fetch-destination", fragment.authToken, map)
                        .observe(fragment.getViewLifecycleOwner(), new ResultObserver(fragment, 4));
            } else if (model.getMsg() != null && !model.getMsg().isEmpty()) {
                // show the validation message in a bottom sheet
                fragment.paymentSheet = new BottomSheetHelper<>(fragment.requireContext());
                // The content is inflated with rootCoordinator as parent but not attached, so it
                // takes layout parameters from that parent. It is then handed to showCustomSheet
                // with fragment.binding.frameLayout.
                SheetWalletAmountBinding alertBinding = SheetWalletAmountBinding.inflate(LayoutInflater.from(fragment.requireContext()),
                        fragment.binding.rootCoordinator, false);
                alertBinding.titleText.setText(ViewUtils.formatMessage(model.getMsg()));
                // amountText shows the fragment's formatted amount whichever limit failed. In the
                // max case amountGroup stays visible.
                alertBinding.amountText.setText(ViewUtils.formatPrice(fragment.amount));
                // The code is never null here, because a message is only set together with "min"
                // or "max". View.GONE hides the extra view in the minimum case.
                if (model.getCode().equals("min")) {
                    alertBinding.amountGroup.setVisibility(View.GONE);
                }
                ViewGroup group = alertBinding.submitButton;
                alertBinding.iconView.setOnClickListener(new SwitchClickListener(fragment, 8));
                group.setOnClickListener(new ButtonClickListener(fragment, 7));
                // paymentSheet is replaced with a new helper on each failed click that has a
                // message.
                fragment.paymentSheet.showCustomSheet(fragment.binding.frameLayout, alertBinding.getRoot());
            }
        }
    }
    /**
     * Copies mobileEdit's text into fragment.mobile without touching dirtyFlags, so typing
     * schedules no rebind. onClick later reads this field.
     */
    public androidx.databinding.InverseBindingListener mobileChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textGet = BindingAdapters.getText(mobileEdit);

            WalletTransferMobileFrg fragment = WalletTransferMobileBinding2.this.fragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;



            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {




                fragment.mobile = ((java.lang.String) textGet);
            }
        }
    };
    /**
     * Same pattern for priceEdit and fragment.price, the value onClick parses. Text typed while no
     * fragment is set is not stored.
     */
    public androidx.databinding.InverseBindingListener priceChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textGet = BindingAdapters.getText(priceEdit);

            WalletTransferMobileFrg fragment = WalletTransferMobileBinding2.this.fragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;



            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {




                fragment.price = ((java.lang.String) textGet);
            }
        }
    };
    // dirty flag
    public long dirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x2, so any pending 0x1 is dropped. 0x2 alone still passes
            // the 0x3 test, so the values are still read.
            dirtyFlags = 0x2L;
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
    public void setFragment(WalletTransferMobileFrg Fragment) {
        // Example: setFragment(f) moves flags from 0x0 to 0x1. The next pass copies f.mobile,
        // f.price and f.amount to the views without re-adding listeners.
        this.fragment = Fragment;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

}

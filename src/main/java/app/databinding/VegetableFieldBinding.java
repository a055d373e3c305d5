/*
 * Concrete binding for the vegetable field purchase screen, built on QrTaxiBinding. setTaxiData,
 * setFragment and invalidateAll each set their own dirty bit. executeBindings takes and clears
 * those bits under a lock, then writes the metadata name into titleText and the fragment's price
 * into priceEdit; on a full rebind it also wires the continue button, toolbar title, subtitle and
 * price watcher. Edits flow back through priceTextWatcher into fragment.price, and a continue
 * click reaches onClick, which compares that price with the fragment's balance and then either
 * pays or opens a wallet sheet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import adapters.BindingAdapters;
import app.base.ZaldeRaClickListener;
import callback.ClickHandler;
import app.dialog.BottomSheetHelper;
import app.observer.ActionClickListener;
import adapters.TextBindingAdapter;
import bindings.ToolbarBindingAdapter;

import ir.normevia.idpay.services.model.dashboard.qr.v2.taxi.QrTaxiData;
import ir.normevia.idpay.services.model.dashboard.qr.v2.taxi.QrTaxiMetadata;
import ir.normevia.idpay.services.model.dashboard.qr.v2.taxi.TitleValue;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVAvatarView;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.VegetableFieldFrg;
import ir.normevia.idpay.view.util.ViewUtils;

/**
 * Implements ClickHandler.ClickCallback so the continue button's clicks reach onClick with source id 1.
 */
public class VegetableFieldBinding extends QrTaxiBinding implements ClickHandler.ClickCallback {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * The reverse half of the two-way price binding: on each change it copies priceEdit's text
     * into fragment.price. It does nothing while no fragment is set, so edits made before
     * setFragment are not kept.
     */
    public InverseBindingListener priceTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textImmediatePriceField = BindingAdapters.getText(priceEdit);
            VegetableFieldFrg fragment2 = fragment;
            if (fragment2 != null) {
                fragment2.price = textImmediatePriceField;
            }
        }
    };
    // Bit 0: taxi data changed, bit 1: fragment changed, bit 2: full rebind
    public long mDirtyFlags = -1L;
    /**
     * Not passed to the superclass constructor; the constructor takes it from bindings[4].
     */
    public final TextInputEditText priceEdit;
    /**
     * Created once in the constructor, but attached to the continue button only during a full
     * rebind.
     */
    public final View.OnClickListener onClickListener;

    static {
        // Indices 6 to 13 are views that have ids but no bound values. Slots 0 to 5 come from the
        // layout's binding tags and are read in the constructor, for example 4 as the price edit
        // text and 5 as the continue button.
        viewIdMap.put(ir.normevia.idpay.R.id.parent, 6);
        viewIdMap.put(ir.normevia.idpay.R.id.txt_title_tickets, 7);
        viewIdMap.put(ir.normevia.idpay.R.id.img_bg, 8);
        viewIdMap.put(ir.normevia.idpay.R.id.img_logo, 9);
        viewIdMap.put(ir.normevia.idpay.R.id.edt_price, 10);
        viewIdMap.put(ir.normevia.idpay.R.id.barrier_image, 11);
        viewIdMap.put(ir.normevia.idpay.R.id.constraintLayout2, 12);
        viewIdMap.put(ir.normevia.idpay.R.id.bottom_sheet, 13);
    }

    public VegetableFieldBinding(DataBindingComponent bindingComponent, View root) {
        // 14 is the array size, covering slots 0 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIdMap));
    }

    private VegetableFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match QrTaxiBinding's constructor. Several arguments share a type, so a
        // swapped index compiles but binds the wrong view.
        super(bindingComponent, root, 0, (Barrier) bindings[11], (FrameLayout) bindings[13], (CVButtonContinuation) bindings[5], (ConstraintLayout) bindings[12], (CVToolbarV2) bindings[1], (TextInputLayout) bindings[10], (ImageView) bindings[8], (CVAvatarView) bindings[9], (ConstraintLayout) bindings[6], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[7]);
        this.continueButton.setTag(null);
        this.toolbar.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.priceEdit = (TextInputEditText) bindings[4];
        this.priceEdit.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);

        root.setTag(ir.normevia.idpay.R.id.dataBinding, this);
        // Created before invalidateAll so that the first executeBindings has a non-null listener
        // to attach.
        this.onClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void setTaxiData(QrTaxiData taxiData2) {
        // Setting bit 0 makes the next executeBindings recompute the metadata name for titleText.
        taxiData = taxiData2;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void setFragment(VegetableFieldFrg vegetableFieldFrg) {
        // Setting bit 1 makes the next executeBindings read fragment.price again into priceEdit.
        fragment = vegetableFieldFrg;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        // Reads the field once into a local, so the checks and calls below all use the same
        // fragment; the click is ignored while none is set.
        VegetableFieldFrg fragment = this.fragment;
        if ((fragment) != null) {
            ViewUtils.hideKeyboard(fragment.requireContext(), fragment.binding.inputLayout);
            // A null or empty price shows the price_not_valid snackbar instead of paying.
            if (fragment.price != null && !fragment.price.isEmpty()) {
                // Without a known balance the payment proceeds with no amount check.
                if (fragment.balance != null) {
                    // Both values are parsed as long after the two ViewUtils calls: a price of
                    // 1500 against a balance of 2000 pays, while 2500 opens the wallet sheet.
                    // Anything that is not numeric after those calls throws NumberFormatException.
                    if (Long.parseLong(ViewUtils.removeSeparators(ViewUtils.normalizeDigits(fragment.price))) <= Long.parseLong(fragment.balance)) {
                        fragment.payVegetableField();
                    } else {
                        // When the balance is too low, builds a bottom sheet that shows the
                        // formatted balance. The sheet's icon is routed to ZaldeRaClickListener id
                        // 3, and its submit button, kept in fragment.rootView, to
                        // ActionClickListener id 2.
                        fragment.loadingDialog = new BottomSheetHelper<>(fragment.requireContext());
                        // Inflated with attachToRoot false, so the sheet view is added only by
                        // showCustomSheet below.
                        SheetWalletAmountBinding wkb = SheetWalletAmountBinding.inflate(LayoutInflater.from(fragment.requireContext()), fragment.binding.contentLayout, false);
                        wkb.amountText.setText(ViewUtils.formatAmount(fragment.balance));
                        fragment.rootView = wkb.submitButton;
                        wkb.iconView.setOnClickListener(new ZaldeRaClickListener(fragment, 3));
                        fragment.rootView.setOnClickListener(new ActionClickListener(fragment, 2));
                        fragment.loadingDialog.showCustomSheet(fragment.binding.container, wkb.getRoot());
                    }
                } else {
                    fragment.payVegetableField();
                }
            } else {
                ApplicationC.showSnackbar(fragment.requireActivity(), null, fragment.getString(ir.normevia.idpay.R.string.price_not_valid));
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags under the lock, so a setter that runs during binding sets new
        // bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QrTaxiData taxiData = this.taxiData;
        String localPhoneNumMetadataNameValue = null;
        String fragmentPrice = null;
        VegetableFieldFrg fragment = this.fragment;
        // Mask 0x5 covers bit 0 or the full-rebind bit 2, so the title is recomputed when taxi
        // data changes or when everything is invalidated.
        boolean hasBarcodePhone = (dirtyFlags & 0x5) != 0;
        if (hasBarcodePhone) {
            QrTaxiMetadata localPhoneNumMetadata = null;

            // Each link of getMetadata, getName and getValue is null-checked, so any missing link
            // leaves the title value null.
            if (taxiData != null) {
                localPhoneNumMetadata = taxiData.getMetadata();
            }

            TitleValue localPhoneNumMetadataName = null;

            if (localPhoneNumMetadata != null) {
                localPhoneNumMetadataName = localPhoneNumMetadata.getName();
            }


            if (localPhoneNumMetadataName != null) {
                localPhoneNumMetadataNameValue = localPhoneNumMetadataName.getValue();
            }
        }
        // Mask 0x6 covers a fragment change or a full rebind. For example, after setFragment alone
        // the flags are 0x2, so only this branch and the price setText run.
        boolean hasFragmentPrice = (dirtyFlags & 6) != 0;
        if (hasFragmentPrice) {
            if (fragment != null) {
                fragmentPrice = fragment.price;
            }
        }
        // The click listener, toolbar title, text watcher and subtitle never change, so they are
        // set only on the full rebind that invalidateAll requests.
        if ((dirtyFlags & 0x4) != 0) {
            continueButton.setOnClickListener(onClickListener);
            {
                ToolbarBindingAdapter.setTitle(toolbar, toolbar.getResources().getString(ir.normevia.idpay.R.string.toolbar_title_buy_ticket_bazaar));
                BindingAdapters.setTextWatcher(priceEdit, null, null, null, this.priceTextWatcher);
                TextBindingAdapter.setText(subtitleText, subtitleText.getResources().getString(ir.normevia.idpay.R.string.toolbar_title_buy_ticket_bazaar));
            }
        }
        if ((dirtyFlags & 0x6) != 0) {
            // The watcher writes fragment.price without setting any flag, so typing does not make
            // this line run again.
            BindingAdapters.setText(this.priceEdit, fragmentPrice);
        }
        if (hasBarcodePhone) {
            BindingAdapters.setText(this.titleText, localPhoneNumMetadataNameValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 alone, which both masks 0x5 and 0x6 include, so a full rebind runs every
            // branch of executeBindings.
            mDirtyFlags = 4;
        }
        requestRebind();
    }
}

/*
 * Binds the bill confirmation layout to a BillConfirmNoMainFrg fragment and turns the continue
 * button's click into a balance check. setFragment stores the fragment and marks bit 0x1, while
 * invalidateAll marks bit 0x2. executeBindings reads the fragment's title, phone, logo and bill to
 * fill the text views and icon, and on a full rebind it attaches mCallback4 to the continue
 * button. The click comes back through ClickHandler to onClick, which reads the stored balance
 * preference and then shows a payment sheet, a low-balance sheet or a retry message.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import app.binding2.ImageBindings;
import callback.ClickHandler;
import app.dialog.BottomSheetHelper;
import app.fragment2.SwitchClickListener;
import app.hilt.fragment.ClickDispatcher;
import app.listeners2.ActionClickListener;
import app.listeners2.NavigationClickListener;
import adapters.TextBindingAdapter;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.bills.BaseRowBillV2;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillConfirmNoMainFrg;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.view.util.ViewUtils;

/**
 * Concrete binding for the bill confirmation screen. It also receives the continue button's clicks
 * through onClick.
 */
public class BillConfirmBinding2 extends BillConfirmNoMainBinding implements ClickHandler.ClickCallback {

    /**
     * Ids 9 to 26 are views with no expressions. The tagged views fill slots 0 to 8 of the
     * bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.parent, 9);
        sViewsWithIds.put(R.id.cv_toolbar, 10);
        sViewsWithIds.put(R.id.constraintLayout3, 11);
        sViewsWithIds.put(R.id.space_logo, 12);
        sViewsWithIds.put(R.id.txt_title_name, 13);
        sViewsWithIds.put(R.id.space_title, 14);
        sViewsWithIds.put(R.id.txt_id, 15);
        sViewsWithIds.put(R.id.space_id, 16);
        sViewsWithIds.put(R.id.txt_pay_id, 17);
        sViewsWithIds.put(R.id.space_pay_id, 18);
        sViewsWithIds.put(R.id.txt_date, 19);
        sViewsWithIds.put(R.id.space_date, 20);
        sViewsWithIds.put(R.id.view, 21);
        sViewsWithIds.put(R.id.txt_title_price, 22);
        sViewsWithIds.put(R.id.te_rial, 23);
        sViewsWithIds.put(R.id.group_title, 24);
        sViewsWithIds.put(R.id.constraintLayout4, 25);
        sViewsWithIds.put(R.id.bottom_sheet, 26);
    }

    /**
     * -1 marks everything dirty until invalidateAll narrows it. Bit 0x1 means the fragment changed
     * and bit 0x2 means a full rebind.
     */
    public long mDirtyFlags = -1L;
    /**
     * Built once in the constructor and reused. The 1 passed to ClickHandler is the sourceId that
     * onClick receives.
     */
    public final View.OnClickListener mCallback4;

    public BillConfirmBinding2(DataBindingComponent bindingComponent, View root) {
        // 27 slots: the root at 0, tagged views at 1 to 8, and the ids above at 9 to 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }

    private BillConfirmBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[26],
                (CVButtonContinuation) bindings[8],
                (ConstraintLayout) bindings[11],
                (ConstraintLayout) bindings[25],
                (CVToolbarV2) bindings[10],
                (Group) bindings[24],
                (ImageView) bindings[1],
                (ConstraintLayout) bindings[9],
                (View) bindings[20],
                (View) bindings[16],
                (Space) bindings[12],
                (View) bindings[18],
                (View) bindings[14],
                (TextView) bindings[7],
                (TextView) bindings[23],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[6],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[19],
                (TextView) bindings[15],
                (TextView) bindings[17],
                (TextView) bindings[13],
                (TextView) bindings[22],
                (ImageView) bindings[21]);
        this.continueButton.setTag(null);
        this.icon.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.feeText.setTag(null);
        this.statusText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created before invalidateAll, so the listener already exists when the first
        // executeBindings attaches it.
        mCallback4 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFragment(BillConfirmNoMainFrg Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BillConfirmNoMainFrg fragment = this.fragment;
        int logoService = 0;
        String createdAt = null;
        String amount = null;
        // Either bit (fragment changed or full rebind) refreshes every text view and the icon.
        long changedFlags = 0x3L & dirtyFlags;
        String phone;
        String billTitle;
        String billId;
        String payId;
        String date;
        if (changedFlags != 0L) {
            String title;
            BaseRowBillV2 bill;
            // With no fragment, every source is null or 0. The views are then rebound with those
            // empty values rather than kept as they were.
            if (fragment != null) {
                title = fragment.title;
                bill = fragment.bill;
                phone = fragment.phone;
                logoService = fragment.logoService;
            } else {
                title = null;
                bill = null;
                phone = null;
                logoService = 0;
            }
            billTitle = subtitleText.getResources().getString(R.string.bill) + title;
            if (bill != null) {
                amount = bill.getAmount();
                createdAt = bill.getCreatedAt();
                billId = bill.getBillId();
                payId = bill.getPayId();
            } else {
                amount = null;
                payId = null;
                billId = null;
            }
            // When no bill is present, createdAt stays null, so formatDate receives null.
            date = ViewUtils.formatDate(createdAt, 0);
        } else {
            date = null;
            billTitle = null;
            phone = null;
            payId = null;
            billId = null;
        }
        // The listener is attached only when bit 0x2 is set. setFragment sets only 0x1, and
        // onClick reads the current fragment at click time anyway.
        if ((dirtyFlags & 0x2L) != 0) {
            this.continueButton.setOnClickListener(mCallback4);
        }
        if (changedFlags != 0) {
            // Field names do not match their content here: titleText shows the formatted amount,
            // amountText the phone, feeText the bill id and statusText the pay id.
            ImageBindings.loadResource(this.icon, logoService);
            this.titleText.setText(ViewUtils.formatPrice(amount));
            TextBindingAdapter.bindText(this.subtitleText, billTitle);
            TextBindingAdapter.bindText(this.amountText, phone);
            TextBindingAdapter.bindText(this.dateText, date);
            TextBindingAdapter.bindText(this.feeText, billId);
            TextBindingAdapter.bindText(this.statusText, payId);
        }
    }

    @Override
    public final void onClick(int sourceId, View sourceView) {
        // Does nothing when no fragment has been bound.
        BillConfirmNoMainFrg fragment = this.fragment;
        if (fragment != null) {
            // The balance is read from preferences on every click, with "" as the default. It is
            // copied onto the fragment, where both sheets format it.
            String balance = (String) PreferenceUtil.getPreference(fragment.requireContext(), "balance", "");
            fragment.balance = balance;
            // A null or empty balance means none is stored, so the user gets the try_after_awhile
            // message instead of a sheet. Long.parseLong below expects a plain decimal string.
            if (balance != null && !balance.isEmpty()) {
                // enough balance shows the payment sheet, otherwise the low-balance sheet
                if (fragment.amount <= Long.parseLong(fragment.balance)) {
                    // Payment path, for example amount 50000 with stored balance "120000", since
                    // 50000 <= 120000. A fresh BottomSheetHelper replaces any earlier dialog on
                    // the fragment.
                    fragment.dialog = new BottomSheetHelper<>(fragment.requireContext());
                    // Inflated against contentLayout for layout parameters but not attached
                    // (false). showCustomSheet places it in frameContainer.
                    SheetTelecomBinding sheet = SheetTelecomBinding.inflate(LayoutInflater.from(fragment.requireContext()),
                            fragment.binding.contentLayout, false);
                    sheet.descriptionText.setText(fragment.title);
                    sheet.statusText.setText(ViewUtils.formatPrice(fragment.balance));
                    sheet.priceText.setText(ViewUtils.formatPrice(String.valueOf(fragment.amount)));
                    // In the sheet, titleText carries the bill id and amountText the pay id, while
                    // priceText shows the bill amount and statusText the balance.
                    sheet.titleText.setText(fragment.bill.getBillId().toString());
                    sheet.amountText.setText(fragment.bill.getPayId().toString());
                    sheet.logoImage.setImageResource(fragment.logoService);
                    // The sheet's button is stored on the fragment first, so its listener is set
                    // through that reference. The close icon uses NavigationClickListener code 2
                    // and the button SwitchClickListener code 4.
                    fragment.continueButton = sheet.continueButton;
                    sheet.closeIcon.setOnClickListener(new NavigationClickListener(fragment, 2));
                    fragment.continueButton.setOnClickListener(new SwitchClickListener(fragment, 4));
                    fragment.dialog.showCustomSheet(fragment.binding.frameContainer, sheet.getRoot());
                } else {
                    // Low-balance path, for example amount 50000 with balance "30000". This sheet
                    // shows only the balance, and its submit button goes to ActionClickListener
                    // with code 2.
                    fragment.dialog = new BottomSheetHelper<>(fragment.requireContext());
                    SheetWalletAmountBinding sheet = SheetWalletAmountBinding.inflate(LayoutInflater.from(fragment.requireContext()),
                            fragment.binding.contentLayout, false);
                    sheet.amountText.setText(ViewUtils.formatPrice(fragment.balance));
                    fragment.secondaryButton = sheet.submitButton;
                    sheet.iconView.setOnClickListener(new NavigationClickListener(fragment, 2));
                    fragment.secondaryButton.setOnClickListener(new ActionClickListener(fragment, 2));
                    fragment.dialog.showCustomSheet(fragment.binding.frameContainer, sheet.getRoot());
                }
            } else {
                ApplicationC.showMessage(fragment.requireActivity(), fragment.getResources().getString(R.string.try_after_awhile));
            }
        }
    }
}

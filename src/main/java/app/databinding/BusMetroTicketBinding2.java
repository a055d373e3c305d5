/*
 * Binds the bus or metro ticket purchase screen to its fragment. setFragment and invalidateAll set
 * dirty bits and request a rebind. executeBindings then writes the toolbar title and the amount
 * into the input, and wires the continue button to a ClickHandler. That handler calls back into
 * onClick, which compares the ticket amount with the wallet balance. It either buys the ticket or
 * opens a bottom sheet showing the balance. The flags are shared across threads and only touched
 * under synchronized (this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.actions.ClickDispatcher;
import bindings.ToolbarBindingAdapter;
import app.base.MultiClickListener;
import callback.ClickHandler;
import app.dialog.BottomSheetHelper;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.ServiceModel;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.customview.InputComponent;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.BusMetroTicketFrg;
import ir.normevia.idpay.view.util.ViewUtils;

import java.lang.reflect.Field;

public class BusMetroTicketBinding2 extends BusMetroTicketBinding implements ClickHandler.ClickCallback {
    /**
     * Covers only slots 4–8. Slots 1–3 (toolbar, input, continue button) are found through their
     * binding tags, which the constructor then clears.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Set once in the constructor and attached to the continue button during a full rebind.
     */
    public final View.OnClickListener clickListener;
    public long dirtyFlags = -1L;

    @Override
    public void setFragment(BusMetroTicketFrg fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // Bit 1 means the fragment changed, so the next executeBindings refreshes title and
            // amount.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(9);
        // The screen only updates on the scheduled executeBindings pass that this requests.
        super.requestRebind();
    }

    @Override
    public final void onClick(int flag, View sender) {
        BusMetroTicketFrg ticketFragment = this.fragment;
        if (ticketFragment != null) {
            String balance = ticketFragment.balance;
            boolean hasValidBalance;
            // The balance counts as present when it is a non-empty value, or a non-string object with a set field
            try {
                // Since balance is a String, only a non-empty string passes here. A null balance
                // skips the field scan. An empty string fails the final instanceof String test. So
                // "" or null yields false, and any non-empty text yields true.
                if ((balance instanceof String && !balance.isEmpty()) || ((Object) balance instanceof Boolean)
                        || ((Object) balance instanceof Integer) || ((Object) balance instanceof Long)) {
                    hasValidBalance = true;
                } else {
                    boolean hasBalance = false;
                    if (balance != null) {
                        for (Field field : balance.getClass().getDeclaredFields()) {
                            try {
                                field.setAccessible(true);
                                if (field.get(balance) != null && !field.getName().contains("CREATOR")) {
                                    hasBalance = true;
                                    break;
                                }
                            } catch (Exception exception2) {
                            }
                        }
                    }
                    hasValidBalance = hasBalance && !(balance instanceof String);
                }
            } catch (NullPointerException exception3) {
                hasValidBalance = false;
            }
            if (hasValidBalance) {
                // The balance must parse as a long. Example: amount 5000 with balance "12000" buys
                // at once. With balance "3000" it falls through to the sheet below.
                if (ticketFragment.amount <= Long.parseLong(ticketFragment.balance)) {
                    ticketFragment.purchaseTicket();
                    return;
                }
                // Shows the wallet-amount sheet instead of buying. Its close icon and submit
                // button both report back to the fragment with code 4.
                ticketFragment.loadingDialog = new BottomSheetHelper<>(ticketFragment.requireContext());
                // Inflated against contentLayout for layout params but not attached.
                // showCustomSheet places it inside rootLayout.
                SheetWalletAmountBinding amountBinding = SheetWalletAmountBinding.inflate(LayoutInflater.from(ticketFragment.requireContext()), ticketFragment.binding.contentLayout, false);
                amountBinding.amountText.setText(ViewUtils.formatAmount(ticketFragment.balance));
                // The submit button is stored on the fragment so the fragment can reach it later.
                ticketFragment.rootView = amountBinding.submitButton;
                amountBinding.iconView.setOnClickListener(new ClickDispatcher(ticketFragment, 4));
                ticketFragment.rootView.setOnClickListener(new MultiClickListener(ticketFragment, 4));
                ticketFragment.loadingDialog.showCustomSheet(ticketFragment.binding.rootLayout, amountBinding.mRoot);
                return;
            }
            // With no usable balance the purchase goes ahead without the amount check.
            ticketFragment.purchaseTicket();
        }
    }

    @Override
    public void executeBindings() {
        long j;
        String amount;
        synchronized (this) {
            // Takes the flags and clears them in one locked step. A change made during this pass
            // sets fresh bits and triggers another pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BusMetroTicketFrg ticketFragment = this.fragment;
        ServiceModel serviceModel = null;
        boolean isBus = false;
        String amount2 = null;
        String title = null;
        // Bit 1 (fragment set) or bit 2 (full invalidate) both require recomputing title and
        // amount.
        long j2 = j & 3;
        if (j2 != 0) {
            if (ticketFragment != null) {
                serviceModel = ticketFragment.serviceModel;
                isBus = ticketFragment.isBus;
            }
            if (j2 != 0) {
                j |= isBus ? 8L : 4L;
            }
            if (serviceModel != null) {
                amount = serviceModel.getAmount();
            } else {
                amount = null;
            }
            // With no fragment, isBus stays false, so the metro title is shown.
            title = this.toolbar.getResources().getString(isBus ? R.string.buy_ticket_bus : R.string.buy_ticket_metro);
            amount2 = ViewUtils.formatAmount(amount);
        }
        // The click listener is attached only on a full invalidate (bit 2), not on a fragment
        // change alone.
        if ((2 & j) != 0) {
            this.continueButton.setOnClickListener(this.clickListener);
        }
        if ((j & 3) != 0) {
            ToolbarBindingAdapter.setTitle(this.toolbar, title);
            // Only a non-null, non-empty formatted amount overwrites the input text. Otherwise the
            // current text stays.
            if (amount2 != null && !amount2.isEmpty()) {
                this.inputField.setInputText(amount2);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind. It covers the listener wiring as well as title and
            // amount.
            this.dirtyFlags = 2L;
        }
        super.requestRebind();
    }

    public BusMetroTicketBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, (ViewDataBinding.IncludedLayouts) null, VIEW_IDS));
    }

    private BusMetroTicketBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers decide which view each cast receives. For example, slot 3 is the
        // continue button and slot 1 the toolbar.
        super(bindingComponent, root, 0, (FrameLayout) bindings[8], (CVButtonContinuation) bindings[3], (ConstraintLayout) bindings[7], (CVToolbarV2) bindings[1], (ImageView) bindings[5], (InputComponent) bindings[2], (ConstraintLayout) bindings[4], (TextView) bindings[6]);
        this.continueButton.setTag((Object) null);
        this.toolbar.setTag((Object) null);
        this.inputField.setTag((Object) null);
        ((CoordinatorLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Created before invalidateAll so the listener exists when executeBindings attaches it.
        // The 1 comes back as onClick's flag.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    static {
        VIEW_IDS.put(R.id.parent, 4);
        VIEW_IDS.put(R.id.img_logo, 5);
        VIEW_IDS.put(R.id.txt_title, 6);
        VIEW_IDS.put(R.id.constraintLayout2, 7);
        VIEW_IDS.put(R.id.bottom_sheet, 8);
    }
}

/*
 * Binds the charge-pack confirmation layout to a SIM type model and the confirming fragment, and
 * handles the continue-button click. Each setter stores a value, sets a dirty bit, notifies a
 * property id and requests a rebind; executeBindings later reads and clears the bits under the
 * object's lock and updates only the views whose inputs changed. The constructor maps the inflated
 * tree into a 14-slot array, keeps the views the superclass does not, tags the root with this
 * binding and starts with a full rebind. A click goes through a ClickHandler to onClick, which
 * either pays from the wallet or shows a balance sheet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import app.dialog.BottomSheetHelper;
import app.hilt.fragment.ClickDispatcher;
import app.hilt.fragment.ResultObserver;
import app.binding2.ImageBindings;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.internt.SimTypeModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.charge.ConfirmChargePackFrg;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.view.util.UiUtils;
import ir.normevia.idpay.view.util.ViewUtils;
import app.fragment2.SwitchClickListener;
import adapters.TextBindingAdapter;

import java.util.HashMap;

public class ConfirmChargePackBinding2 extends ConfirmChargePackBinding implements ClickHandler.ClickCallback {
    /**
     * Maps layout ids of views that no expression touches to their slots in the array built by
     * mapBindings; slots 0 to 5 are the root and the views read directly in the constructor.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final View.OnClickListener clickCallback;
    public long mDirtyFlags;
    public final TextView txtAmount;
    public final TextView txtMobile;

    static {
        viewIdMap.put(R.id.parent, 6);
        viewIdMap.put(R.id.cv_toolbar, 7);
        viewIdMap.put(R.id.txt_mobile_title, 8);
        viewIdMap.put(R.id.txt_operator_title, 9);
        viewIdMap.put(R.id.txt_sum_title, 10);
        viewIdMap.put(R.id.button2, 11);
        viewIdMap.put(R.id.constraintLayout2, 12);
        viewIdMap.put(R.id.bottom_sheet, 13);
    }

    public ConfirmChargePackBinding2(DataBindingComponent dataBindingComponent, View view) {
        // Fourteen slots run from index 0, the CoordinatorLayout root, to 13, the bottom-sheet
        // FrameLayout; the null argument means no included layouts are resolved.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, null, viewIdMap));
    }

    private ConfirmChargePackBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (FrameLayout) bindings[13], (CVButtonContinuation) bindings[5], (Button) bindings[11], (ConstraintLayout) bindings[12], (CVToolbarV2) bindings[7], (ImageView) bindings[4], (ConstraintLayout) bindings[6], (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10]);
        // Set to all ones only until invalidateAll below overwrites it with the full-rebind bit 4.
        this.mDirtyFlags = -1L;
        // Clearing the tags removes the layout's binding markers now that the views are captured.
        this.continueButton.setTag(null);
        this.icon.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        TextView textView = (TextView) bindings[1];
        this.txtMobile = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[3];
        this.txtAmount = textView2;
        textView2.setTag(null);
        this.titleText.setTag(null);
        // Tagging the root lets the data binding library find this binding again from the view.
        view.setTag(R.id.dataBinding, this);
        // Id 1 comes back to onClick as its int argument; the listener is attached to the continue
        // button during the first executeBindings.
        this.clickCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override // app.databinding.ConfirmChargePackBinding
    public void setSimType(SimTypeModel simTypeModel) {
        this.simType = simTypeModel;
        // The lock guards mDirtyFlags, which executeBindings reads and resets during the rebind
        // pass.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 8 is the property id this binding uses for simType; 9 is used for chargeFragment below.
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override // app.databinding.ConfirmChargePackBinding
    public void setChargeFragment(ConfirmChargePackFrg confirmChargePackFrg) {
        this.chargeFragment = confirmChargePackFrg;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    // Pays from the wallet when the stored balance covers the amount, otherwise shows the balance sheet.
    @Override // callback.ClickHandler.ClickCallback
    public final void onClick(int i, View view) {
        // Nothing happens when no fragment has been set yet.
        ConfirmChargePackFrg confirmChargePackFrg = this.chargeFragment;
        if (confirmChargePackFrg != null) {
            // Rereads the stored balance on each click and writes it back into the fragment,
            // getting an empty string when the preference is absent.
            String balance = (String) PreferenceUtil.getPreference(confirmChargePackFrg.requireContext(), "balance", "");
            confirmChargePackFrg.balance = balance;
            if (balance != null && !balance.isEmpty()) {
                // Both strings are parsed as whole numbers: amount 50000 with balance 120000 takes
                // the payment path, while balance 30000 opens the sheet. Long.parseLong throws
                // NumberFormatException for text that is not a plain integer.
                if (Long.parseLong(confirmChargePackFrg.amount) <= Long.parseLong(confirmChargePackFrg.balance)) {
                    // The button shows loading before the request; the body carries the entity id,
                    // phone, wallet id and amount.
                    confirmChargePackFrg.binding.continueButton.setLoading(true); HashMap map = new HashMap<>();
                    map.put("entity", confirmChargePackFrg.internetModel.getId());
                    map.put("phone", confirmChargePackFrg.phone);
                    map.put("wallet_id", confirmChargePackFrg.serviceId);
                    map.put("charge", confirmChargePackFrg.amount);
                    // The result LiveData is observed with the activity as lifecycle owner and
                    // handled by a ResultObserver created with case 3.
                    confirmChargePackFrg.viewModel.paySim("v2/top-up/payment", confirmChargePackFrg.authHeader, map).observe(confirmChargePackFrg.requireActivity(), new ResultObserver(confirmChargePackFrg, 3));
                } else {
                    // A new sheet helper is built per click; the sheet is inflated against
                    // contentLayout without attaching, then shown inside frameContainer with the
                    // formatted balance.
                    confirmChargePackFrg.bottomSheet = new BottomSheetHelper<>(confirmChargePackFrg.requireContext());
                    SheetWalletAmountBinding sheetBinding = SheetWalletAmountBinding.inflate(LayoutInflater.from(confirmChargePackFrg.requireContext()), confirmChargePackFrg.binding.contentLayout, false);
                    sheetBinding.amountText.setText(ViewUtils.formatAmount(confirmChargePackFrg.balance));
                    ViewGroup layout = sheetBinding.submitButton;
                    // The icon and the submit button dispatch back to the fragment through
                    // listeners created with cases 4 and 6.
                    sheetBinding.iconView.setOnClickListener(new ClickDispatcher(confirmChargePackFrg, 4));
                    layout.setOnClickListener(new SwitchClickListener(confirmChargePackFrg, 6));
                    confirmChargePackFrg.bottomSheet.showCustomSheet(confirmChargePackFrg.binding.frameContainer, sheetBinding.getRoot());
                }
            } else {
                // An empty balance shows a try-later message instead of paying.
                ApplicationC.showMessage(confirmChargePackFrg.requireActivity(), confirmChargePackFrg.getResources().getString(R.string.try_after_awhile));
            }
        }
    }

    // Dirty bits: 1 = simType, 2 = chargeFragment, 4 = full rebind.
    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying then zeroing under the lock means a setter called during binding sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int logoRes = 0;
        SimTypeModel simTypeModel = this.simType;
        ConfirmChargePackFrg confirmChargePackFrg = this.chargeFragment;
        String phone = null;
        // Mask 5 is simType (1) or full rebind (4). After invalidateAll the flags are 4, so 4 & 5
        // and 4 & 6 are both non-zero and every view is bound; after only setSimType they are 1,
        // so 1 & 5 = 1 but 1 & 6 = 0 and the text views are left alone.
        long simTypeDirty = 5L & dirtyFlags;
        String title;
        if (simTypeDirty != 0L) {
            if (simTypeModel != null) {
                title = simTypeModel.getTitle();
            } else {
                title = null;
            }
            // The logo is looked up from the title even when it is null because no model is set.
            logoRes = UiUtils.getServiceLogo(title);
        } else {
            title = null;
        }
        long fragmentDirty = 6L & dirtyFlags;
        String amount;
        // When the fragment is null, phone and amount stay null, yet the text views are still
        // written below while the bits are set.
        if (fragmentDirty != 0L && confirmChargePackFrg != null) {
            phone = confirmChargePackFrg.phone;
            amount = confirmChargePackFrg.amount;
        } else {
            amount = null;
        }
        if ((dirtyFlags & 4L) != 0L) {
            // The listener is attached only on a full rebind, since the callback object never
            // changes after construction.
            this.continueButton.setOnClickListener(this.clickCallback);
        }
        if (simTypeDirty != 0L) {
            ImageBindings.loadResource(this.icon, logoRes);
            TextBindingAdapter.setTitle(this.titleText, title);
        }
        if (fragmentDirty != 0L) {
            TextBindingAdapter.setText(this.txtMobile, phone);
            // The formatted amount is followed by a space and the localized rial string.
            this.txtAmount.setText(ViewUtils.formatPrice(amount) + " " + this.txtAmount.getContext().getString(R.string.rial));
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than adds to pending bits, because bit 4 alone already makes
            // executeBindings refresh every view.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }
}

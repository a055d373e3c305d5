/*
 * Shows a confirmation for buying an internet package and starts payment when the continue button
 * is clicked. setPackModel supplies the title and amounts, and setFragment supplies the operator,
 * phone, SIM type and duration. Each setter ORs its own dirty bit, notifies its property id and
 * requests a rebind. executeBindings copies the bits under the lock and refreshes only the views
 * tied to them, while invalidateAll forces a full pass that also attaches the click listener.
 * Clicks reach onClick through the ClickHandler built in the constructor, which checks the stored
 * wallet balance and then either pays or shows a balance sheet.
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
import androidx.databinding.ViewDataBinding;

import app.binding2.ImageBindings;
import adapters.BindingAdapters;
import callback.ClickHandler;
import app.callbacks.NavClickListener;
import app.dialog.BottomSheetHelper;
import app.fragment.ModeClickListener;
import app.observers.FragmentDataObserver;
import adapters.TextBindingAdapter;
import ir.normevia.idpay.services.model.dashboard.internt.PackInternetModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.internet.ConfirmInternetPackFrg;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.view.util.UiUtils;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.HashMap;

public class ConfirmInternetPackBinding2 extends ConfirmInternetPackBinding implements ClickHandler.ClickCallback {
    /**
     * Slots 10 to 20 come from view ids. Slots 1 to 9 are views the constructor takes by index
     * without an id entry.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Bit 0x1 marks a pack model change, 0x2 a fragment change, and 0x4 a full refresh requested
     * by invalidateAll.
     */
    public long dirtyFlags;
    /**
     * The four text views below are kept only in this class, taken from slots 3, 5, 6 and 7 of the
     * mapped array.
     */
    public final TextView operatorText;
    public final TextView simTypeText;
    public final TextView durationText;
    public final TextView sumText;
    /**
     * Created once in the constructor and attached to the continue button during a full refresh.
     */
    public final View.OnClickListener payClickListener;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ir.normevia.idpay.R.id.parent, 10);
        viewIdMap.put(ir.normevia.idpay.R.id.cv_toolbar, 11);
        viewIdMap.put(ir.normevia.idpay.R.id.cons_blue, 12);
        viewIdMap.put(ir.normevia.idpay.R.id.txt_mobile_title, 13);
        viewIdMap.put(ir.normevia.idpay.R.id.txt_operator_title, 14);
        viewIdMap.put(ir.normevia.idpay.R.id.txt_sim_type_title, 15);
        viewIdMap.put(ir.normevia.idpay.R.id.txt_duration_title, 16);
        viewIdMap.put(ir.normevia.idpay.R.id.txt_sum_title, 17);
        viewIdMap.put(ir.normevia.idpay.R.id.button2, 18);
        viewIdMap.put(ir.normevia.idpay.R.id.constraintLayout2, 19);
        viewIdMap.put(ir.normevia.idpay.R.id.bottom_sheet, 20);
    }
    public ConfirmInternetPackBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // 21 slots, indices 0 through 20.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, viewIdMap));
    }

    private ConfirmInternetPackBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[20], (CVButtonContinuation) bindings[9],
                (Button) bindings[18], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[19],
                (CVToolbarV2) bindings[11], (ImageView) bindings[8], (ConstraintLayout) bindings[10],
                (TextView) bindings[4], (TextView) bindings[16], (TextView) bindings[13], (TextView) bindings[14],
                (TextView) bindings[1], (TextView) bindings[15], (TextView) bindings[17], (TextView) bindings[2]);
        // All ones while the views are wired, then replaced with 4 by invalidateAll at the end of
        // the constructor.
        this.dirtyFlags = -1L;
        this.continueButton.setTag((Object)null);
        this.imageView.setTag((Object)null);
        ((CoordinatorLayout)bindings[0]).setTag((Object)null);
        this.operatorText =(TextView)bindings[3];
        this.operatorText.setTag((Object)null);
        this.simTypeText =(TextView)bindings[5];
        this.simTypeText.setTag((Object)null);
        this.durationText =(TextView)bindings[6];
        this.durationText.setTag((Object)null);
        this.sumText =(TextView)bindings[7];
        this.sumText.setTag((Object)null);
        this.titleText.setTag((Object)null);
        this.subtitleText.setTag((Object)null);
        this.descriptionText.setTag((Object)null);
        root.setTag(ir.normevia.idpay.R.id.dataBinding,this);
        // Built before invalidateAll, so the listener already exists when the refresh that
        // attaches it runs.
        payClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void setPackModel(final PackInternetModel packModel) {
        this.packModel = packModel;
        synchronized (this) {
            // ORs instead of overwriting, so a pending fragment bit or full-refresh bit is kept.
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that property id 8 changed, then schedules a rebind.
        this.notifyPropertyChanged(8);
        this.requestRebind();
    }

    @Override
    public void setFragment(final ConfirmInternetPackFrg fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // Bit 0x2 feeds only the fragment mask in executeBindings, so the model-derived views
            // are not touched.
            dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(9);
        this.requestRebind();
    }

    @Override
    public final void onClick(final int viewId, final View viewObj) {
        // Reads the field once, so every check and call below uses the same fragment.
        final ConfirmInternetPackFrg fragment = this.fragment;
        boolean hasFragment = false;
        if (fragment != null) {
            hasFragment = true;
        }
        // With no fragment set, a click does nothing.
        if (hasFragment) {
            // The balance is read from stored preferences and defaults to an empty string when
            // none is saved.
            fragment.balance = (String) PreferenceUtil.getPreference(fragment.requireContext(), "balance", "");
            // An absent or empty balance shows a retry-later dialog instead of paying.
            if (fragment.balance != null && !fragment.balance.isEmpty()) {
                // Both strings are parsed as whole numbers. A bill of 50000 against a balance of
                // 120000 pays, while a bill of 150000 opens the balance sheet. A non-numeric
                // string makes parseLong throw NumberFormatException.
                if (Long.parseLong(fragment.internetModel.getBillAmount()) <= Long.parseLong(fragment.balance)) {
                    // Puts the button into its loading state before the request, then builds the
                    // request body from values kept on the fragment.
                    fragment.binding.continueButton.setLoading(true); final HashMap params = new HashMap<>();
                    params.put("entity", fragment.opID);
                    params.put("phone", fragment.phone);
                    params.put("wallet_id", fragment.serviceId);
                    params.put("bundle_id", fragment.internetModel.getBundleId());
                    // The result is observed with the activity as lifecycle owner and is handled
                    // by FragmentDataObserver.
                    fragment.viewModel.paySim("v2/top-up/payment", fragment.authHeader, params).observe(fragment.requireActivity(), new FragmentDataObserver(fragment, 3));
                } else {
                    // For an insufficient balance, builds a sheet that shows the formatted balance
                    // and wires its icon and submit button back to the fragment.
                    fragment.progress = new BottomSheetHelper<>(fragment.requireContext());
                    // Inflated with attachToRoot false, so the view is not added to contentLayout;
                    // its root is passed to showCustomSheet instead.
                    final SheetWalletAmountBinding sheetBinding = SheetWalletAmountBinding.inflate(LayoutInflater.from(fragment.requireContext()), fragment.binding.contentLayout, false);
                    sheetBinding.amountText.setText(ViewUtils.formatAmount(fragment.balance));
                    final ViewGroup submitButton = sheetBinding.submitButton;
                    sheetBinding.iconView.setOnClickListener(new NavClickListener(fragment, 3));
                    submitButton.setOnClickListener(new ModeClickListener(fragment, 2));
                    fragment.progress.showCustomSheet(fragment.binding.frameLayout, sheetBinding.getRoot());
                }
            } else {
                ApplicationC.showMessageDialogAlt(fragment.requireActivity(), fragment.getResources().getString(ir.normevia.idpay.R.string.try_after_awhile));
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter called during binding leaves
        // its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int serviceLogo = 0;
        final PackInternetModel packModel = this.packModel;
        final ConfirmInternetPackFrg fragment = this.fragment;
        String phone = null;
        // Model-derived views refresh when the model bit or the full-refresh bit is set. After
        // only setPackModel the flags are 0x1, and 0x1 & 0x5 = 1.
        final long modelFlags = dirtyFlags & 0x5L;
        String title;
        String billAmount;
        String amount;
        // A null model leaves all three strings null, and the views below receive those nulls.
        if (modelFlags != 0L && packModel != null) {
            title = packModel.getTitle();
            billAmount = packModel.getBillAmount();
            amount = packModel.getAmount();
        } else {
            amount = null;
            title = null;
            billAmount = null;
        }
        // Fragment-derived views refresh on bit 0x2 or 0x4. After only setPackModel, 0x1 & 0x6 =
        // 0, so they are left as they were.
        final long fragmentFlags = dirtyFlags & 0x6L;
        String type = null;
        String durationLabel = null;
        String operator = null;
        if (fragmentFlags != 0L) {
            String duration = null;
            if (fragment != null) {
                operator = fragment.operator;
                duration = fragment.duration;
                phone = fragment.phone;
                type = fragment.type;
            }
            // The logo resource is chosen from the operator string.
            serviceLogo = UiUtils.getServiceLogo(operator);
            // Appends the localized days word to the duration, so "30" becomes "30" followed by
            // that word.
            durationLabel = new StringBuilder(duration)
                    .append(this.durationText.getResources().getString(ir.normevia.idpay.R.string.days)).toString();
        }
        // Only a full refresh attaches the listener; a model or fragment change alone never
        // reattaches it.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            this.continueButton.setOnClickListener(this.payClickListener);
        }
        if (fragmentFlags != 0L) {
            ImageBindings.loadResource(this.imageView, serviceLogo);
            TextBindingAdapter.bindText(this.operatorText, phone);
            TextBindingAdapter.bindCodeText(this.simTypeText, type);
            TextBindingAdapter.bindText(this.durationText, durationLabel);
            TextBindingAdapter.bindCodeText(this.titleText, operator);
        }
        if (modelFlags != 0L) {
            // Each amount is formatted, then a space and the currency string are appended.
            this.sumText.setText(ViewUtils.formatPrice(billAmount) + " " + this.sumText.getContext().getString(ir.normevia.idpay.R.string.rial));
            this.subtitleText.setText(ViewUtils.formatPrice(amount) + " " + this.subtitleText.getContext().getString(ir.normevia.idpay.R.string.rial));
            BindingAdapters.bindTitle(this.descriptionText, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-refresh bit. Both the model mask and the fragment mask include
            // it, so the next pass refreshes every view group and the click listener.
            this.dirtyFlags = 4;
        }
        this.requestRebind();
    }
}

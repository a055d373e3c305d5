/*
 * Binds the highway debt-query screen to its DebtQueryFrg. It fills the plate, debt-total and
 * debt-count views from the fragment and starts a toll payment when the continue button is tapped.
 * Views are found once through viewIdMap and the tagged slots, then handed to the base class.
 * setFragment and invalidateAll set bits in dirtyFlags, and executeBindings consumes those bits to
 * update only what they cover. The click path reads the fragment's plate, service id and supplier,
 * sends the payment request on a new thread, and reattaches the fragment's observer to the view
 * model's payment result.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import adapters.TextBindingAdapter;
import io.reactivex.Single;
import io.reactivex.Scheduler;
import callback.ClickHandler;
import app.dao.ApiService;
import io.reactivex.disposables.CompositeDisposable;
import retrofit2.Response;
import observer.HighwayPaymentObserver;
import app.observer.ResponseObserverB;
import app.binding2.ImageBindings;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ModelDataSingle;
import ir.normevia.idpay.services.model.dashboard.carService.DataPayHighwayModel;
import ir.normevia.idpay.services.model.dashboard.carService.RowPlateModel;
import ir.normevia.idpay.services.model.dashboard.carService.SupplierModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.highway.DebtQueryFrg;
import ir.normevia.idpay.view.util.Optional2;
import ir.normevia.idpay.viewmodel.HighwayViewModel;

import java.util.Collections;
import java.util.HashMap;

public class DebtQueryBinding2 extends DebtQueryBinding implements ClickHandler.ClickCallback {

    public final android.view.View.OnClickListener clickListener;

    /**
     * Maps ids of views without binding expressions to slots 8 to 22 of the binds array. Slots 0
     * to 7 hold the views whose tags the constructor clears.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.cv_toolbar, 8);
        viewIdMap.put(R.id.car_tag, 9);
        viewIdMap.put(R.id.imageView4, 10);
        viewIdMap.put(R.id.lin2, 11);
        viewIdMap.put(R.id.parent_in_plate, 12);
        viewIdMap.put(R.id.line_country, 13);
        viewIdMap.put(R.id.bg_country, 14);
        viewIdMap.put(R.id.iran, 15);
        viewIdMap.put(R.id.textView, 16);
        viewIdMap.put(R.id.all_debt, 17);
        viewIdMap.put(R.id.rv_list, 18);
        viewIdMap.put(R.id.constraintLayout4, 19);
        viewIdMap.put(R.id.textView3, 20);
        viewIdMap.put(R.id.cons_confirm, 21);
        viewIdMap.put(R.id.bottom_sheet, 22);

    }

    /**
     * Bit 1 marks a new fragment and bit 2 a full rebind. The value -1 sets every bit until the
     * constructor's invalidateAll replaces it with exactly 2.
     */
    public long dirtyFlags = -1L;

    public DebtQueryBinding2(DataBindingComponent bindingComponent, View view) {

        // 23 slots cover indices 0 to 22, matching the highest index in viewIdMap.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 23, null, viewIdMap));

    }

    private DebtQueryBinding2(DataBindingComponent bindingComponent, View view, Object[] binds) {

        // Each cast index decides which view reaches which base-class field, so an index changed
        // in viewIdMap must change here too or the wrong view type is cast.
        super(bindingComponent, view, 0, (TextView) binds[17], (ConstraintLayout) binds[14], (FrameLayout) binds[22],
                (CVButtonContinuation) binds[7], (ConstraintLayout) binds[9], (ConstraintLayout) binds[21],
                (ConstraintLayout) binds[19], (CVToolbarV2) binds[8], (TextView) binds[4], (AppCompatTextView) binds[1],
                (AppCompatTextView) binds[3], (ImageView) binds[10], (TextView) binds[15], (View) binds[11],
                (View) binds[13], (CoordinatorLayout) binds[0], (ConstraintLayout) binds[12], (RecyclerView) binds[18],
                (TextView) binds[16], (TextView) binds[20], (TextView) binds[6], (ImageView) binds[2], (TextView) binds[5]);

        this.continueButton.setTag(null);
        this.detailText.setTag(null);
        this.labelOne.setTag(null);
        this.subtitleText.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.amountText.setTag(null);
        this.iconImage.setTag(null);
        this.footerText.setTag(null);

        // Registers this binding on the root view under R.id.dataBinding so it can be looked up
        // from that view.
        view.setTag(R.id.dataBinding, this);
        // Uses listener id 1; onClick never checks the id because this is the only listener.
        this.clickListener = new ClickHandler(this, 1);
        // Schedules the first bind, which attaches the continue button's listener through bit 2.
        invalidateAll();

    }

    @Override
    public void setFragment(DebtQueryFrg fragment) {

        // The fragment is stored before bit 1 is set, so the rebind this requests reads the new
        // value.
        this.debtQueryFragment = fragment;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(9);
        requestRebind();

    }

    @Override
    public final void onClick(int flag, View view) {

        // Reads the field into a local once; with no fragment set, a tap does nothing.
        DebtQueryFrg debtQueryFragment = this.debtQueryFragment;

        if (debtQueryFragment != null) {

            // show loading
            ApplicationC.setContinuationLoading(debtQueryFragment.binding.continueButton, true);

            // payload
            HashMap<String, Object> params = FormUtils.setToolbarLoading(debtQueryFragment.toolbar, true);
            params.put("plate_id", debtQueryFragment.plate.getId());
            // The API receives an empty string instead of null when the fragment has no service
            // id.
            params.put("wallet_id", (debtQueryFragment.serviceId == null ? "" : debtQueryFragment.serviceId));
            Optional2 supplierId = debtQueryFragment.dataDebt.getSupplier().getId();
            // The supplier is sent as a one-element list that holds an empty string when the
            // supplier id is absent.
            params.put("supplier", Collections.singletonList((String) (supplierId.isPresent() ? supplierId.value : "")));

            HighwayViewModel viewModel = debtQueryFragment.viewModel;
            String authHeader = debtQueryFragment.authHeader;
            CompositeDisposable disposables = viewModel.dataDisposable;
            Single<Response<ModelDataSingle<DataPayHighwayModel>>> request = viewModel.repository.api
                    .payHighway("v2/highway-toll/payment", authHeader, params);
            Scheduler scheduler = io.reactivex.schedulers.Schedulers.newThread();
            // Both subscription and delivery run on the same new-thread scheduler.
            Single<Response<ModelDataSingle<DataPayHighwayModel>>> scheduledRequest = request.subscribeOn(scheduler)
                    .observeOn(scheduler);
            HighwayPaymentObserver paymentObserver = new HighwayPaymentObserver(viewModel);
            scheduledRequest.subscribe(paymentObserver);
            // Adding the observer to the view model's CompositeDisposable lets the pending request
            // be disposed with the model's other subscriptions.
            disposables.add(paymentObserver);
            // Removing this owner's observers first keeps repeated taps from stacking result
            // observers on payHighwayData.
            viewModel.payHighwayData.removeObservers(debtQueryFragment.getViewLifecycleOwner());
            viewModel.payHighwayData.observe(debtQueryFragment.getViewLifecycleOwner(), new ResponseObserverB(debtQueryFragment, 4));

        }

    }

    @Override
    public void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen under the lock, so a flag set while binding runs is kept
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        DebtQueryFrg debtQueryFragment = this.debtQueryFragment;

        String rowPlateModelplate = null;
        String dataDebtSupplierModelgetTotalDebt = null;
        String rowPlateModelplate6 = null;
        String rowPlateModelplate4 = null;
        String rowPlateModelgetNumber = null;
        String stringIntcountDebt = null;
        String rowPlateModelplate5i = null;

        // Bit 1 or bit 2 (mask 3) recomputes every text. Each value stays null when the fragment
        // or its models are missing.
        if ((dirtyFlags & 3L) != 0L) {

            RowPlateModel rowPlateModel = null;
            SupplierModel dataDebt = null;
            int countDebt = 0;

            if (debtQueryFragment != null) {
                rowPlateModel = debtQueryFragment.plate;
                dataDebt = debtQueryFragment.dataDebt;
                countDebt = debtQueryFragment.countDebt;
            }

            if (rowPlateModel != null) {

                rowPlateModelgetNumber = rowPlateModel.getNumber();

            }

            if (dataDebt != null) {

                dataDebtSupplierModelgetTotalDebt = dataDebt.getTotalDebt();

            }
            stringIntcountDebt = String.valueOf(countDebt);

            // The number needs at least nine characters or substring throws. For "123456789",
            // labelOne gets "12", iconImage "34", subtitleText "567" and detailText "89".
            if (rowPlateModelgetNumber != null) {

                // split the plate number into its parts
                rowPlateModelplate = rowPlateModelgetNumber.substring(0, 2);
                rowPlateModelplate6 = rowPlateModelgetNumber.substring(4, 7);
                rowPlateModelplate4 = rowPlateModelgetNumber.substring(7, 9);
                rowPlateModelplate5i = rowPlateModelgetNumber.substring(2, 4);

            }

        }

        // The click listener never changes, so it is set only on a full rebind (bit 2), not on a
        // fragment change.
        if ((dirtyFlags & 2L) != 0L) {

            this.continueButton.setOnClickListener(this.clickListener);

        }

        if ((dirtyFlags & 3L) != 0L) {

            TextBindingAdapter.setText(this.detailText, rowPlateModelplate4);
            TextBindingAdapter.setText(this.labelOne, rowPlateModelplate);
            TextBindingAdapter.setText(this.subtitleText, rowPlateModelplate6);
            // The total passes through formatPrice and is followed by a space and the rial string
            // from resources.
            this.amountText.setText(ir.normevia.idpay.view.util.ViewUtils.formatPrice(dataDebtSupplierModelgetTotalDebt) + " " + this.amountText.getContext().getString(R.string.rial));
            ImageBindings.callIfPresent(this.iconImage, rowPlateModelplate5i);
            // The debt count is shown as its decimal string, which is "0" when no fragment is set.
            TextBindingAdapter.setText(this.footerText, stringIntcountDebt);

        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means a rebind is still owed.
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // This assigns rather than ORs, so a pending bit 1 is replaced by bit 2, which mask 3
            // still covers.
            this.dirtyFlags = 2L;
        }
        requestRebind();

    }

}

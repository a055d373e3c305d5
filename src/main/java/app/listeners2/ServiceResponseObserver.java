/*
 * One LiveData observer whose type selects a handler: 0 store files, 1 wallet actions, 2 bill
 * lookup, 3 highway debt query, and any other value the motorcycle plate list. Every branch reads
 * an Event, takes its content once with getContentIfNotHandled, stops the relevant loading
 * indicator and then either navigates, updates a list or shows a message. The bill branch builds a
 * bottom sheet for providers in the fragment's providers list, with half-term and last-term
 * amounts and click listeners that share the response. Failures show the first error's localized
 * detail or the event message.
 */
package app.listeners2;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.actions.BillsMyListAnimationListener;
import app.actions.BillsMyListPayClickListener;
import app.actions.BillsMyListRetryClickListener;
import app.callbacks.ActionCallbacks;
import app.databinding.TermsCheckBinding;
import app.dialog.BottomSheetHelper;
import app.motorcycle.holder.PlateListAdapter;
import app.observers.MultiClickListener;
import app.response.Event;
import adapters.TextBindingAdapter;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.ModelDataListSingle;
import ir.normevia.idpay.services.model.ModelListIndexV2;
import ir.normevia.idpay.services.model.ModelValue;
import ir.normevia.idpay.services.model.dashboard.bills.RowBillV2Model;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVTextAnimation;
import ir.normevia.idpay.view.ui.fragment.business.store.file.StoreFileFrg;
import ir.normevia.idpay.view.ui.fragment.business.wallet.IndexWalletRFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillsMyListFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.highway.HighwayFrgV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.motorCycle.MotorCycleFrg;
import ir.normevia.idpay.view.util.Optional2;
import ir.normevia.idpay.view.util.UiUtils;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public final class ServiceResponseObserver implements Observer {
  // Selects which fragment's response handling this observer performs.
  public final int type;
  
  /**
   * Owning fragment stored as Object and cast according to type in onChanged.
   */
  public final Object hmHelper;
  
  public ServiceResponseObserver(Fragment paramFragment, int paramInt) {
    this.type = paramInt;
    this.hmHelper = paramFragment;
  }
  
  @Override
  public final void onChanged(Object paramObject) {
    List list2;
    HighwayFrgV2 highwayFrgV2;
    IndexWalletRFrg indexWalletRFrg;
    CVButtonContinuation cVButtonContinuation;
    MotorCycleFrg motorCycleFrg;
    CVTextAnimation cVTextAnimation;
    int i;
    RowBillV2Model rowBillV2Model;
    Bundle bundle;
    Integer integer;
    LayoutInflater layoutInflater;
    BillsMyListFrg billsMyListFrg;
    StoreFileFrg storeFileFrg;
    Integer integer2;
    Event event;
    String message;
    ModelDataListSingle modelDataListSingle1;
    ModelDataListSingle modelDataListSingle;
    Integer integer3;
    switch (this.type) {
      case 0:
        storeFileFrg = (StoreFileFrg)this.hmHelper;
        event = (Event)paramObject;
        // The whole event is handed over without a binding check; onStoreFilesLoaded does its own
        // handling.
        storeFileFrg.onStoreFilesLoaded(event);
        return;
      case 3:
        highwayFrgV2 = (HighwayFrgV2)this.hmHelper;
        event = (Event)paramObject;
        integer = event.status;
        list2 = event.errors;
        modelDataListSingle1 = (ModelDataListSingle)event.getContentIfNotHandled();
        if (modelDataListSingle1 != null && highwayFrgV2.binding != null) {
          // The continuation button stops loading before the status is examined.
          cVButtonContinuation = highwayFrgV2.viewModel2.continuationButton;
          if (cVButtonContinuation != null)
            cVButtonContinuation.setLoading(false); 
          // i acts as a success flag here: 200 gives 1, 201 gives 201, anything else 0; a non-zero
          // i means success, and i is later reused as the destination id.
          if (integer.intValue() != 200) {
            i = 201;
            if (integer.intValue() != 201)
              i = 0; 
          } else {
            i = 1;
          } 
          if (i == 0) {
            ApplicationC.showMessageDialog(highwayFrgV2.requireActivity(), ((ErrorsModel)list2.get(0)).getDetailLocale());
          } else if (!modelDataListSingle1.getData().isEmpty()) {
            bundle = new Bundle();
            bundle.putParcelable("plate", highwayFrgV2.viewModel2.rowPlate);
            if (modelDataListSingle1.getData().size() > 1) {
              bundle.putParcelable("data", modelDataListSingle1);
              i = R.id.debtSupplierFrg;
            } else {
              bundle.putParcelable("data", (Parcelable)modelDataListSingle1.getData().get(0));
              i = R.id.debtQueryFrg;
            } 
            ViewUtils.navigate(highwayFrgV2.getView(), R.id.highwayFrgV2, i, bundle);
          } else {
            // A successful response with no debts shows the not_have_debt dialog instead of
            // navigating.
            ApplicationC.showMessageDialog(highwayFrgV2.requireActivity(), highwayFrgV2.getString(R.string.not_have_debt));
          } 
        } 
        return;
      case 2:
        billsMyListFrg = (BillsMyListFrg)this.hmHelper;
        event = (Event)paramObject;
        integer3 = event.status;
        list2 = event.errors;
        modelDataListSingle = (ModelDataListSingle)event.getContentIfNotHandled();
        if (modelDataListSingle != null && billsMyListFrg.binding != null) {
          // The adapter's footer view is treated as a continuation button and its loading stops.
          ApplicationC.setContinuationLoading((CVButtonContinuation)billsMyListFrg.billsAdapter.footerView, false);
          if (integer3.intValue() == 200) {
            if (modelDataListSingle.getData() != null && modelDataListSingle.getData().size() > 0) {
              // Only the first bill decides the route and supplies the organization details.
              rowBillV2Model = (RowBillV2Model)modelDataListSingle.getData().get(0);
              if (rowBillV2Model.getOrg() != null) {
                bundle = new Bundle();
                Optional2 id = rowBillV2Model.getOrg().getId();
                // Absent Optional2 values become empty strings for both id and title.
                String str = (String)(id.isPresent() ? id.value : "");
                Optional2 title = rowBillV2Model.getOrg().getTitle();
                String str1 = (String)(title.isPresent() ? title.value : "");
                bundle.putString("title", str1);
                // The title drives the logo lookup and is also stored under "type".
                bundle.putInt("logo", UiUtils.getServiceLogo(str1));
                bundle.putString("type", str1);
                // An org id found in the providers list opens the period-selection sheet; any
                // other org takes the single-bill path.
                if (java.util.Arrays.asList(billsMyListFrg.providers).contains(str)) {
                  billsMyListFrg.alertDialog = new BottomSheetHelper<>(billsMyListFrg.requireContext());
                  layoutInflater = LayoutInflater.from(billsMyListFrg.requireContext());
                  android.widget.FrameLayout constraintLayout = billsMyListFrg.binding.container;
                  // The sheet layout is inflated against the container without attaching to it,
                  // and the sheet helper shows it later.
                  TermsCheckBinding termsCheckBinding1 = (TermsCheckBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.sheet_telecom_selecter, constraintLayout, false, null);
                  // With two bills, the first one's first main metadata value is compared to a
                  // fixed text; on no match the order is swapped and the labels switch to
                  // last_period and first_period. Any exception is printed and the order set just
                  // above is kept.
                  if (modelDataListSingle.getData().size() == 2) {
                    billsMyListFrg.halfTermBill = (RowBillV2Model)modelDataListSingle.getData().get(0);
                    billsMyListFrg.lastTermBill = (RowBillV2Model)modelDataListSingle.getData().get(1);
                    try {
                      if (((ModelValue)billsMyListFrg.halfTermBill.getMetadata().getMain().get(0)).getValue().equals("پایان دوره")) {
                        billsMyListFrg.halfTermBill = (RowBillV2Model)modelDataListSingle.getData().get(0);
                        billsMyListFrg.lastTermBill = (RowBillV2Model)modelDataListSingle.getData().get(1);
                      } else {
                        billsMyListFrg.halfTermBill = (RowBillV2Model)modelDataListSingle.getData().get(1);
                        billsMyListFrg.lastTermBill = (RowBillV2Model)modelDataListSingle.getData().get(0);
                        termsCheckBinding1.actionText.setText(billsMyListFrg.getResources().getText(R.string.last_period));
                        termsCheckBinding1.linkText.setText(billsMyListFrg.getResources().getText(R.string.first_period));
                      } 
                    } catch (Exception exception) {
                      exception.printStackTrace();
                    } 
                    termsCheckBinding1.titleText.setText(ViewUtils.formatAmount(billsMyListFrg.halfTermBill.getAmount()));
                    termsCheckBinding1.subtitleText.setText(ViewUtils.formatAmount(billsMyListFrg.lastTermBill.getAmount()));
                  } else if (modelDataListSingle.getData().size() == 1) {
                    RowBillV2Model rowBillV2Model1 = (RowBillV2Model)modelDataListSingle.getData().get(0);
                    billsMyListFrg.lastTermBill = rowBillV2Model1;
                    termsCheckBinding1.subtitleText.setText(ViewUtils.formatAmount(rowBillV2Model1.getAmount()));
                    termsCheckBinding1.titleText.setText(ViewUtils.formatAmount("0"));
                  } 
                  // All four listeners share the same response and sheet binding, so the sheet
                  // acts on this response only.
                  termsCheckBinding1.containerSecond.setOnClickListener(new BillsMyListPayClickListener(billsMyListFrg, modelDataListSingle, termsCheckBinding1));
                  termsCheckBinding1.containerFirst.setOnClickListener(new BillsMyListRetryClickListener(billsMyListFrg, modelDataListSingle, termsCheckBinding1));
                  termsCheckBinding1.checkBoxSecond.setOnCheckedChangedListener(new ActionCallbacks(billsMyListFrg, modelDataListSingle, termsCheckBinding1));
                  termsCheckBinding1.checkBoxFirst.setOnCheckedChangedListener(new BillsMyListAnimationListener(billsMyListFrg, modelDataListSingle, termsCheckBinding1));
                  termsCheckBinding1.logo.setOnClickListener(new MultiClickListener(billsMyListFrg, 2));
                  billsMyListFrg.alertDialog.showCustomSheet(billsMyListFrg.binding.container, termsCheckBinding1.mRoot);
                } else {
                  // Only bills whose status is neither SUCCEED nor PENDING open the confirmation screen.
                  boolean bool1 = false;
                  // A null status leaves bool1 false, so such a bill shows its status message
                  // instead of navigating.
                  if (rowBillV2Model.getStatus() != null) {
                    Optional2 statusId = rowBillV2Model.getStatus().getId();
                    if (!((String)(statusId.isPresent() ? statusId.value : "")).equals("SUCCEED")) {
                      Optional2 statusId2 = rowBillV2Model.getStatus().getId();
                      if (!((String)(statusId2.isPresent() ? statusId2.value : "")).equals("PENDING"))
                        bool1 = true; 
                    } 
                  } 
                  bundle.putParcelable("data", rowBillV2Model);
                  if (bool1) {
                    ViewUtils.navigate(billsMyListFrg.getView(), billsMyListFrg.sourceId, R.id.billConfirmMainFrg, bundle);
                  } else {
                    ApplicationC.showSnackbar(billsMyListFrg.requireActivity(), null, rowBillV2Model.getStatusMessage());
                  } 
                } 
              } 
            } else {
              ApplicationC.showSnackbar(billsMyListFrg.requireActivity(), null, billsMyListFrg.getString(R.string.no_bill));
            } 
          } else if (list2 != null && list2.size() > 0) {
            ApplicationC.showSnackbar(billsMyListFrg.requireActivity(), null, ((ErrorsModel)list2.get(0)).getDetailLocale());
          } 
        } 
        return;
      case 1:
        indexWalletRFrg = (IndexWalletRFrg)this.hmHelper;
        event = (Event)paramObject;
        integer2 = event.status;
        message = event.message;
        // Only whether content exists matters for the wallet; its value is not read.
        paramObject = event.getContentIfNotHandled();
        if (paramObject != null) {
          cVTextAnimation = indexWalletRFrg.animation;
          if (cVTextAnimation != null)
            cVTextAnimation.showContent(false); 
          if (integer2.intValue() == 200 || integer2.intValue() == 201) {
            ApplicationC.showSnackbar(indexWalletRFrg.requireActivity(), null, indexWalletRFrg.getString(R.string.action_suc));
            // After a success the wallet list is loaded again with both flags set.
            indexWalletRFrg.loadRecords(true, true);
          } else {
            // Wallet failures show the event's message, not an error-list entry.
            ApplicationC.showSnackbar(indexWalletRFrg.requireActivity(), null, message);
          } 
        } 
        return;
      default:
        break;
    } 
    // Reached for every type other than 0 to 3.
    motorCycleFrg = (MotorCycleFrg)this.hmHelper;
    Event event6 = (Event)paramObject;
    // The refresh indicator stops before the content check, so it ends even for an already-handled
    // event.
    motorCycleFrg.binding.refreshLayout.setRefreshing(false);
    Integer integer4 = event6.status;
    ModelListIndexV2 modelListIndexV2 = (ModelListIndexV2)event6.getContentIfNotHandled();
    if (modelListIndexV2 != null && motorCycleFrg.binding != null && 
      integer4.intValue() == 200) {
      TextBindingAdapter.toJson(new ArrayList<>());
      PlateListAdapter plateListAdapter = motorCycleFrg.plateAdapter;
      // The plate list is replaced as a whole and the entire adapter is rebound.
      plateListAdapter.plates = modelListIndexV2.getData();
      plateListAdapter.notifyDataSetChanged();
    } 
  }
}

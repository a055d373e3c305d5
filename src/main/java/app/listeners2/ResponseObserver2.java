/*
 * Single LiveData observer whose type picks one of four fragment handlers: 1 for the transaction
 * payment list, 0 for store files, 2 for taxi tickets and any other value for the QR top-up
 * screen. Each branch reads an Event, takes its content through getContentIfNotHandled so a
 * re-delivered event is not processed twice, and does nothing when that content is null or the
 * fragment's binding is gone. Success statuses lead to caching, list updates or navigation to a
 * receipt. Failures show the first error's localized detail.
 */
package app.listeners2;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.adapter.TransactionsAdapter;
import app.dao.ModelIndexDao;
import app.response.Event;
import adapters.TextBindingAdapter;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.ModelDataSingle;
import ir.normevia.idpay.services.model.TransferQrModel;
import ir.normevia.idpay.services.model.business.transactions.ModelListIndexTransaction;
import ir.normevia.idpay.services.model.business.transactions.RecordTransactionsModel;
import ir.normevia.idpay.services.model.entity.ModelListIndexBusinessEnt;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.ui.fragment.business.store.file.StoreFileFrg;
import ir.normevia.idpay.view.ui.fragment.business.transaction.payment.TransactionPaymentFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.TaxiTicketFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.qr.QrTopFrg;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public final class ResponseObserver2 implements Observer {
  // Selects which fragment's response handling this observer performs.
  public final int type;
  
  /**
   * Owning fragment stored as Object and cast according to type in onChanged.
   */
  public final Object hmHelper;
  
  public ResponseObserver2(Fragment paramFragment, int paramInt) {
    this.type = paramInt;
    this.hmHelper = paramFragment;
  }
  
  @Override
  public final void onChanged(Object paramObject) {
    // Becomes the "is_home" flag for the taxi receipt: true only when the taxi fragment has no
    // serviceModel.
    boolean j = false;
    Integer integer;
    CVButtonContinuation cVButtonContinuation;
    TaxiTicketFrg taxiTicketFrg;
    Bundle bundle1;
    ModelDataSingle modelDataSingle;
    QrTopFrg qrTopFrg;
    Bundle bundle;
    TransferQrModel transferQrModel;
    Event event;
    TransactionPaymentFrg transactionPaymentFrg;
    ModelListIndexTransaction modelListIndexTransaction;
    switch (this.type) {
      case 1:
        transactionPaymentFrg = (TransactionPaymentFrg)this.hmHelper;
        event = (Event)paramObject;
        integer = event.status;
        // Consuming the content marks the event handled; a null result means it was already
        // handled, and the branch then leaves the toolbar spinner unchanged.
        modelListIndexTransaction = (ModelListIndexTransaction)event.getContentIfNotHandled();
        if (modelListIndexTransaction != null && transactionPaymentFrg.binding != null) {
          transactionPaymentFrg.toolbar.setLoading(false);
          // Only 200 and 201 are processed; other statuses just stop the toolbar spinner.
          if (integer.intValue() == 200 || integer.intValue() == 201)
            if (transactionPaymentFrg.adapter == null) {
              // Filters ride on the first record so they are stored with the cached list.
              if (modelListIndexTransaction.getFilters() != null && modelListIndexTransaction.getRecords().size() > 0)
                ((RecordTransactionsModel)modelListIndexTransaction.getRecords().get(0)).setFiltersTransactionModel(modelListIndexTransaction.getFilters()); 
              // The total amount is parsed and stored under the "pay" count key.
              ApplicationC.putCountItem(transactionPaymentFrg.requireContext(), "pay", ViewUtils.parseAmount(modelListIndexTransaction.getAttachment().getTotal_amount()));
              ArrayList arrayList = new ArrayList<>();
              transactionPaymentFrg.records.clear();
              transactionPaymentFrg.records.addAll(modelListIndexTransaction.getRecords());
              TransactionsAdapter transactionsAdapter = transactionPaymentFrg.adapter;
              // In selection modes the adapter's old records are not carried over and the flags
              // become selectable false, multiSelect true; otherwise old adapter records come
              // first and the new ones follow in the cached JSON.
              if (transactionsAdapter.selectable || transactionsAdapter.multiSelect) {
                transactionsAdapter.selectable = false;
                transactionsAdapter.multiSelect = true;
              } else {
                arrayList.addAll(transactionsAdapter.records);
              } 
              arrayList.addAll(transactionPaymentFrg.records);
              String str = TextBindingAdapter.toJson(arrayList);
              // A positive status colour inserts a new cache row carrying the status text;
              // otherwise the existing row for this class name is updated.
              if (transactionPaymentFrg.viewModel.getStatusColor(transactionPaymentFrg.className) > 0) {
                ModelListIndexBusinessEnt modelListIndexBusinessEnt = new ModelListIndexBusinessEnt(transactionPaymentFrg.viewModel.getStatusText(transactionPaymentFrg.className), transactionPaymentFrg.className, TextBindingAdapter.toJson(modelListIndexTransaction.getAttachment()), str, true);
                transactionPaymentFrg.viewModel.appConfig.dao.insertBusiness(modelListIndexBusinessEnt);
                transactionPaymentFrg.loadCachedRecords();
              } else {
                ModelListIndexBusinessEnt modelListIndexBusinessEnt = new ModelListIndexBusinessEnt(transactionPaymentFrg.className, TextBindingAdapter.toJson(modelListIndexTransaction.getAttachment()), str, true);
                transactionPaymentFrg.viewModel.appConfig.dao.updateBusiness(modelListIndexBusinessEnt);
                transactionPaymentFrg.loadCachedRecords();
              } 
            } else {
              transactionPaymentFrg.hideLoading();
              if (!modelListIndexTransaction.getRecords().isEmpty()) {
                (new Handler()).postDelayed(() -> transactionPaymentFrg.adapter.addRecords(modelListIndexTransaction.getRecords()), 100L);
                transactionPaymentFrg.lastTimestamp = modelListIndexTransaction.getAttachment().getTimestamp().toString();
                // The page counter points at the next page, e.g. current page 3 gives page 4;
                // these fields change only for a non-empty page.
                transactionPaymentFrg.page = modelListIndexTransaction.getAttachment().getCurrentPage().intValue() + 1;
                transactionPaymentFrg.pageCount = modelListIndexTransaction.getAttachment().getPageCount();
                transactionPaymentFrg.totalCount = modelListIndexTransaction.getAttachment().getTotalCount();
                transactionPaymentFrg.totalAmount = modelListIndexTransaction.getAttachment().getTotal_amount();
                transactionPaymentFrg.binding.invalidateAll();
              } 
            }  
        } 
        return;
      case 0:
        StoreFileFrg storeFileFrg = (StoreFileFrg)this.hmHelper;
        event = (Event)paramObject;
        // The event is not consumed here when the view is gone, so onStoreFilesLoaded still
        // receives it on a later delivery.
        if (storeFileFrg.binding == null)
          return; 
        storeFileFrg.onStoreFilesLoaded(event);
        return;
      case 2:
        taxiTicketFrg = (TaxiTicketFrg)this.hmHelper;
        event = (Event)paramObject;
        integer = event.status;
        List list1 = event.errors;
        modelDataSingle = (ModelDataSingle)event.getContentIfNotHandled();
        if (modelDataSingle != null && taxiTicketFrg.binding != null) {
          taxiTicketFrg.toolbar.setLoading(false);
          ApplicationC.setContinuationLoading(taxiTicketFrg.continueButton, false);
          // Only 200 navigates; any other status, 201 included, shows the first error's detail.
          if (integer.intValue() == 200) {
            bundle = new Bundle();
            bundle.putParcelable("data", (Parcelable)modelDataSingle.getData());
            if (taxiTicketFrg.serviceModel == null)
              j = true; 
            bundle.putBoolean("is_home", j);
            // Moves from the taxi ticket screen to the receipt, passing the data parcel and
            // is_home.
            ViewUtils.navigate(taxiTicketFrg.getView(), R.id.taxiBazTicketFrg, R.id.receiptTaxiFrg, bundle);
          } else {
            ApplicationC.showSnackbar(taxiTicketFrg.requireActivity(), null, ((ErrorsModel)list1.get(0)).getDetailLocale());
          } 
        } 
        return;
    } 
    // Reached for every type other than 0, 1 and 2, which handle their own events and return.
    qrTopFrg = (QrTopFrg)this.hmHelper;
    Event event1 = (Event)paramObject;
    Integer integer1 = event1.status;
    List list2 = event1.errors;
    transferQrModel = (TransferQrModel)event1.getContentIfNotHandled();
    if (transferQrModel != null && qrTopFrg.binding != null) {
      // The dialog and the pay button's loading state are cleared before the status is checked, so
      // both end on success and on failure.
      qrTopFrg.dialog.dismissDialog();
      cVButtonContinuation = qrTopFrg.payButton;
      if (cVButtonContinuation != null)
        ApplicationC.setContinuationLoading(cVButtonContinuation, false); 
      qrTopFrg.toolbar.setLoading(false);
      if (integer1.intValue() == 200) {
        bundle1 = new Bundle();
        bundle1.putParcelable("data", transferQrModel);
        ViewUtils.navigate(qrTopFrg.getView(), R.id.qrTopFrg, R.id.receiptTopFragment, bundle1);
      } else {
        ApplicationC.showSnackbar(qrTopFrg.requireActivity(), null, ((ErrorsModel)list2.get(0)).getDetailLocale());
      } 
    } 
  }
}

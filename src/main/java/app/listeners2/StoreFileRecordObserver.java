/*
 * Handles the event returned for a single store-file record: it hides the loading animation and
 * passes the record to the supplied ResultCallback on 200 or 201, or otherwise shows the event's
 * message in a snackbar.
 */
package app.listeners2;

import androidx.lifecycle.Observer;

import app.callbacks4.ResultCallback;
import app.response.Event;
import ir.normevia.idpay.services.model.business.store.RecordStoreFileModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.business.store.file.StoreFileFrg;

public final class StoreFileRecordObserver implements Observer {
  public final ResultCallback callback;
  
  public final StoreFileFrg fragment;
  
  public StoreFileRecordObserver(StoreFileFrg paramStoreFileFrg, ResultCallback paramResultCallback) {
    this.fragment = paramStoreFileFrg;
    this.callback = paramResultCallback;
  }
  
  @Override
  public final void onChanged(Object paramObject) {
    StoreFileFrg storeFileFrg = this.fragment;
    ResultCallback resultCallback = this.callback;
    Event event = (Event)paramObject;
    Integer integer = event.status;
    String message = event.message;
    RecordStoreFileModel recordStoreFileModel = (RecordStoreFileModel)event.getContentIfNotHandled();
    // Null content or a destroyed view returns before the animation is hidden, so loading stays
    // visible.
    if (recordStoreFileModel == null || storeFileFrg.binding == null)
      return; 
    storeFileFrg.textAnimation.showContent(false);
    if (integer.intValue() == 200 || integer.intValue() == 201) {
      resultCallback.onResult(recordStoreFileModel);
    } else {
      ApplicationC.showSnackbar(storeFileFrg.requireActivity(), null, message);
    } 
  }
}

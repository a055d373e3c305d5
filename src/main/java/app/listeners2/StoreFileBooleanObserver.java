/*
 * Observes a Boolean result event for the store-file screen: a 200 status with true calls the
 * supplied Refreshable, while false or any other status only stops the refresh indicator.
 */
package app.listeners2;

import androidx.lifecycle.Observer;

import app.callbacks4.Refreshable;
import app.response.Event;
import ir.normevia.idpay.view.ui.fragment.business.store.file.StoreFileFrg;

public final class StoreFileBooleanObserver implements Observer {
  public final Refreshable callback;
  
  public final StoreFileFrg fragment;
  
  public StoreFileBooleanObserver(StoreFileFrg paramStoreFileFrg, Refreshable paramRefreshable) {
    this.fragment = paramStoreFileFrg;
    this.callback = paramRefreshable;
  }
  
  @Override
  public final void onChanged(Object paramObject) {
    StoreFileFrg storeFileFrg = this.fragment;
    Refreshable refreshable = this.callback;
    Event event = (Event)paramObject;
    Integer integer = event.status;
    paramObject = event.getContentIfNotHandled();
    // An already-handled event returns at once and leaves the refresh indicator running.
    if (paramObject == null)
      return; 
    if (integer.intValue() == 200) {
      boolean bool = ((Boolean)paramObject).booleanValue();
      if (bool) {
        refreshable.refresh();
      } else {
        storeFileFrg.stopRefreshing();
      } 
    } else {
      storeFileFrg.stopRefreshing();
    } 
  }
}

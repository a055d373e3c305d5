/*
 * Refreshable that deletes one store file when refresh is called: it shows the loading animation,
 * sends a delete request built from the record's id with the fragment's auth token, and hands the
 * response to a ViewModelObserver of type 0.
 */
package app.listeners2;


import app.callbacks4.Refreshable;
import ir.normevia.idpay.services.model.business.store.RecordStoreFileModel;
import ir.normevia.idpay.view.ui.fragment.business.store.file.StoreFileFrg;

public final class StoreFileDeleteCallback implements Refreshable {
  public final RecordStoreFileModel model;
  
  public final StoreFileFrg fragment;
  
  public StoreFileDeleteCallback(StoreFileFrg paramStoreFileFrg, RecordStoreFileModel paramRecordStoreFileModel) {
    this.fragment = paramStoreFileFrg;
    this.model = paramRecordStoreFileModel;
  }
  
  @Override
  public final void refresh() {
    StoreFileFrg storeFileFrg = this.fragment;
    RecordStoreFileModel recordStoreFileModel = this.model;
    storeFileFrg.textAnimation.showContent(true);
    String id = recordStoreFileModel.getId();
    // The result is observed with the activity as lifecycle owner, so the observer lasts as long
    // as the activity rather than the fragment.
    storeFileFrg.viewModel.delete("api/app/v1/shop-file/" + id, storeFileFrg.authToken).observe(storeFileFrg.requireActivity(), new ViewModelObserver(storeFileFrg, 0));
  }
}

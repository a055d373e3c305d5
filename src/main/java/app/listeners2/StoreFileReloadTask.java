/*
 * Runnable that appends the fragment's current records to the store-file adapter, notifies exactly
 * the inserted range and then stops the refresh indicator.
 */
package app.listeners2;

import ir.normevia.idpay.services.model.business.store.RecordStoreFileModel;
import ir.normevia.idpay.view.ui.fragment.business.store.file.StoreFileFrg;

import java.util.List;

import app.adapter.StoreFileAdapter;

public final class StoreFileReloadTask implements Runnable {
  public final StoreFileFrg fragment;
  
  public StoreFileReloadTask(StoreFileFrg paramStoreFileFrg) {
    this.fragment = paramStoreFileFrg;
  }
  
  @Override
  public final void run() {
    StoreFileFrg storeFileFrg = this.fragment;
    StoreFileAdapter storeFileAdapter = storeFileFrg.adapter;
    List<RecordStoreFileModel> list = storeFileFrg.records;
    // The count is read before addAll so the range starts where the old list ended, e.g. 10
    // existing and 5 new gives an insert at 10 with count 5.
    int i = storeFileAdapter.getItemCount();
    int j = list.size();
    storeFileAdapter.items.addAll(list);
    storeFileAdapter.notifyItemRangeInserted(i, j);
    storeFileFrg.stopRefreshing();
  }
}

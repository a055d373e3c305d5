/*
 * Scroll listener that loads the next page of store files when the list reaches its end, as long
 * as no load is running and pages remain.
 */
package app.listeners2;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.StoreFileAdapter;
import ir.normevia.idpay.view.ui.fragment.business.store.file.StoreFileFrg;

public class StoreFileScrollListener extends RecyclerView.OnScrollListener {
  public final StoreFileFrg fragment;
  
  public StoreFileScrollListener(StoreFileFrg paramStoreFileFrg) {
    this.fragment = paramStoreFileFrg;
  }
  
  @Override
  public void onScrolled(RecyclerView paramRecyclerView, int paramInt1, int paramInt2) {
    int i = this.fragment.layoutManager.getChildCount();
    int j = this.fragment.layoutManager.getItemCount();
    int k = this.fragment.layoutManager.findFirstVisibleItemPosition();
    StoreFileFrg storeFileFrg = this.fragment;
    // Load the next page once the list is scrolled to its end.
    if (!storeFileFrg.loading && storeFileFrg.currentPage < storeFileFrg.pageCount.intValue()) {
      // Example: 8 visible children with first position 12 and 20 items gives 20 >= 20 and
      // triggers; k >= 0 rules out an empty list, where the first position is -1.
      if (i + k >= j && k >= 0 && j <= this.fragment.totalCount.intValue()) {
        storeFileFrg = this.fragment;
        Integer integer = storeFileFrg.currentOffset;
        // loading is set before the request so later scroll events skip until it is cleared.
        storeFileFrg.loading = true;
        StoreFileAdapter storeFileAdapter = storeFileFrg.adapter;
        storeFileAdapter.refreshing = false;
        storeFileAdapter.selectionMode = false;
        storeFileFrg.requestStoreFiles(false, false);
      } 
      return;
    } 
  }
}

/*
 * Glue object that routes three kinds of callback to one of several fragments, all held in the
 * single untyped hmHelper field. onResult always treats the target as the card-to-card fragment
 * and toggles its amount focus and clear button. onRefresh uses type to choose between reloading
 * the account profile and reloading highway history from the first page. refresh always asks the
 * store-file fragment to fetch its files again. Each callback casts hmHelper blindly, so an
 * instance must only be registered where the fragment it holds matches that callback.
 */
package app.listeners2;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.HighwayListAdapter;
import app.callbacks4.Refreshable;
import app.callbacks4.ResultCallback;
import ir.normevia.idpay.view.ui.fragment.business.store.file.StoreFileFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.highway.HighwayHistoryFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.card.MainCardToCardFrg;
import ir.normevia.idpay.view.ui.fragment.profile.account.AccountFragment;

import java.util.HashMap;

public final class RefreshCallback implements ResultCallback, Refreshable, SwipeRefreshLayout.OnRefreshListener {
  // Selects which fragment onRefresh() works on.
  public final int type;
  
  /**
   * Target fragment stored as Object; each callback method casts it to the fragment class it
   * expects.
   */
  public final Object hmHelper;
  
  public RefreshCallback(Object paramObject, int paramInt) {
    this.type = paramInt;
    this.hmHelper = paramObject;
  }
  
  @Override
  public void onResult(Object paramObject) {
    MainCardToCardFrg mainCardToCardFrg = (MainCardToCardFrg)this.hmHelper;
    Integer integer = (Integer)paramObject;
    // The value 19 moves focus to the amount field; 0 hides the clear button and any other value
    // shows it, so 19 both focuses and shows the button.
    if (19 == integer.intValue())
      mainCardToCardFrg.binding.tilAmount.getEditText().requestFocus(); 
    if (integer.intValue() == 0) {
      mainCardToCardFrg.binding.btnClear.setVisibility(View.GONE);
    } else {
      mainCardToCardFrg.binding.btnClear.setVisibility(View.VISIBLE);
    } 
  }
  
  @Override
  public void onRefresh() {
    AccountFragment accountFragment;
    HighwayHistoryFrg highwayHistoryFrg;
    int i = this.type;
    // Every type other than 2, not only one value, takes the account path.
    if (i != 2) {
      accountFragment = (AccountFragment)this.hmHelper;
      // The toolbar spinner starts before the profile request, and an empty map is passed as the
      // extra parameters.
      accountFragment.toolbar.setLoading(true);
      HashMap<String, Object> hashMap = new HashMap<String, Object>();
      accountFragment.accountViewModel.loadProfile("v2/profile/?include=personal,statuses,last_status,contact,legal,signature_owners,property_states,personal.property_states,legal.property_states,image_national_card,image_identification_card,other_docs,legal_docs,contact.city,contact.province,contact.property_states,contact.property_states.reject_reasons,other_docs.property_states.reject_reasons,image_identification_card.property_states,image_national_card.property_states.reject_reasons,legal.property_states.reject_reasons,legal.property_states.reject_reasons",
          accountFragment.authToken, hashMap);
    } else {
      highwayHistoryFrg = (HighwayHistoryFrg)this.hmHelper;
      // Skips the refresh while a load is already running; the flag is set first so overlapping
      // swipes do nothing.
      if (!highwayHistoryFrg.loading) {
        highwayHistoryFrg.loading = true;
        highwayHistoryFrg.adapter.isLoading = true;
        // An active filter is dropped, together with the "filter" entry in the saved-state handle,
        // so the reload starts unfiltered.
        if (highwayHistoryFrg.filterModel != null) {
          highwayHistoryFrg.filterModel = null;
          if (highwayHistoryFrg.backStackEntry.getSavedStateHandle().contains("filter")) {
            highwayHistoryFrg.backStackEntry.getSavedStateHandle().set("filter", null);
          } 
        } 
        HighwayListAdapter highwayListAdapter = highwayHistoryFrg.adapter;
        highwayListAdapter.isLoading = true;
        highwayListAdapter.isSelected = false;
        highwayHistoryFrg.loadPage(true, true);
      } 
    } 
  }
  
  @Override
  public void refresh() {
    StoreFileFrg storeFileFrg = (StoreFileFrg)this.hmHelper;
    storeFileFrg.requestStoreFiles(true, true);
  }
}

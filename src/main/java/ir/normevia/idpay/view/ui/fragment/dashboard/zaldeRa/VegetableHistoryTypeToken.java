/*
 * Gson TypeToken subclass that captures List<PurchaseModel>, so getType() serves purchase record
 * conversion; the fragment argument is not stored.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa;

import ir.normevia.idpay.services.model.dashboard.zaldeRa.PurchaseModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class VegetableHistoryTypeToken extends TypeToken<List<PurchaseModel>> {
   public VegetableHistoryTypeToken(HistoryVegetableFrg historyVegetableFrg) {
      super();
   }
}

package ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa;

import ir.normevia.idpay.services.model.dashboard.zaldeRa.PurchaseModel;

import java.util.List;

import s9.a_2;

/**
 * Its b field gives the Type used to convert purchase records.
 */
class VegetableHistoryTypeToken extends a_2<List<PurchaseModel>> {
   public VegetableHistoryTypeToken(HistoryVegetableFrg historyVegetableFrg) {
      super();
   }
}

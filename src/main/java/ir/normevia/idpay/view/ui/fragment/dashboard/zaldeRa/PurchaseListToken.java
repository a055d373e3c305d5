/*
 * Captures the generic List<PurchaseModel> type at runtime so handleResult can convert records
 * into typed purchases.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa;

import ir.normevia.idpay.services.model.dashboard.zaldeRa.PurchaseModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class PurchaseListToken extends TypeToken<List<PurchaseModel>> {
    public PurchaseListToken(HistoryBusMetroCSFrg frg) {}
}

package ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa;

import ir.normevia.idpay.services.model.dashboard.zaldeRa.PurchaseModel;

import java.util.List;

import s9.a_2;

/**
 * Its generic argument, List<PurchaseModel>, is read back as a Type for the record conversion in
 * handleResult.
 */
class PurchaseListToken extends a_2<List<PurchaseModel>> {
    public PurchaseListToken(HistoryBusMetroCSFrg frg) {}
}

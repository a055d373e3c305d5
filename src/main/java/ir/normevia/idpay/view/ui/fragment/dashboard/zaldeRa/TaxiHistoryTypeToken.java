package ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa;

import ir.normevia.idpay.services.model.dashboard.zaldeRa.taxi.PaymentTaxiModel;

import java.util.List;

import s9.a_2;

/**
 * Its b field gives the Type used to convert taxi records.
 */
class TaxiHistoryTypeToken extends a_2<List<PaymentTaxiModel>>{
    public TaxiHistoryTypeToken(HistoryTaxiFrg historyTaxiFrg) {
    }
}

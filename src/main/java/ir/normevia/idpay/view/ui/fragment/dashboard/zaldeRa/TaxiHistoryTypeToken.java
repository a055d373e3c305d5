/*
 * Gson TypeToken subclass whose getType() yields List<PaymentTaxiModel> for record conversion; the
 * fragment argument is not stored.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa;

import ir.normevia.idpay.services.model.dashboard.zaldeRa.taxi.PaymentTaxiModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class TaxiHistoryTypeToken extends TypeToken<List<PaymentTaxiModel>>{
    public TaxiHistoryTypeToken(HistoryTaxiFrg historyTaxiFrg) {
    }
}

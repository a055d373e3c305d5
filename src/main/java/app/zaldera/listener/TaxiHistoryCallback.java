/*
 * Callback interface that receives a HistoryTaxiFrg instance.
 */
package app.zaldera.listener;

import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.HistoryTaxiFrg;

public interface TaxiHistoryCallback {
    void onTaxiHistory(HistoryTaxiFrg historyTaxiFrg);
}

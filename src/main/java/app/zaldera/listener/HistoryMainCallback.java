/*
 * Callback interface that receives a HistoryMainZaldeRaFrg instance.
 */
package app.zaldera.listener;

import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.HistoryMainZaldeRaFrg;

public interface HistoryMainCallback {
    void onHistoryMain(HistoryMainZaldeRaFrg historyMainZaldeRaFrg);
}

/*
 * Callback interface that receives a HistoryBusMetroCSFrg instance.
 */
package app.zaldera.listener;

import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.HistoryBusMetroCSFrg;

public interface BusMetroHistoryCallback {
    void onBusMetroHistory(HistoryBusMetroCSFrg historyBusMetroCSFrg);
}

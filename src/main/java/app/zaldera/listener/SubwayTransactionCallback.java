/*
 * Callback interface that receives a HistorySubwayTransaction fragment instance.
 */
package app.zaldera.listener;

import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.HistorySubwayTransaction;

public interface SubwayTransactionCallback {
    void onSubwayTransaction(HistorySubwayTransaction historySubwayTransaction);
}

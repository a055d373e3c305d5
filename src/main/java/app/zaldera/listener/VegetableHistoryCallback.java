package app.zaldera.listener;

import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.HistoryVegetableFrg;

/**
 * Receives the vegetable history fragment instance.
 */
public interface VegetableHistoryCallback {
    void onVegetableHistory(HistoryVegetableFrg historyVegetableFrg);
}

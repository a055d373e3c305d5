/*
 * Lets a generated component inject dependencies into a FilterHistoryHighwayFrg.
 */
package app.highway;

import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.highway.FilterHistoryHighwayFrg;

public interface FilterHistoryInjector {
    void injectFilterHistory(FilterHistoryHighwayFrg filterHistoryHighwayFrg);
}

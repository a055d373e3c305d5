/*
 * Lets a generated component inject dependencies into a HighwayHistoryFrg.
 */
package app.highway;

import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.highway.HighwayHistoryFrg;

public interface HighwayHistoryInjector {
    void injectHighwayHistory(HighwayHistoryFrg highwayHistoryFrg);
}

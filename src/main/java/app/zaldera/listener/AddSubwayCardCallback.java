/*
 * Callback interface that receives an AddSubwayCardFrg instance.
 */
package app.zaldera.listener;

import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.AddSubwayCardFrg;

public interface AddSubwayCardCallback {
    void onAddSubwayCard(AddSubwayCardFrg addSubwayCardFrg);
}

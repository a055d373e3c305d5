package app.zaldera.listener;

import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.InsertSubwayCardFrg;

/**
 * Injects dependencies into a {@link InsertSubwayCardFrg} via the Hilt-generated component.
 */
public interface InsertSubwayCardInjector {
    /**
     * Receives the fragment whose dependencies the generated component fills in.
     */
    void injectInsertSubwayCard(InsertSubwayCardFrg insertSubwayCardFrg);
}

package app.zaldera.listener;

import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.IncreaseCreditFragment;

/**
 * Injects dependencies into a {@link IncreaseCreditFragment} via the Hilt-generated component.
 */
public interface IncreaseCreditInjector {
    /**
     * Receives the fragment whose dependencies the generated component fills in.
     */
    void injectIncreaseCredit(IncreaseCreditFragment increaseCreditFragment);
}

package app.zaldera.listener;

import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.ZaldeRaFrg;

/**
 * Injects dependencies into a {@link ZaldeRaFrg} via the Hilt-generated component.
 */
public interface ZaldeRaInjector {
    /**
     * Called from ZaldeRaBaseFragment.injectOnce, so at most once per fragment instance.
     */
    void injectZaldeRa(ZaldeRaFrg zaldeRaFrg);
}

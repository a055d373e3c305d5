package app.zaldera.listener;

import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.EditSubwayCardFragment;

/**
 * Injects dependencies into a {@link EditSubwayCardFragment} via the Hilt-generated component.
 */
public interface EditSubwayCardInjector {
    /**
     * Called from EditSubwayCardBaseFragment.injectOnce, so at most once per fragment instance.
     */
    void injectEditSubwayCard(EditSubwayCardFragment editSubwayCardFragment);
}

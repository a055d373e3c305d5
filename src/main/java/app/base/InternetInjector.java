package app.base;

import ir.normevia.idpay.view.ui.activity.InternetActivity;

/**
 * Entry point in injection tree for single {@link InternetActivity} injections.
 */
public interface InternetInjector {

    /**
     * InternetBaseActivity casts its generated component to this type inside inject().
     */
    void injectInternet(InternetActivity activity);
}

package app.base;

import ir.normevia.idpay.view.ui.activity.HomeActivity;

/**
 * Entry point in injection tree for single {@link HomeActivity} injections.
 */
public interface HomeInjector {

    void injectHome(HomeActivity activity);

}

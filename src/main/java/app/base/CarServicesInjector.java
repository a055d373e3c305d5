package app.base;

import ir.normevia.idpay.view.ui.activity.CarServicesActivity;

/**
 * Entry point in injection tree for single {@link CarServicesActivity} injections.
 */
public interface CarServicesInjector {

    void injectCarServices(CarServicesActivity activity);

}

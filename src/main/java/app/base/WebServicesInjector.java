/*
 * Contract for injecting dependencies into a WebServicesActivity instance.
 */
package app.base;

import ir.normevia.idpay.view.ui.activity.WebServicesActivity;

public interface WebServicesInjector {
    void injectWebServices(WebServicesActivity activity);
}

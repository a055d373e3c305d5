/*
 * Implemented by a component to inject members into a RequestActivity.
 */
package app.base;

import ir.normevia.idpay.view.ui.activity.RequestActivity;

public interface RequestInjector {
    void injectRequest(RequestActivity activity);
}

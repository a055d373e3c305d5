/*
 * Implemented by a component to inject members into a StoreActivity.
 */
package app.base;

import ir.normevia.idpay.view.ui.activity.StoreActivity;

public interface StoreInjector {
    void injectStore(StoreActivity activity);
}

/*
 * Implemented by a component to inject members into a SplashActivity.
 */
package app.base;

import ir.normevia.idpay.view.ui.activity.SplashActivity;

public interface SplashInjector {
    void injectSplash(SplashActivity activity);
}

/*
 * Contract for handing a SplashFragment instance to an implementer.
 */
package app.listeners;

import ir.normevia.idpay.view.ui.fragment.SplashFragment;

public interface SplashEventListener {
    void injectSplashFragment(SplashFragment splashFragment);
}

/*
 * Declares the injection method that the internet main base fragment casts its component to.
 */
package app.fragment.internet;

import ir.normevia.idpay.view.ui.fragment.dashboard.internet.InternetMainFrg;

public interface InternetMainInjector {
    void inject(InternetMainFrg frg);
}

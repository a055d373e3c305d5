/*
 * Base for SplashActivity that injects its members once a context exists: the constructor
 * registers a SplashContextListener, whose callback calls inject().
 */
package app.base;

import ir.normevia.idpay.view.ui.activity.SplashActivity;

/**
 * Refers to {@link SplashActivity}'s superclass.
 */
public abstract class SplashBaseActivity extends BaseActivity {

    public boolean injected = false;

    public SplashBaseActivity() {
        addOnContextAvailableListener(new SplashContextListener(this));
    }

    @Override
    public void inject() {
        // The flag is set before injecting, so later calls do nothing while it stays true.
        if (!injected) {
            injected = true;
            ((SplashInjector) generatedComponent()).injectSplash(((SplashActivity) this));
        }
    }
}

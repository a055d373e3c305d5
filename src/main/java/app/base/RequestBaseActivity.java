/*
 * Base for RequestActivity that injects its members once a context exists: the constructor
 * registers a RequestContextListener, whose callback calls inject().
 */
package app.base;

import ir.normevia.idpay.view.ui.activity.RequestActivity;

/**
 * Refers to {@link RequestActivity}'s superclass.
 */
public abstract class RequestBaseActivity extends BaseActivity {

    public boolean injected = false;

    public RequestBaseActivity() {
        addOnContextAvailableListener(new RequestContextListener(this));
    }

    @Override
    public void inject() {
        // The flag is set before injecting, so later calls do nothing while it stays true.
        if (!injected) {
            injected = true;
            ((RequestInjector) generatedComponent()).injectRequest(((RequestActivity) this));
        }
    }
}

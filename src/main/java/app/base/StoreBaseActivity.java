/*
 * Base for StoreActivity that injects its members once a context exists: the constructor registers
 * a StoreContextListener, whose callback calls inject().
 */
package app.base;

import ir.normevia.idpay.view.ui.activity.StoreActivity;

/**
 * Refers to {@link StoreActivity}'s superclass.
 */
public abstract class StoreBaseActivity extends BaseActivity {

    public boolean injected = false;

    public StoreBaseActivity() {
        addOnContextAvailableListener(new StoreContextListener(this));
    }

    @Override
    public void inject() {
        // The flag is set before injecting, so later calls do nothing while it stays true.
        if (!injected) {
            injected = true;
            ((StoreInjector) generatedComponent()).injectStore(((StoreActivity) this));
        }
    }
}

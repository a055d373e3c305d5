/*
 * Base for InternetActivity that injects it through the generated component's injectInternet; the
 * constructor registers an ActivityInjectListener as the context-available listener.
 */
package app.base;

import ir.normevia.idpay.view.ui.activity.InternetActivity;

/**
 * Refers to {@link InternetActivity}'s superclass.
 */
public abstract class InternetBaseActivity extends BaseActivity {

    public boolean injected = false;

    public InternetBaseActivity() {
        addOnContextAvailableListener(new ActivityInjectListener(this));
    }

    @Override
    public void inject() {
        // The flag is set first, so later calls do nothing while it stays true.
        if (!injected) {
            injected = true;
            ((InternetInjector) generatedComponent()).injectInternet(((InternetActivity) this));
        }
    }
}

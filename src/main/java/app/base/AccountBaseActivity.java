/*
 * Base for AccountActivity that injects its members once a context exists: the constructor
 * registers an AccountContextListener, whose callback calls inject().
 */
package app.base;

import ir.normevia.idpay.view.ui.activity.AccountActivity;

/**
 * Refers to {@link AccountActivity}'s superclass.
 */
public abstract class AccountBaseActivity extends BaseActivity {

    public boolean injected = false;

    public AccountBaseActivity() {
        addOnContextAvailableListener(new AccountContextListener(this));
    }

    @Override
    public void inject() {
        // The flag is set before injecting, so later calls do nothing while it stays true.
        if (!injected) {
            injected = true;
            ((AccountInjector) generatedComponent()).injectAccount(((AccountActivity) this));
        }
    }
}

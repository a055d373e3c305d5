/*
 * Base for AccountBActivity that injects its members once a context exists: the constructor
 * registers an AccountBContextListener, whose callback calls inject().
 */
package app.base;

import ir.normevia.idpay.view.ui.activity.AccountBActivity;

/**
 * Refers to {@link AccountBActivity}'s superclass.
 */
public abstract class AccountBBaseActivity extends BaseActivity {

    public boolean injected = false;

    public AccountBBaseActivity() {
        addOnContextAvailableListener(new AccountBContextListener(this));
    }

    @Override
    public void inject() {
        // The flag is set before injecting, so later calls do nothing while it stays true.
        if (!injected) {
            injected = true;
            ((AccountBInjector) generatedComponent()).injectAccountB(((AccountBActivity) this));
        }
    }
}

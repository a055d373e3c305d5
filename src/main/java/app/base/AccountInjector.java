/*
 * Contract for injecting dependencies into an AccountActivity instance.
 */
package app.base;

import ir.normevia.idpay.view.ui.activity.AccountActivity;

public interface AccountInjector {
    void injectAccount(AccountActivity activity);
}

/*
 * Contract for injecting dependencies into an AccountBActivity instance.
 */
package app.base;

import ir.normevia.idpay.view.ui.activity.AccountBActivity;

public interface AccountBInjector {
    void injectAccountB(AccountBActivity activity);
}

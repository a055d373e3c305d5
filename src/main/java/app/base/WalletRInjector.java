/*
 * Contract for injecting dependencies into a WalletRActivity instance.
 */
package app.base;

import ir.normevia.idpay.view.ui.activity.WalletRActivity;

public interface WalletRInjector {
    void injectWalletR(WalletRActivity activity);
}

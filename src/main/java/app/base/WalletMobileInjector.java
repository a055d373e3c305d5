/*
 * Implemented by a component to inject members into a WalletMobileActivity.
 */
package app.base;

import ir.normevia.idpay.view.ui.activity.WalletMobileActivity;

public interface WalletMobileInjector {
    void injectWalletMobile(WalletMobileActivity activity);
}

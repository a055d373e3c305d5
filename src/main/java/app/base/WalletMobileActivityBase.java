/*
 * Injects the wallet mobile activity's members once. The constructor clears the flag and registers
 * a WalletMobileContextListener that calls inject when a context is available.
 */
package app.base;

import ir.normevia.idpay.view.ui.activity.WalletMobileActivity;

public abstract class WalletMobileActivityBase extends BaseActivity {

    public boolean injectionDone;

    public WalletMobileActivityBase() {
        injectionDone = false;
        this.addOnContextAvailableListener(new WalletMobileContextListener(this));
    }

    @Override
    public void inject() {
        if (!injectionDone) {
            injectionDone = true;
            // Both casts must hold: the component implements the injector and this is a
            // WalletMobileActivity.
            WalletMobileInjector walletMobileInjector = (WalletMobileInjector) generatedComponent();
            walletMobileInjector.injectWalletMobile(((WalletMobileActivity) this));
        }
    }

}

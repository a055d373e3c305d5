/*
 * Injects the WalletR activity's members at most once, triggered by the WalletRContextListener the
 * constructor registers.
 */
package app.base;

import ir.normevia.idpay.view.ui.activity.WalletRActivity;

public abstract class WalletRActivityBase extends BaseActivity {

    public boolean injectionDone = false;

    public WalletRActivityBase() {
        this.addOnContextAvailableListener(new WalletRContextListener(this));
    }

    @Override
    public void inject() {
        // The flag is set before injecting, so later callbacks do nothing.
        if (!injectionDone) {
            injectionDone = true;
            ((WalletRInjector) generatedComponent())
                    .injectWalletR((WalletRActivity) this);
        }
    }

}

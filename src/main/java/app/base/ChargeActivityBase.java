package app.base;

import ir.normevia.idpay.view.ui.activity.ChargeActivity;

/**
 * Injects the charge activity's members once, triggered by the ChargeContextListener the
 * constructor registers.
 */
public abstract class ChargeActivityBase extends BaseActivity {

    public boolean injectionDone = false;

    public ChargeActivityBase() {
        this.addOnContextAvailableListener(new ChargeContextListener(this));
    }

    @Override
    public void inject() {
        // Needs the component to implement ChargeInjector, or the cast fails.
        if (!injectionDone) {
            injectionDone = true;
            ((ChargeInjector) generatedComponent())
                    .injectCharge((ChargeActivity) this);
        }
    }

}

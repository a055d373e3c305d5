/*
 * Injects the bills activity's members once: the constructor registers a BillsContextListener that
 * calls inject once a context is available.
 */
package app.base;

import ir.normevia.idpay.view.ui.activity.BillsActivity;

public abstract class BillsActivityBase extends BaseActivity {

    public boolean injectionDone;

    public BillsActivityBase() {
        injectionDone = false;
        this.addOnContextAvailableListener(new BillsContextListener(this));
    }

    @Override
    public void inject() {
        // injectionDone makes repeated callbacks do nothing.
        if (!injectionDone) {
            injectionDone = true;
            BillsInjector injector = (BillsInjector) generatedComponent();
            injector.injectBills(((BillsActivity) this));
        }
    }

}

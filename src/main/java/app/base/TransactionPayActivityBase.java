/*
 * Injects the transaction pay activity's members once. The constructor clears the flag and
 * registers a TransactionPayContextListener that calls inject when a context is available.
 */
package app.base;

import ir.normevia.idpay.view.ui.activity.TransactionPayActivity;

public abstract class TransactionPayActivityBase extends BaseActivity {

    public boolean injectionDone;

    public TransactionPayActivityBase() {
        injectionDone = false;
        this.addOnContextAvailableListener(new TransactionPayContextListener(this));
    }

    @Override
    public void inject() {
        if (!injectionDone) {
            injectionDone = true;
            // Both casts must hold: the component implements the injector and this is a
            // TransactionPayActivity.
            TransactionPayInjector transactionPayInjector = (TransactionPayInjector) generatedComponent();
            transactionPayInjector.injectTransactionPay(((TransactionPayActivity) this));
        }
    }

}

/*
 * Injects the transaction deposit activity's members once. The constructor clears the flag and
 * registers a TransactionDepositContextListener that calls inject when a context is available.
 */
package app.base;

import ir.normevia.idpay.view.ui.activity.TransactionDepositActivity;

public abstract class TransactionDepositActivityBase extends BaseActivity {

    public boolean injectionDone;

    public TransactionDepositActivityBase() {
        injectionDone = false;
        this.addOnContextAvailableListener(new TransactionDepositContextListener(this));
    }

    @Override
    public void inject() {
        if (!injectionDone) {
            injectionDone = true;
            // Both casts must hold: the component implements the injector and this is a
            // TransactionDepositActivity.
            TransactionDepositInjector transactionDepositInjector = (TransactionDepositInjector) generatedComponent();
            transactionDepositInjector.injectTransactionDeposit(((TransactionDepositActivity) this));
        }
    }

}

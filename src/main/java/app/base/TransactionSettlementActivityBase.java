/*
 * Injects the transaction settlement activity's members once. The constructor clears the flag and
 * registers a TransactionSettlementContextListener, which calls inject when a context becomes
 * available.
 */
package app.base;

import ir.normevia.idpay.view.ui.activity.TransactionSettlementActivity;

public abstract class TransactionSettlementActivityBase extends BaseActivity {

    public boolean injectionDone;

    public TransactionSettlementActivityBase() {
        injectionDone = false;
        this.addOnContextAvailableListener(new TransactionSettlementContextListener(this));
    }

    @Override
    public void inject() {
        if (!injectionDone) {
            injectionDone = true;
            // Both casts must hold: the component implements the injector and this is a
            // TransactionSettlementActivity.
            TransactionSettlementInjector transactionSettlementInjector = (TransactionSettlementInjector) generatedComponent();
            transactionSettlementInjector.injectTransactionSettlement(((TransactionSettlementActivity) this));
        }
    }

}

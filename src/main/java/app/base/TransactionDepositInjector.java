/*
 * Implemented by a component to inject members into a TransactionDepositActivity.
 */
package app.base;

import ir.normevia.idpay.view.ui.activity.TransactionDepositActivity;

public interface TransactionDepositInjector {
    void injectTransactionDeposit(TransactionDepositActivity activity);
}

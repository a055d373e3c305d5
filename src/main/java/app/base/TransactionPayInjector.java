/*
 * Implemented by a component to inject members into a TransactionPayActivity.
 */
package app.base;

import ir.normevia.idpay.view.ui.activity.TransactionPayActivity;

public interface TransactionPayInjector {
    void injectTransactionPay(TransactionPayActivity activity);
}

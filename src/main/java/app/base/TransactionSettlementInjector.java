/*
 * Implemented by a component to inject members into a TransactionSettlementActivity.
 */
package app.base;

import ir.normevia.idpay.view.ui.activity.TransactionSettlementActivity;

public interface TransactionSettlementInjector {
    void injectTransactionSettlement(TransactionSettlementActivity activity);
}

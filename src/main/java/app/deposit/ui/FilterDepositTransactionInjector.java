/*
 * Contract the generated component implements so it can inject a FilterDepositTransaction.
 */
package app.deposit.ui;

import ir.normevia.idpay.view.ui.fragment.business.transaction.deposit.FilterDepositTransaction;

public interface FilterDepositTransactionInjector {
    public void inject(FilterDepositTransaction fragment);
}

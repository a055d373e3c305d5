/*
 * Declares one callback that is handed a TransactionDepositFrg to bind.
 */
package app.deposit.ui;

import ir.normevia.idpay.view.ui.fragment.business.transaction.deposit.TransactionDepositFrg;

public interface DepositFragmentBinder {
    void bindFragment(TransactionDepositFrg fragment);
}

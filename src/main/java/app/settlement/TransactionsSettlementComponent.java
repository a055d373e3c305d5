/*
 * Injection contract that the Hilt base fragment casts its component to.
 */
package app.settlement;

import ir.normevia.idpay.view.ui.fragment.business.transaction.settlement.TransactionsSettlementFrg;

public interface TransactionsSettlementComponent {
    void inject(TransactionsSettlementFrg fragment);

}

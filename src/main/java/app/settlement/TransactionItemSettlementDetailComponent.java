/*
 * Injection contract that the Hilt base fragment casts its generated component to.
 */
package app.settlement;

import ir.normevia.idpay.view.ui.fragment.business.transaction.settlement.TransactionItemSettlementDetailFrg;

public interface TransactionItemSettlementDetailComponent {
    void inject(TransactionItemSettlementDetailFrg fragment);
}

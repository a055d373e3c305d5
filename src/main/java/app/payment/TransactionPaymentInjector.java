/*
 * Injection entry point that HiltTransactionPaymentFragment casts its component to, then calls a
 * single time for its TransactionPaymentFrg.
 */
package app.payment;

import ir.normevia.idpay.view.ui.fragment.business.transaction.payment.TransactionPaymentFrg;

public interface TransactionPaymentInjector {
    void injectTransactionPayment(TransactionPaymentFrg fragment);
}

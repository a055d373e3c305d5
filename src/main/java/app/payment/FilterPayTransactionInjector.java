/*
 * Injection entry point that HiltFilterPayTransactionFragment casts its component to and calls
 * once per fragment instance.
 */
package app.payment;

import ir.normevia.idpay.view.ui.fragment.business.transaction.payment.FilterPayTransaction;

public interface FilterPayTransactionInjector {
    void injectFilterPayTransaction(FilterPayTransaction fragment);
}

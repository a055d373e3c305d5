/*
 * HiltTransactionDetailFragment casts its generated component to this and calls it once when
 * attached.
 */
package app.zaldera.listener;

import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.TransactionDetailFragment;

public interface TransactionDetailInjector {
  void injectTransactionDetail(TransactionDetailFragment fragment);
}

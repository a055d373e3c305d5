/*
 * Declares the inject call that fills a ReceiptCardFrg's dependencies.
 */
package app.ui.callback;

import ir.normevia.idpay.view.ui.fragment.dashboard.card.ReceiptCardFrg;

public interface ReceiptCardListener {
    void inject(ReceiptCardFrg fragment);
}

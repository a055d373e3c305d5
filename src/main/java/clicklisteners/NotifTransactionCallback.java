/*
 * Declares a single hook that takes a NotifTransactionFrg to inject into it.
 */
package clicklisteners;

import ir.normevia.idpay.view.ui.fragment.business.gateway.options.NotifTransactionFrg;

public interface NotifTransactionCallback {
    void injectNotifTransaction(NotifTransactionFrg frg);
}

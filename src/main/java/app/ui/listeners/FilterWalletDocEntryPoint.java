/*
 * Contract that the Hilt fragment component is cast to in order to inject a FilterWalletDoc.
 */
package app.ui.listeners;

import ir.normevia.idpay.view.ui.fragment.business.wallet.FilterWalletDoc;

public interface FilterWalletDocEntryPoint {
    void injectFilterWalletDoc(FilterWalletDoc frag);
}

/*
 * Contract through which a RetrieveAccountBFrg instance is handed to an implementer.
 */
package app.observers;

import ir.normevia.idpay.view.ui.fragment.business.account.RetrieveAccountBFrg;

public interface RetrieveAccountCallback {
    void injectRetrieveAccountBFrg(RetrieveAccountBFrg fragment);
}

/*
 * Contract through which a CreateAccountBFrg instance is handed to an implementer.
 */
package app.observers;

import ir.normevia.idpay.view.ui.fragment.business.account.CreateAccountBFrg;

public interface CreateAccountCallback {
    void injectCreateAccountBFrg(CreateAccountBFrg fragment);
}

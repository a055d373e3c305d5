/*
 * Contract through which an EditAccountBFrg instance is handed to an implementer.
 */
package app.observers;

import ir.normevia.idpay.view.ui.fragment.business.account.EditAccountBFrg;

public interface EditAccountCallback {
    void injectEditAccountBFrg(EditAccountBFrg fragment);
}

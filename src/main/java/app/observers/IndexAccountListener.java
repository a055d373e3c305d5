/*
 * Contract for handing an IndexAccountFrg instance to an implementer.
 */
package app.observers;

import ir.normevia.idpay.view.ui.fragment.business.account.IndexAccountFrg;

public interface IndexAccountListener {
    void injectIndexAccountFrg(IndexAccountFrg fragment);
}

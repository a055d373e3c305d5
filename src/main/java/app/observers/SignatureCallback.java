/*
 * Contract through which a SignatureFrg instance is handed to an implementer.
 */
package app.observers;

import ir.normevia.idpay.view.ui.fragment.business.account.SignatureFrg;

public interface SignatureCallback {
    void injectSignatureFrg(SignatureFrg fragment);
}

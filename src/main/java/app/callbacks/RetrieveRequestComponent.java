/*
 * Injection entry point; RetrieveRequestFragmentBase casts its component to this type to inject a
 * RetrieveRequestFrg.
 */
package app.callbacks;

import ir.normevia.idpay.view.ui.fragment.business.request.RetrieveRequestFrg;

public interface RetrieveRequestComponent {

    void inject(RetrieveRequestFrg fragment);

}

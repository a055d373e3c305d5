package app.webservices;

import ir.normevia.idpay.view.ui.fragment.business.webServices.RetrieveWebServicesFrg;

/** Injects the web service screen that HiltRetrieveWebservicesFragment is the base of. */
public interface RetrieveWebservicesFragmentInjector {
    void inject(RetrieveWebServicesFrg fragment);
}

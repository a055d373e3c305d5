package app.webservices;

import ir.normevia.idpay.view.ui.fragment.business.webServices.IndexWebServicesFrg;

/** Injects the web service screen that HiltIndexWebservicesFragment is the base of. */
public interface IndexWebservicesFragmentInjector {
    void inject(IndexWebServicesFrg fragment);
}

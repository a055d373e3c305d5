package app.webservices;

import ir.normevia.idpay.view.ui.fragment.business.webServices.UpdateWebservicesFrg;

/** Injects the web service screen that HiltUpdateWebservicesFragment is the base of. */
public interface UpdateWebservicesFragmentInjector {
    void inject(UpdateWebservicesFrg fragment);
}

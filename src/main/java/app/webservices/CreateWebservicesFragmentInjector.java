/*
 * Injection hook through which the generated component fills in a CreateWebservicesFrg.
 */
package app.webservices;

import ir.normevia.idpay.view.ui.fragment.business.webServices.CreateWebservicesFrg;

public interface CreateWebservicesFragmentInjector  {

    void inject(CreateWebservicesFrg fragment);
}

/*
 * HiltTaxiTicketFragment casts its component to this and calls it once on attach.
 */
package app.zaldera.listener;

import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.TaxiTicketFrg;

public interface TaxiTicketInjector {
  void injectTaxiTicket(TaxiTicketFrg taxiTicketFrg);
}

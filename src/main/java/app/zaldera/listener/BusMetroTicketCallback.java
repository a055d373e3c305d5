/*
 * Callback interface that receives a BusMetroTicketFrg instance.
 */
package app.zaldera.listener;

import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.BusMetroTicketFrg;

public interface BusMetroTicketCallback {
    void onBusMetroTicket(BusMetroTicketFrg busMetroTicketFrg);
}

/*
 * accept casts its argument to TitleValue and copies that value into
 * target.binding.secondValueText; caseId is stored but not read in this class.
 */
package destinations;

import ir.normevia.idpay.services.model.dashboard.qr.v2.taxi.TitleValue;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.TaxiTicketFrg;

/** Shows the taxi trip's destination in the ticket screen's second value. */
public final class DestinationListener {
    public final TaxiTicketFrg target;
    public final int caseId;

    public DestinationListener(TaxiTicketFrg target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    /**
     * A null argument, a non-TitleValue argument or a null binding throws before the text changes.
     */
    public final void accept(Object obj) {
        target.binding.secondValueText.setText(((TitleValue) obj).getValue());
    }
}

package origins;

import ir.normevia.idpay.services.model.dashboard.qr.v2.taxi.TitleValue;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.TaxiTicketFrg;

/** Shows the taxi trip's origin in the ticket screen's first value. */
public final class OriginListener {
    public final TaxiTicketFrg target;
    public final int caseId;

    public OriginListener(TaxiTicketFrg target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    public final void accept(Object obj) {
        target.binding.firstValueText.setText(((TitleValue) obj).getValue());
    }
}

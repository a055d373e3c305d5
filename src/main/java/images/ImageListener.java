/*
 * accept casts its argument to TitleValue and passes its value to
 * target.avatarView.setAvatarOnline; caseId is kept but not read here.
 */
package images;

import ir.normevia.idpay.services.model.dashboard.qr.v2.taxi.TitleValue;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.TaxiTicketFrg;

/** Shows the taxi metadata image in the ticket screen's avatar. */
public final class ImageListener {
    public final TaxiTicketFrg target;
    public final int caseId;

    public ImageListener(TaxiTicketFrg target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    /**
     * A null argument or one that is not a TitleValue throws before the avatar is touched.
     */
    public final void accept(Object obj) {
        target.avatarView.setAvatarOnline(((TitleValue) obj).getValue());
    }
}

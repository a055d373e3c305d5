/*
 * Click handler bound to an AddSubwayCardFrg whose only effect is dismissing that fragment's
 * bottom sheet; it starts no reload.
 */
package app.zaldera.listener;

import android.view.View;

import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.AddSubwayCardFrg;

public class CardRefreshClickListener implements View.OnClickListener {
    public final AddSubwayCardFrg frg;

    public CardRefreshClickListener(AddSubwayCardFrg subwayCardFrg) {
        this.frg = subwayCardFrg;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.frg.bottomSheet.dismissDialog();
    }
}

/*
 * Click handler that closes the fragment's bottom sheet and then opens the history for the
 * SubwayData captured when the listener was created.
 */
package app.zaldera.listener;

import android.view.View;

import ir.normevia.idpay.services.model.subway.SubwayData;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.AddSubwayCardFrg;

public final class SubwayCardSaveClickListener implements View.OnClickListener {
    public final AddSubwayCardFrg frg;
    public final SubwayData newData;

    public SubwayCardSaveClickListener(AddSubwayCardFrg subwayCardFrg, SubwayData subwayData) {
        this.frg = subwayCardFrg;
        this.newData = subwayData;
    }

    @Override
    public final void onClick(View view) {
        // The sheet is closed before openHistory runs.
        this.frg.bottomSheet.dismissDialog();
        this.frg.openHistory(this.newData);
    }
}

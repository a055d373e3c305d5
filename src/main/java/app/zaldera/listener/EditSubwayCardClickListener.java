/*
 * Click handler that leaves the add-subway-card screen for the edit screen, carrying the captured
 * SubwayData as a parcelable argument.
 */
package app.zaldera.listener;

import android.os.Bundle;
import android.view.View;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.subway.SubwayData;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.AddSubwayCardFrg;
import ir.normevia.idpay.view.util.ViewUtils;

public class EditSubwayCardClickListener implements View.OnClickListener {
    public final AddSubwayCardFrg frg;
    public final SubwayData newData;

    public EditSubwayCardClickListener(AddSubwayCardFrg subwayCardFrg, SubwayData subwayData) {
        this.frg = subwayCardFrg;
        this.newData = subwayData;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The bottom sheet closes, and the card goes into a new argument bundle under
        // data.
        this.frg.bottomSheet.dismissDialog();
        Bundle argsFromMenu = new Bundle();
        argsFromMenu.putParcelable("data", this.newData);
        // Navigation starts from the fragment's root view; getView() is null once that view has
        // been destroyed.
        ViewUtils.navigateWithArgs(this.frg.getView(), R.id.addSubwayCard, R.id.editSubwayCardFragment, argsFromMenu);
    }
}

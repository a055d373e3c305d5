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
        // The argument bundle comes from the bottom sheet, and the card is then added to it under
        // data.
        Bundle argsFromMenu = androidx.viewpager2.adapter.a_2.a(this.frg.bottomSheet);
        argsFromMenu.putParcelable("data", this.newData);
        // Navigation goes from addSubwayCard to editSubwayCardFragment through the fragment's V.
        ViewUtils.navigateWithArgs(this.frg.getView(), R.id.addSubwayCard, R.id.editSubwayCardFragment, argsFromMenu);
    }
}

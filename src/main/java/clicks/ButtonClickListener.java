package clicks;

import android.view.View;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.highway.HighwayFrgV2;
import ir.normevia.idpay.view.util.ViewUtils;

/**
 * Clicks of the plate lists; caseId selects the target: 4 is HighwayFrgV2, whose empty-list text
 * opens the highway payment history.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final Object target;
    public final int caseId;

    public ButtonClickListener(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            default:
                ViewUtils.navigate(((HighwayFrgV2) target).getView(), R.id.highwayFrgV2, R.id.highwayHistoryFrg);
        }
    }
}

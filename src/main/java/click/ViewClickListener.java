package click;

import android.view.View;

import androidx.fragment.app.Fragment;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.util.ViewUtils;

/**
 * Click handler of the city-service screen. caseId picks the action: 5 is the screen's button,
 * which opens the city-service history (historyMainZaldeRaFrg).
 */
public final class ViewClickListener implements View.OnClickListener {
    public final Object target;
    public final int caseId;

    public ViewClickListener(Fragment target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public void onClick(View view) {
        switch (caseId) {
            case 5:
                ViewUtils.navigate(view, R.id.zaldeRaFrg, R.id.historyMainZaldeRaFrg);
                return;
            default:
                return;
        }
    }
}

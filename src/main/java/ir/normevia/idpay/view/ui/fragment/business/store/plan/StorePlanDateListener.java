/*
 * Writes a date chosen in a picker into the create-plan form. The sheet type that opened the
 * picker decides the target: either the start input and start date holder, or the end input and
 * end date holder. That target's icon is then shown.
 */
package ir.normevia.idpay.view.ui.fragment.business.store.plan;

import android.view.View;

import app.callback.ResultListener;
import app.timer.CountdownTimer;

public class StorePlanDateListener implements ResultListener {

    public final CreateStorePlanFrg frg;
    public final CreateStorePlanFrg.SheetType type;

    public StorePlanDateListener(CreateStorePlanFrg frg, CreateStorePlanFrg.SheetType type) {
        this.frg = frg;
        this.type = type;
    }

    @Override
    public void onResult(CountdownTimer timer) {
        // Any other sheet type falls through, leaving the form unchanged.
        switch (type) {
            case DATE_START:
                frg.binding.endIcon.setVisibility(View.VISIBLE);
                frg.binding.phoneInput.setInputText(timer.formatDisplay());
                frg.startDate.setDate(timer.state.year, timer.state.month, timer.state.day);
                break;
            case DATE_END:
                frg.binding.arrowIcon.setVisibility(View.VISIBLE);
                frg.binding.nameInput.setInputText(timer.formatDisplay());
                frg.endDate.setDate(timer.state.year, timer.state.month, timer.state.day);
                break;
        }
    }
}

/*
 * Writes a date picked for an UpdateStorePlanFrg into either the sale-start or the sale-end field,
 * chosen by the FieldTag fixed at construction.
 */
package app.hilt.fragment;

import android.view.View;

public class DateSetListener implements app.callback.ResultListener {
    public final UpdateStorePlanFrg fragment;
    public final UpdateStorePlanFrg.FieldTag type;

    public DateSetListener(UpdateStorePlanFrg updateStorePlanFrg, UpdateStorePlanFrg.FieldTag fieldTag) {
        this.fragment = updateStorePlanFrg;
        this.type = fieldTag;
    }

    @Override
    public void onResult(app.timer.CountdownTimer date) {
        // DATE_START fills inputDescription and saleStart and shows imageClose. DATE_END fills
        // inputAmount and saleEnd and shows imageIcon. Any other tag is ignored.
        switch (this.type) {
            case DATE_START:
                this.fragment.binding.imageClose.setVisibility(View.VISIBLE);
                this.fragment.binding.inputDescription.setInputText(date.formatDisplay());
                // Year, month and day are taken from the picker's state, not parsed from the
                // displayed text.
                this.fragment.saleStart.setDate(Integer.valueOf(date.state.year), Integer.valueOf(date.state.month), Integer.valueOf(date.state.day));
                break;
            case DATE_END:
                this.fragment.binding.imageIcon.setVisibility(View.VISIBLE);
                this.fragment.binding.inputAmount.setInputText(date.formatDisplay());
                this.fragment.saleEnd.setDate(Integer.valueOf(date.state.year), Integer.valueOf(date.state.month), Integer.valueOf(date.state.day));
                break;
            default:
                break;
        }
    }
}

/*
 * Click listener that navigates from the clicked view to the updateProfileNaturalFrg destination
 * through ViewUtils.navigate.
 */
package app.binding;

import android.view.View;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.util.ViewUtils;

public final class UpdateProfileNaturalNavigationClickListener implements View.OnClickListener {

    /**
     * The listener holds no state, so this one shared instance serves every view.
     */
    public static final UpdateProfileNaturalNavigationClickListener INSTANCE = new UpdateProfileNaturalNavigationClickListener();

    @Override
    public final void onClick(View v) {
        ViewUtils.navigate(v, R.id.updateProfileNaturalFrg);
    }
}

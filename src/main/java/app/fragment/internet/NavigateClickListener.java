/*
 * Click listener that navigates back to one of two screens, chosen by the kind fixed at
 * construction. Two shared instances cover the two cases and hold no other state.
 */
package app.fragment.internet;

import android.view.View;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ui.fragment.dashboard.internet.ConfirmInternetPackFrg;
import ir.normevia.idpay.view.ui.fragment.profile.account.CreateProfileNaturalFrg;
import ir.normevia.idpay.view.util.ViewUtils;

public final class NavigateClickListener implements View.OnClickListener {
    /**
     * 0 selects the internet-pack confirm screen; any other value selects the natural-person
     * profile creation screen.
     */
    public final int kind;

    public static final NavigateClickListener CONFIRM_INTERNET;

    public static final NavigateClickListener CREATE_PROFILE;

    static {
        CONFIRM_INTERNET = new NavigateClickListener(0);
        CREATE_PROFILE = new NavigateClickListener(1);
    }

    public NavigateClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int defaultValue = ConfirmInternetPackFrg.DEFAULT_VALUE;
                ViewUtils.navigateBack(view, R.id.confirmInternetPackFrg);
                return;
            default:
                int pickImage = CreateProfileNaturalFrg.PICK_IMAGE;
                ViewUtils.navigateBack(view, R.id.createProfileNaturalFrg);
                return;
        }
    }
}

/*
 * Shared click handler that, depending on its action code, either pops the navigation back stack
 * or opens the legal profile update screen.
 */
package app.listeners;

import android.view.View;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ui.fragment.OtpVerifyOldFrg;
import ir.normevia.idpay.view.ui.fragment.profile.account.UpdateProfileLegalFrg;
import androidx.navigation.Navigation;
import ir.normevia.idpay.view.util.ViewUtils;

public final class NavigationClickListener implements View.OnClickListener {

    /**
     * Action 0 goes back up one navigation level from the clicked view.
     */
    public static final NavigationClickListener NAVIGATE_UP = new NavigationClickListener(0);
    /**
     * Action 1 opens the legal profile screen.
     */
    public static final NavigationClickListener OPEN_LEGAL = new NavigationClickListener(1);

    public final int action;

    public NavigationClickListener(int action) {
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                int code = OtpVerifyOldFrg.REQUEST_CODE;
                Navigation.findNavController(view).navigateUp();
                break;
            }
            // Every non-zero action, for example 1 or 5, navigates to updateProfileLegalFrg.
            default: {
                int code = UpdateProfileLegalFrg.PICK_IMAGE;
                ViewUtils.navigateTo(view, R.id.updateProfileLegalFrg);
                break;
            }
        }
    }
}

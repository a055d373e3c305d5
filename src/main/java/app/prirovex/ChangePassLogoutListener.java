/*
 * Dialog button handler that, for any button, restarts the app at SplashActivity from the
 * change-password fragment's activity and then finishes that activity.
 */
package app.prirovex;

import android.content.DialogInterface;
import android.content.Intent;

import ir.normevia.idpay.view.ui.activity.SplashActivity;
import ir.normevia.idpay.view.ui.fragment.profile.ChangePassFra;

public final class ChangePassLogoutListener implements DialogInterface.OnClickListener {
    public final ChangePassFra fragment;

    public ChangePassLogoutListener(ChangePassFra changePassFra) {
        this.fragment = changePassFra;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ChangePassFra changePassFra = this.fragment;
        changePassFra.requireActivity().startActivity(new Intent(changePassFra.requireActivity(), SplashActivity.class));
        // Finishing after startActivity closes the current screen, so the splash screen stays
        // behind it.
        changePassFra.requireActivity().finish();
    }
}

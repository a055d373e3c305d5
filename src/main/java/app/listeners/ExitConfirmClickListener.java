/*
 * Click handler that closes a dialog and then finishes the activity hosting the given splash
 * fragment.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import ir.normevia.idpay.view.ui.fragment.SplashFragment;

import java.util.Objects;

public final class ExitConfirmClickListener implements View.OnClickListener {
    public final SplashFragment fragment;
    public final Dialog dialog;

    public ExitConfirmClickListener(SplashFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View it) {
        Fragment host = fragment;
        Dialog dialog1 = dialog;
        int state = SplashFragment.DEFAULT_STATE;
        // Throws NullPointerException if no fragment was supplied, before the dialog is touched.
        Objects.requireNonNull(host);
        dialog1.dismiss();
        // requireActivity throws IllegalStateException if the fragment is no longer attached,
        // after the dialog has already been dismissed.
        host.requireActivity().finish();
    }
}

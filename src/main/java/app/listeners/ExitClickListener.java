/*
 * Dialog button listener that ends the whole process with exit status 0, whatever button was
 * pressed; it holds no state, so one shared INSTANCE serves every dialog.
 */
package app.listeners;

import android.content.DialogInterface;

import ir.normevia.idpay.view.ui.fragment.SplashFragment;

public final class ExitClickListener implements DialogInterface.OnClickListener {

    public static final ExitClickListener INSTANCE = new ExitClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int index = SplashFragment.DEFAULT_STATE;
        System.exit(0);
    }
}

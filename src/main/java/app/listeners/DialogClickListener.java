/*
 * Click handler whose behaviour is picked by action. With 0, a splash screen is moved on after a
 * delay and its dialog is closed. Any other value refreshes a Refreshable and closes a bottom
 * sheet's dialog. target and payload are cast per action, so their runtime types must match the
 * chosen branch or onClick throws ClassCastException.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.callbacks4.Refreshable;
import app.dialog.BottomSheetHelper;
import ir.normevia.idpay.view.ui.fragment.SplashFragment;

import java.util.Objects;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    public final Object payload;

    public DialogClickListener(Object target, Object payload, int action) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                SplashFragment splashFragment = (SplashFragment) target;
                Dialog dialog = (Dialog) payload;
                int exception = SplashFragment.DEFAULT_STATE;
                splashFragment.navigateAfterDelay();
                dialog.dismiss();
                return;
            }
            default: {
                BottomSheetHelper bottomSheetHelper = (BottomSheetHelper) target;
                Refreshable dialogFragment = (Refreshable) payload;
                // Fails fast with NullPointerException if no helper was supplied, before the
                // refresh runs.
                Objects.requireNonNull(bottomSheetHelper);
                // The payload is refreshed first, then the sheet's dialog is dismissed.
                dialogFragment.refresh();
                bottomSheetHelper.dialog.dismiss();
            }
        }
    }
}

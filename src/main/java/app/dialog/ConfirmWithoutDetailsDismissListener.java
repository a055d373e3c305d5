/*
 * Attached by showConfirmSheetHidingDetails; on dismissal it clears the helper's dialog field, so
 * later showDialog and dismissDialog calls do nothing.
 */
package app.dialog;

import android.content.DialogInterface;

public final class ConfirmWithoutDetailsDismissListener implements DialogInterface.OnDismissListener {
    public final BottomSheetHelper sheet;

    public ConfirmWithoutDetailsDismissListener(BottomSheetHelper sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        sheet.dialog = null;
    }
}

/*
 * Details-button handler for the delete sheet: it runs the caller's refresh callback first and
 * then dismisses the helper's current dialog, whose dismiss listener then nulls the field.
 */
package app.dialog;

import android.view.View;

import app.callbacks4.Refreshable;

public final class DetailsClickListener implements View.OnClickListener {
    public final BottomSheetHelper sheet;
    public final Refreshable callback;

    public DetailsClickListener(BottomSheetHelper sheet, Refreshable callback) {
        this.sheet = sheet;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        Refreshable callback = this.callback;
        callback.refresh();

        // close the dialog
        sheet.dialog.dismiss();
    }
}

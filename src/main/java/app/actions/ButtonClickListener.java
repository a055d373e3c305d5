package app.actions;

import android.view.View;

import app.plate.ui.PlateListFragment;

/**
 * Close icon of the plate edit sheet (kind 3): dismisses the fragment's bottom sheet.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ButtonClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ((PlateListFragment) target).bottomSheet.dismissDialog();
    }
}

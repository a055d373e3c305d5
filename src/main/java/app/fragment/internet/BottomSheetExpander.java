/*
 * Makes a bottom-sheet dialog open fully expanded when it is shown. The listener holds no state,
 * so the single shared EXPANDER instance serves every dialog.
 */
package app.fragment.internet;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ui.fragment.dashboard.internet.InternetPackBottomSheetFragment;

public final class BottomSheetExpander implements DialogInterface.OnShowListener {
    public static final BottomSheetExpander EXPANDER = new BottomSheetExpander();

    @Override
    public final void onShow(DialogInterface dialog) {
        int defaultValue = InternetPackBottomSheetFragment.DEFAULT_VALUE;
        // The dialog must be a BottomSheetDialog or the cast throws ClassCastException; the
        // behavior is looked up on the sheet's design_bottom_sheet container.
        BottomSheetBehavior.from((FrameLayout) ((BottomSheetDialog) dialog)
                .findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}

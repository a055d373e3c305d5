/*
 * Click handler that dismisses the Dialog given at construction; the subway card delete dialog
 * uses it for its no button.
 */
package app.zaldera.listener;

import android.app.Dialog;
import android.view.View;

import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.AddSubwayCardFrg;

public class DialogDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissClickListener(AddSubwayCardFrg subwayCardFrg, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}

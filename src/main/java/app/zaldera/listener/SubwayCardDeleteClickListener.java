/*
 * Click handler that asks before deleting a subway card. It builds a Dialog from
 * item_delete_dialog on a transparent window, wires yes to a VoucherDeleteConfirmClickListener
 * holding the card id and dialog, and no to a DialogDismissClickListener, then shows it.
 */
package app.zaldera.listener;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.subway.SubwayData;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.AddSubwayCardFrg;

import java.util.Objects;

public class SubwayCardDeleteClickListener implements View.OnClickListener {
    public final AddSubwayCardFrg frg;
    public final SubwayData newData;

    public SubwayCardDeleteClickListener(AddSubwayCardFrg subwayCardFrg, SubwayData subwayData) {
        this.frg = subwayCardFrg;
        this.newData = subwayData;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        AddSubwayCardFrg addSubwayCardFrg = this.frg;
        // The id comes from the captured SubwayData, so the confirm listener deletes exactly that
        // card.
        String id = this.newData.getId();
        Objects.requireNonNull(addSubwayCardFrg);
        Dialog dialog = new Dialog(addSubwayCardFrg.getActivity());
        // A transparent window background leaves only the layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.item_delete_dialog);
        ((Button) dialog.findViewById(R.id.btn_yes)).setOnClickListener(new VoucherDeleteConfirmClickListener(addSubwayCardFrg, id, dialog));
        ((Button) dialog.findViewById(R.id.btn_no)).setOnClickListener(new DialogDismissClickListener(addSubwayCardFrg, dialog));
        dialog.show();
    }
}

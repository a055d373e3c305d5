/*
 * Handles the ticket-types response for SendTicketFragment. On status 200 or 201 with data, it
 * builds a bottom sheet, shows it, and then fills it with one row per type. Picking a row writes
 * the title into the input field and the row code into ticketType. Any other status shows the
 * first error.
 */
package ticketui;

import androidx.lifecycle.Observer;

import app.response.Event;
import app.dialog.BottomSheetHelper;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.services.model.profile.ticket.ticketV2.TicketType;
import ir.normevia.idpay.services.model.profile.ticket.types.Types;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.profile.ticket.SendTicketFragment;

import java.util.ArrayList;
import java.util.List;

public class TicketTypesObserver implements Observer {
    public final SendTicketFragment fragment;
    public TicketTypesObserver(SendTicketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        Event event = (Event) obj;
        int status = event.status;
        List<ErrorsModel> errors = event.errors;

        Types data = (Types) event.getContentIfNotHandled();

        // Status is checked before content. A success that yields no content shows nothing at all.
        if (status == 200 || status == 201) {

            if (data != null && data.getData() != null) {


                // Each delivery builds a new sheet. The pick callback stores the row code in
                // ticketType.
                fragment. uploadCallback = new BottomSheetHelper<>(
                        fragment.requireContext(),
                        (view, row, position) -> {

                            fragment. binding.inputComponent.setInputText(row.getTitle());
                            // The row code is the type id set in the loop below, so ticketType
                            // holds the selected type's id.
                            fragment. ticketType = row.getCode();
                        });

                // The sheet is shown before its rows exist. Rows are supplied afterwards through
                // the adapter.
                fragment.uploadCallback.showChargeSheet(
                        fragment. requireActivity(),
                        fragment.  binding.container,
                        null,
                        fragment. getString(R.string.type_request));

                fragment.uploadCallback.showDialog();

                ArrayList<RowsSheetModel<Object>> adapterList = new ArrayList();

                // Each type maps to one row, with its title as the label and its id as the code.
                // An empty list gives an empty sheet.
                for (TicketType type : data.getData()) {

                    adapterList.add(new RowsSheetModel.Builder()
                            .setTitle(type.getTitle())
                            .setCode(type.getId()).build());
                }

                fragment.uploadCallback.adapter.setRows(adapterList);
            }
        } else {
            // Errors are shown only for non-success statuses.
            if (errors != null && errors.size() > 0) {

                ApplicationC.showSnackbar(fragment. requireActivity(), null, errors.get(0).getDetailLocale());
            }
        }
    }
}

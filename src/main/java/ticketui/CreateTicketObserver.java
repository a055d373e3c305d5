/*
 * Handles the result of a create-ticket request for SendTicketFragment. Each delivery first
 * re-enables the send button. On content with status 200 or 201, it navigates back to the ticket
 * list and shows a success snackbar. Otherwise it shows the first server error, if there is one.
 */
package ticketui;

import androidx.lifecycle.Observer;

import app.response.Event;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.profile.ticket.create.CreateTicketResponse;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.profile.ticket.SendTicketFragment;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.List;

public class CreateTicketObserver implements Observer {
    public final SendTicketFragment fragment;
    public CreateTicketObserver(SendTicketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        Event event = (Event) obj;
        // The button is reset before any check, so it becomes clickable again whether the request
        // succeeded, failed or carried no content.
        fragment.binding.sendButton.setLoading(false);
        fragment.binding.sendButton.setClickable(true);
        Integer status = event.status;
        List<ErrorsModel> errors = event.errors;

        // When this is null, the else branch below runs, and only the error list is shown.
        CreateTicketResponse data = (CreateTicketResponse) event.getContentIfNotHandled();

        if (data != null && data.getData() != null) {
            // The navigation and toolbar work needs the view binding, so that work is skipped when
            // the binding is null.
            if (fragment.binding != null) {
                fragment.toolbar.setLoading(false);

                // Only 200 and 201 count as success. Any other status, even with data present,
                // falls through to the error snackbar.
                if (status == 200 || status == 201) {

                    ViewUtils.navigate(
                            fragment.getView(),
                            R.id.sendTicketFragment,
                            R.id.ticketFrg);
                    ApplicationC.showSnackbar(fragment.requireActivity(), null, fragment.getString(R.string.action_suc));
                } else {

                    // Only the first error's localized detail is shown. Further errors are
                    // ignored.
                    if (errors != null && errors.size() > 0) {

                        ApplicationC.showSnackbar(fragment.requireActivity(), null, errors.get(0).getDetailLocale());
                    }
                }
            }
        }else{
            if (errors != null && errors.size() > 0) {

                ApplicationC.showSnackbar(fragment.requireActivity(), null, errors.get(0).getDetailLocale());
            }
        }
    }

}

/*
 * Handles each attachment-upload response for SendTicketFragment and drives the send flow. A
 * successful upload with a non-zero size is added to attachments and marked complete in the
 * adapter. The ticket is then created if no files are pending, or the next upload starts. A zero
 * size creates the ticket with no attachments. A failed status shows the event message.
 */
package ticketui;

import androidx.lifecycle.Observer;

import app.response.Event;
import app.adapter.FileListAdapter;

import ir.normevia.idpay.services.model.FileModel;
import ir.normevia.idpay.services.model.profile.profileV2.media.UploadMediaV2;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.profile.ticket.SendTicketFragment;

public class UploadMediaObserver implements Observer {
    public final SendTicketFragment fragment;
    public UploadMediaObserver(SendTicketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        Event event = (Event) obj;
        Integer status = event.status;
        // Failures show the event's message, not the errors list used by the other observers.
        String errorMessage = event.message;

        UploadMediaV2 data = (UploadMediaV2) event.getContentIfNotHandled();

        // With no content or no binding, the toolbar loader is left unchanged.
        if (data != null && fragment.binding != null) {
            fragment.toolbar.setLoading(false);

            if (status == 200 || status == 201) {

                // A size of 0 is treated as no uploaded file, and the ticket is created with null
                // attachments.
                if (data.getData().getSize() > 0) {

                    FileModel file = new FileModel(
                            data.getData().getId(),
                            data.getData().getName(),
                            data.getData().getType().getTitle());
                    file.setUploadedComplete(true);
                    file.setFileSize(data.getData().getSize());
                    file.setMime(data.getData().getMime());

                    fragment.attachments.add(file);
                    FileListAdapter attachmentAdapter = fragment.attachmentAdapter;
                    // Adapter entries are matched by name, ignoring case, so every entry with the
                    // same name is marked uploaded.
                    for (int i=0;i<attachmentAdapter.allFiles.size();i++){
                        if (attachmentAdapter.allFiles.get(i).getName().equalsIgnoreCase(file.getName())){
                            file.setUploadedComplete(true);
                            attachmentAdapter.allFiles.get(i).setUploadedComplete(true);
                        }
                    }
                    // Each upload response comes back here, so uploads chain one after another
                    // until getPendingFiles is empty. Then the collected attachments are sent with
                    // the ticket.
                    if (fragment.attachmentAdapter.getPendingFiles().size() == 0) {
                        fragment.createTicket(fragment.attachments);
                    } else {
                        fragment.uploadAttachment();
                    }
                } else {
                    fragment.createTicket(null);

                }
            } else {

                ApplicationC.showSnackbar(fragment.requireActivity(), null, errorMessage);
            }
        }
    }


}

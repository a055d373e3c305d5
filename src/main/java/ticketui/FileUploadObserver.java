/*
 * Observes an upload result for ChatTicketFrg and turns it into a message send. With a 200 or 201
 * code, a positive data size sends one attachment built from the uploaded file's id, name, size
 * and MIME type. A size of 0 or less sends with null attachments. Other codes show the event's
 * message in a snackbar.
 */
package ticketui;

import androidx.lifecycle.Observer;

import app.response.Event;

import ir.normevia.idpay.services.model.profile.profileV2.media.UploadMediaV2;
import ir.normevia.idpay.services.model.profile.ticket.FileUploadAttachment;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.profile.ticket.ChatTicketFrg;

import java.util.ArrayList;

public class FileUploadObserver implements Observer {

    public final ChatTicketFrg fragment;

    public FileUploadObserver(ChatTicketFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        Event response = (Event) o;
        Integer responseCode = response.status;
        String message = response.message;
        UploadMediaV2 responseUpload = (UploadMediaV2) response.getContentIfNotHandled();
        if (responseUpload != null){
            // When binding is null, nothing is shown or sent, even though the content has already
            // been read.
            if (fragment.binding != null) {
                fragment.toolbar.setLoading(false);
                if (responseCode == 200 || responseCode == 201) {
                    // For example, a reported size of 2048 becomes an attachment whose size field
                    // is the string "2048", while a size of 0 sends null instead.
                    if (responseUpload.getData().getSize() > 0L) {
                        ArrayList<FileUploadAttachment> files = new ArrayList<>();
                        files.add(new FileUploadAttachment(responseUpload.getData().getId(),
                                responseUpload.getData().getName(),
                                responseUpload.getData().getSize() + "",
                                responseUpload.getData().getMime()));
                        fragment.sendMessage(files);
                    } else {
                        fragment.sendMessage(null);
                    }
                } else {
                    ApplicationC.showSnackbar(fragment.requireActivity(), null, message);
                }
            }
        }
    }
}

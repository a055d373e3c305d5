/*
 * Receives the outcome of a file write for ChatTicketFrg. Both outcomes stop the toolbar loading.
 * On success with is_write set, the file at downloadDir plus fileName is shown in the avatar when
 * the stored MIME type mentions image, and is opened otherwise.
 */
package ticketui;

import android.content.Intent;
import android.net.Uri;

import app.dao.CodeReceiver;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ui.fragment.profile.ticket.ChatTicketFrg;
import ir.normevia.idpay.view.util.FileUtil;

import java.io.File;

public class FilePickerCallback implements CodeReceiver.CodeListener {

    public final ChatTicketFrg fragment;
    public final String mimeType;

    public FilePickerCallback(ChatTicketFrg fragment, String mimeType) {
        this.fragment = fragment;
        this.mimeType = mimeType;
    }

    @Override
    public void handleSuccess(Intent intent) {
        fragment.toolbar.setLoading(false);
        boolean isWrite = intent.getBooleanExtra("is_write", false);
        if (isWrite) {
            // Matches any MIME type containing image, such as image/png. The path is a plain
            // concatenation of downloadDir and fileName, so downloadDir must end with a separator.
            if (mimeType.contains("image")) {
                fragment.avatarView.getAvatar()
                        .setImageURI(Uri.fromFile(new File(fragment.downloadDir + fragment.fileName)));
            } else {
                FileUtil.openFile(fragment.requireActivity(),
                        new File(fragment.downloadDir + fragment.fileName));
                // After the file is opened, the preview icon is switched to the open-folder
                // drawable.
                fragment.imageView.setImageResource(R.drawable.ic_folder_open);
            }
        }
    }

    @Override
    public void handleFailure(Intent intent) {
        fragment.toolbar.setLoading(false);
    }
}

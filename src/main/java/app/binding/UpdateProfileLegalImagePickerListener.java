/*
 * Handles an image-request result for the legal-profile update fragment: only when the intent's
 * is_write extra is true does it set the fragment's downloadedFile to the first image's name under
 * imageDirectory and show that file in the avatar. A failure result does nothing.
 */
package app.binding;

import android.content.Intent;
import android.net.Uri;

import app.dao.CodeReceiver;
import ir.normevia.idpay.services.model.LogoDetail;
import ir.normevia.idpay.view.ui.fragment.profile.account.UpdateProfileLegalFrg;

import java.io.File;

public class UpdateProfileLegalImagePickerListener implements CodeReceiver.CodeListener {

    public final UpdateProfileLegalFrg fragment;
    public final String imageDirectory;

    public UpdateProfileLegalImagePickerListener(UpdateProfileLegalFrg fragment, String imageDirectory) {
        this.fragment = fragment;
        this.imageDirectory = imageDirectory;
    }

    @Override
    public void handleSuccess(Intent data) {
        if (data.getBooleanExtra("is_write", false)) {
            try {
                // Plain concatenation: directory "/img/" and name "a.png" give "/img/a.png", so
                // the directory needs its trailing separator.
                fragment.downloadedFile = new File(imageDirectory +
                        ((LogoDetail) fragment.profileModel.getImage().get(0)).getName());
                fragment.binding.avatarView.getAvatar()
                        .setImageURI(Uri.fromFile(fragment.downloadedFile));
            } catch (Exception e) {
                // Errors are only printed, leaving the avatar unchanged.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void handleFailure(Intent data) {
        // Nothing to do when the image could not be obtained.
    }
}

/*
 * Shows a cancelable password dialog with no title bar, hands its submit button to
 * PasswordSubmitListener together with the callback, and returns the dialog so the caller can
 * dismiss it.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import app.callbacks4.ResultCallback;

import ir.normevia.idpay.R;

public class PasswordDialogFactory {

    public static Dialog showPasswordDialog(Activity activity, ResultCallback callback) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_insert_pass);
        dialog.setCancelable(Boolean.TRUE);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // The window's current attributes are copied before show, and only width and height are
        // changed to WRAP_CONTENT.
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        AppCompatEditText edPass1 = dialog.findViewById(R.id.ed_pass);

        AppCompatButton btnSubmit = dialog.findViewById(R.id.btn_continuation);
        btnSubmit.setOnClickListener(new PasswordSubmitListener(edPass1, callback, dialog, activity));
        dialog.show();
        // Applied after show, so the already-displayed window is resized to wrap its content in
        // both directions.
        dialog.getWindow().setAttributes(lp);
        return dialog;
    }
}

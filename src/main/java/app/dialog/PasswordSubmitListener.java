/*
 * Submit handler for the password dialog. Input of six or more characters is passed on, as the
 * EditText itself, to the callback and the dialog closes; shorter input shows a snackbar and
 * leaves the dialog open.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.callbacks4.ResultCallback;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ApplicationC;

public final class PasswordSubmitListener implements View.OnClickListener {
    public final AppCompatEditText input;
    public final ResultCallback callback;
    public final Dialog dialog;
    public final Activity activity;

    public PasswordSubmitListener(AppCompatEditText input, ResultCallback callback, Dialog dialog, Activity activity) {
        this.input = input;
        this.callback = callback;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AppCompatEditText input = this.input;
        ResultCallback callback = this.callback;
        Dialog dialog = this.dialog;
        Activity activity = this.activity;

        // The check is length > 5, so "12345" is rejected and "123456" accepted; the callback runs
        // before dismiss, while the field is still on screen.
        if (input.getText().toString().length() > 5) {
            callback.onResult(input);
            dialog.dismiss();
        } else {
            ApplicationC.showSnackbar(activity, null, activity.getString(R.string.field_latter_five_char));
        }
    }
}

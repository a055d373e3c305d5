/*
 * Text watcher for the digit that completes entry: typing refreshes the resend button and submits
 * the code at once, and clearing the field moves focus back to digit3.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import ir.normevia.idpay.view.ui.fragment.OtpFragment;

public class OtpCompletionWatcher implements TextWatcher {

    public final OtpFragment fragment;

    public OtpCompletionWatcher(OtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > 0) {
            // The button state is updated before submitOtp runs, so it already reflects the full
            // code during submission.
            fragment.setButtonState(fragment.resendButton, OtpFragment.isOtpComplete(fragment));
            fragment.submitOtp();
        } else if (s.length() < 1) {
            fragment.digit3.requestFocus();
            fragment.setButtonState(fragment.resendButton, OtpFragment.isOtpComplete(fragment));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
    }

    @Override
    public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
    }
}

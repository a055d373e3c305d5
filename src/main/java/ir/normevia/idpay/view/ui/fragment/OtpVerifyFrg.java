/*
 * Runs a four-digit OTP entry screen driven by a CallbackModel and an OtpResponseModel taken from
 * the arguments. onCreate reads both models. onViewCreated binds the digit fields, attaches a
 * watcher to each one, sets the help text and back action, and starts a countdown. When a callback
 * model came without response data, onViewCreated calls its refresh. When the countdown ends, the
 * fields are disabled and the screen switches to offering a resend.
 */
package ir.normevia.idpay.view.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.OtpVerifyBinding;
import app.listeners.NavClickListener;
import app.listeners.OtpVerifyFocusWatcherA;
import app.listeners.OtpVerifyFocusWatcherB;
import app.listeners.OtpVerifyFocusWatcherC;
import app.listeners.OtpVerifyFragmentBase;
import app.listeners.OtpVerifyTextWatcher;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.CallbackModel;
import ir.normevia.idpay.services.model.business.otp.OtpResponseModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.OtpViewModel;
import ir.normevia.idpay.viewmodel.ViewModelUserArea;

public class OtpVerifyFrg extends OtpVerifyFragmentBase {

    public final static int DEFAULT_INT = 0;

    public OtpVerifyBinding binding;
    public CVButtonContinuation resendButton;
    public AppCompatEditText digit1;
    public AppCompatEditText digit2;
    public AppCompatEditText digit3;
    public AppCompatEditText digit4;
    public TextView timerText;
    public TextView textHelp;
    /**
     * Read from the "callback" argument. Its getCallbackM1().refresh() runs in onViewCreated only
     * when no response data was passed.
     */
    public CallbackModel callbackModel;
    public String strN1;
    public String strN2;
    public String strN3;
    public String strN4;
    public String strFullName;
    /**
     * Set to true by the countdown's onFinish.
     */
    public boolean canResend;
    public Group timerGroup;
    /**
     * Read from the "data" argument. When present, it keeps onViewCreated from calling refresh.
     */
    public OtpResponseModel responseModel = null;
    /**
     * Kept so onDestroyView can cancel and clear the running countdown.
     */
    private CountDownTimer countDownTimer;

    /**
     * Enabled gives the blue shape and a clickable button, disabled gives the gray shape and no
     * clicks.
     */
    public static void setButtonState(OtpVerifyFrg frg, CVButtonContinuation button, boolean enabled) {
        if (enabled) {
            button.setBackgroundPanel(R.drawable.btn_shape_blue);
            button.setEnabled(true);
        } else {
            button.setBackgroundPanel(R.drawable.btn_shape_gray);
            button.setEnabled(false);
        }
    }

    /**
     * True only when all four digit strings are non-null and non-empty. For example, a null strN3
     * returns false at once, and an empty strN4 fails the last check.
     */
    public static boolean isOtpComplete(OtpVerifyFrg frg) {
        String str = frg.strN1;
        boolean allSet = str != null && frg.strN2 != null && frg.strN3 != null && frg.strN4 != null;
        boolean complete = false;
        if (allSet) {
            str = frg.strN1;
            if (str.length() > 0) {
                str = frg.strN2;
                if (str.length() > 0) {
                    str = frg.strN3;
                    if (str.length() > 0) {
                        str = frg.strN4;
                        if (str.length() > 0) {
                            complete = true;
                        }
                    }
                }
            }

            return complete;
        } else {
            return false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            // getParcelable yields null for a missing key, so either model can stay null after
            // this.
            this.callbackModel = arguments.getParcelable("callback");
            this.responseModel = arguments.getParcelable("data");
        }

    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = OtpVerifyBinding.inflate(inflater, container, false);

        OtpViewModel model = new ViewModelProvider(this).get(OtpViewModel.class);
        ViewModelUserArea area = new ViewModelProvider(this).get(ViewModelUserArea.class);

        return binding.getRoot();

    }

    @Override
    public void onDestroyView() {
        // The timer is cancelled and cleared before super.onDestroyView and before the binding is
        // dropped, so onTick and onFinish never reach released views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.setFragment(this);

        ApplicationC.getToken(requireContext()).getAccessToken();
        resendButton = binding.btnContinue;
        timerText = binding.txtFirst;
        textHelp = binding.txtSecond;
        digit1 = binding.edtFirst;
        digit2 = binding.edtSecond;
        digit3 = binding.edtThird;
        digit4 = binding.edtFourth;
        timerGroup = binding.groupFirst;

        digit1.setTransformationMethod(new PlainTextTransformation());
        digit2.setTransformationMethod(new PlainTextTransformation());
        digit3.setTransformationMethod(new PlainTextTransformation());
        digit4.setTransformationMethod(new PlainTextTransformation());

        // Each digit field gets its own watcher class, and each watcher is given this fragment.
        digit1.addTextChangedListener(new OtpVerifyTextWatcher(this));
        digit2.addTextChangedListener(new OtpVerifyFocusWatcherA(this));
        digit3.addTextChangedListener(new OtpVerifyFocusWatcherB(this));
        digit4.addTextChangedListener(new OtpVerifyFocusWatcherC(this));

        this.textHelp.setText(ViewUtils.getHelpText(requireContext(), null));

        // The toolbar back view uses the shared NavClickListener.OTP_VERIFY listener.
        binding.toolbar.getBack().setOnClickListener(NavClickListener.OTP_VERIFY);

        CallbackModel model;
        model = callbackModel;

        // Refresh runs only when a callback model was passed and no response data came with it.
        if (model != null && responseModel == null) {
            model.getCallbackM1().refresh();
        }

        startCountdown(120, timerText);

    }

    public void startCountdown(int minute, TextView timerText) {
        // The duration is minute * 1000 + 1000 milliseconds, so the 120 from onViewCreated gives
        // 121000 ms, and the first tick shows about 02:01.
        long seconds = (long) (minute * 1000 + 1000);
        countDownTimer = new CountDownTimer(seconds, 1000L) {
            @Override
            @SuppressLint("SetTextI18n")
            public void onFinish() {
                // On finish the timer group is hidden, resendButton becomes an enabled resend
                // button and the digit fields are disabled. The help text then reports that time
                // is up, and canResend is set.
                timerGroup.setVisibility(View.GONE);
                resendButton.setText(getResources().getString(R.string.resend_code));
                setButtonState(OtpVerifyFrg.this, resendButton, true);
                digit1.setEnabled(false);
                digit2.setEnabled(false);
                digit3.setEnabled(false);
                digit4.setEnabled(false);
                textHelp.setText(getString(R.string.finish_time) + "\n" + getString(R.string.click_resend));
                canResend = true;

            }

            @Override
            @SuppressLint({"DefaultLocale", "SetTextI18n"})
            public void onTick(long millisUntilFinished) {
                // For example, 59900 ms gives 59 s, so 0 minutes and 59 seconds, shown as 00:59.
                int second = (int) (millisUntilFinished / 1000L);
                int min = second / 60;
                second %= 60;
                timerText.setText(String.format("%02d", min) + ":" + String.format("%02d", second));
            }
        };
        countDownTimer.start();
    }

    // Shows the typed digits instead of masking them
    private class PlainTextTransformation
            extends PasswordTransformationMethod {
        @Override
        public CharSequence
        getTransformation(CharSequence charSequence, View view) {
            return charSequence;
        }
    }

}

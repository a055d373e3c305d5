/*
 * Shows a screen that requests a one-time code for the phone, type and id passed in the arguments
 * and lets the user enter it in four single-character boxes. When the view is created, a code
 * request is sent and a countdown starts. When the countdown ends, the boxes are disabled and the
 * continue button switches to offering a resend. The per-box text watchers and the request
 * observer are each built with this fragment. The digit fields strN1 to strN4 are what
 * allDigitsFilled checks.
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

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.OtpVerifyOldBinding;
import app.listeners.DigitWatcherFour;
import app.listeners.DigitWatcherThree;
import app.listeners.NavigationClickListener;
import app.listeners.OtpFocusWatcher;
import app.listeners.OtpTextWatcher;
import app.listeners.OtpVerifyOldFragmentBase;
import app.listeners.RequestObserver;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.OtpViewModel;
import ir.normevia.idpay.viewmodel.ViewModelUserArea;

import java.util.HashMap;

import maps.MapFactory;

public class OtpVerifyOldFrg extends OtpVerifyOldFragmentBase {
    public static final int REQUEST_CODE = 0;

    /**
     * phone, type and bundleId come from the arguments in onCreate. authHeader is built in
     * onViewCreated and must be set before sendOtp runs.
     */
    public String authHeader, phone, type, bundleId, strFullName;
    /**
     * Passed as the second constructor argument of the RequestObserver that sendOtp registers.
     */
    public static final int INITIAL_VALUE = 0;
    /**
     * The text of each digit box, null until assigned. allDigitsFilled treats null and empty the
     * same way.
     */
    public String strN1, strN2, strN3, strN4;
    public OtpVerifyOldBinding binding;
    public OtpViewModel otpViewModel;
    public CVButtonContinuation continueButton;
    public AppCompatEditText digitBox1, digitBox2, digitBox3, digitBox4;
    /**
     * Set to true by the countdown's onFinish. Nothing in this class sets it back to false.
     */
    public boolean timeExpired;
    public Group timerGroup;
    public TextView countdownView, textHelp;
    /**
     * Kept so that onDestroyView can cancel the running countdown.
     */
    private CountDownTimer countDownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If there is no arguments bundle, these fields stay null and sendOtp sends nulls. If the
        // bundle exists, each missing key falls back to "0".
        if (getArguments()!=null){
            phone = getArguments().getString("phone","0");
            type = getArguments().getString("type","0");
            bundleId = getArguments().getString("id","0");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = OtpVerifyOldBinding.inflate(inflater,container,false);
        // Scoped to this fragment, so the same OtpViewModel instance is returned across
        // configuration changes.
        otpViewModel = new ViewModelProvider(this).get(OtpViewModel.class);
        ViewModelUserArea userArea = new ViewModelProvider(this).get(ViewModelUserArea.class);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops any pending onTick or onFinish. Those callbacks write to views of the
        // destroyed layout and call getContext().
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Releases the view hierarchy. Any later use of binding before the next onCreateView
        // throws a NullPointerException.
        binding=null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setFragment(this);
        // Produces a header of the form "Bearer <access token>". It has to be assigned before the
        // sendOtp call below, which puts it on the request.
        authHeader = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();
        continueButton = binding.continueButton;
        countdownView = binding.labelTimer;
        textHelp = binding.labelResend;
        digitBox1 = binding.otpInput1;
        digitBox2 = binding.otpInput2;
        digitBox3 = binding.otpInput3;
        digitBox4 = binding.otpInput4;
        timerGroup = binding.groupFirst;
        // Each box gets its own instance. The constructor argument is ignored.
        digitBox1.setTransformationMethod(new PlainTextTransformation(null));
        digitBox2.setTransformationMethod(new PlainTextTransformation(null));
        digitBox3.setTransformationMethod(new PlainTextTransformation(null));
        digitBox4.setTransformationMethod(new PlainTextTransformation(null));
        // Each of the four boxes gets a different watcher class, and each watcher is constructed
        // with this fragment.
        digitBox1.addTextChangedListener(new OtpTextWatcher(this));
        digitBox2.addTextChangedListener(new OtpFocusWatcher(this));
        digitBox3.addTextChangedListener(new DigitWatcherThree(this));
        digitBox4.addTextChangedListener(new DigitWatcherFour(this));
        textHelp.setText(ViewUtils.getTypeLabel(requireContext(),type));
        binding.toolbar.getBack().setOnClickListener(NavigationClickListener.NAVIGATE_UP);
        // The request is sent before the countdown starts. Both run again every time the view is
        // recreated, for example when the fragment comes back from the back stack.
        sendOtp(bundleId,phone,type);
        // Two minutes. startCountdown turns this into a 121000 ms timer.
        startCountdown(120, countdownView);
    }

    public final void sendOtp(String bundleId,String phone,String type) {
        // The body holds the keys type, phone_number and id. For example, type "0", phone "0912"
        // and id "7" give {type=0, phone_number=0912, id=7}.
        HashMap<String, Object> body = MapFactory.of("type",type,"phone_number",phone);
        body.put("id",bundleId);
        // The LiveData is observed with the activity as lifecycle owner. The observer therefore
        // stays registered until the activity is destroyed, and each call adds another one.
        otpViewModel.fetchOtp("api/app/v1/otp/send",authHeader,body).observe(requireActivity(),new RequestObserver(this, INITIAL_VALUE));
    }

    /**
     * Every one of the four strings must be non-null and non-empty. For example, "1", "2", "", "4"
     * returns false.
     */
    public static boolean allDigitsFilled(OtpVerifyOldFrg fragment) {
        return fragment.strN1 != null && fragment.strN2 != null
                && fragment.strN3 != null && fragment.strN4 != null
                && fragment.strN1.length() > 0 && fragment.strN2.length() > 0
                && fragment.strN3.length() > 0 && fragment.strN4.length() > 0;
    }

    // Leaves resend mode: the help text and the countdown show again and a new code is requested
    public void updateViews(TextView help, TextView countdown, Group timer) {
        help.setText(ViewUtils.getTypeLabel(requireContext(), type));
        // Makes the countdown group visible again after onFinish hid it with GONE.
        timer.setVisibility(View.VISIBLE);
        sendOtp(bundleId, phone, type);
    }

    // Keeps the entered digits visible instead of masking them
    public class PlainTextTransformation extends PasswordTransformationMethod {
        public PlainTextTransformation(Object toIn) {
        }
        @Override
        public CharSequence getTransformation(CharSequence charSequence, View view) {
            // Returns the input unchanged, so the masking of the PasswordTransformationMethod base
            // class never applies.
            return charSequence;
        }
    }

    // Counts down to zero, then locks the inputs and offers to resend the code
    public void startCountdown(int countdownSeconds, TextView countdownView) {
        // The timer runs one second longer than countdownSeconds and ticks once per second. With
        // 120 that is 121000 ms.
        countDownTimer = new CountDownTimer((countdownSeconds * 1000) + 1000, 1000) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onFinish() {
                timerGroup.setVisibility(View.GONE);
                continueButton.setText(getContext().getString(R.string.resend_code));
                // Enables the button and turns it blue so the user can tap it to resend.
                updateContinueButton(OtpVerifyOldFrg.this,continueButton, true);
                digitBox1.setEnabled(false);
                digitBox2.setEnabled(false);
                digitBox3.setEnabled(false);
                digitBox4.setEnabled(false);
                textHelp.setText(getString(R.string.finish_time) + "\n" + getString(R.string.click_resend));
                timeExpired = true;
            }
            @SuppressLint({"DefaultLocale", "SetTextI18n"})
            @Override
            public void onTick(long millisUntilFinished) {
                // Milliseconds are truncated to whole seconds. For example, 75400 ms gives 75 s,
                // which is 1 minute and 15 seconds.
                int time = (int) (millisUntilFinished / 1000);
                int minutes = time / 60;
                int seconds = time % 60;
                // Both parts are zero-padded to two digits, so 75 s shows as "01:15".
                String timeString = String.format("%02d", minutes) + ":" +
                        String.format("%02d", seconds);
                countdownView.setText(timeString);
            }
        }.start();
    }

    /**
     * Background and enabled state always change together: blue and enabled, or gray and disabled.
     */
    public static void updateContinueButton(OtpVerifyOldFrg fragment,CVButtonContinuation button, boolean enabled) {
        if (enabled) {
            button.setBackgroundPanel(R.drawable.btn_shape_blue);
            button.setEnabled(true);
        } else {
            button.setBackgroundPanel(R.drawable.btn_shape_gray);
            button.setEnabled(false);
        }
    }
}

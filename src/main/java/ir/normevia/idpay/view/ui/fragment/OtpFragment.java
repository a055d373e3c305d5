/*
 * Runs the four-digit OTP screen for a phone number passed in the arguments. onCreate registers an
 * SMS user-consent receiver on the activity when Google Play Services is available. onViewCreated
 * wires the digit fields, their watchers and a countdown, and an SMS delivered to onActivityResult
 * fills the digits. submitOtp picks one of three paths: request a new code once the countdown has
 * ended, verify the code with a register request for a new user, or exchange the code for a token
 * through requestToken. The consent receiver registered in onCreate is unregistered in onDestroy,
 * and the countdown is cancelled in onDestroyView.
 */
package ir.normevia.idpay.view.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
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
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.material.textfield.TextInputLayout;

import adapters.TextBindingAdapter;

import app.dao.ApiService;
import app.dao.SmsConsentReceiver;
import app.dao.SmsRetrieverReceiver;
import app.databinding.OtpBinding;
import io.reactivex.disposables.CompositeDisposable;
import app.listeners.FragmentResponseObserver;
import app.listeners.ObserverDispatcher;
import app.listeners.OtpBackspaceWatcher;
import app.listeners.OtpCompletionWatcher;
import app.listeners.OtpFocusWatcher2;
import app.listeners.OtpFragmentBase;
import app.listeners.OtpFragmentCallback;
import app.listeners.OtpFragmentTextWatcher;
import app.listeners.OtpIntentListener;
import app.listeners.OtpNavigationWatcher;
import app.listeners.TransactionResponseObserver;
import retrofit2.Response;
import io.reactivex.Single;
import io.reactivex.Scheduler;
import app.response.TokenCallback;
import app.response.VerifyCallback;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.LogData;
import ir.normevia.idpay.services.model.profile.ModelToken;
import ir.normevia.idpay.services.model.profile.ModelVerify;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.ViewModelUserArea;

import java.util.HashMap;

public class OtpFragment extends OtpFragmentBase {

    public final static int DEFAULT_INT = 0;
    /**
     * onActivityResult must see this request code before it reads an SMS from the result intent.
     */
    public int smsRequestCode = 2;
    public OtpBinding binding;
    public ViewModelUserArea viewModel;
    public CVButtonContinuation submitButton;
    public CVButtonContinuation resendButton;
    public AppCompatEditText digit1;
    public AppCompatEditText digit2;
    public AppCompatEditText digit3;
    public AppCompatEditText digit4;
    public TextView timerText;
    public TextView textHelp;
    public String phone;
    public String isNewUser;

    public String verifyMethod;
    public String code;
    /**
     * These hold the text of digit fields one to four. isOtpComplete checks them, and submitOtp
     * and requestToken join them in this order into code.
     */
    public String strN1;
    public String strN2;
    public String strN3;
    public String strN4;
    /**
     * Becomes true when the countdown finishes, which switches submitOtp from sending the typed
     * code to requesting a new one.
     */
    public boolean canResend;
    public Group consentGroup;
    public Group helpGroup;
    public Group timerGroup;
    public TextInputLayout codeLayout;
    /**
     * requestToken sends this instead of the typed digits whenever it is given a full name.
     */
    public String pendingCode;
    public String strFullName;
    public String pin;
    public SmsRetrieverReceiver smsReceiver;
    public SmsConsentReceiver smsConsentReceiver;
    /**
     * Kept so onDestroyView can cancel the running countdown.
     */
    private CountDownTimer countDownTimer;

    /**
     * Returns true only when all four digit strings are non-null and non-empty. Any null returns
     * false before a length is read, and "1", "2", "", "4" fails at the third length check.
     */
    public static boolean isOtpComplete(OtpFragment fragment) {
        String value = fragment.strN1;
        boolean allSet = value != null && fragment.strN2 != null && fragment.strN3 != null && fragment.strN4 != null;
        boolean complete = false;
        if (allSet) {
            value = fragment.strN1;
            if (value.length() > 0) {
                value = fragment.strN2;
                if (value.length() > 0) {
                    value = fragment.strN3;
                    if (value.length() > 0) {
                        value = fragment.strN4;
                        if (value.length() > 0) {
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

    /**
     * Keeps the background and the enabled state in step: enabled gives the blue shape and a
     * clickable button, disabled gives the gray shape and no clicks.
     */
    public final void setButtonState(CVButtonContinuation button, boolean enabled) {
        if (enabled) {
            button.setBackgroundPanel(R.drawable.btn_shape_blue);
            button.setEnabled(true);
        } else {
            button.setBackgroundPanel(R.drawable.btn_shape_gray);
            button.setEnabled(false);
        }
    }

    /**
     * Creates the SMS retriever receiver with an OtpFragmentCallback listener only when the Play
     * Store package is installed and enabled. If any other exception is thrown in the outer block,
     * the catch prints it and still creates the receiver and listener.
     */
    public final void registerSmsRetriever() {
        try {
            PackageManager packageManager;
            packageManager = getContext().getPackageManager();
            boolean appPackName = false;
            try {
                // A missing Play Store package is caught here and leaves the flag false, so no
                // receiver is created and the outer catch is not reached.
                appPackName = packageManager.getApplicationInfo("com.android.vending", 0).enabled;
            } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                // Play Store is not installed
            }
            if (appPackName) {
                final IntentFilter filter;
                filter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
                smsReceiver = new SmsRetrieverReceiver();
                smsReceiver.listener = new OtpFragmentCallback(this);
            }
        } catch (Exception e) {
            e.printStackTrace();

            IntentFilter filter1;

            filter1 = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
            smsReceiver = new SmsRetrieverReceiver();
            smsReceiver.listener = new OtpFragmentCallback(this);
        }
    }

    /**
     * Exchanges an OTP for a token at oauth2/token. A null name sends the typed digits and shows
     * loading on resendButton. A non-null name adds full_name, sends pendingCode and shows loading
     * on the binding's cancel button.
     */
    public final void requestToken(String name, int digitCount) {
        if (name == null) {
            ApplicationC.setContinuationLoading(resendButton, true);
        } else {
            ApplicationC.setContinuationLoading(binding.cancelButton, true);
        }

        // code is rebuilt from the four digit strings even on the named path, where pendingCode is
        // what gets sent.
        code = strN1 + strN2 + strN3 + strN4;
        ViewModelUserArea viewModel;
        LogData logData = new LogData("android", "app", "1.0.1");
        // digitCount only sets the initial capacity of the parameter map; submitOtp passes 4.
        HashMap<String, Object> params = new HashMap<>(digitCount);
        params.put("grant_type", "otp");

        params.put("username", phone);

        if (name != null) {
            TextBindingAdapter.logEvent("lenrc", null);
            params.put("full_name", name);
            params.put("code", pendingCode);
        } else {
            params.put("code", code);
            TextBindingAdapter.logEvent("rixuv", null);
        }

        params.put("log_data", logData);
        viewModel = this.viewModel;

        // Basic authorization header built from the client id and an empty secret.
        String auth = ApplicationC.basicAuthHeader("YOUR_CLIENT_ID", "");
        CompositeDisposable disposable = viewModel.verifyDisposables;
        Single<Response<ModelToken>> observable = viewModel.apiProvider.api.requestToken("oauth2/token", auth, params);
        Scheduler scheduler = io.reactivex.schedulers.Schedulers.newThread();

        // Subscription and delivery both run on new threads, so TokenCallback never runs on the
        // main thread.
        observable = observable.subscribeOn(scheduler).observeOn(scheduler);

        TokenCallback callback = new TokenCallback(viewModel);
        observable.subscribe(callback);
        // Adding the callback to verifyDisposables means disposing that composite cancels this
        // request.
        disposable.add(callback);

        ObserverDispatcher onResult = new ObserverDispatcher(this, 0);
        // Removing the earlier observers before observing again keeps repeated calls from stacking
        // several ObserverDispatcher instances on tokenLiveData.
        viewModel.tokenLiveData.removeObservers(getViewLifecycleOwner());
        viewModel.tokenLiveData.observe(getViewLifecycleOwner(), onResult);

    }

    public void startCountdown(int minute, TextView timerText) {
        // The duration is minute * 1000 + 1000 milliseconds with one-second ticks. The 120 passed
        // from onViewCreated gives 121000 ms, so the first tick shows about 02:01.
        long seconds = (long) (minute * 1000 + 1000);
        countDownTimer = new CountDownTimer(seconds, 1000L) {
            @Override
            @SuppressLint("SetTextI18n")
            public void onFinish() {
                // On finish the timer is hidden, resendButton becomes an enabled resend button and
                // the digit fields are disabled. The help text then reports that time is up, and
                // canResend is set.
                timerGroup.setVisibility(View.GONE);
                resendButton.setText(getResources().getString(R.string.resend_code));
                setButtonState(resendButton, true);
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
                // Remaining milliseconds become whole seconds and then mm:ss. For example, 75400
                // ms gives 75 s, which is 1 minute 15 seconds and shows as 01:15.
                int second = (int) (millisUntilFinished / 1000L);
                int min = second / 60;
                second %= 60;
                timerText.setText(String.format("%02d", min) + ":" + String.format("%02d", second));
            }
        };
        countDownTimer.start();
    }

    /**
     * Starts the SMS Retriever API for the activity only when the Play Store package is installed
     * and enabled. A missing package just skips the start, and any other failure is printed and
     * ignored.
     */
    public final void startSmsConsent() {
        try {
            PackageManager packageManager;
            packageManager = getContext().getPackageManager();
            boolean appPackName = false;

            try {
                appPackName = packageManager.getApplicationInfo("com.android.vending", 0).enabled;
            } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                // Play Store is not installed
            }
            if (appPackName) {
                FragmentActivity activity = requireActivity();

                SmsRetrieverClient client = SmsRetriever.getClient(activity);
                client.startSmsRetriever();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        String message;
        boolean isNullOrEmpty;
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only the request code held in smsRequestCode with RESULT_OK and a
        // non-null intent.
        if (requestCode == smsRequestCode && resultCode == Activity.RESULT_OK && data != null) {
            message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
            if (message == null) {
                return;
            }

            isNullOrEmpty = message.isEmpty();
            if (!isNullOrEmpty) {
                // The message is scanned line by line, and only the first line containing the
                // otp_helper string is used; the break stops the loop there.
                String[] split = message.split("\n");

                for (String line : split) {
                    if (line.contains(getString(R.string.otp_helper))) {
                        // The code is the text from index 6 to the end of the line, and its first
                        // four characters go into the four digit fields. The line needs at least
                        // ten characters, or the substring calls throw.
                        String extractedCode = line.substring(6, line.length());
                        if (!line.isEmpty()) {
                            pin = extractedCode;
                            digit1.setText(extractedCode.substring(0, 1));
                            digit2.setText(extractedCode.substring(1, 2));
                            digit3.setText(extractedCode.substring(2, 3));
                            digit4.setText(extractedCode.substring(3, 4));
                        }
                        break;
                    }
                }
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
            int status = availability.isGooglePlayServicesAvailable(requireActivity());
            // Status 0 is ConnectionResult.SUCCESS, so the consent receiver is created and
            // registered only when Google Play Services is available.
            if (status == 0) {
                smsConsentReceiver = new SmsConsentReceiver();
                smsConsentReceiver.listener = new OtpIntentListener(this);

                IntentFilter intentFilter;
                intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
                requireActivity().registerReceiver(smsConsentReceiver, intentFilter);

                // Passing null to startSmsUserConsent lets the consent flow match an SMS from any
                // sender.
                SmsRetrieverClient client = SmsRetriever.getClient(requireActivity());
                client.startSmsUserConsent(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Missing keys fall back to "0" for phone and method and to "true" for new. With no
        // arguments at all, the three fields stay null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            phone = bundle.getString("phone", "0");
            verifyMethod = bundle.getString("method", "0");
            isNewUser = bundle.getString("new", "true");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_otp, container, false);
        viewModel = new ViewModelProvider(this).get(ViewModelUserArea.class);
        return binding.getRoot();
    }


    @Override
    public void onStop() {
        super.onStop();
        try {
            // Any failure while unregistering is printed and swallowed, so stopping the fragment
            // goes on.
            if (smsReceiver != null) {
                FragmentActivity activity = requireActivity();
                activity.unregisterReceiver(smsReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling the countdown here keeps onTick and onFinish from touching views after the
        // binding is dropped.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Pairs with the registration in onCreate. Because it runs in onDestroy rather than
            // onStop, the consent receiver keeps listening while the fragment is only stopped.
            if (smsConsentReceiver != null) {
                requireActivity().unregisterReceiver(smsConsentReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Gives the layout's binding expressions access to this fragment.
        binding.setOtpFragment(this);

        // The field names map to differently named views: resendButton is binding.continueButton and
        // submitButton is binding.cancelButton.
        resendButton = binding.continueButton;
        submitButton = binding.cancelButton;
        timerText = binding.textViewTimerValue;
        textHelp = binding.textViewSubTitle;
        digit1 = binding.editText1;
        digit2 = binding.editText2;
        digit3 = binding.editText3;
        digit4 = binding.editText4;
        codeLayout = binding.inputLayout;
        consentGroup = binding.groupAlert;
        helpGroup = binding.groupReSendCode;
        timerGroup = binding.groupTime;

        digit1.setTransformationMethod(new PlainTextTransformation());
        digit2.setTransformationMethod(new PlainTextTransformation());
        digit3.setTransformationMethod(new PlainTextTransformation());
        digit4.setTransformationMethod(new PlainTextTransformation());

        // Each digit field gets a different watcher class, and each watcher is given this
        // fragment.
        digit1.addTextChangedListener(new OtpFocusWatcher2(this));
        digit2.addTextChangedListener(new OtpBackspaceWatcher(this));
        digit3.addTextChangedListener(new OtpNavigationWatcher(this));
        digit4.addTextChangedListener(new OtpCompletionWatcher(this));

        // submitButton, which is the binding's cancel button, starts disabled with the gray shape.
        setButtonState(submitButton, false);

        codeLayout.getEditText().addTextChangedListener(new OtpFragmentTextWatcher(this));


        // verifyMethod, read from the arguments in onCreate, selects the help text.
        this.textHelp.setText(ViewUtils.getHelpText(requireContext(), verifyMethod));

        // 120 gives a countdown of 121 seconds.
        startCountdown(120, timerText);

        try {
            GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
            int status = availability.isGooglePlayServicesAvailable(requireActivity());
            // This repeats the Play Services check from onCreate, and SMS retrieval starts and the
            // retriever receiver is created only when it passes.
            if (status == 0) {
                startSmsConsent();
                registerSmsRetriever();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void goBack() {
        requireActivity().onBackPressed();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void submitOtp() {
        // Once the countdown has ended, this asks api/wallet/v1/user/auth for a new code for
        // phone, re-enables the digit fields and restarts SMS retrieval.
        if (canResend) {
            ApplicationC.setContinuationLoading(resendButton, true);
            HashMap<String, String> params = new HashMap<>(1);
            params.put("username", phone);
            viewModel.login("api/wallet/v1/user/auth", params).observe(getViewLifecycleOwner()
                    , new FragmentResponseObserver(this, 0));

            digit1.setEnabled(true);
            digit2.setEnabled(true);
            digit3.setEnabled(true);
            digit4.setEnabled(true);

            startSmsConsent();
            registerSmsRetriever();
        } else {
            ViewUtils.hideKeyboard(requireContext(), digit1);
            // isNewUser is matched with contains, so any value holding "true" takes the register
            // path. Other users go straight to requestToken.
            if (isNewUser.contains("true")) {
                ApplicationC.setContinuationLoading(resendButton, true);
                code = strN1 + strN2 + strN3 + strN4;
                HashMap<String, String> params = new HashMap<>(3);
                params.put("type", "register");
                params.put("number", phone);
                params.put("code", code);
                ViewModelUserArea viewModel = this.viewModel;
                // The verify request is tracked in authDisposables, while requestToken uses
                // verifyDisposables.
                CompositeDisposable disposable = viewModel.authDisposables;

                Single<Response<ModelVerify>> observable = viewModel.apiProvider.api.verifyAccount("api/wallet/v1/user/verify", params);
                Scheduler scheduler = io.reactivex.schedulers.Schedulers.newThread();

                // As in requestToken, subscription and delivery both run on new threads.
                observable = observable.subscribeOn(scheduler).observeOn(scheduler);

                VerifyCallback callback = new VerifyCallback(viewModel);
                observable.subscribe(callback);
                disposable.add(callback);

                TransactionResponseObserver responseObserver1 = new TransactionResponseObserver(this, 0);
                // TransactionResponseObserver gets verifyLiveData updates for as long as the view
                // lifecycle is active.
                viewModel.verifyLiveData.observe(getViewLifecycleOwner(), responseObserver1);
            } else {
                // Existing users exchange the typed code for a token with no name, which puts
                // loading on resendButton.
                requestToken(null, 4);

            }
        }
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

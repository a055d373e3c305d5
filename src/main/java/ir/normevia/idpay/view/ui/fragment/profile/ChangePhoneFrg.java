/*
 * Runs a four-step phone number change on one screen: confirm the current number, verify its code,
 * enter the new number, and verify the new number's code. Every step posts a map with a "step"
 * value to the same "api/app/v1/user/change-username" path, using the bearer header built in
 * onViewCreated. stepViews holds the four step panels and stepLayouts the matching number holders,
 * both indexed by step. currentStep and maxStepReached track progress: markStepDone advances them,
 * label taps jump back only to steps already reached, and resetSteps returns to step 0. The last
 * two steps require verifyToken, which this class reads but never assigns; when it is null the
 * flow restarts. startTimer shows a countdown, and when it runs out the flow is also reset.
 */
package ir.normevia.idpay.view.ui.fragment.profile;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import campaign.ResultObserver;
import app.databinding.ChangePhoneBinding;
import app.prirovex.ChangePhoneHiltFragment;
import app.webservices.NavigationClickListener;
import app.response.Event;

import ir.normevia.idpay.services.model.profile.ChangePhoneModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.util.ViewAnimator;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.ChangePhoneViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Suppressed because onContinueClick and onLabelClick switch on R.id values, which lint flags as
 * case labels.
 */
@SuppressLint("NonConstantResourceId")
public class ChangePhoneFrg extends ChangePhoneHiltFragment {

    public ChangePhoneBinding binding;
    public ChangePhoneViewModel viewModel;

    /**
     * Built once in onViewCreated and reused for every request, so a token refreshed later is not
     * picked up until the view is recreated.
     */
    public String authHeader;
    /**
     * Only one timer runs at a time; it is cancelled before a new one starts and in onDestroyView.
     */
    public CountDownTimer countDownTimer;

    // label
    public AppCompatTextView numberLabel, newPhoneLabel, verifyLabel;

    /**
     * Step panels in order, where index = step number 0..3; markStepDone and the label handlers
     * rely on this order.
     */
    public final List<View> stepViews = new ArrayList<>();

    /**
     * Number holders with the same indices as stepViews; markStepDone replaces a holder's children
     * with a done icon.
     */
    public final List<RelativeLayout> stepLayouts = new ArrayList<>();

    // Edit Text
    public AppCompatEditText currentCodeField;

    public AppCompatEditText newPhoneField;

    public AppCompatEditText newCodeField;

    /**
     * Replaced with the view model's result by the first two steps; the last two steps do not
     * assign it.
     */
    public MutableLiveData<Event<ChangePhoneModel>> responseLiveData = new MutableLiveData<>();
    /**
     * maxStepReached is the furthest step opened and gates label jumps; currentStep is the step
     * whose panel is expanded.
     */
    public int maxStepReached = 0, currentStep = 0;
    public String verifyToken, phone;
    public static final int DEFAULT_FLAG = 0;
    public String pendingValue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(ChangePhoneViewModel.class);
        binding = DataBindingUtil.inflate(inflater, ir.normevia.idpay.R.layout.fragment_change_number,
                container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the countdown so onTick stops writing to a view from the destroyed hierarchy.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setFragment(this);

        ViewUtils.setupWindow(requireActivity(), true);

        authHeader = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();
        binding.toolbar.getBack().setOnClickListener(new NavigationClickListener(
                this, 5));

        // label text view
        numberLabel = binding.helperText;
        newPhoneLabel = binding.counterText;
        verifyLabel = binding.hintText;

        // Edit Text
        currentCodeField = binding.phoneInput;
        newPhoneField = binding.otpInput;
        newCodeField = binding.codeInput;

        // Add Step layout
        stepViews.clear();
        stepViews.add(binding.phoneLayout);
        stepViews.add(binding.infoLayout);
        stepViews.add(binding.codeLayout);
        stepViews.add(binding.timerLayout);

        // Step number holders
        stepLayouts.clear();
        stepLayouts.add(binding.contentRoot);
        stepLayouts.add(binding.footerLayout);
        stepLayouts.add(binding.rootHeader);
        stepLayouts.add(binding.rootFooter);

        // Initial state hides every panel without animation and shows only step 0.
        for (View view1 : stepViews)
            view1.setVisibility(View.GONE);

        stepViews.get(0).setVisibility(View.VISIBLE);
        phone = ApplicationC.getPhoneNumber(requireContext());
    }

    /**
     * Dispatches on the button id; each case sends one step of the change and sets a loading state
     * on a button first.
     */
    public void onContinueClick(View view) {
        switch (view.getId()) {
            case ir.normevia.idpay.R.id.bt_continue_current:
                ApplicationC.setContinuationLoading(binding.backButton, true);
                HashMap<String, String> map = new HashMap<>(2);
                map.put("step", "change_current");
                map.put("number", ApplicationC.getPhoneNumber(requireContext()));
                responseLiveData = viewModel.changePhone("api/app/v1/user/change-username",
                        authHeader, map);
                // Observed with the activity as owner, so this observer stays registered until the
                // activity is destroyed, not just this view.
                responseLiveData.observe(requireActivity(), new ResultObserver(this, 3));
                break;
            case ir.normevia.idpay.R.id.bt_continue_verify_ph:
                // The code needs at least 3 characters, e.g. "12" shows the err_code snackbar and
                // sends nothing.
                if (currentCodeField.getText() != null && currentCodeField.getText().length() >= 3) {
                    ApplicationC.setContinuationLoading(binding.submitButton, true);
                    HashMap<String, String> map2 = new HashMap<>(3);
                    map2.put("step", "verify_current");
                    map2.put("number", ApplicationC.getPhoneNumber(requireContext()));
                    map2.put("code", Objects.requireNonNull(currentCodeField.getText()).toString());
                    responseLiveData = viewModel.changePhone("api/app/v1/user/change-username",
                            authHeader, map2);
                } else
                    ApplicationC.showSnackbar(requireActivity(), null, getString(ir.normevia.idpay.R.string.err_code));
                break;
            case ir.normevia.idpay.R.id.bt_continue_new_ph:
                // requireNonNull throws if the field has no text object; a text that is not a
                // valid phone number shows err_phone_count instead.
                if (ViewUtils.isValidPhone(Objects.requireNonNull(newPhoneField.getText()).toString())) {
                    if (verifyToken != null) {
                        ApplicationC.setContinuationLoading(binding.nextButton, true);
                        HashMap<String, String> map3 = new HashMap<>(3);
                        map3.put("step", "add_new");
                        map3.put("number", Objects.requireNonNull(newPhoneField.getText()).toString());
                        map3.put("token", verifyToken);
                        viewModel.changePhone("api/app/v1/user/change-username",
                                authHeader, map3);
                    } else {
                        // Without verifyToken the new number cannot be submitted, so the flow
                        // returns to step 0 and asks the user to try again.
                        resetSteps();
                        ApplicationC.showSnackbar(requireActivity(), null, getString(ir.normevia.idpay.R.string.try_again));
                    }
                } else
                    ApplicationC.showSnackbar(requireActivity(), null, getString(ir.normevia.idpay.R.string.err_phone_count));
                break;
            case ir.normevia.idpay.R.id.bt_continue_verify_new:
                if (verifyToken != null) {
                    if (newCodeField.getText() != null && newCodeField.getText().length() >= 3) {
                        ApplicationC.setContinuationLoading(binding.skipButton, true);
                        HashMap<String, String> map4 = new HashMap<>(3);
                        map4.put("step", "verify_new");
                        // The number is read again from newPhoneField, so that field must still
                        // hold the number sent in the add_new step.
                        map4.put("number", Objects.requireNonNull(newPhoneField.getText()).toString());
                        map4.put("code", Objects.requireNonNull(newCodeField.getText()).toString());


                        viewModel.changePhone("api/app/v1/user/change-username",
                                authHeader, map4);
                    } else
                        ApplicationC.showSnackbar(requireActivity(), null, getString(ir.normevia.idpay.R.string.err_code));
                } else {
                    resetSteps();
                    ApplicationC.showSnackbar(requireActivity(), null, getString(ir.normevia.idpay.R.string.try_again));
                }
        }
    }

    /**
     * Each label jumps to its step only if maxStepReached has reached that step and it is not
     * already open, e.g. with maxStepReached 2 a tap on the verify_new label does nothing.
     */
    public void onLabelClick(View view) {
        switch (view.getId()) {
            case ir.normevia.idpay.R.id.tv_label_current:
                if (maxStepReached >= 0 && currentStep != 0) {
                    currentStep = 0;
                    hideAllSteps();
                    ViewAnimator.expandView(stepViews.get(0));
                }
                break;
            case ir.normevia.idpay.R.id.tv_label_verify_ph:
                if (maxStepReached >= 1 && currentStep != 1) {
                    currentStep = 1;
                    hideAllSteps();
                    ViewAnimator.expandView(stepViews.get(1));
                }
                break;
            case ir.normevia.idpay.R.id.tv_label_new_ph:
                if (maxStepReached >= 2 && currentStep != 2) {
                    currentStep = 2;
                    hideAllSteps();
                    ViewAnimator.expandView(stepViews.get(2));
                }
                break;
            case ir.normevia.idpay.R.id.tv_label_verify_new:
                if (maxStepReached >= 3 && currentStep != 3) {
                    currentStep = 3;
                    hideAllSteps();
                    ViewAnimator.expandView(stepViews.get(3));
                }
        }
    }


    @SuppressLint("SetTextI18n")
    public void startTimer(int time, TextView v) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // One extra second is added so the first tick, fired at start with just under the full
        // duration left, shows the full time: time 120 gives 121000 ms and the first display is
        // 02:00.
        countDownTimer = new CountDownTimer((time * 1000) + 1000, 1000) {
            @Override
            public void onFinish() {
                // The timer can finish after the fragment is detached; requireActivity and
                // getString would throw then, so nothing happens.
                if (getActivity() != null) {
                    ApplicationC.showSnackbar(requireActivity()
                            , null, getString(ir.normevia.idpay.R.string.finish_time_num));
                    resetSteps();
                }
            }

            @SuppressLint({"DefaultLocale", "SetTextI18n"})
            @Override
            public void onTick(long l) {
                // Whole seconds are split into minutes and seconds, e.g. l = 75500 gives 75 s,
                // which is shown as "01:15".
                int seconds = (int) (l / 1000);
                int minutes = seconds / 60;
                seconds = seconds % 60;
                v.setText(String.format("%02d", minutes) + ":" + String.format("%02d", seconds));
            }
        }.start();
    }

    /**
     * Returns to step 0 and lowers maxStepReached to 0, so labels can no longer jump forward; it
     * does nothing if step 0 is already open, and done icons already placed stay.
     */
    public final void resetSteps() {
        if (maxStepReached >= 0 && currentStep != 0) {
            currentStep = 0;
            maxStepReached  = currentStep;
            hideAllSteps();
            ViewAnimator.expandView(stepViews.get(0));
        }
    }

    /**
     * index must be 0..2, because the next panel at index + 1 is expanded and index 3 would ask
     * stepViews for element 4 and throw.
     */
    public final void markStepDone(int index) {
        // Collapse current step
        ViewAnimator.collapseView(stepViews.get(index));

        // Replace number view with done icon
        RelativeLayout layout = stepLayouts.get(index);
        // The step number inside the holder is removed and replaced by a white-tinted done icon on
        // a transparent background.
        layout.removeAllViews();
        ImageButton doneButton = new ImageButton(requireContext());
        doneButton.setImageResource(ir.normevia.idpay.R.drawable.ic_done);
        doneButton.setBackgroundColor(Color.TRANSPARENT);
        doneButton.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        layout.addView(doneButton);

        // Move to next step
        currentStep = index + 1;
        // Math.max keeps progress after a jump back, e.g. with maxStepReached 3, markStepDone(0)
        // opens step 1 but leaves maxStepReached at 3.
        maxStepReached = Math.max(maxStepReached, currentStep);
        ViewAnimator.expandView(stepViews.get(currentStep));
    }

    /**
     * Collapses every panel, including the one about to open, so callers expand their target step
     * afterwards.
     */
    public final void hideAllSteps() {
        for (View v : stepViews) {
            ViewAnimator.collapseView(v);
        }
    }
}

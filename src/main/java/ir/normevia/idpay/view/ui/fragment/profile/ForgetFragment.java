/*
 * Sets up a screen with an avatar, toolbar, phone input and continue button, using a
 * fragment-scoped BusinessViewModel. onViewCreated takes the views from the binding and copies the
 * stored phone number into phoneLogin, using an empty string when none is stored. If the stored
 * connect model has a non-null field other than CREATOR, it is passed to a ResultHandler; a
 * ClickDispatcher handles the back button. Errors on the phone input clear when it is edited.
 */
package ir.normevia.idpay.view.ui.fragment.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;

import app.hilt.fragment.ClickDispatcher;
import app.databinding.ForgetFragmentBinding;
import app.prirovex.ForgetHiltFragment;
import app.click.listener.ResultHandler;

import ir.normevia.idpay.services.model.ModelConnect;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVAvatarView;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.BusinessViewModel;

import java.lang.reflect.Field;

public class ForgetFragment extends ForgetHiltFragment {

    public static final int DEFAULT_FLAG = 0;
    /**
     * Never null after onViewCreated, because a missing or empty stored number becomes "".
     */
    public String phoneLogin;

    public ForgetFragmentBinding binding;
    public BusinessViewModel viewModel;

    public CVAvatarView avatarView;
    public CVToolbar toolbar;

    public TextInputLayout phoneInputLayout;
    public CVButtonContinuation continueButton;


    /**
     * Starts as an empty string rather than null.
     */
    public String strNational = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Scoped to this fragment, so the view model survives view recreation.
        viewModel = new ViewModelProvider(this).get(BusinessViewModel.class);
        binding = DataBindingUtil.inflate(inflater, ir.normevia.idpay.R.layout.fragment_forget, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The destroyed view hierarchy is released, so binding must not be used after this point.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Exposes this fragment to the layout's binding expressions.
        binding.setForgetFragment(this);

        avatarView = binding.avatarView;
        toolbar = binding.toolbar;
        phoneInputLayout = binding.inputLayout;
        continueButton = binding.continuationButton;
        String getPhoneNumber = ApplicationC.getPhoneNumber(getContext());
        if (getPhoneNumber == null || getPhoneNumber.isEmpty()) {
            phoneLogin = "";
        } else {
            phoneLogin = getPhoneNumber;
        }

        ModelConnect connect = ApplicationC.getSystemConnect(requireContext());
        ResultHandler resultHandler = new ResultHandler(
                this, 7);
        // The stored connect model is handed on only if at least one of its fields is set
        boolean hasConnect = false;
        // The same emptiness check as in the password screen: static CREATOR is skipped, and
        // reflection failures or a NullPointerException leave hasConnect false.
        try {
            if (connect != null) {
                for (Field field : connect.getClass().getDeclaredFields()) {
                    try {
                        field.setAccessible(true);
                        if (field.get(connect) != null && !field.getName().contains("CREATOR")) {
                            hasConnect = true;
                            break;
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
        } catch (NullPointerException e) {
            hasConnect = false;
        }
        // An empty or missing model is not passed on and produces no message, so the handler only
        // ever receives a populated model.
        if (hasConnect) {
            resultHandler.accept(connect);
        }

        toolbar.getBack().setOnClickListener(new ClickDispatcher(
                this, 6));


        ViewUtils.clearErrorOnInput(phoneInputLayout);
    }
}

/*
 * Runs the phone-number login screen. onCreateView inflates the bound layout and gets a
 * ViewModelUserArea. onViewCreated then wires the continue button and phone input, starts two
 * provider tasks, attaches click and text listeners, and shows the keyboard. It also empties the
 * injected database. The binding is only valid between onCreateView and onDestroyView.
 */
package ir.normevia.idpay.view.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.LoginBinding;
import json.DefaultProviderTask;
import json.LoginProviderTask;
import app.listeners.DefaultProvider;
import listeners.LoginClickListener;
import app.listeners.LoginFragmentBase;
import listeners.LoginProvider;
import listeners.LoginTextWatcher;
import app.support.ParcelUtils;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.repository.db.AppDB;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.ViewModelUserArea;

import javax.inject.Inject;

public class LoginFragment
        extends LoginFragmentBase {

    public final static int DEFAULT_INT = 0;

    @Inject
    public AppDB appDb;

    public LoginBinding binding;
    public ViewModelUserArea viewModel;
    public CVButtonContinuation continueButton;
    public TextInputLayout phoneLayout;
    public String phone;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false);
        // ViewModelProvider(this) scopes the model to this fragment, so it survives configuration
        // changes but is not shared with the activity or other fragments.
        viewModel = new ViewModelProvider(this).get(ViewModelUserArea.class);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the view tree be collected while the fragment lives on, so
        // binding must not be read after this point.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after onViewCreated, so continueButton is already set here, and its
        // loading state is turned off each time the fragment resumes.
        ApplicationC.setContinuationLoading(continueButton, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        binding.setFragment(this);
        // The keyboard is hidden first, and after the listeners are attached it is shown again for
        // the phone field.
        ViewUtils.setKeyboardVisible(requireActivity(), false);

        continueButton = binding.continueButton;
        phoneLayout = binding.inputLayout;

        // Both tasks get a provider built around this fragment and are started through
        // ParcelUtils.executeTask.
        ParcelUtils.executeTask(new DefaultProviderTask(new DefaultProvider(this)));
        ParcelUtils.executeTask(new LoginProviderTask(new LoginProvider(this)));


        binding.titleView.setOnClickListener(new LoginClickListener(this));

        ViewUtils.showKeyboard(requireContext(), phoneLayout.getEditText());

        // Every table is wiped whenever this view is created while the database is open. A closed
        // database is left alone.
        if (appDb.isOpen()) {
            appDb.clearAllTables();
        }

        phoneLayout.getEditText().addTextChangedListener(new LoginTextWatcher(this));

    }

}

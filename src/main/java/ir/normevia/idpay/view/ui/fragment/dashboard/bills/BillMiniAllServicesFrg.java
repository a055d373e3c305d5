/*
 * Prepares the bill id page's form once its view exists: it gets a BillsViewModel scoped to this
 * fragment alone, builds the bearer header from the stored access token, routes the continue
 * button through ClickDispatcher with code 0, and sets keyboard and error handling on both input
 * fields.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.bills;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.actions.BaseBillMiniAllServicesFrg;
import app.actions.ClickDispatcher;
import app.databinding.BillMiniServicesBinding;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.BillsViewModel;

/**
 * Bill id page of the bills main pager: the bill id and pay id are checked and sent for
 * validation when the continue button is pressed.
 */
public class BillMiniAllServicesFrg extends BaseBillMiniAllServicesFrg {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public BillMiniServicesBinding binding;
    public BillsViewModel viewModel;
    public CVButtonContinuation continueButton;
    public CVButtonContinuation loadingView;
    public String token;
    public String billId;
    public String paymentId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to this fragment, so unlike the parent's message model it is not shared with the
        // other pages.
        viewModel = new ViewModelProvider(this).get(BillsViewModel.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bill_mini_all_services, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Lets the layout's binding expressions reach this fragment.
        binding.setFragment(this);
        // Read once each time the view is created, so a token stored later is used only after the
        // view is rebuilt.
        token = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();
        // Both fields point at the same button.
        continueButton = loadingView = binding.btnContinue;
        continueButton.setOnClickListener(new ClickDispatcher(this, 0));
        ViewUtils.setupKeyboardDismiss(binding.tilFirst);
        ViewUtils.setupKeyboardDismiss(binding.tilSecond);
        ViewUtils.clearErrorOnChange(binding.tilFirst);
        ViewUtils.clearErrorOnChange(binding.tilSecond);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}

/*
 * Shows a merchant found from a QR scan and collects the amount to pay. onCreate takes the
 * MerchantDiscoveryData parcel from the arguments, and onViewCreated builds the screen from it: it
 * loads the logo, formats the merchant's amount into price, sets the title, attaches
 * QrIdpayPriceWatcher to the amount field and observes the view model's firstPartyResult. onCreate
 * must run before onViewCreated because the latter reads merchantData without its own check.
 * binding only holds a view between onCreateView and onDestroyView.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.qr;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;

import app.dialog.BottomSheetHelper;
import app.common.AppConstants;
import app.databinding.QrIdpayBinding;
import app.listeners2.ResultObserver;
import campaign.ViewClickRouter;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.qridpay.MerchantDiscoveryData;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.QrScannerViewModel;

import java.text.DecimalFormat;

import qr.base.BaseQrIdpayFragment;
import qr.base.QrIdpayPriceWatcher;

public class QrIdpayFrg extends BaseQrIdpayFragment {
    public QrIdpayBinding binding;
    public String price;
    public String authHeader, userNumber, walletNo;
    public BottomSheetHelper dialog, loadingDialog;
    public static final String ARG_QR = "qr";
    public MerchantDiscoveryData merchantData;
    public CVToolbarV2 toolbar;
    public TextInputLayout amountLayout;
    public CVButtonContinuation  payButton, continueButton;
    public QrScannerViewModel viewModel;
    public DecimalFormat amountFormat;
    public Long maxAmount, minAmount;
    public String amountValue;
    public boolean firstInput = true;
    /** Set once a QR result has come back. */
    public boolean isActive;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The parcel under key "data" is what onViewCreated later uses for the logo URL, the
            // amount and the title.
            merchantData = getArguments().getParcelable("data");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view model is scoped to this fragment, so it survives view recreation and lives
        // until the fragment itself is destroyed.
        viewModel = new ViewModelProvider(this).get(QrScannerViewModel.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_qr_idpay_frg, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding here keeps the fragment from holding the destroyed view tree, so
        // any code that runs after this point sees binding as null.
        binding = null;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setQrIdpayFragment(this);
        ViewUtils.setStatusBarColor( getActivity(),
                R.color.white);
        // The access token is sent with the HTTP Bearer scheme, so the header reads "Bearer "
        // followed by the token.
        authHeader = "Bearer " + ApplicationC.getToken( requireContext()).getAccessToken();
        userNumber = ApplicationC.getSystemConnect(requireContext()).getUser().getNumber();
        walletNo = ApplicationC.getWallet(requireContext()).getWalletNo();
        // Any exception while starting the logo load is caught and printed, so the rest of the
        // screen is still built when there is no logo.
        try {
            if (merchantData.getUrl() != null) {
                RequestCreator request = Picasso.get().load(merchantData.getUrl());
                // The progress animation shows in imgLogo until Picasso delivers the image.
                request.placeholder(R.drawable.progress_animation);
                request.into(binding.imgLogo, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String amount = merchantData.getAmount();

        // The pattern groups digits in threes using the default locale's symbols and prints no
        // fraction digits.
        DecimalFormat formatter = new DecimalFormat("###,###,###");
        String price = "";
        // Plain numbers and large amounts in exponent notation are shown formatted
        if(amount!=null && !amount.isEmpty() && ( ViewUtils.isNumeric(amount) ||
                amount.contains("E7") || amount.contains("E8") || amount.contains("E9"))) {
            // The raw amount goes through normalizeDigits and then cleanNumber, and parseDouble
            // receives their output. A NumberFormatException from parseDouble is not caught here.
            price = ViewUtils.cleanNumber(ViewUtils.normalizeDigits(amount));
            // For example, if the cleaned text is "1.5E7", parseDouble gives 15000000 and the
            // formatter prints "15,000,000". 1234.5 rounds half-even to "1,234".
            price = formatter.format(Double.parseDouble(price));
        }
        // price stays "" when the amount is null, empty, or neither numeric nor in E7 to E9
        // notation.
        this.price = price;



        binding.tvTitle.setText(merchantData.getTitle());
        toolbar = binding.toolbar;
        amountLayout = binding.inputAmount;

        // Moving focus to focusTarget means the amount field does not start focused when the
        // screen opens.
        binding.focusTarget.requestFocus();

        toolbar.getBack().setOnClickListener( new ViewClickRouter(this,  3));

        minAmount = AppConstants.MIN_AMOUNT;
        amountFormat = new DecimalFormat("###,###,###");
        maxAmount = AppConstants.MAX_AMOUNT;
        amountFormat.format(Double.parseDouble(String.valueOf(minAmount)));
        requireContext().getString(R.string.rial);
        amountFormat.format(Double.parseDouble(String.valueOf(maxAmount)));
        requireContext().getString(R.string.rial);

        if (PreferenceUtil.getPreference( requireContext(), "service_id", "") != null) {
            String serviceId = (String) PreferenceUtil.getPreference( requireContext(), "service_id", "");
        }
        ViewUtils.setupInput(amountLayout);
        // Each edit of the amount text is passed to QrIdpayPriceWatcher, which holds this
        // fragment.
        amountLayout.getEditText().addTextChangedListener(new QrIdpayPriceWatcher(this));

        // Because the observer is bound to the view lifecycle, it stops receiving results once the
        // view is destroyed, and a recreated view does not stack observers.
        viewModel.firstPartyResult.observe(getViewLifecycleOwner(), new ResultObserver(this, 3));
    }


}

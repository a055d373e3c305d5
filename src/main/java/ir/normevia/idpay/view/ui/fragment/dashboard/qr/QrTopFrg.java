/*
 * Identifies the co-merchant behind a scanned QR and pays it from the user's wallet. onCreate
 * takes the QrScannedDataV2 parcel. onViewCreated sends its merchant URL to
 * "v2/co-merchant/identify" on a background thread. QrTypeCallback feeds the answer into the view
 * model's typeResult, which ResultDispatcher observes. payCoMerchant then posts the transaction id
 * from qrModel, the amount from price and the wallet number to "v2/co-merchant/payment". It reads
 * qrModel, price and payButton, so all three must be set before it runs.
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
import app.databinding.FormUtils;
import app.databinding.QrTopBinding;
import app.observers.ResultDispatcher;
import app.listeners2.ResponseObserver2;
import app.dao.ApiService;
import app.response.QrTypeCallback;
import clicklisteners.ActionClickListener;
import retrofit2.Response;
import io.reactivex.disposables.CompositeDisposable;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.TypeQrModel;
import ir.normevia.idpay.services.model.dashboard.qr.v2.QrScannedDataV2;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.QrScannerViewModel;

import java.text.DecimalFormat;
import java.util.HashMap;

import qr.base.BaseQrTopFragment;
import qr.base.QrTopPriceWatcher;

public class QrTopFrg extends BaseQrTopFragment {
    public QrTopBinding binding;
    public Long maxAmount, minAmount;
    public CVButtonContinuation payButton;
    public DecimalFormat amountFormat;
    public CVToolbarV2 toolbar;
    public TextInputLayout amountLayout;
    public String authHeader;
    public QrScannerViewModel viewModel;
    public QrScannedDataV2 scannedData;
    public static final String ARG_QR = "qr";
    public String amountValue;
    public String serviceId;
    public BottomSheetHelper dialog;
    public String price;
    public String pendingUrl;
    public boolean isActive;
    public TypeQrModel qrModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments scannedData stays null, and onViewCreated then skips the identify
            // request.
            scannedData = getArguments().getParcelable("data");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(QrScannerViewModel.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_identify_v2, container, false);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding releases the destroyed view, so binding is valid only while a view
        // exists.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setQrTop(this);

        ViewUtils.setStatusBarColor( getActivity(),
                R.color.white);
        authHeader = "Bearer " + ApplicationC.getToken( requireContext()).getAccessToken();
        toolbar = binding.toolbar;
        amountLayout = binding.inputLayout;
        toolbar.getBack().setOnClickListener( new ActionClickListener(this, 10));

        minAmount = AppConstants.MIN_AMOUNT;
        amountFormat = new DecimalFormat("###,###,###");
        maxAmount = AppConstants.MAX_AMOUNT;
        amountFormat.format(Double.parseDouble(String.valueOf(minAmount)));
        requireContext().getString(R.string.rial);
        amountFormat.format(Double.parseDouble(String.valueOf(maxAmount)));
        requireContext().getString(R.string.rial);

        if (PreferenceUtil.getPreference( requireContext(), "service_id", "") != null) {
            // The cast assumes the stored "service_id" preference is a String.
            serviceId = (String) PreferenceUtil.getPreference( requireContext(), "service_id", "");
        }
        QrScannedDataV2 scanned = scannedData ;
        if (scanned != null) {
            // The identify request body is the map returned by
            // FormUtils.setToolbarLoading(toolbar, true), with merchant_url added to it.
            HashMap map = FormUtils.setToolbarLoading(toolbar, true);
            // The scanned data must carry metadata; a null getMetadata() would throw here.
            map.put("merchant_url", scanned.getMetadata().getMerchantUrl());
            // Identify the scanned merchant and observe the result
            QrScannerViewModel model = viewModel;
            String token = authHeader;
            CompositeDisposable disposables = model.disposables;
            // Building the Single starts nothing: the call is made only when it is subscribed
            // below.
            io.reactivex.Single<Response<TypeQrModel>> request = model.repo.api.scanTypeQr("v2/co-merchant/identify", token, map);
            io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.newThread();
            // Both the call and its result use the newThread scheduler, so QrTypeCallback is
            // invoked on a background thread, not the main thread.
            io.reactivex.Single<Response<TypeQrModel>> scheduled = request.subscribeOn(scheduler).observeOn(scheduler);
            QrTypeCallback callback = new QrTypeCallback(model);
            scheduled.subscribe(callback);
            // Adding the callback to the view model's CompositeDisposable lets clearing that
            // container cancel a request still in flight.
            disposables.add(callback);
            // Registering after subscribing is fine: LiveData hands its latest value to an
            // observer when it becomes active, so a fast answer is still delivered.
            model.typeResult.observe(getViewLifecycleOwner(), new ResultDispatcher(this, 4));
        }

        ViewUtils.setupInput(amountLayout);
        // Each edit of the amount text goes to QrTopPriceWatcher, which holds this fragment.
        amountLayout.getEditText().addTextChangedListener(new QrTopPriceWatcher(this));
    }

    /**
     * The sheet's pay button: pays the identified co-merchant from the wallet; the answer reaches
     * ResponseObserver2, which opens the receipt or shows the server's message.
     */
    public final void payCoMerchant() {
        toolbar.setLoading(true);
        // The toolbar and the pay button both show loading until ResponseObserver2 handles the
        // answer.
        ApplicationC.setContinuationLoading(payButton, true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("transaction_id", qrModel.getTransactionId());
        // price is display text, so it is cleaned and then converted with toValue before it is
        // sent as the amount.
        params.put("amount", ViewUtils.toValue(ViewUtils.cleanNumber(price)));
        params.put("wallet_id", ApplicationC.getWallet(requireContext()).getWalletNo());
        // The observer is tied to the activity's lifecycle, not this fragment's view, so it can
        // still receive the answer while the activity is started.
        viewModel.createQrTransfer("v2/co-merchant/payment", authHeader, params).observe(requireActivity(), new ResponseObserver2(this, 3));
    }
}

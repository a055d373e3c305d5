/*
 * Collects an amount and pays, from the wallet, for the service behind a scanned QR code. onCreate
 * reads the provider, service id, raw QR and a ready QrTaxiData from the arguments. onViewCreated
 * binds the data and this fragment, builds the token and reads the wallet, then attaches a text
 * watcher and an observer on PurchaseViewModel.taxiResult. payVegetableField builds the payment
 * form and posts it on a new thread through PurchaseViewModel's API, handing the response to
 * VegetablePaymentObserver.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa;

import app.binding.ProfileBindingUtils;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;

import app.observer.ButtonClickListener;

import app.dialog.BottomSheetHelper;

import app.response.VegetablePaymentObserver;

import retrofit2.Response;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ModelDataSingle;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.QrSingleModel;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.ServiceModel;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.taxi.PaymentTaxiModel;
import ir.normevia.idpay.services.model.dashboard.qr.v2.taxi.QrTaxiData;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.ZaldeRaViewModel;
import ir.normevia.idpay.viewmodel.PurchaseViewModel;
import ir.normevia.idpay.viewmodel.QrScannerViewModel;

import java.lang.reflect.Field;
import java.util.HashMap;

import app.databinding.FormUtils;
import app.databinding.QrTaxiBinding;

import app.zaldera.listener.VegetableFieldPriceWatcher;
import app.zaldera.listener.VegetableFieldResultObserver;
import app.zaldera.listener.HiltBaseFragment;

import app.dao.ApiService;

public class VegetableFieldFrg extends HiltBaseFragment {
    public static final int PAYMENT_REQUEST_CODE_FIELD = 0;
    public QrTaxiBinding binding;

    public BottomSheetHelper loadingDialog;
    public static final int DEFAULT_VALUE;


    public View rootView;
    public CVToolbarV2 toolbar;
    public TextInputLayout inputLayout;
    public CVButtonContinuation continueButton;
    public String qrCode;
    public String provider;
    public QrTaxiData dataSubQrModel;
    public ServiceModel serviceModel;

    public PurchaseViewModel purchaseViewModel;

    public String walletId;
    public String price;
    public String authToken;
    public String balance;
    public String serviceId;
    public String amountText;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getArguments() != null) {
            provider = this.getArguments().getString("provider");
            serviceId = this.getArguments().getString("id_service");
            qrCode = this.getArguments().getString("qr");
            // dataSubQrModel must be present before payment, because payVegetableField reads its
            // municipality and code with no fallback to qrCode.
            dataSubQrModel = this.getArguments().getParcelable("data");
            serviceModel = this.getArguments().getParcelable("data_service");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ZaldeRaViewModel vegetableFieldViewModel = new ViewModelProvider(this).get(ZaldeRaViewModel.class);
        purchaseViewModel = new ViewModelProvider(this).get(PurchaseViewModel.class);
        QrScannerViewModel scannerViewModel =
                new ViewModelProvider(this).get(QrScannerViewModel.class);
        int initFlag = QrTaxiBinding.INIT_FLAG;
        DataBindingComponent component = DataBindingUtil.sDefaultComponent;
        // Inflated without attaching to container. binding stays valid from here until
        // onDestroyView sets it to null.
        binding = (QrTaxiBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vegetable_field,
                container, false, null);
        return binding.mRoot;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setFragment(this);
        binding.setTaxiData(dataSubQrModel);

        ViewUtils.setStatusBarColor(getActivity(), R.color.white);
        // The Bearer header is built once per view and reused by payVegetableField.
        authToken = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();

        toolbar = binding.toolbar;
        continueButton = binding.continueButton;
        inputLayout = binding.inputLayout;
        toolbar.getBack().setOnClickListener(new ButtonClickListener(this, 5));

        balance = (String) PreferenceUtil.getPreference(requireContext(), "balance", "");
        // Unlike the taxi screen, the wallet is identified here by getId rather than getServiceId.
        // With no stored wallet, walletId stays null and both wallet keys are sent as null.
        if (ApplicationC.getWallet(requireContext()) != null)
            walletId = ApplicationC.getWallet(requireContext()).getId();

        if (dataSubQrModel == null) {
            if (qrCode != null) {
                HashMap fields = FormUtils.setToolbarLoading(toolbar, true);
                fields.put("data", new QrSingleModel(qrCode));
                fields.put("provider", provider);
                fields.put("service", serviceId);
            }
        }

        // The watcher is added on every view creation. The old EditText goes away with its view,
        // so each view carries one watcher.
        inputLayout.getEditText().addTextChangedListener(new VegetableFieldPriceWatcher(this));
        //region result
        if (!purchaseViewModel.taxiResult.hasObservers())
            purchaseViewModel.taxiResult.observe(getViewLifecycleOwner(), new VegetableFieldResultObserver(this));
        //endregion
    }

    /**
     * Reads the current price, wallet and QR data. dataSubQrModel and its municipality must be
     * non-null, or building the map throws before any request is made.
     */
    public void payVegetableField() {
        toolbar.setLoading(true);
        continueButton.setLoading(true); HashMap fields = new HashMap<>();
        String m_service;
        // The id from serviceModel takes priority over the id_service argument. An empty or null
        // id becomes "" rather than falling back to serviceId.
        if (serviceModel != null) {
            m_service = serviceModel.getId();
            // A missing or empty service id is sent as an empty string
            boolean hasService = true;
            try {
                // Example: id "7" is a non-empty String, so the branch is skipped and "7" is sent.
                // Id "" fails the first test and enters the branch, then ends false because the
                // final check excludes Strings. A null id finds no fields and also ends false.
                if (!(m_service instanceof String && !m_service.isEmpty() || (Object) m_service instanceof Boolean
                        || (Object) m_service instanceof Integer || (Object) m_service instanceof Long)) {
                    boolean hasField = false;
                    if (m_service != null) {
                        for (Field field : m_service.getClass().getDeclaredFields()) {
                            try {
                                field.setAccessible(true);
                                if (field.get(m_service) != null && !field.getName().contains("CREATOR")) {
                                    hasField = true;
                                    break;
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    }
                    hasService = hasField && !(m_service instanceof String);
                }
            } catch (NullPointerException e) {
                hasService = false;
            }
            if (!hasService)
                m_service = "";
        } else {
            m_service = serviceId;
        }
        fields.put("service", m_service);
        fields.put("provider", provider);
        // The same wallet id is sent under both "wallet" and "wallet_id".
        fields.put("wallet", walletId);
        fields.put("wallet_id", walletId);
        fields.put("municipality", dataSubQrModel.getMunicipality().getId());
        // amount is added through putMappedValue using the price field, rather than with a plain
        // put.
        ProfileBindingUtils.putMappedValue(price, fields, "amount");
        fields.put("qr_code", dataSubQrModel.getCode());
        // Sends the payment request and keeps the subscription in the view model's disposables
        PurchaseViewModel viewModel = purchaseViewModel;
        io.reactivex.disposables.CompositeDisposable disposables = viewModel.taxiDisposable;
        io.reactivex.Single<Response<ModelDataSingle<PaymentTaxiModel>>> request = viewModel.repo.api
                .payTaxi("v2/taxi/payment", authToken, fields);
        io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.newThread();
        // Subscription and delivery both run on a new thread, so VegetablePaymentObserver is
        // called off the main thread. Keeping it in taxiDisposable ties the request's lifetime to
        // the view model's disposables.
        io.reactivex.Single<Response<ModelDataSingle<PaymentTaxiModel>>> scheduledRequest = request.subscribeOn(scheduler).observeOn(scheduler);
        VegetablePaymentObserver paymentObserver = new VegetablePaymentObserver(viewModel);
        scheduledRequest.subscribe(paymentObserver);
        disposables.add(paymentObserver);

    }


}

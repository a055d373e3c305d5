/*
 * Lets the user pay a taxi fare from the wallet once a QR code has been read. The arguments read
 * in onCreate pick the path. A ready QrTaxiData is shown at once and its metadata sets the price.
 * A bare QR string instead starts a detection request on HomeViewModel, whose result arrives
 * through QrScannedObserver. The layout gets this fragment as a binding variable, and a text
 * watcher sits on the amount field. payTaxi then posts the payment on a new thread, and the reply
 * reaches ResponseObserver2 through TaxiViewModel.paymentLiveData.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;

import app.binding.ProfileBindingUtils;

import app.listeners2.ResponseObserver2;

import app.dialog.BottomSheetHelper;

import app.response.TaxiSingleDataCallback;

import retrofit2.Response;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ModelDataSingle;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.ServiceModel;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.taxi.PaymentTaxiModel;
import ir.normevia.idpay.services.model.dashboard.qr.v2.taxi.QrTaxiData;
import ir.normevia.idpay.services.model.dashboard.qr.v2.taxi.QrTaxiMetadata;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVAvatarView;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.ZaldeRaViewModel;
import ir.normevia.idpay.viewmodel.HomeViewModel;
import ir.normevia.idpay.viewmodel.TaxiViewModel;

import java.lang.reflect.Field;
import java.util.HashMap;

import app.databinding.TaxiTicketBinding;

import app.zaldera.listener.QrScannedObserver;
import app.zaldera.listener.TaxiTicketPriceWatcher;
import app.zaldera.listener.HiltTaxiTicketFragment;

import clicklisteners.SocialMeClickListener;

import app.ui.callback.TaxiMetadataHandler;

import app.dao.ApiService;

public class TaxiTicketFrg extends HiltTaxiTicketFragment {

    public TaxiTicketBinding binding;
    public String authToken;
    public BottomSheetHelper loadingDialog;
    public HomeViewModel homeViewModel;
    public TaxiViewModel taxiViewModel;
    public QrTaxiData inquiryTaxiModel;
    public View rootView;
    public CVToolbarV2 toolbar;
    public CVAvatarView avatarView;
    public TextInputLayout inputLayout;
    public CVButtonContinuation continueButton;
    public String qrCode;
    public String provider;
    public static final int DEFAULT_VALUE;
    public ServiceModel serviceModel;
    public String walletId;
    public String balance;
    public String price;
    public String amountText;

    static {
        DEFAULT_VALUE = 0;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional. Without them every field stays null, and onViewCreated neither
        // shows data nor starts a detection request; it only attaches the text watcher and the
        // observer.
        if (this.getArguments() != null) {
            boolean is_code = this.getArguments().getBoolean("is_code");
            provider = this.getArguments().getString("provider");
            String id_service = this.getArguments().getString("id_service");
            qrCode = this.getArguments().getString("qr");
            // Either "data" (an already inquired taxi) or "qr" (a raw code) drives the screen.
            // When both are given, onViewCreated uses the data, while payTaxi still sends the raw
            // code as qr_code.
            inquiryTaxiModel = this.getArguments().getParcelable("data");
            serviceModel = this.getArguments().getParcelable("data_service");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);

        ZaldeRaViewModel vegetableFieldViewModel = new ViewModelProvider(this).get(ZaldeRaViewModel.class);
        taxiViewModel = new ViewModelProvider(this).get(TaxiViewModel.class);
        int initFlag = TaxiTicketBinding.INIT_FLAG;
        DataBindingComponent component = DataBindingUtil.sDefaultComponent;
        binding = (TaxiTicketBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_taxi_city_services,
                container, false, null);
        return binding.mRoot;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the destroyed view hierarchy. Anything that touches binding after this point,
        // such as updatePrice, needs a new onViewCreated first.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setFragment(this);
        // Both the fragment and the QR data are set before any field below changes, so layout
        // expressions can read them.
        binding.setQrData(inquiryTaxiModel);

        ViewUtils.setStatusBarColor(getActivity(), R.color.white);
        authToken = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();

        toolbar = binding.toolbar;
        continueButton = binding.continueButton;
        avatarView = binding.avatarView;
        inputLayout = binding.inputLayout;

        toolbar.getBack().setOnClickListener(new SocialMeClickListener(TaxiTicketFrg.this, 2));

        // Balance is read as a String with an empty default, so when nothing is stored it is an
        // empty string rather than null.
        balance = (String) PreferenceUtil.getPreference(requireContext(), "balance", "");
        if (ApplicationC.getWallet(requireContext()) != null)
            walletId = ApplicationC.getWallet(requireContext()).getServiceId();

        if (inquiryTaxiModel != null) {
            QrTaxiMetadata metadata = inquiryTaxiModel.getMetadata();
            TaxiMetadataHandler metadataHandler = new TaxiMetadataHandler(this, 1);
            // Metadata counts as present when it is a non-empty value or has a non-null field
            boolean hasMetadata = true;
            try {
                // A QrTaxiMetadata object matches none of the String, Boolean, Integer or Long
                // tests, so the reflection scan below decides. Metadata with any declared field
                // set gives hasMetadata true; metadata with every field null, or null metadata,
                // gives false.
                if (!((Object) metadata instanceof String && !((String) (Object) metadata).isEmpty()
                        || (Object) metadata instanceof Boolean || (Object) metadata instanceof Integer
                        || (Object) metadata instanceof Long)) {
                    boolean hasField = false;
                    if (metadata != null) {
                        for (Field field : metadata.getClass().getDeclaredFields()) {
                            try {
                                field.setAccessible(true);
                                // Names containing CREATOR are skipped because a Parcelable's
                                // CREATOR constant is set on every instance and would otherwise
                                // make an all-null object count as filled.
                                if (field.get(metadata) != null && !field.getName().contains("CREATOR")) {
                                    hasField = true;
                                    break;
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    }
                    hasMetadata = hasField && !((Object) metadata instanceof String);
                }
            } catch (NullPointerException e) {
                hasMetadata = false;
            }
            if (hasMetadata)
                metadataHandler.onResult(metadata);
            // Runs whether or not the metadata was handed to the handler; updatePrice leaves price
            // untouched when the metadata is null.
            updatePrice();
        } else {
            if (qrCode != null) {
                toolbar.setLoading(true);
                HashMap<String, Object> fields = new HashMap<>();
                fields.put("qrcode", qrCode);
                // The only field sent is the scanned code under the key "qrcode". The answer comes
                // back through homeViewModel.qrScannedData, which is observed below.
                homeViewModel.fetchQrScanned("v2/qr-detector/detect", authToken, fields);
            }
        }
        inputLayout.getEditText().addTextChangedListener(new TaxiTicketPriceWatcher(this));
        // The observer is registered with the fragment as owner, and only when none exists. This
        // keeps a single QrScannedObserver even if the view is created again, and that observer
        // lives as long as the fragment, not the view.
        if (!homeViewModel.qrScannedData.hasObservers())
            homeViewModel.qrScannedData.observe(this, new QrScannedObserver(this));
    }


    /**
     * Builds the payment form from the current price, wallet and QR data, then submits it. qrCode
     * or inquiryTaxiModel must be non-null, because qr_code falls back to
     * inquiryTaxiModel.getCode(). municipality uses provider only when inquiryTaxiModel is null.
     */
    public void payTaxi() {
        toolbar.setLoading(true);
        continueButton.setLoading(true); HashMap fields = new HashMap<>();
        fields.put("municipality", inquiryTaxiModel != null ? inquiryTaxiModel.getMunicipality().getId() : provider);
        fields.put("wallet_id", walletId);
        ProfileBindingUtils.putMappedValue(price, fields, "amount");
        String qr_code = qrCode != null ? qrCode : inquiryTaxiModel.getCode();
        fields.put("qr_code", qr_code);
        // Sends the payment request and keeps the subscription in the view model's disposables
        TaxiViewModel viewModel = taxiViewModel;
        io.reactivex.disposables.CompositeDisposable disposables = viewModel.paymentDisposables;
        io.reactivex.Single<Response<ModelDataSingle<PaymentTaxiModel>>> request = viewModel.apiProvider.api
                .payTaxi("v2/taxi/payment", authToken, fields);
        io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.newThread();
        // Subscription and delivery both run on one new thread, so TaxiSingleDataCallback is
        // called off the main thread and must not touch views directly.
        io.reactivex.Single<Response<ModelDataSingle<PaymentTaxiModel>>> scheduledRequest = request.subscribeOn(scheduler).observeOn(scheduler);
        TaxiSingleDataCallback paymentCallback = new TaxiSingleDataCallback(viewModel);
        scheduledRequest.subscribe(paymentCallback);
        // Holding the callback in the view model's CompositeDisposable lets the pending request be
        // disposed together with the view model's other subscriptions.
        disposables.add(paymentCallback);
        // Attaches a ResponseObserver2 to paymentLiveData once per view lifecycle.
        if (!taxiViewModel.paymentLiveData.hasObservers())
            taxiViewModel.paymentLiveData.observe(getViewLifecycleOwner(), new ResponseObserver2(this, 2));

    }

    /**
     * Shows the inquired taxi: ends the loading started for the QR detection and shows the avatar
     * card.
     */
    public final void showTaxiInfo() {
        toolbar.setLoading(false);
        avatarView.setCardVisible(true);
    }

    /**
     * Requires inquiryTaxiModel to be non-null. price takes the first present value of getThree
     * and then getFour, else "0"; for example, metadata with only four set to "25000" gives
     * "25000". invalidateAll then re-runs every binding expression, so the layout shows the new
     * price.
     */
    public final void updatePrice() {
        if (inquiryTaxiModel.getMetadata() != null) {
            if (inquiryTaxiModel.getMetadata().getThree() != null)
                price = inquiryTaxiModel.getMetadata().getThree().getValue();
            else if (inquiryTaxiModel.getMetadata().getFour() != null)
                price = inquiryTaxiModel.getMetadata().getFour().getValue();
            else price = "0";
        }
        binding.invalidateAll();
    }
}

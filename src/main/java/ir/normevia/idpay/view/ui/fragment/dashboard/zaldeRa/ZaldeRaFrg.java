/*
 * Lists transport services for each provider city and sends each service tap to a ticket request,
 * a QR scanner or the add-card screen. onViewCreated shows any cached providers at once, refreshes
 * them from the tp-orgs/providers endpoint, and registers observers on the view models.
 * populateProviders fills a spinner; picking an item saves the provider id and loads that
 * provider's services into the grid. onItemBind dispatches on the service id. For the scanner, the
 * requested mode is stored first so the scanner can be reopened once camera permission is granted.
 * QR results posted to homeViewModel are routed by type to further inquiry calls or navigation.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa;

import app.listeners.ServiceCommandListener;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.observers.ActionClickListener;

import app.binding.ProfileUtils;
import app.databinding.SpinnerListBinding;
import app.zaldera.listener.ZaldeRaBaseFragment;
import app.zaldera.listener.MerchantDiscoveryObserver;
import com.journeyapps.barcodescanner.ScanOptions;
import com.journeyapps.barcodescanner.ScanContract;
import app.adapter.ZaldeRaAdapter;
import app.adapter.ZaldeRaSpinnerAdapter;
import adapters.TextBindingAdapter;
import app.callbacks4.ItemClickListener;
import app.dao.ApiService;
import app.dialog.BottomSheetHelper;
import app.listeners2.LiveDataObserver;
import observer.EnumCallback;
import app.response.ZaldeRaListCallback;
import app.response.Event;
import app.response.TransportTicketCallback;
import result.ScanResultCallback;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.analytics.FirebaseAnalytics;

import retrofit2.Response;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.InformationZaldeRaModel;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.ServiceModel;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.ticket.TransportTicketModel;
import ir.normevia.idpay.services.model.dashboard.qr.v2.QrScannedModelV2;
import ir.normevia.idpay.services.model.dashboard.qr.v2.taxi.QrTaxiResponse;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.dashboard.qr.ScanCityServiceActivity;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.ZaldeRaViewModel;
import ir.normevia.idpay.viewmodel.HomeViewModel;
import ir.normevia.idpay.viewmodel.TaxiViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import qr.MapFactory;

import click.ViewClickListener;

public class ZaldeRaFrg extends ZaldeRaBaseFragment implements ItemClickListener {
    public SpinnerListBinding binding;
    public HomeViewModel homeViewModel;
    public ZaldeRaViewModel zaldeRaViewModel;
    public ZaldeRaAdapter serviceAdapter;
    /**
     * Null until the first load. It survives view recreation while the fragment instance lives, so
     * a returning view reuses it and does not fetch again.
     */
    public List<InformationZaldeRaModel> providers;
    public ZaldeRaSpinnerAdapter providerAdapter;
    public String authToken;
    /**
     * Set when a spinner item is selected and read by onItemBind and openScanner; it is null
     * before any selection.
     */
    public String providerId;
    /**
     * The tapped animation view; requestTickets makes it visible while tickets are being fetched.
     */
    public LottieAnimationView selectedView;
    /**
     * Remembers which scanner mode was asked for, so the scanner can be reopened with that mode
     * after the permission is granted.
     */
    public boolean pendingTaxi;
    public BottomSheetHelper progressDialog;

    public static final int DEFAULT_VALUE = 0;
    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment reaches the created state.
     */
    public final ActivityResultLauncher<ScanOptions> scanLauncher =
            registerForActivityResult(new ScanContract(), new ScanResultCallback(this, 3));
    public final String[] permissions = new String[]{Manifest.permission.CAMERA};

    public ZaldeRaFrg() {
        new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        zaldeRaViewModel = new ViewModelProvider(this).get(ZaldeRaViewModel.class);
        TaxiViewModel taxiViewModel = new ViewModelProvider(this).get(TaxiViewModel.class);
        binding = SpinnerListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared when the view is destroyed; onRequestPermissionsResult and the provider loading
        // check for null before using it.
        binding = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 123 matches the request code used in openScanner. The scanner reopens only if the first
        // result is granted and a view still exists, using the stored mode and no service model.
        if (requestCode == 123) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (binding != null)
                    openScanner(pendingTaxi, null);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onItemBind(View view, Object object, int position) {
        // Each case is keyed on the service id string; an id not listed does nothing.
        ServiceModel item = (ServiceModel) object;
        Bundle bundle = new Bundle();

        switch (item.getId()) {
            // The bus case requests tickets with type brt only for the Tehran and Mashhad provider
            // ids; for any other provider the tap has no further effect.
            case "3887":
                bundle.putParcelable("data", item);
                bundle.putString("provider", providerId);
                bundle.putBoolean("is_bus", true);
                selectedView = (LottieAnimationView) view;
                if (providerId.equals("tehran_municipality"))
                    requestTickets(providerId, item.getId(), "tehran", "brt");
                else if (providerId.equals("mashhad_municipality")) {
                    selectedView = (LottieAnimationView) view;
                    requestTickets(providerId, item.getId(), "mashhad", "brt");
                }
                break;
            // Opens the scanner in taxi mode with this service attached.
            case "3890":
                openScanner(true, item);
                break;
            // The metro case follows the same provider rule as the bus case, with type metro.
            case "3893":
                if (providerId.equals("tehran_municipality")) {
                    selectedView = (LottieAnimationView) view;
                    requestTickets(providerId, item.getId(), "tehran", "metro");
                } else if (providerId.equals("mashhad_municipality")) {
                    selectedView = (LottieAnimationView) view;
                    requestTickets(providerId, item.getId(), "mashhad", "metro");
                }
                break;
            // Opens the scanner in non-taxi mode with this service attached.
            case "3896":
                openScanner(false, item);
                break;
            case "3959":
                // Nothing has been put into the bundle in this case, so the add-card screen gets
                // an empty bundle.
                ViewUtils.navigate(view, R.id.zaldeRaFrg, R.id.addSubwayCard, bundle);
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The flag is used only once: it is reset before navigating, so a later return to this
        // screen does not navigate again.
        if (ApplicationC.loggedIn) {
            ApplicationC.loggedIn = false;
            ViewUtils.navigate(getView(), R.id.zaldeRaFrg, R.id.addSubwayCard, new Bundle());
        }
        TextBindingAdapter.logEvent("dvazo", null);
        // Logs the screen start to Firebase Analytics under the runtime class name.
        FirebaseAnalytics.getInstance(requireContext()).logEvent(getClass().getSimpleName(), ServiceCommandListener.bundleOf("status", "start_frg"));
        ViewUtils.setStatusBarColor(getActivity(), R.color.white);
        // The token is read once per view and reused by every request and QR handler below.
        authToken = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();
        binding.toolbar.getBack().setOnClickListener(new ActionClickListener(this, 2));
        serviceAdapter = new ZaldeRaAdapter(this);
        // The services grid uses three columns.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        binding.recyclerView.setAdapter(serviceAdapter);
        binding.actionButton.setOnClickListener(new ViewClickListener(this, 5));
        // Cached providers, if any, are shown at once. The network refresh still runs, and its
        // result arrives through informationResult.
        if (providers == null) {
            if (ApplicationC.getZaldeRa(requireContext()) != null) {
                providers = ApplicationC.getZaldeRa(requireContext());
                if (binding != null)
                    populateProviders(providers);
            }
            String url = ViewUtils.getBaseUrl(requireContext()) + "tp-orgs/providers";
            HashMap<String, Object> params = new HashMap<>();
            io.reactivex.disposables.CompositeDisposable disposable = zaldeRaViewModel.informationDisposables;
            io.reactivex.Single<Response<List<InformationZaldeRaModel>>> request =
                    zaldeRaViewModel.repository.api.getZaldeRa(url, authToken, params);
            // Subscription and delivery both use one new-thread scheduler, unlike the ticket
            // request, which subscribes on io.
            io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.newThread();
            io.reactivex.Single<Response<List<InformationZaldeRaModel>>> scheduled = request.subscribeOn(scheduler).observeOn(scheduler);
            ZaldeRaListCallback callback = new ZaldeRaListCallback(zaldeRaViewModel);
            scheduled.subscribe(callback);
            disposable.add(callback);
            // Bound to the view lifecycle, so the observer is removed with the view and added
            // again on the next onViewCreated.
            zaldeRaViewModel.informationResult.observe(getViewLifecycleOwner(), new EnumCallback(this, 5));
        } else if (binding != null) {
            populateProviders(providers);
        }
        homeViewModel.merchantDiscoveryData.observe(getViewLifecycleOwner(), new MerchantDiscoveryObserver(this));

        // This observer is bound to the fragment, not its view, so it outlives onDestroyView; the
        // hasObservers check stops a second observer being added when the view is recreated.
        if (!homeViewModel.qrScannedData.hasObservers()) {
            homeViewModel.qrScannedData.observe(this, new Observer<Event<QrScannedModelV2>>() {
                @Override
                public void onChanged(Event<QrScannedModelV2> qrScannedModelV2Event) {
                    int status = qrScannedModelV2Event.status;
                    QrScannedModelV2 qrModel = qrScannedModelV2Event.getContentIfNotHandled();
                    List<ErrorsModel> errors = qrScannedModelV2Event.errors;
                    // A status other than 200 or 201 shows the first error, if any. A successful
                    // status without data falls to the last branch.
                    if (!(status == 200 || status == 201)) {
                        if (errors != null && errors.size() > 0)
                            ApplicationC.showSnackbar(requireActivity(), null, errors.get(0).getDetailLocale());

                    } else if (qrModel != null && qrModel.getData() != null) {
                        // QR_CODE results are dispatched by service: TAXI goes to the taxi
                        // inquiry, BILL to bill validation, CO_MERCHANT to merchant identify, and
                        // QR_TRANSACTION to merchant discovery. URL results are opened directly.
                        if (MapFactory.hasType(qrModel, "QR_CODE")) {
                            if (ProfileUtils.isService(qrModel, "TAXI")) {
                                HashMap<String, Object> params = new HashMap<>();
                                params.put("qr_code", qrModel.getData().getMetadata().getQrCode());
                                params.put("municipality", qrModel.getData().getMetadata().getMunicipality());
                                params.put("supplier", qrModel.getData().getMetadata().getSupplier());
                                homeViewModel.fetchQrTaxi("v2/taxi/inquiry", authToken, params);
                            } else if (ProfileUtils.isService(qrModel, "BILL")) {
                                HashMap<String, Object> params = new HashMap<>();
                                params.put("bill_id", qrModel.getData().getMetadata().getBillId());
                                params.put("pay_id", qrModel.getData().getMetadata().getPayId());
                                homeViewModel.fetchQrScanned("v2/bills/validate", authToken, params);
                            } else if (ProfileUtils.isService(qrModel, "CO_MERCHANT")) {
                                HashMap<String, Object> params = new HashMap<>();
                                params.put("merchant_name", qrModel.getData().getMetadata().getMerchantName());
                                params.put("merchant_url", qrModel.getData().getMetadata().getMerchantUrl());
                                homeViewModel.fetchQrScanned("v2/co-merchant/identify", authToken, params);
                            } else if (ProfileUtils.isService(qrModel, "QR_TRANSACTION")) {
                                // The merchant id is used both in the discovery path and as a
                                // separate argument.
                                String merchantId = qrModel.getData().getMetadata().getId();
                                homeViewModel.fetchMerchantDiscovery("v2/qr-transactions/merchant-discovery/" + merchantId, authToken, merchantId);
                            }
                        } else if (MapFactory.hasType(qrModel, "URL")) {
                            ViewUtils.openUrl(requireActivity(), qrModel.getData().getMetadata().getUrl());
                        }
                    } else if (errors != null && errors.size() > 0) {
                        ApplicationC.showSnackbar(requireActivity(), null, errors.get(0).getDetailLocale());
                    }
                }
            });
        }
        // Uses the same guard as above, because this observer is also bound to the fragment and
        // survives view recreation.
        if (!homeViewModel.qrTaxiData.hasObservers()) {
            homeViewModel.qrTaxiData.observe(this, new Observer<Event<QrTaxiResponse>>() {
                @Override
                public void onChanged(Event<QrTaxiResponse> qrTaxiResponseEvent) {
                    int status = qrTaxiResponseEvent.status;
                    QrTaxiResponse taxiData = qrTaxiResponseEvent.getContentIfNotHandled();
                    // Navigates only on 200 or 201 with data. The bundle carries the data, its
                    // metadata, is_taxi set to true and service id 3896.
                    if (status == 200 || status == 201) {
                        if (taxiData != null && taxiData.getData() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("data", taxiData.getData());
                            bundle.putParcelable("mta", taxiData.getData().getMetadata());
                            bundle.putBoolean("is_taxi", true);
                            bundle.putString("id_service", "3896");
                            // A type id of TAXI, in any letter case, selects the taxi ticket
                            // destination; any other type goes to the other destination.
                            if (taxiData.getData().getType().getId().equalsIgnoreCase("TAXI")) {

                                ViewUtils.navigate(getView(), R.id.zaldeRaFrg, R.id.taxiBazTicketFrg, bundle);
                            } else {
                                ViewUtils.navigate(getView(), R.id.zaldeRaFrg, R.id.vegetableFieldFrg, bundle);
                            }

                        }
                    }

                }
            });
        }
        zaldeRaViewModel.transportTicketResult.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 3));
    }

    /**
     * Builds the ticket URL from city and type, so mashhad with metro gives
     * v2/transport/tickets/mashhad/metro. The request sends only that URL and the token, and its
     * result arrives through transportTicketResult.
     */
    public void requestTickets(String provider, String service, String city, String type) {
        if (selectedView != null) selectedView.setVisibility(View.VISIBLE);
        HashMap<String, Object> params = new HashMap<>();
        params.put("provider", provider);
        params.put("service", service);
        String url = "v2/transport/tickets/" + city + "/" + type;
        io.reactivex.disposables.CompositeDisposable disposable = zaldeRaViewModel.transportDisposables;
        io.reactivex.Single<Response<TransportTicketModel>> request = zaldeRaViewModel.repository.api
                .getTransportTicket(url, authToken).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.schedulers.Schedulers.newThread());
        TransportTicketCallback callback = new TransportTicketCallback(zaldeRaViewModel);
        request.subscribe(callback);
        disposable.add(callback);
    }

    /**
     * Keeps only cities whose term id is 3884 or 3885, and puts the saved provider first
     * (tehran_municipality when none is saved). For example, a saved mashhad_municipality with
     * input [tehran, mashhad] gives [mashhad, tehran].
     */
    public final void populateProviders(List<InformationZaldeRaModel> cities) {
        ArrayList<InformationZaldeRaModel> sortedList = new ArrayList<>();
        for (InformationZaldeRaModel city : cities) {
            if (city.getTerm().getId().equals("3884") || city.getTerm().getId().equals("3885")) {
                // Read inside the loop, so every matching city is compared against the currently
                // saved id.
                String id = (String) PreferenceUtil.getPreference(requireContext(), "id_provider", "");
                if (id == null || id.isEmpty()) {
                    id = "tehran_municipality";
                }
                if (city.getId().equals(id)) {
                    sortedList.add(0, city);
                } else {
                    sortedList.add(city);
                }
            }
        }
        providerAdapter = new ZaldeRaSpinnerAdapter(requireContext(), sortedList);
        binding.spinner.setAdapter(providerAdapter);
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                for (InformationZaldeRaModel item : sortedList) {
                    item.setSelected(false);
                }
                InformationZaldeRaModel item = sortedList.get(pos);
                PreferenceUtil.putPreference(requireContext(), "id_provider", item.getId());
                item.setSelected(true);
                serviceAdapter.records.clear();
                serviceAdapter.notifyDataSetChanged();
                providerId = item.getId();
                serviceAdapter.records.addAll(item.getServices());
                serviceAdapter.notifyDataSetChanged();
                // The adapter's own cities list is cleared and marked separately so the spinner
                // rows show the new selection.
                for (InformationZaldeRaModel i : providerAdapter.cities) {
                    if (i.getSelected()) {
                        i.setSelected(false);
                    }
                }
                providerAdapter.cities.get(pos).setSelected(true);

                providerAdapter.notifyDataSetChanged();


                providerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * The mode is stored in pendingTaxi before the permission check so a later grant can reuse it.
     * With the camera permission, the scanner opens on ScanCityServiceActivity with orientation
     * locked and no beep, and gets the provider, model and mode in bundle_data. Without it,
     * permission is requested with code 123 and the model is not kept.
     */
    public final void openScanner(boolean type, ServiceModel model) {
        pendingTaxi = type;
        Bundle bundle = new Bundle();
        if (ApplicationC.hasPermission(requireContext(), permissions[0])) {
            ScanOptions intentBuilder = new ScanOptions();
            intentBuilder.setCaptureActivity(ScanCityServiceActivity.class);
            intentBuilder.setOrientationLocked(true);
            intentBuilder.setBeepEnabled(false);
            bundle.putString("provider", providerId);
            bundle.putParcelable("data", model);
            bundle.putBoolean("is_taxi", type);
            intentBuilder.addExtra("bundle_data", bundle);
            scanLauncher.launch(intentBuilder, null);
        } else {
            ApplicationC.requestPermissionsFragment(requireActivity(), this, permissions, 123);
        }

    }

}

/*
 * Shows a grid of service tiles and the cached wallet balance, reloads the wallet on each resume,
 * and opens QR scanners once the camera permission is granted. Scan results come back through
 * HomeViewModel LiveData: the qrScannedData observer picks a branch by code type and service, and
 * either opens a screen at once or sends a taxi, bill or merchant-discovery request whose own
 * observer later starts QrScannerActivity with an id_dest and a data bundle. Most result paths
 * clear the adapter's loading state, and so does the return from activityLauncher. The observers
 * build their follow-up requests with authHeader, which onCreateView sets.
 */
package ir.normevia.idpay.view.ui.fragment.navigation;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.navigation.handlers.ZaldeRaClickListener;
import ui.navigation.handlers.DashboardActionHandler;
import ui.navigation.handlers.DashboardDialogClickListener;
import ui.navigation.handlers.DashboardFragmentBase;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import app.observer.DismissDialogListener;
import app.observer.MultiClickListener;
import app.observer.ResultObserver2;
import app.observer.TaggedCallback;

import app.binding.ProfileUtils;

import app.listeners2.ActionDispatcher;

import app.response.Event;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.MainModel;
import ir.normevia.idpay.services.model.dashboard.qr.v2.QrScannedModelV2;
import ir.normevia.idpay.services.model.dashboard.qr.v2.bill.QrBillsResponse;
import ir.normevia.idpay.services.model.dashboard.qr.v2.merchant.QrMerchantResponse;
import ir.normevia.idpay.services.model.dashboard.qr.v2.taxi.QrTaxiResponse;
import ir.normevia.idpay.services.model.qridpay.MerchantDiscovery;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.activity.BillsActivity;
import ir.normevia.idpay.view.ui.activity.CarServicesActivity;
import ir.normevia.idpay.view.ui.activity.QrScannerActivity;
import ir.normevia.idpay.view.ui.fragment.dashboard.qr.ScanActivity;
import ir.normevia.idpay.view.ui.fragment.dashboard.qr.ScanCityServiceActivity;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.view.util.UiUtils;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.DashboardViewModel;
import ir.normevia.idpay.viewmodel.HomeViewModel;
import ir.normevia.idpay.viewmodel.TaxiViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import factory.MapFactory;

import app.databinding.DashboardBinding;

import app.tasks.TabConfigurator;

import app.motorcycle.holder.HistoryFilterListener;

import app.adapter.MainAdapter;

import com.journeyapps.barcodescanner.ScanOptions;
import com.journeyapps.barcodescanner.ScanContract;

/**
 * Hosts the dashboard; the public fields are shared with the handler and listener objects that
 * receive this fragment in their constructors.
 */
public class DashboardFragment extends DashboardFragmentBase {
    public DashboardViewModel dashboardViewModel;
    public HomeViewModel homeViewModel;
    public DashboardBinding binding;
    public MainAdapter adapter;
    /**
     * Tiles in display order, filled in onViewCreated and then copied into the adapter.
     */
    public final List<MainModel> mainModels = new ArrayList<>();
    /**
     * Overwritten in onViewCreated with the stored "balance" preference, whose default is an empty
     * string.
     */
    public String balance = "0";
    /**
     * Set once per view in onCreateView and used by every follow-up QR request in the observers.
     */
    public String authHeader = "";
    /**
     * Set only in onResume, and only when an access token exists.
     */
    public String bearerToken;

    /**
     * Both scanner openers check element 0, the camera permission.
     */
    public final String[] permissions = {android.Manifest.permission.CAMERA};
    /**
     * Clicked again after the camera permission is granted under request code 123, so the blocked
     * action can run without another tap.
     */
    public View pendingClickView;
    /**
     * Tile index passed to setItemLoading when a merchant-discovery result arrives.
     */
    public int selectedPosition = 0;
    public final static int DEFAULT_REQUEST = 0x00;


    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the fragment is created; scan results go to an ActionDispatcher bound to this fragment.
     */
    public final ActivityResultLauncher<ScanOptions> scanLauncher = registerForActivityResult(new ScanContract(), new ActionDispatcher(this, 4));

    /**
     * Builds the CarServicesActivity intent and passes it to UiUtils.withAccessToken with the
     * tile, its position and the clicked view, all wrapped in a DashboardActionHandler.
     */
    public static void openCarService(DashboardFragment dashboardFragment, View v, MainModel model, int pos) {
        Intent intent = new Intent(dashboardFragment.requireActivity(), CarServicesActivity.class);
        UiUtils.withAccessToken(dashboardFragment.requireActivity(), new DashboardActionHandler(dashboardFragment, pos, model, v, intent));


    }


    // متد برای باز کردن اسکنر
    public final void openQrScanner() {
        // بررسی مجوز دوربین
        if (ApplicationC.hasPermission(requireContext(), permissions[0])) {
            // مجوز داده شده است، Activity اسکنر را باز کنید
            ScanOptions options = new ScanOptions();
            // Uses the custom capture screen, locks its orientation and mutes the scan beep.
            options.setCaptureActivity(ScanActivity.class);
            options.setOrientationLocked(true);
            options.setBeepEnabled(false);
            // The null argument means no launch options.
            scanLauncher.launch(options, null);

        } else {
            // مجوز داده نشده است، درخواست مجوز
            ApplicationC.requestPermissionsFragment(requireActivity(), this, permissions, 123);
        }
    }

    /**
     * Same flow as openQrScanner, but it uses the city-service capture screen and passes an
     * "is_taxi" flag inside a bundle under the "bundle_data" extra.
     */
    public final void openCityServiceScanner(){
        // بررسی مجوز دوربین
        Bundle data = new Bundle();

        if (ApplicationC.hasPermission(requireContext(), permissions[0])) {
            // مجوز داده شده است، Activity اسکنر را باز کنید
            ScanOptions options = new ScanOptions();
            options.setCaptureActivity(ScanCityServiceActivity.class);
            options.setOrientationLocked(true);
            options.setBeepEnabled(false);
            data.putBoolean("is_taxi",true);
            options.addExtra("bundle_data",data);
            scanLauncher.launch(options, null);

        } else {
            // مجوز داده نشده است، درخواست مجوز
            ApplicationC.requestPermissionsFragment(requireActivity(), this, permissions, 123);
        }
    }

    /**
     * Forwards to the base class only; scan results arrive through scanLauncher instead.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Owned by this fragment, so this HomeViewModel is a different instance from one obtained
        // with the activity as owner.
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);

        dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        TaxiViewModel taxiViewModel = new ViewModelProvider(this).get(TaxiViewModel.class);

        // Built once here, when the view is created; if the token changes later, this header is
        // not updated.
        authHeader = "Bearer " + ApplicationC.getToken(requireActivity()).getAccessToken();
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view reference after destruction; activityLauncher and
        // onRequestPermissionsResult check binding for null before they touch the view.
        binding = null;
    }


    @Override
    public void onResume() {
        super.onResume();

        ApplicationC.getToken(requireContext());
        // Wallet loading is skipped when there is no access token; observing with the view
        // lifecycle owner removes the observer when the view is destroyed.
        if (ApplicationC.getToken(requireContext()).getAccessToken() != null) {
            bearerToken = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();
            dashboardViewModel.loadWallet("v3/wallets/mobile", bearerToken).observe(getViewLifecycleOwner(),
                    new ResultObserver2(this, 8));
        }

    }

    /**
     * Passes a TabConfigurator bound to this fragment to UiUtils.withAccessToken, the same pattern
     * openCarService uses.
     */
    public void refreshAuthHeader(){
        UiUtils.withAccessToken(requireActivity(), new TabConfigurator(this, 5));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Makes this fragment available to the layout's data-binding expressions.
        binding.setFragment(this);
        // Both adapter callbacks are bound to this fragment.
        adapter = new MainAdapter(new HistoryFilterListener(this), new TaggedCallback(this, 6));

        // The first argument is a tile id that does not follow list position; for example, the
        // wallet has id 0 but appears eighth, and ids 1 and 3 are not used.
        MainModel mainModelTitleWallet = new MainModel(0, getString(R.string.txt_title_main_wallet), R.drawable.ic_wallet_dash,false);
        MainModel mainModelTitleCardServices = new MainModel(2, getString(R.string.txt_title_main_bill_payment), R.drawable.ic_bill_dash,false);
        MainModel mainModelTitleChargeService = new MainModel(4, getString(R.string.txt_title_main_mobile_credit), R.drawable.ic_charge_dash,false);
        MainModel mainModelTitleInternet = new MainModel(5, getString(R.string.txt_title_main_internet), R.drawable.ic_internet_dash,false);
        MainModel mainModelCity = new MainModel(6, getString(R.string.txt_title_main_city), R.drawable.ic_city_service_dash,false);
        MainModel mainModelHighway = new MainModel(7, getString(R.string.toolbar_title_highway_tax), R.drawable.ic_highway_dash,false);
        MainModel mainModelViolation = new MainModel(8, getString(R.string.violation), R.drawable.ic_violation_car,false);
        MainModel cardDash = new MainModel(9, getString(R.string.txt_title_main_card), R.drawable.ic_card_dash,false);
        MainModel mainModelTaxi = new MainModel(10, getString(R.string.txt_title_taxi), R.drawable.taxi_2,false);

        // The order added here is the display order: with three columns the rows are card, bills,
        // charge; internet, city, highway; taxi, wallet, violation.
        mainModels.add(cardDash);
        mainModels.add(mainModelTitleCardServices);
        mainModels.add(mainModelTitleChargeService);
        mainModels.add(mainModelTitleInternet);
        mainModels.add(mainModelCity);
        mainModels.add(mainModelHighway);
        mainModels.add(mainModelTaxi);
        mainModels.add(mainModelTitleWallet);
        mainModels.add(mainModelViolation);

        // The items are added before setAdapter, so the first layout already shows them and no
        // change notification is needed.
        adapter.items.addAll(mainModels);
        // Three columns hold the nine tiles in three full rows.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(true);

        // With change animations off, item-change updates such as toggling a tile's loading state
        // redraw in place without the default cross-fade.
        RecyclerView.ItemAnimator itemAnimator = binding.recyclerView.getItemAnimator();
        if (itemAnimator instanceof DefaultItemAnimator) {
            ((DefaultItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        // An empty stored value leaves the balance text as the layout set it; otherwise the amount
        // is formatted before display.
        balance = (String) PreferenceUtil.getPreference(requireContext(), "balance", "");
        if (balance != null) {
            if (balance.length() > 0) {
                binding.balanceText.setText(ViewUtils.formatAmount(balance));
            }
        }
        binding.imageFirst.setOnClickListener(new MultiClickListener(this, 6));
        binding.imageSecond.setOnClickListener(new ZaldeRaClickListener(this));

        // Receives the merchant-discovery result that the QR_TRANSACTION branch of the
        // qrScannedData observer requests.
        homeViewModel.merchantDiscoveryData.observe(DashboardFragment.this, new Observer<Event<MerchantDiscovery>>() {
            @Override
            public void onChanged(Event<MerchantDiscovery> merchantDiscoveryEvent ) {
                try {
                    // This step runs before the status is read; any exception is printed and
                    // ignored so the result is still handled.
                    adapter.setItemLoading(false,selectedPosition);
                } catch (Exception err) {
                    err.printStackTrace();
                }
                int status = merchantDiscoveryEvent.status;
                // When this returns null, no activity is started, even on a success status.
                MerchantDiscovery model = merchantDiscoveryEvent.getContentIfNotHandled();
                // Only 200 and 201 count as success; any other status shows a snackbar.
                if (status == 200 || status == 201) {
                    if (model != null) {
                        if (model.getData() != null) {
                            Intent intent = new Intent(DashboardFragment.this.requireActivity(), QrScannerActivity.class);
                            Bundle bundle = new Bundle();

                            HashMap<String ,Object> param = new HashMap<>();
                            param.put("merchant_name",model.getData().getTitle());
                            param.put("merchant_url",model.getData().getUrl());

                            // The discovery data goes under "data", and the destination qrIdpayFrg
                            // under "id_dest", for QrScannerActivity.
                            bundle.putParcelable("data", model.getData());

                            intent.putExtra("data", bundle);
                            intent.putExtra("id_dest", R.id.qrIdpayFrg);
                            startActivity(intent);
                        }


                    }
                } else {
                    try {
                        // The snackbar message is a fixed server-connection error text, and the
                        // tile's loading state is cleared a second time.
                        ApplicationC.showSnackbar(DashboardFragment.this.requireActivity(), null, "خطایی در ارتباط با سرور رخ داده");
                        adapter.setItemLoading(false,selectedPosition);
                    } catch (Exception err) {
                        err.printStackTrace();
                    }

                }
            }
        });


        // These LiveData objects are observed with the fragment as owner, so the observer outlives
        // the view; the guard stops a second identical observer from being added when
        // onViewCreated runs again.
        if (!homeViewModel.qrBillsData.hasObservers()) {
            homeViewModel.qrBillsData.observe(DashboardFragment.this, new Observer<Event<QrBillsResponse>>() {
                @Override
                public void onChanged(@Nullable Event<QrBillsResponse> qrBillsResponseEvent) {
                    // Loading is cleared first, so it is cleared whatever the status.
                    adapter.clearLoading();
                    int status = qrBillsResponseEvent.status;
                    QrBillsResponse model = qrBillsResponseEvent.getContentIfNotHandled();
                    if (status == 200 || status == 201) {
                        if (model != null) {
                            if (model.getData() != null) {
                                Intent intent = new Intent(DashboardFragment.this.requireActivity(), QrScannerActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("data", model.getData());
                                // The barcode is the bill id and payment id joined as text; for
                                // example, bill id "123" and pay id "45" give "12345".
                                bundle.putString("barcode", model.getData().getBillId() + model.getData().getPayId());
                                bundle.putString("billId", model.getData().getBillId());
                                bundle.putString("payId", model.getData().getPayId());
                                intent.putExtra("data", bundle);

                                intent.putExtra("id_dest", R.id.billAllServicesQrFrg);
                                startActivity(intent);
                            }


                        }
                    }
                }
            });
        }
        // Receives the taxi inquiry requested by the TAXI branch of the qrScannedData observer.
        if (!homeViewModel.qrTaxiData.hasObservers()) {
            homeViewModel.qrTaxiData.observe(DashboardFragment.this, new Observer<Event<QrTaxiResponse>>() {
                @Override
                public void onChanged(Event<QrTaxiResponse> qrTaxiResponseEvent) {
                    adapter.clearLoading();
                    int status = qrTaxiResponseEvent.status;
                    List<ErrorsModel> error = qrTaxiResponseEvent.errors;
                    QrTaxiResponse model = qrTaxiResponseEvent.getContentIfNotHandled();
                    if (status == 200 || status == 201) {
                        if (model != null) {
                            if (model.getData() != null) {
                                Intent intent = new Intent(DashboardFragment.this.requireActivity(), QrScannerActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("data", model.getData());
                                // Besides the data, the bundle carries the metadata under "mta",
                                // the taxi flag and a fixed service id.
                                bundle.putParcelable("mta", model.getData().getMetadata());
                                bundle.putBoolean("is_taxi", true);
                                bundle.putString("id_service", "3896");
                                intent.putExtra("data", bundle);

                                intent.putExtra("id_dest", R.id.taxiBazTicketFrg);
                                // Started through activityLauncher instead of startActivity, so
                                // returning from the taxi screen clears the loading state.
                                activityLauncher.launch(intent);
                            }


                        }
                    }else {
                        // Only the first error's localized detail is shown; a null or empty error
                        // list clears loading without a message.
                        adapter.clearLoading();
                        if (error!=null){
                            if (error.size()>0){
                                ApplicationC.showSnackbar(requireActivity(),null,error.get(0).getDetailLocale());
                            }
                        }
                    }
                }
            });
        }
        // Only failures are handled here, by clearing loading and showing the first error; a
        // success response does nothing in this observer.
        if (!homeViewModel.qrMerchantData.hasObservers()) {
            homeViewModel.qrMerchantData.observe(DashboardFragment.this, new Observer<Event<QrMerchantResponse>>() {
                @Override
                public void onChanged(Event<QrMerchantResponse> qrMerchantResponseEvent) {
                    int status = qrMerchantResponseEvent.status;
                    QrMerchantResponse model = qrMerchantResponseEvent.getContentIfNotHandled();
                    List<ErrorsModel> error = qrMerchantResponseEvent.errors;
                    if (status != 200 && status != 201) {
                        adapter.clearLoading();
                        if (error!=null){
                            if (error.size()>0){
                                ApplicationC.showSnackbar(requireActivity(),null,error.get(0).getDetailLocale());
                            }
                        }
                    }
                }
            });
        }



        // Dispatches a scanned code. A QR_CODE of service TAXI, BILL or QR_TRANSACTION sends a
        // request whose observer above finishes the flow; CO_MERCHANT opens QrScannerActivity at
        // once, and a URL code is opened directly.
        if (!homeViewModel.qrScannedData.hasObservers()) {
            homeViewModel.qrScannedData.observe(DashboardFragment.this, new Observer<Event<QrScannedModelV2>>() {
                @Override
                public void onChanged(Event<QrScannedModelV2> qrScannedModelEvent) {
                    int stateOD = qrScannedModelEvent.status;
                    QrScannedModelV2 qrScannedModelV2 = qrScannedModelEvent.getContentIfNotHandled();
                    List<ErrorsModel> error = qrScannedModelEvent.errors;

                    if (stateOD == 200 || stateOD == 201) {
                        if (qrScannedModelV2 != null && qrScannedModelV2.getData() != null) {

                                // A code that matches neither QR_CODE nor URL, or a QR_CODE with
                                // none of the four services, does nothing here and leaves loading
                                // as it is.
                                if (MapFactory.matchesType(qrScannedModelV2,"QR_CODE")) {

                                    // Loading is not cleared in this branch; the qrTaxiData
                                    // observer clears it when the inquiry answers.
                                    if (ProfileUtils.isService(qrScannedModelV2,"TAXI")) {
                                        HashMap<String,Object> hashMap = new HashMap<>();
                                        hashMap.put("qr_code", qrScannedModelV2.getData().getMetadata().getQrCode());
                                        hashMap.put("municipality", qrScannedModelV2.getData().getMetadata().getMunicipality());
                                        hashMap.put("supplier", qrScannedModelV2.getData().getMetadata().getSupplier());

                                        // Uses authHeader from onCreateView, not bearerToken from
                                        // onResume.
                                        homeViewModel.fetchQrTaxi("v2/taxi/inquiry",authHeader,hashMap);

                                    }
                                    else if (ProfileUtils.isService(qrScannedModelV2,"BILL")) {

                                        // The bill id and payment id go to validation; the
                                        // qrBillsData observer opens the bill screen.
                                        HashMap<String,Object> hashMap = new HashMap<>();
                                        hashMap.put("bill_id", qrScannedModelV2.getData().getMetadata().getBillId());
                                        hashMap.put("pay_id", qrScannedModelV2.getData().getMetadata().getPayId());

                                        homeViewModel.fetchQrBills("v2/bills/validate",authHeader,hashMap);

                                    }
                                    else if (ProfileUtils.isService(qrScannedModelV2,"CO_MERCHANT")) {
                                        // No request is needed for this service: the scanned data
                                        // itself goes to QrScannerActivity with destination
                                        // qrTopFrg.
                                        adapter.clearLoading();
                                        Intent intent = new Intent(DashboardFragment.this.requireActivity(), QrScannerActivity.class);
                                        Bundle bundle = new Bundle();

                                        HashMap<String ,Object> param = new HashMap<>();
                                        param.put("merchant_name",qrScannedModelV2.getData().getMetadata().getMerchantName());
                                        param.put("merchant_url",qrScannedModelV2.getData().getMetadata().getMerchantUrl());

                                        bundle.putParcelable("data", qrScannedModelV2.getData());

                                        intent.putExtra("data", bundle);
                                        intent.putExtra("id_dest", R.id.qrTopFrg);
                                        startActivity(intent);
                                    } else if (ProfileUtils.isService(qrScannedModelV2,"QR_TRANSACTION")) {

                                        // The id is used both in the path and as a separate
                                        // argument; for example, id "abc" gives
                                        // "v2/qr-transactions/merchant-discovery/abc".
                                        String mId = qrScannedModelV2.getData().getMetadata().getId();
                                        homeViewModel.fetchMerchantDiscovery("v2/qr-transactions/merchant-discovery/"+mId,authHeader,mId);

                                    }

                                } else if (MapFactory.matchesType(qrScannedModelV2,"URL")) {
                                    // The URL from the metadata is handed to ViewUtils.openUrl.
                                    adapter.clearLoading();
                                    ViewUtils.openUrl(requireActivity(), qrScannedModelV2.getData().getMetadata().getUrl());
                                }

                        }else {
                            // With a success status but no content, loading is cleared only when
                            // an error list comes with it.
                            if (error!=null && error.size()>0){
                                adapter.clearLoading();
                                ApplicationC.showSnackbar(requireActivity(),null,error.get(0).getDetailLocale());
                            }
                        }
                    } else {
                        // Every non-success status clears loading, and shows the first error when
                        // there is one.
                        if (error!=null && error.size()>0){
                            adapter.clearLoading();
                            ApplicationC.showSnackbar(requireActivity(),null,error.get(0).getDetailLocale());
                        }else {
                            adapter.clearLoading();
                        }
                    }
                }
            });
        }

    }

    /**
     * The neutral button only dismisses the dialog; the positive button gives the request code to
     * DashboardDialogClickListener, so it knows which request the dialog is for.
     */
    public final void showCameraPermissionDialog(int requestCode) {
        AlertDialog dialog = new AlertDialog.Builder(requireContext()).create();
        dialog.setMessage(getString(R.string.str_permission_camera));
        dialog.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.rejacte), DismissDialogListener.dashboardDismiss);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.accepte), new DashboardDialogClickListener(this,requestCode));
        dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissões, int[] grantResults) {
        switch (requestCode) {
            // Code 123 comes from the scanner openers.
            case 123:
                // An empty grantResults, as when the request is cancelled, is handled like a
                // denial and shows the explanation dialog.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(requireActivity(), QrScannerActivity.class);
                    startActivity(intent);
                    // The click is replayed only while the view and adapter exist, and a failure
                    // in it is printed instead of thrown.
                    if (binding != null && adapter != null) {
                        if (pendingClickView!=null){
                            try {
                                pendingClickView.performClick();
                            } catch (Exception err) {
                                err.printStackTrace();
                            }
                        }

                    }
                }else {
                    showCameraPermissionDialog(123);
                }
                break;
            // When granted, code 125 opens BillsActivity; when denied, it shows the same camera
            // dialog with 125.
            case 125:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(requireActivity(), BillsActivity.class);
                    startActivity(intent);
                }else {
                    showCameraPermissionDialog(125);
                }
                break;
        }
    }

    /**
     * Also registered as a field initializer; whatever the result code, on return it clears the
     * loading state, but only while the view exists.
     */
    public final ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(new StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (binding != null && adapter != null) {
                    adapter.clearLoading();
            }
        }
    });



}

package ir.normevia.idpay.view.ui.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.navigation.BusinessFragment;
import ir.normevia.idpay.view.ui.fragment.navigation.ContactFragment;
import ir.normevia.idpay.view.ui.fragment.navigation.DashboardFragment;
import ir.normevia.idpay.view.ui.fragment.navigation.ProfileFragment;
import ir.normevia.idpay.view.util.RefreshObserver;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.HomeViewModel;

import app.base.DismissDialogListener;
import app.base.HomeBaseActivity;
import app.base.MerchantDiscoveryObserver;
import app.base.MultiCallback;
import app.base.MultiClickListener;
import app.base.PermissionDialogListener;
import app.base.QrBillsObserver;
import app.base.QrMerchantObserver;
import app.base.QrScannedObserver;
import app.base.QrTaxiObserver;
import app.base.ResultObserver2;
import app.base.ViewModelObserver;
import app.dao.ApiService;
import app.dao.ModelIndexDao;
import app.databinding.BottomNavBinding;
import app.response.ConnectCallback;
import app.tasks.UiCallbackAdapter;

/**
 * Main screen: four tabs (dashboard, business, contacts, profile) shown one at a time in
 * R.id.nav_host_fragment, and the scan button in the middle of the bottom bar.
 */
public class HomeActivity extends HomeBaseActivity {
    public static int DEFAULT_VALUE = 0;
    /**
     * Fragment tags of the tabs, in tab order.
     */
    public static final String[] TAGS = {"dashboard", "business", "contact", "profile"};

    public BottomNavBinding binding;
    public HomeViewModel homeViewModel;
    public String authHeader;
    /**
     * True while a scanned code is being resolved; scan clicks are ignored meanwhile.
     */
    public boolean permissionRequested;
    public final String[] cameraPermissions = {Manifest.permission.CAMERA};
    public int refreshRetryCount;
    public RefreshObserver screenTracker;
    public FragmentTransaction transaction;
    public Fragment[] tabs;
    public BusinessFragment businessFragment;
    /** True once the user has asked for the business tab; a connect answer before that is only stored. */
    public boolean businessAsked;
    public boolean pushTokenAsked;
    public final ActivityResultLauncher<ScanOptions> scanLauncher = registerForActivityResult(new ScanContract(), new UiCallbackAdapter(this, 1));

    @Override
    public void onCreated(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        authHeader = "Bearer " + ApplicationC.getToken(this).getAccessToken();

        // Tabs already restored by the fragment manager are reused.
        tabs = new Fragment[TAGS.length];
        for (int i = 0; i < TAGS.length; i++) {
            tabs[i] = getSupportFragmentManager().findFragmentByTag(TAGS[i]);
        }
        if (tabs[0] == null) tabs[0] = new DashboardFragment();
        if (tabs[1] == null) tabs[1] = new BusinessFragment();
        if (tabs[2] == null) tabs[2] = new ContactFragment();
        if (tabs[3] == null) tabs[3] = new ProfileFragment();
        businessFragment = (BusinessFragment) tabs[1];
        if (savedInstanceState == null) {
            showTab(0).commit();
        }

        ((BottomNavigationView) findViewById(R.id.nav_view)).setOnItemSelectedListener(this::onTabSelected);
        binding.fab.setOnClickListener(new MultiClickListener(this, 0));

        homeViewModel.qrScannedData.observe(this, new QrScannedObserver(this));
        homeViewModel.qrBillsData.observe(this, new QrBillsObserver(this));
        homeViewModel.qrTaxiData.observe(this, new QrTaxiObserver(this));
        homeViewModel.qrMerchantData.observe(this, new QrMerchantObserver(this));
        homeViewModel.merchantDiscoveryData.observe(this, new MerchantDiscoveryObserver(this));
        homeViewModel.connectData.observe(this, new ViewModelObserver(this, 0));
        // After a token refresh the connect request is sent again (see ResultObserver2).
        screenTracker.sendRefreshRequest(1, getClass().getSimpleName(), false);
        screenTracker.holder.dao.observeRefresh(1).observe(this, new ResultObserver2(this, 0));

        // The connect model is fetched and stored at start (ViewModelObserver); the push token follows it.
        retryConnection();
    }

    /** Asks Firebase for the push token once; MultiCallback sends it to the user's profile. */
    public void sendPushToken() {
        if (pushTokenAsked) return;
        pushTokenAsked = true;
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(new MultiCallback(this, 0));
    }

    /**
     * The business tab needs the connect data first: ViewModelObserver adds and shows it once the
     * connect request has answered.
     */
    private boolean onTabSelected(MenuItem item) {
        int id = item.getItemId();
        int index = id == R.id.navigation_business ? 1 : id == R.id.navigation_contact ? 2
                : id == R.id.navigation_profile ? 3 : 0;
        if (index == 1 && getSupportFragmentManager().findFragmentByTag(TAGS[1]) == null) {
            businessAsked = true;
            retryConnection();
        } else {
            showTab(index).commit();
        }
        return true;
    }

    /**
     * Returns an uncommitted transaction that shows the tab at index and hides the others; the
     * business tab is never added here.
     */
    public FragmentTransaction showTab(int index) {
        transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            if (i == index) {
                if (i != 1 && !tabs[i].isAdded()) {
                    transaction.add(R.id.nav_host_fragment, tabs[i], TAGS[i]);
                }
                transaction.show(tabs[i]);
            } else if (tabs[i].isAdded()) {
                transaction.hide(tabs[i]);
            }
        }
        return transaction;
    }

    /**
     * Sends the connect request with the current token; its answer reaches ViewModelObserver through connectData.
     */
    public void retryConnection() {
        authHeader = "Bearer " + ApplicationC.getToken(this).getAccessToken();
        transaction = getSupportFragmentManager().beginTransaction();
        homeViewModel.connectDisposable.add(homeViewModel.repo.api
                .connectAccount(ViewUtils.getBaseUrl(this) + "system/connect", authHeader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ConnectCallback(homeViewModel)));
    }

    /**
     * Disables the scan button while a scanned code is resolved.
     */
    public void setScanLoading(boolean loading) {
        binding.fab.setEnabled(!loading);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != 123) return;
        // The contacts tab asks under the same code (ApplicationC.requestPermissions): its grant
        // loads the tab's list instead of opening the scanner.
        if (permissions.length > 0 && Manifest.permission.READ_CONTACTS.equals(permissions[0])) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && tabs[2].getView() != null) ((ContactFragment) tabs[2]).loadContacts();
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            binding.fab.performClick();
        } else {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.str_permission_camera)
                    .setPositiveButton(R.string.accepte, new PermissionDialogListener(this, requestCode))
                    .setNeutralButton(R.string.rejacte, DismissDialogListener.instance)
                    .show();
        }
    }
}

/*
 * Scans a QR code for a city service, either with the camera or from an image picked in the
 * gallery. A ZXing CaptureManager drives the DecoratedBarcodeView: onCreate sets it up and starts
 * decoding, and the pause, resume, destroy, permission, save-state and key callbacks are forwarded
 * to it. A gallery pick comes back through onActivityResult, is decoded by ImageDecodeTask on a
 * single-thread executor, and is reported to decodeCallback. decodeCallback moves a decoded result
 * onto the UI thread. onCreate must run before the other callbacks, because it assigns
 * captureManager, barcodeView and executor.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.qr;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.base.MultiCallback;
import app.base.MultiCallback;
import app.callbacks.GroupedCallback;
import app.databinding.ScanCityServiceBinding2;
import app.dialog.BottomSheetHelper;
import app.runnables.GroupedRunnable;
import app.tasks.CityListener;

import com.privomex.qrscanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.CaptureManager;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.ServiceModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.viewmodel.QrScannerViewModel;
import ir.normevia.idpay.viewmodel.TaxiViewModel;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import qr.base.BaseScanCityServiceActivity;

import com.google.zxing.Result;

import ir.normevia.idpay.view.util.ViewUtils;

public class ScanCityServiceActivity extends BaseScanCityServiceActivity {
    public static final int GALLERY_REQUEST = 0;
    public CaptureManager captureManager;
    public ScanCityServiceBinding2 binding;
    public DecoratedBarcodeView barcodeView;
    public Executor executor;
    public boolean decoding;
    public boolean scanEnabled = true;
    public boolean torchOn;

    public ServiceModel serviceModel;
    public boolean isTaxi;
    public BottomSheetHelper dialog;
    public CVButtonContinuation continueButton;

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only the request code and the presence of a data URI decide whether to decode; the
        // result code is not consulted.
        if (i == GALLERY_REQUEST && intent != null && intent.getData() != null) {
            String realPathFromURI = ViewUtils.getFileFromUri(this, intent.getData()).getPath();
            if (realPathFromURI == null || TextUtils.isEmpty(realPathFromURI)) {
                return;
            }
            // The field is null only before onCreate assigns it. Decoding runs on the executor
            // thread, not the UI thread.
            Executor executor = this.executor;
            if (executor != null) {
                executor.execute(new ImageDecodeTask(realPathFromURI, this.decodeCallback));
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without "bundle_data", isTaxi stays false and serviceModel stays null.
        if (getIntent() != null && getIntent().getBundleExtra("bundle_data") != null) {
            Bundle bundle1 = getIntent().getBundleExtra("bundle_data");
            bundle1.getString("provider");
            isTaxi = bundle1.getBoolean("is_taxi");
            serviceModel = bundle1.getParcelable("data");
        }
        TaxiViewModel taxiViewModel = new ViewModelProvider(this).get(TaxiViewModel.class);
        // Both view models are scoped to this activity's ViewModelStore, so they survive
        // configuration changes.
        QrScannerViewModel viewModel = new ViewModelProvider(this).get(QrScannerViewModel.class);
        binding = DataBindingUtil.inflate(
                getLayoutInflater(), R.layout.fragment_qr_scanner_city_service,
                null,
                false);
        // The layout is inflated with no parent and then becomes the whole content view.
        setContentView(binding.getRoot());
        binding.setActivity(this);
        barcodeView = binding.scannerView;
        ApplicationC.getToken(this).getAccessToken();
        int sdkInt = Build.VERSION.SDK_INT;
        Window window = getWindow();
        // Draw the status bar background ourselves instead of a translucent one
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.qr_code_white));
        // The light-status-bar flag exists from API 23 (M) onward, so older versions keep the
        // default icon colour. The flag replaces the whole system UI visibility value.
        if (sdkInt >= Build.VERSION_CODES.M) {
            // Dark status bar icons on the light background
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        CaptureManager captureManager = new CaptureManager(this, barcodeView);
        this.captureManager = captureManager;
        // initializeFromIntent reads the scan options from the launching intent and restores the
        // saved state from bundle, so it must come before decode.
        captureManager.initializeFromIntent(getIntent(), bundle);

        // Start decoding with the capture manager's callback
        captureManager.decode();

        // With a single thread, gallery decodes run one at a time, in the order they were
        // requested.
        executor = Executors.newSingleThreadExecutor();
        // Each scanner button gets a callback object holding this activity and a number.
        barcodeView.setOnClickFlash(new CityListener(this, 6));
        barcodeView.setOnClickFocus(new app.callback2.ActionCallback(this, 1));
        barcodeView.setOnClickBack(new GroupedCallback(this, 4));
        barcodeView.setOnClickGallery(new MultiCallback(this, 6));

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.captureManager.onDestroy();
        // The field's declared type is Executor, hence the check. shutdown lets a queued decode
        // finish but accepts no new ones.
        if (executor instanceof ExecutorService) {
            ((ExecutorService) executor).shutdown();
        }
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // The scanner view gets the key first; when it returns false, the activity's default
        // handling applies.
        return this.barcodeView.onKeyDown(i, keyEvent) || super.onKeyDown(i, keyEvent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing the capture manager releases the camera while the activity is in the background;
        // onResume reopens it.
        this.captureManager.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        // The permission result is passed to the capture manager first, so it can start the camera
        // once access is granted.
        this.captureManager.onRequestPermissionsResult(i, strArr, iArr);
        super.onRequestPermissionsResult(i, strArr, iArr);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.captureManager.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // The capture manager saves its orientation lock; the saved bundle is passed back to it in
        // onCreate.
        this.captureManager.onSaveInstanceState(bundle);
    }


    /**
     * As a field initializer, the callback exists before onCreate runs and is ready whenever
     * onActivityResult passes it to ImageDecodeTask.
     */
    public final ImageDecodeCallback decodeCallback = new ImageDecodeCallback() {
        @Override
        public void onDecoded(Result result) {
            // runOnUiThread runs the GroupedRunnable at once when already on the UI thread and
            // otherwise posts it there, so the result is handled on the UI thread whichever thread
            // reports it.
            runOnUiThread(new GroupedRunnable(ScanCityServiceActivity.this, result, 1));
        }

        @Override
        public void onFailed(int errorCode, String errorMessage) {
            // A failed decode is only logged under the tag "rrr"; nothing is shown on screen.
            Log.d("rrr", "Something went wrong decoding the image :" + errorMessage);
        }
    };


}

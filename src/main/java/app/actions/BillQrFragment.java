/*
 * Runs the bill QR screen. It binds its layout by hand and sends taps on contentLayout to
 * FragmentNavClickListener. It replays that tap once the camera permission (request code 123) is
 * granted. onViewCreated builds the bearer token, reports the current screen to the
 * activity-shared MessageBillsViewModel, and subscribes three result observers to HomeViewModel's
 * scan, bill and taxi data.
 */
package app.actions;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.SizeModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.activity.QrScannerActivity;
import ir.normevia.idpay.viewmodel.HomeViewModel;
import ir.normevia.idpay.viewmodel.MessageBillsViewModel;

import app.callbacks3.ActionCallback;
import com.journeyapps.barcodescanner.ScanOptions;
import com.journeyapps.barcodescanner.ScanContract;
import app.databinding.LayoutPairHolder;
import app.ui.listeners.FragmentNavClickListener;
import androidx.viewbinding.ViewBindings;

public class BillQrFragment extends BaseInjectableFrg {
    public static final int DEFAULT_FLAG = 0;
    public int logoService;
    public String type;
    public String title;
    public String authToken;
    public HomeViewModel homeViewModel;
    public MessageBillsViewModel messageBillsViewModel;
    public LayoutPairHolder binding;
    public final String[] cameraPermissions = new String[]{"android.permission.CAMERA"};


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The messages view model is scoped to the activity, so other fragments there share it;
        // the home view model is scoped to this fragment alone.
        messageBillsViewModel = new ViewModelProvider(requireActivity()).get(MessageBillsViewModel.class);
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        View inflate = inflater.inflate(R.layout.fragment_bill_qr_main, container, false);
        // i always holds the id of the view being looked up, so when a lookup returns null the
        // exception below names that view; a missing imageView6, for example, gives its resource
        // name.
        int i = R.id.cons_scanner;
        ConstraintLayout consScanner = ViewBindings.findChildViewById(inflate, R.id.cons_scanner);
        if (consScanner != null) {
            i = R.id.imageView6;
            ImageView imageView6 = ViewBindings.findChildViewById(inflate, R.id.imageView6);
            if (imageView6 != null) {
                i = R.id.text_btn;
                TextView textBtn = ViewBindings.findChildViewById(inflate, R.id.text_btn);
                if (textBtn != null) {
                    binding = new LayoutPairHolder((LinearLayout) inflate, consScanner, imageView6, textBtn);
                    return inflate;
                }
            }
        }
        String missingId = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Registered as a field initializer so the launcher exists before the fragment is created, as
     * registerForActivityResult requires.
     */
    public final ActivityResultLauncher<ScanOptions> scanLauncher = registerForActivityResult(new ScanContract(), new ActionCallback(this, 4));


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only a grant of the first permission with code 123 counts; then a bound view gets a
        // replayed contentLayout click, otherwise QrScannerActivity opens directly.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && requestCode == 123) {
            if (binding != null)
                binding.contentLayout.performClick();
            else startActivity(new Intent(requireActivity(), QrScannerActivity.class));
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Rebuilt on each view creation and read by QrScanResultObserver when it sends the taxi
        // inquiry.
        authToken = "Bearer " + ApplicationC.getToken(requireActivity()).getAccessToken();
        messageBillsViewModel.size.setValue(new SizeModel(R.id.billMainV2Frg, -1));
        binding.contentLayout.setOnClickListener(new FragmentNavClickListener(this, 1));
        if (!homeViewModel.qrScannedData.hasObservers()) {
            // This observer uses the view lifecycle as its owner, while the two below use this
            // fragment.
            homeViewModel.qrScannedData.observe(getViewLifecycleOwner(), new QrScanResultObserver(this));
        }
        // Observers owned by the fragment survive view rebuilds, so without this check each new
        // view would add another and every bills result would be handled more than once.
        if (!homeViewModel.qrBillsData.hasObservers()) {
            homeViewModel.qrBillsData.observe(this, new QrBillsResultObserver(this));
        }

        if (!homeViewModel.qrTaxiData.hasObservers()) {
            homeViewModel.qrTaxiData.observe(this, new QrTaxiResultObserver(this));
        }
    }
}

/*
 * Shows a receipt for a purchase made by scanning a code, binding the PurchaseModel from the
 * arguments and coloring the status text and indicator view from the purchase status.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.webservices.ServicesClickListener;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.PurchaseModel;
import ir.normevia.idpay.view.customview.CVToolbarV2;

import app.actions.BillsNavigationClickListener;

import app.databinding.ReceiptZaldeRaScannerBinding;

public class ReceiptZaldeRaScannerFrg extends Fragment {
    public static final int DEFAULT_STATE = 0;

    public static final int defaultCode = 0;

    public ReceiptZaldeRaScannerBinding binding;
    public boolean isHome;
    public CVToolbarV2 toolbar;
    public ScrollView scrollView;

    public PurchaseModel transferQrModel;

    public ReceiptZaldeRaScannerFrg() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // Without arguments the model stays null and isHome stays false.
            transferQrModel = getArguments().getParcelable("data");
            isHome = getArguments().getBoolean("is_home");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        binding = (ReceiptZaldeRaScannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reciept_scanner, container, false, null);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setFragment(this);
        binding.setPurchase(transferQrModel);

        toolbar = binding.toolbar;
        scrollView = binding.scrollView;

        // The action button is handled by a listener built with this fragment and code 3; back
        // uses a shared constant listener.
        binding.buttonAction.setOnClickListener(new ServicesClickListener(this, 3));
        toolbar.getBack().setOnClickListener(BillsNavigationClickListener.CITY_RECEIPT_SCANNER);

        // getStatusColor is evaluated separately for each view, and both calls read the same
        // model, so text and indicator get the same color.
        binding.textStatus.setTextColor(getResources().getColor(getStatusColor()));
        binding.viewStatus.setBackgroundTintList(getResources().getColorStateList(getStatusColor()));
    }

    /**
     * Returns green_700 only when the status id equals complete; anything else gives red_700, so a
     * purchase whose status id is pending shows red.
     */
    public int getStatusColor() {
        if (transferQrModel.getStatus().getId().equals("complete")) {
            return R.color.green_700;
        } else {
            return R.color.red_700;
        }
    }


}

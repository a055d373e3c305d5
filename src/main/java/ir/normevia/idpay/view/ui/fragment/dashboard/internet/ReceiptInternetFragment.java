/*
 * Displays the receipt for an internet purchase passed in the arguments under "data".
 * onViewCreated binds this fragment and the purchase model into the layout, keeps the toolbar and
 * scroll view, and sets listeners on both the back icon and the toolbar's back control.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.internet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import app.listeners2.ActionClickListener;
import app.databinding.ReceiptInternetBinding;
import internet.ReceiptBackListener;

import ir.normevia.idpay.services.model.dashboard.internt.PaymentSimModel;
import ir.normevia.idpay.view.customview.CVToolbarV2;

public class ReceiptInternetFragment extends Fragment {
    public ReceiptInternetBinding binding;

    public PaymentSimModel purchaseModel;
    public ScrollView scrollView;
    public CVToolbarV2 toolbar;
    public static final int mode = 0;

    public ReceiptInternetFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, purchaseModel stays null and a null model is bound to the layout.
        if (getArguments() != null) {
            purchaseModel = getArguments().getParcelable("data");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ReceiptInternetBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setReceiptFragment(this);
        binding.setPaymentSim(purchaseModel);
        toolbar = binding.toolbar;
        scrollView = binding.scrollView;

        // ReceiptBackListener.INSTANCE is a single shared listener, while the toolbar back control
        // gets a new ActionClickListener with action code 5.
        binding.backIcon.setOnClickListener(ReceiptBackListener.INSTANCE);
        toolbar.getBack().setOnClickListener(new ActionClickListener(this, 5));
    }


}

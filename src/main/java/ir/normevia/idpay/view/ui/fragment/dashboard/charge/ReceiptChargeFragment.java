/*
 * Shows the receipt after a top-up payment. It reads the payment model, phone and operator from
 * its arguments in onCreate, gives the model and itself to the data-bound layout, and connects the
 * bottom button and toolbar back arrow to their click listeners.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.charge;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.actions.BillMainNavigationClickListener;
import app.databinding.ReceiptChargeBinding;
import clicklisteners.ActionClickListener;

import ir.normevia.idpay.services.model.dashboard.internt.PaymentSimModel;
import ir.normevia.idpay.view.customview.CVToolbarV2;

public class ReceiptChargeFragment extends Fragment {
    public static final int DEFAULT_STATE = 0;

    public String phone;
    public String operator;

    public CVToolbarV2 toolbar;
    public ReceiptChargeBinding binding;
    public PaymentSimModel purchaseModel;
    public ScrollView scrollView;

    public ReceiptChargeFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, purchaseModel, phone and operator stay null, and the layout is bound
        // to a null model.
        if (getArguments() != null) {
            purchaseModel = getArguments().getParcelable("data");
            phone = getArguments().getString("phone");
            operator = getArguments().getString("op");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ReceiptChargeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.setReceiptChargeFragment(this);
        binding.setPaymentSimModel(purchaseModel);

        toolbar = binding.idpayToolbar;
        scrollView = binding.scrollContainer;
        // Uses the shared CHARGE_RECEIPT listener instance rather than creating a new listener for
        // this view.
        binding.btn1.setOnClickListener(BillMainNavigationClickListener.CHARGE_RECEIPT);

        // The back arrow's listener holds this fragment together with the value 8.
        toolbar.getBack().setOnClickListener(new ActionClickListener(this, 8));

    }


}

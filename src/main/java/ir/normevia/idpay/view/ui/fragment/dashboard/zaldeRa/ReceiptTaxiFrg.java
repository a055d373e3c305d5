/*
 * Shows a taxi payment receipt from a PaymentTaxiModel passed in the arguments, and colors the
 * status text and body green or red from the payment's status. onCreate reads the arguments, then
 * onViewCreated binds the model and applies the color returned by getStatusColor to both views.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.listeners2.NavigationClickListener;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.taxi.PaymentTaxiModel;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.util.Optional2;

import java.lang.reflect.Field;

import app.databinding.TaxiReceiptBinding;

import app.zaldera.listener.ReceiptTaxiClickListener;

public class ReceiptTaxiFrg extends Fragment {
    public static final int defaultCode = 0;
    public TaxiReceiptBinding binding;
    public boolean isHome;
    public CVToolbarV2 toolbar;
    public ScrollView scrollView;


    public PaymentTaxiModel paymentTaxiModel;

    public ReceiptTaxiFrg() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        if (getArguments() != null) {
            // Both fields keep their defaults, null and false, when the fragment is created
            // without a bundle.
            paymentTaxiModel = getArguments().getParcelable("data");
            isHome = getArguments().getBoolean("is_home");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {

        binding = (TaxiReceiptBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reciept_taxi, container, false, null);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setReceiptFragment(this);
        binding.setTaxiModel(paymentTaxiModel);

        toolbar = binding.toolbar;
        scrollView = binding.scrollView;
        binding.logoImage.setOnClickListener(new NavigationClickListener(this, 3));

        // Back presses go through a single shared listener instance rather than one built for this
        // fragment.
        toolbar.getBack().setOnClickListener(ReceiptTaxiClickListener.instance);
        binding.statusText.setTextColor(getResources().getColor(getStatusColor()));
        binding.bodyLayout.setBackgroundTintList(getResources().getColorStateList(getStatusColor()));
    }

    /**
     * Returns a color resource id. The model counts as filled when reflection finds a non-null
     * declared field other than CREATOR; only then is the status id read, and only the exact
     * string SUCCEED gives green_700. Every other case gives red_700: for example a null model, a
     * model whose fields are all null, or a status id of FAILED.
     */
    public int getStatusColor() {
        PaymentTaxiModel paymentTaxiModel = this.paymentTaxiModel;
        boolean hasValue = false;
        // The model counts as filled when at least one field other than CREATOR is non-null
        try {
            if ((((Object) paymentTaxiModel instanceof String) && !((String) (Object) paymentTaxiModel).isEmpty()) || ((Object) paymentTaxiModel instanceof Boolean) || ((Object) paymentTaxiModel instanceof Integer) || ((Object) paymentTaxiModel instanceof Long)) {
                hasValue = true;
            } else if (paymentTaxiModel != null) {
                // getDeclaredFields covers the fields declared on the model's own class but not
                // inherited ones; setAccessible lets private values be read, and a field that
                // still cannot be read is skipped.
                for (Field field : paymentTaxiModel.getClass().getDeclaredFields()) {
                    try {
                        field.setAccessible(true);
                        if (field.get(paymentTaxiModel) != null && !field.getName().contains("CREATOR")) {

                            hasValue = true;
                            break;
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
            if (hasValue) {
                if (!((Object) paymentTaxiModel instanceof String)) {
                    hasValue = true;
                }
            }
        } catch (NullPointerException e) {
        }

        if (hasValue) {
            Optional2 statusId = this.paymentTaxiModel.getStatus().getId();
            // An absent id is replaced with an empty string, so it falls through to red instead of
            // failing the comparison.
            if (((String) (statusId.isPresent() ? statusId.value : "")).equals("SUCCEED")) {
                return R.color.green_700;
            }
        }

        return R.color.red_700;
    }


}

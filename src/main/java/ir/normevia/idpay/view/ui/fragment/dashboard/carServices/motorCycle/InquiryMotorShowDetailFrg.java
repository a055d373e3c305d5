/*
 * Fragment that only inflates the fragment_inquiry_motor_show_detail_frg layout, with no binding,
 * listeners or view model.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.carServices.motorCycle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import ir.normevia.idpay.R;

/**
 * A simple {@link Fragment} subclass.
 */
public class InquiryMotorShowDetailFrg extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public InquiryMotorShowDetailFrg() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString(ARG_PARAM1);
            getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself. Passing true would attach it twice.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_inquiry_motor_show_detail_frg, container, false);
    }
}

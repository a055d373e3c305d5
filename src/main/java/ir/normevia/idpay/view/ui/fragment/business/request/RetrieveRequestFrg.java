/*
 * Detail screen for one money request. It takes the RecordRequestModel that
 * IndexRequestFrg.onItemClick passes under "data", binds it into the layout with setRecord and
 * attaches the back-button listener. If the fragment has no arguments, request stays null and the
 * layout is bound with null.
 */
package ir.normevia.idpay.view.ui.fragment.business.request;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.RecordBindingBase;

import app.callbacks.ClickActionListener;
import app.callbacks.RetrieveRequestFragmentBase;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.business.request.RecordRequestModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.viewmodel.RequestViewModel;

public class RetrieveRequestFrg extends RetrieveRequestFragmentBase {

    public RecordBindingBase binding;
    public static final int INITIAL_VALUE = 0;
    public RecordRequestModel request;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (null != bundle) {
            bundle.getString("request_id");
            // Same "data" key that IndexRequestFrg uses when navigating here.
            request = bundle.getParcelable("data");

        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RequestViewModel viewModel = new ViewModelProvider(this).get(RequestViewModel.class);
        binding = (RecordBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detail_money_req, container, false, null);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding when the view is destroyed keeps the fragment from holding onto the
        // old view hierarchy.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setRecord(request);
        ApplicationC.getToken(requireContext()).getAccessToken();
        binding.toolbar.getBack().setOnClickListener(new ClickActionListener(this, 0));
    }
}

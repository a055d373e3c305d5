/*
 * Lists the user's motorcycle plates in a vertical RecyclerView. Both view models are scoped to
 * the activity, so other fragments of the same activity share them. onViewCreated builds the auth
 * header, sets up the adapter with a MotorCycleActionListener, shows the refresh indicator and
 * calls loadPlates. Clicks on the root layout and pull-to-refresh go to separate handler objects.
 * loadPlates requests plates filtered to motorcycles, and a ServiceResponseObserver receives the
 * response.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.carServices.motorCycle;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners2.ServiceResponseObserver;

import app.dialog.BottomSheetHelper;

import app.databinding.AnimatedCardBinding;
import app.databinding.BaseBindingLayout;
import app.motorcycle.holder.MotorCycleActionListener;
import app.motorcycle.holder.PlateListAdapter;
import app.callbacks3.ViewCallbackHandler;
import app.fragment2.SwitchClickListener;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.activity.CarServicesActivity;
import ir.normevia.idpay.viewmodel.PlateViewModel;
import ir.normevia.idpay.viewmodel.ViolationViewModel;

import java.util.HashMap;

import maps.MapFactory;

/**
 * A simple {@link Fragment} subclass.
 */
public class MotorCycleFrg extends Fragment {

    public static final int DEFAULT_VALUE = 0;

    public MotorCycleFrg() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    public BaseBindingLayout binding;
    public AnimatedCardBinding plateListBinding;
    public PlateListAdapter plateAdapter;
    public ViolationViewModel violationViewModel;
    public PlateViewModel plateViewModel;
    public BottomSheetHelper<Object> resultLiveData;
    public RecyclerView.LayoutManager layoutManager;
    public Intent carServicesIntent;
    public String authHeader;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Using requireActivity() as the owner keeps these view models alive across this
        // fragment's view recreation.
        violationViewModel = new ViewModelProvider(requireActivity()).get(ViolationViewModel.class);
        plateViewModel = new ViewModelProvider(requireActivity()).get(PlateViewModel.class);
        // The Intent targets CarServicesActivity and is rebuilt each time the view is created.
        carServicesIntent = new Intent(requireActivity(), CarServicesActivity.class);
        BaseBindingLayout binding1 = binding =
                DataBindingUtil.inflate(inflater,
                        R.layout.fragment_motor_cycle_frg,
                        container,
                        false);
        return binding1.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The activity-scoped view model outlives this view, so its continuationButton is cleared
        // here along with the static stringLiveData and the binding.
        ApplicationC.stringLiveData = null;
        binding = null;
        violationViewModel.continuationButton = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        authHeader = "Bearer " + ApplicationC.getToken(
                requireContext()).getAccessToken();
        layoutManager = new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false);
        plateAdapter = new PlateListAdapter(new MotorCycleActionListener(this));
        binding.contentList.setLayoutManager(layoutManager);
        binding.contentList.setAdapter(plateAdapter);
        // The indicator is turned on before the first request, so the list shows loading until the
        // response arrives.
        binding.refreshLayout.setRefreshing(true);
        loadPlates();
        binding.rootLayout.setOnClickListener(new SwitchClickListener(this, 5));
        binding.refreshLayout.setOnRefreshListener(new ViewCallbackHandler(this, 3));
    }

    /**
     * authHeader and plateViewModel must be set before this is called, since the request uses
     * them.
     */
    public final void loadPlates() {
        // The map has one entry, which filters the plate list to the MOTORCYCLE vehicle type.
        HashMap params = MapFactory.of("filter[vehicle_type]", "MOTORCYCLE");
        // The observer is bound to this fragment's view lifecycle, so it is removed when the view
        // is destroyed.
        plateViewModel.fetchRowPlates("v2/car-plate/plates", authHeader, params)
                .observe(getViewLifecycleOwner(), new ServiceResponseObserver(this, 4));
    }
}

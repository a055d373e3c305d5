/*
 * A screen for entering a vehicle plate for the violation service. onCreate takes an optional
 * RowPlateModel from the "data" argument, and onCreateView inflates the layout and gets the
 * ViolationViewModel. onViewCreated sets the token, the wallet number and the back-button
 * listener. When a row plate was passed, it hands the plate saved under enum_plate to an
 * EnumCallback, and then it configures both text inputs through ViewUtils.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.dialog.BottomSheetHelper;

import app.fragment.HiltBaseInsertNumberPlateFragment;

import app.databinding.InsertNumberPlateBinding;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.carService.EnumPlateModel;
import ir.normevia.idpay.services.model.dashboard.carService.RowPlateModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.ViolationViewModel;

import java.lang.reflect.Field;

import listeners.MultiClickListener;

import platecallbacks.EnumCallback;

public class InsertNumberPlateFrg extends HiltBaseInsertNumberPlateFragment {

    public static final int NO_RESULT = 0;
    public String nationalCode;
    public String phone;
    public InsertNumberPlateBinding binding;
    public RowPlateModel rowPlateModel;
    public CVToolbarV2 toolbar;
    public String authToken;
    public String walletNo;
    public ViolationViewModel viewModel;
    public BottomSheetHelper<Object> bottomSheetHelper;
    public EnumPlateModel enumPlateModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        var data = getArguments();

        // The bundle is read only when the reflective check finds it non-empty. Otherwise
        // rowPlateModel stays null, which later skips the enum_plate lookup.
        if (isNotEmpty(data)) {
            rowPlateModel = (RowPlateModel) data.getParcelable("data");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(ViolationViewModel.class);
        binding = (InsertNumberPlateBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_number_plate, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setFragment(this);
        // An access token of abc becomes "Bearer abc".
        authToken = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();
        toolbar = binding.toolbar;

        // walletNo stays null when no wallet is stored.
        if (ApplicationC.getWallet(requireContext()) != null)
            walletNo = ApplicationC.getWallet(requireContext()).getWalletNo();

        toolbar.getBack().setOnClickListener(new MultiClickListener(this, 3));

        // The stored plate is read only when a row plate was passed in, and it reaches the
        // callback only if it has some non-null field.
        if (isNotEmpty(rowPlateModel)) {
            Object plate = PreferenceUtil.getObject(requireContext(), "enum_plate", EnumPlateModel.class);

            var option = new EnumCallback(this);

            if (isNotEmpty(plate))
                option.accept(plate);
        }

        // Both inputs are configured whether or not a plate was passed.
        ViewUtils.configureInput(binding.inputFirst);
        ViewUtils.configureInput(binding.inputSecond);

    }

    // True for a non-empty string, a boolean or number, or a non-string object with a non-null field other than CREATOR.
    private static boolean isNotEmpty(Object value) {
        try {
            if (value instanceof String && !((String) value).isEmpty() || value instanceof Boolean
                    || value instanceof Integer || value instanceof Long) {
                return true;
            }
            // A null value fails every type test above and returns here, before reflection touches
            // it.
            if (value == null) {
                return false;
            }
            // Only fields declared by the value's own class are scanned. The first non-null field
            // not named like CREATOR decides the result: true for objects, false for strings.
            for (Field field : value.getClass().getDeclaredFields()) {
                try {
                    field.setAccessible(true);
                    if (field.get(value) != null && !field.getName().contains("CREATOR")) {
                        return !(value instanceof String);
                    }
                } catch (Exception ignored) {
                }
            }
            return false;
        } catch (NullPointerException e) {
            // A NullPointerException anywhere in the check counts as empty.
            return false;
        }
    }
}

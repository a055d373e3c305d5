/*
 * Screen for entering a motorcycle plate. onCreate reads a Parcelable under "data" into
 * rowPlateModel. onCreateView creates a ViolationViewModel and inflates the binding. onViewCreated
 * builds the auth header, reads the wallet number, wires the back button and prepares the two
 * inputs. When rowPlateModel holds data, it loads an EnumPlateModel saved in preferences under
 * "enum_plate" and passes it to an ActionHandler. That check depends on onCreate having run first.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.carServices.motorCycle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.click.listener.ActionHandler;
import app.dialog.BottomSheetHelper;
import app.databinding.MotorPlateBinding;
import app.motorcycle.holder.InsertMotorNumberPlateBaseFrg;
import app.webservices.NavigationClickListener;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.carService.EnumPlateModel;
import ir.normevia.idpay.services.model.dashboard.carService.RowPlateModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.ViolationViewModel;

import java.lang.reflect.Field;

/**
 * A simple {@link Fragment} subclass.
 */
public class InsertMotorNumberPlateFrg extends InsertMotorNumberPlateBaseFrg {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() may be null, and the check returns false for null, so rowPlateModel then
        // stays null.
        if(isNotNullOrEmpty(getArguments())) {
            rowPlateModel = getArguments().getParcelable("data");
        }
    }


    public MotorPlateBinding binding;
    public BottomSheetHelper<Object> pendingRequest;
    public ViolationViewModel viewModel;
    public CVToolbarV2 toolbar;
    public String walletNo, nationalCode, phone, authHeader;
    public RowPlateModel rowPlateModel;

    public InsertMotorNumberPlateFrg() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(ViolationViewModel.class);
        MotorPlateBinding binding1 = binding =
                DataBindingUtil.inflate(inflater,
                        R.layout.fragment_insert_motor_number_plate_frg,
                        container,
                        false);
        return binding1.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setFragment(this);
        authHeader = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();
        toolbar = binding.toolbar;
        // walletNo stays null when no wallet is stored.
        if (ApplicationC.getWallet(requireContext()) != null) {
            walletNo = ApplicationC.getWallet(requireContext()).getWalletNo();
        }

        toolbar.getBack().setOnClickListener(new NavigationClickListener(this, 2));

        // A null or all-null rowPlateModel skips the saved enum plate entirely.
        if (isNotNullOrEmpty(rowPlateModel)) {
            Object enumPlateObject = PreferenceUtil.getObject(requireContext(), "enum_plate", EnumPlateModel.class);
            ActionHandler enumHandler = new ActionHandler(this, 5);
            // The saved object is passed on only if it exists and has at least one non-null field
            // other than CREATOR.
            if (isNotNullOrEmpty(enumPlateObject)) {
                enumHandler.accept(enumPlateObject);
            }
        }
        ViewUtils.setupInput(binding.plateInput);
        ViewUtils.setupInput(binding.codeInput);
    }
    public EnumPlateModel enumPlate;

    // True for a non-empty string, a Boolean, Integer or Long, or an object with a non-null field other than CREATOR.
    private static boolean isNotNullOrEmpty(Object value) {
        // Wrappers pass whatever their value, so Boolean false and Integer 0 count as present.
        if (value instanceof String && !((String) value).isEmpty() || value instanceof Boolean
                || value instanceof Integer || value instanceof Long) {
            return true;
        }
        if (value == null) {
            return false;
        }
        boolean hasValue = false;
        // Only fields declared on the object's own class are checked, not inherited ones, and
        // fields whose read throws are skipped.
        for (Field field : value.getClass().getDeclaredFields()) {
            try {
                field.setAccessible(true);
                if (field.get(value) != null && !field.getName().contains("CREATOR")) {
                    hasValue = true;
                    break;
                }
            } catch (Exception ignored) {
            }
        }
        // Only an empty String reaches this line as a String, and it always yields false whatever
        // its internal fields hold.
        return hasValue && !(value instanceof String);
    }
}

/*
 * Builds a plate editing screen for a motorcycle. onCreate hands the arguments to an
 * EnumPlateConsumer. onCreateView creates the HighwayViewModel and inflates the binding.
 * onViewCreated builds the auth header, attaches watchers to both plate inputs and a click
 * listener to the toolbar back view, and shows or hides the checkbox. It then fills the plate
 * inputs and name from plateModel. plateModel must already be set when onViewCreated runs, because
 * the emptyText branch reads it without a null check.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.carServices.motorCycle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import campaign.ViewClickListener;

import app.motorcycle.holder.EditMotorCyclePlateBaseFrg;
import app.motorcycle.holder.PlateNumberWatcher;
import app.motorcycle.holder.PlateSerialWatcher;
import app.databinding.EditMotorCyclePlateBinding;
import app.plate.ui.EnumPlateConsumer;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.carService.RowPlateModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.HighwayViewModel;

import java.lang.reflect.Field;

/**
 * A simple {@link Fragment} subclass.
 */
public class EditMotorCyclePlateFrg extends EditMotorCyclePlateBaseFrg {
   public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        EnumPlateConsumer argumentsConsumer = new EnumPlateConsumer(this, 1);
       // A Bundle passes the check when any of its declared fields, other than CREATOR, is
       // non-null, so a null Bundle is never handed to the consumer.
       if (isNotNullOrEmpty(arguments)) {
           argumentsConsumer.accept(arguments);
       }
    }


    public String authHeader;
    public String emptyText="";
    // when true, the checkbox and its title are shown to the user
    public boolean hasCheckBox = false;


    public CVToolbarV2 toolbar;
    public CVButtonContinuation continueButton;
    public EditMotorCyclePlateBinding binding;
    public HighwayViewModel viewModel;
    public RowPlateModel plateModel;
    public String num1, num3, num4, serialPart, carName;

    public EditMotorCyclePlateFrg() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(HighwayViewModel.class);
        EditMotorCyclePlateBinding binding1 = binding =
                DataBindingUtil.inflate(inflater,
                        R.layout.fragment_edit_motorcycle_plate_frg,
                        container,
                        false);
        return binding1.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding is released here, so no view code may run after onDestroy.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setFragment(this);
        // The header is "Bearer " followed by the stored access token and is rebuilt each time the
        // view is created.
        authHeader = "Bearer " + ApplicationC.getToken(
                requireContext()).getAccessToken();

        toolbar = binding.toolbar;
        continueButton = binding.continueButton;
        binding.plateInput.firstInput.addTextChangedListener(new PlateNumberWatcher(this));
        binding.plateInput.secondInput.addTextChangedListener(new PlateSerialWatcher(this));
        toolbar.getBack().setOnClickListener(new ViewClickListener(this, 6));

        // When hasCheckBox is false, the checkbox and its title are hidden and setOnCheckBox gets
        // true; when shown, it gets false.
        if (hasCheckBox) {
            binding.termsCheckBox.setVisibility(View.VISIBLE);
            binding.titleText.setVisibility(View.VISIBLE);
            binding.termsCheckBox.setOnCheckBox(false);
        } else {
            binding.termsCheckBox.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.GONE);
            binding.termsCheckBox.setOnCheckBox(true);
        }
        ViewUtils.setupInput(binding.plateLayout);
        // emptyText starts as "", so this branch runs unless emptyText has been set to null. It
        // disables both plate inputs and calls plateModel.getName(), so plateModel must be
        // non-null here.
        if (emptyText != null) {
            toolbar.setText(getString(R.string.edit_plate));
            binding.plateInput.firstInput.setEnabled(false);
            binding.plateInput.secondInput.setEnabled(false);
            binding.plateLayout.getEditText().setText(plateModel.getName());
            carName = plateModel.getName();
        }
        if (isNotNullOrEmpty(plateModel)) {
            // The number is split by position: characters 0 to 2 go into the first input and 3 to
            // 7 into the second, so "12345678" gives "123" and "45678". A number shorter than 8
            // characters throws StringIndexOutOfBoundsException.
            num1 = plateModel.getNumber().substring(0, 3);
            serialPart = plateModel.getNumber().substring(3, 8);
            binding.plateInput.firstInput.setText(num1);
            binding.plateInput.secondInput.setText(serialPart);
            binding.plateLayout.getEditText().setText(plateModel.getName());
        }
    }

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

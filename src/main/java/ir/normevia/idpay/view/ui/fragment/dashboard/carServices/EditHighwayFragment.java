/*
 * Shows an editable highway-toll plate form: onCreate reads the update id and a RowPlateModel from
 * the arguments, onCreateView inflates the binding and gets the view model, and onViewCreated
 * fills the screen. The form first uses plate enums cached in preferences, then requests them
 * again from the server with a bearer token, showing the toolbar's loading state. A stored plate
 * is split into four number fields, the inputs are locked in edit mode, and text watchers are
 * attached. Binding is null after onDestroyView, so every method that touches it must run while
 * the view exists.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.carServices;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.observers.CallbackDispatcher;

import app.callbacks.ResultObserver;

import app.dialog.BottomSheetHelper;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.services.model.dashboard.carService.EnumPlateModel;
import ir.normevia.idpay.services.model.dashboard.carService.RowPlateModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.HighwayViewModel;

import java.lang.reflect.Field;

import app.databinding.AbstractEditHighwayFragmentBinding;

import app.plate.ui.BaseFragment;
import app.plate.ui.EnumPlateConsumer;
import app.plate.ui.PlateNumberWatcher;
import app.plate.ui.PlateSuffixWatcher;
import app.plate.ui.PlateTextWatcher;

import app.adapter.PlateResultConsumer;

import app.callbacks4.ItemClickListener;

import app.ui.listeners.FragmentNavClickListener;

public class EditHighwayFragment extends BaseFragment implements ItemClickListener {
    public static final int INITIAL_STATE = 0;
    public static final int DEFAULT_MODE = 0;
    public AbstractEditHighwayFragmentBinding binding;
    public HighwayViewModel viewModel;
    public BottomSheetHelper<PlateKind> bottomSheetHelper;
    public String updateId = "";
    public boolean showCheckBox = true;
    public CVToolbarV2 toolbar;
    public CVButtonContinuation continueButton;
    public EnumPlateModel enumPlate;
    public String authHeader;
    public RowPlateModel rowPlate;
    /**
     * The four num fields hold fixed slices of the plate number, for example "123456789" becomes
     * "12", "34", "567" and "89".
     */
    public String carName, num1, num2, num3, num4;


    public enum PlateKind {PLATE}

    //receive arguments from previous page
    @Override
    public void onCreate(Bundle Sis) {
        super.onCreate(Sis);
        if (hasValue(getArguments())) {
            // getString returns null when the key is absent, which replaces the "" default and
            // keeps onViewCreated out of edit mode.
            updateId = this.getArguments().getString("id_Update");
            // A parcelable that is not a RowPlateModel throws ClassCastException here, while a
            // missing one leaves rowPlate null.
            rowPlate = RowPlateModel.class.cast(this.getArguments().getParcelable("plate"));
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A ViewModelProvider keyed on the fragment returns the same HighwayViewModel across view
        // recreation while the fragment lives.
        viewModel =
                new ViewModelProvider(this).get(HighwayViewModel.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_highway_tag, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onItemBind(View itemView, Object item, int type) {
        // Items must be RowsSheetModel instances or the cast throws.
        RowsSheetModel model = (RowsSheetModel) item;
        PlateResultConsumer consumer = new PlateResultConsumer(this, model, 2);
        if (hasValue(model)) {
            consumer.onResult(model);
        }
        // Focus moves to the third input even when the picked model had no value.
        binding.thirdInput.requestFocus();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setFragment(this);
        // getToken must return a token object here, or this line fails before any view is set up.
        authHeader = "Bearer " + ApplicationC.getToken(getContext()).getAccessToken();
        toolbar = binding.toolbar;
        continueButton = binding.continueButton;
        toolbar.getBack().setOnClickListener(new app.ui.listeners.FragmentNavClickListener(this, 2));
        // With the default true, the checkbox is shown and unchecked; otherwise it is hidden and
        // forced checked.
        if (showCheckBox) {
            binding.checkBox.setVisibility(View.VISIBLE);
            binding.titleText.setVisibility(View.VISIBLE);
            binding.checkBox.setOnCheckBox(false);
        } else {
            binding.checkBox.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.GONE);
            binding.checkBox.setOnCheckBox(true);
        }
        ViewUtils.loadImage(binding.iconImage, "file:///android_asset/alphabet/hint_01.png");
        // The cached enum is dispatched before the network call, so the form can fill in without
        // waiting for the server.
        Object cachedEnum = PreferenceUtil.getObject(getContext(), "enum_plate", EnumPlateModel.class);
        CallbackDispatcher enumDispatcher = new CallbackDispatcher(this, 6);
        if (hasValue(cachedEnum)) {
            enumDispatcher.onResult(cachedEnum);
        }
        toolbar.setLoading(true);
        // The observer is tied to the view lifecycle, so results stop arriving after
        // onDestroyView.
        viewModel.fetchEnumPlate("v2/highway-toll/enums", authHeader).observe(getViewLifecycleOwner(), new ResultObserver(this, 2));

        ViewUtils.setupInput(binding.inputLayout);
        // updateId starts as "", so this branch also runs when there were no arguments at all.
        if (updateId != null) {
            toolbar.setText(getString(R.string.edit_plate));
            binding.secondInput.setEnabled(false);
            binding.thirdInput.setEnabled(false);
            binding.firstInput.setEnabled(false);
            binding.iconImage.setEnabled(false);
        }
        //get data from previous page
        if (hasValue(rowPlate)) {
            carName = rowPlate.getName();
            // The plate number must have at least nine characters, or substring throws
            // StringIndexOutOfBoundsException.
            num1 = rowPlate.getNumber().substring(0, 2);
            num2 = rowPlate.getNumber().substring(2, 4);
            num3 = rowPlate.getNumber().substring(4, 7);
            num4 = rowPlate.getNumber().substring(7, 9);
            ViewUtils.loadImage(binding.iconImage, "file:///android_asset/alphabet/" + num2 + ".png");
            // A MANUAL payment type checks the box, overriding the unchecked state set above.
            if (rowPlate.getPaymentType().getId().value.equals("MANUAL")) {
                binding.checkBox.setOnCheckBox(true);
            }
            Object storedEnum = PreferenceUtil.getObject(getContext(), "enum_plate", EnumPlateModel.class);
            EnumPlateConsumer enumConsumer = new EnumPlateConsumer(this, 0);
            if (hasValue(storedEnum)) {
                enumConsumer.accept(storedEnum);
            }
            // invalidateAll makes the binding re-evaluate its expressions so the fields set above
            // reach the layout.
            binding.invalidateAll();
        }
        binding.secondInput.addTextChangedListener(new app.plate.ui.PlateTextWatcher(this));
        binding.thirdInput.addTextChangedListener(new app.plate.ui.PlateNumberWatcher(this));
        binding.firstInput.addTextChangedListener(new app.plate.ui.PlateSuffixWatcher(this));
    }

    /**
     * Disabled uses the gray tint and enabled uses the blue one, so the colour always matches
     * clickability.
     */
    public final void setContinueEnabled(boolean enabled) {
        if (!enabled) {
            binding.continueButton.setEnabled(false);
            binding.continueButton.setBackgroundTint(R.color.te_ph_gray);
        } else {
            binding.continueButton.setEnabled(true);
            binding.continueButton.setBackgroundTint(R.color.blue_btn);
        }
    }

    // true for a non-empty string, a boxed value, or a non-string object with a non-null field other than CREATOR
    private static boolean hasValue(Object value) {
        try {
            // Because && binds tighter than ||, an empty string skips this test and is rejected by
            // the String check at the end.
            if (value instanceof String && !((String) value).isEmpty() || value instanceof Boolean
                    || value instanceof Integer || value instanceof Long) {
                return true;
            }
            if (value == null) {
                return false;
            }
            boolean hasField = false;
            for (Field field : value.getClass().getDeclaredFields()) {
                try {
                    field.setAccessible(true);
                    // Static fields are included, so CREATOR is excluded; a Parcelable whose only
                    // non-null field is CREATOR counts as empty.
                    if (field.get(value) != null && !field.getName().contains("CREATOR")) {
                        hasField = true;
                        break;
                    }
                } catch (Exception ignored) {
                }
            }
            // A non-empty String already returned true above, so this only rejects an empty
            // String.
            return hasField && !(value instanceof String);
        } catch (NullPointerException e) {
            return false;
        }
    }

}

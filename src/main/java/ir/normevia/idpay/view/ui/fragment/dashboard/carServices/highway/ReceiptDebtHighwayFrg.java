/*
 * Shows the highway-toll debt held in dataDebt. onCreate hands the fragment arguments to a
 * callback when they carry data. onViewCreated binds this fragment and dataDebt to the layout,
 * wires the back button and caches the scroll view. When plate is set and has data, it reads an
 * EnumPlateModel stored under enum_plate in preferences and hands it to a second callback if that
 * value also passes the data test.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.carServices.highway;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.databinding.ReceiptDebtHighwayBinding;
import app.highway.BaseReceiptDebtFragment;
import app.ui.listeners.FragmentNavClickListener;
import app.observers.CallbackDispatcher;
import campaign.ResultHandler;

import ir.normevia.idpay.services.model.dashboard.carService.DataPayHighwayModel;
import ir.normevia.idpay.services.model.dashboard.carService.EnumPlateModel;
import ir.normevia.idpay.services.model.dashboard.carService.RowPlateModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.util.PreferenceUtil;

import java.lang.reflect.Field;

public class ReceiptDebtHighwayFrg extends BaseReceiptDebtFragment {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Assigned from outside; it decides whether onViewCreated reads preferences at all.
     */
    public RowPlateModel plate;
    /**
     * Read once when the view is created, so it must be assigned before then for the layout to
     * show it.
     */
    public DataPayHighwayModel dataDebt;
    public boolean isLoaded;
    ///////////UI
    public ReceiptDebtHighwayBinding binding;
    /**
     * Cached from the binding in onViewCreated.
     */
    public ScrollView scrollView;

    // Each callback below runs only when its value is a non-empty string, a boolean or number,
    // or a non-string object with at least one non-null field other than CREATOR.
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = this.getArguments();
        ResultHandler argumentsCallback = new ResultHandler(this, 3);
        boolean argumentsHasValue = false;
        if ((Object) arguments instanceof String && !((String) (Object) arguments).isEmpty()
                || (Object) arguments instanceof Boolean || (Object) arguments instanceof Integer
                || (Object) arguments instanceof Long) {
            argumentsHasValue = true;
        } else if (arguments != null) {
            // Only fields declared on the arguments' own runtime class are scanned, and names
            // containing CREATOR are ignored, so a Bundle counts as carrying data when one of
            // those fields is non-null.
            for (Field field : arguments.getClass().getDeclaredFields()) {
                try {
                    field.setAccessible(true);
                    if (field.get(arguments) != null && !field.getName().contains("CREATOR")) {
                        // An empty String falls through to this loop, and the negation keeps it
                        // from counting as a value.
                        argumentsHasValue = !((Object) arguments instanceof String);
                        break;
                    }
                } catch (Exception ignored) {
                    // unreadable fields are skipped
                }
            }
        }
        if (argumentsHasValue) {
            argumentsCallback.accept(arguments);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        binding = (ReceiptDebtHighwayBinding) ViewDataBinding.inflateInternal(inflater,
                ir.normevia.idpay.R.layout.fragment_reciept_highway, container, false, null);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // With no onDestroyView override here, binding and scrollView keep the last view until the
        // fragment itself is destroyed.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setReceiptFragment(this);
        // A null dataDebt is passed straight to the layout; later changes to the field are not
        // pushed to the binding by this method.
        binding.setHighwayModel(dataDebt);

        ApplicationC.getToken(requireContext()).getAccessToken();
        CVToolbarV2 toolbar = binding.toolbar;
        scrollView = binding.scrollView;
        // The back button gets a new FragmentNavClickListener bound to this fragment on every view
        // creation.
        toolbar.getBack().setOnClickListener(new FragmentNavClickListener(this, 3));

        RowPlateModel plate = this.plate;
        // Without a plate that passes this test, the enum callback is never built and preferences
        // are not read.
        boolean plateHasValue = false;
        if ((Object) plate instanceof String && !((String) (Object) plate).isEmpty()
                || (Object) plate instanceof Boolean || (Object) plate instanceof Integer
                || (Object) plate instanceof Long) {
            plateHasValue = true;
        } else if (plate != null) {
            for (Field field : plate.getClass().getDeclaredFields()) {
                try {
                    field.setAccessible(true);
                    if (field.get(plate) != null && !field.getName().contains("CREATOR")) {
                        plateHasValue = !((Object) plate instanceof String);
                        break;
                    }
                } catch (Exception ignored) {
                    // unreadable fields are skipped
                }
            }
        }
        if (plateHasValue) {
            // getObject yields a plain Object, so the checks below need no casts; a null result
            // skips the callback.
            Object enumPlate = PreferenceUtil.getObject(requireContext(), "enum_plate", EnumPlateModel.class);
            CallbackDispatcher enumCallback = new CallbackDispatcher(this, 7);
            boolean enumHasValue = false;
            if (enumPlate instanceof String && !((String) enumPlate).isEmpty() || enumPlate instanceof Boolean
                    || enumPlate instanceof Integer || enumPlate instanceof Long) {
                enumHasValue = true;
            } else if (enumPlate != null) {
                // The same declared-field scan as above, applied to whatever class the stored
                // value has.
                for (Field field : enumPlate.getClass().getDeclaredFields()) {
                    try {
                        field.setAccessible(true);
                        if (field.get(enumPlate) != null && !field.getName().contains("CREATOR")) {
                            enumHasValue = !(enumPlate instanceof String);
                            break;
                        }
                    } catch (Exception ignored) {
                        // unreadable fields are skipped
                    }
                }
            }
            if (enumHasValue) {
                enumCallback.onResult(enumPlate);
            }
        }
        TextBindingAdapter.apply("phfdk", null);
    }

}

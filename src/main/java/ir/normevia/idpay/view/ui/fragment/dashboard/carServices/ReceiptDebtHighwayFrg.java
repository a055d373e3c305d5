/*
 * Shows a highway-toll debt receipt by binding the fragment and dataDebt into its layout. onCreate
 * hands the fragment's arguments to a callback only when they hold a non-empty simple value or an
 * object with a non-null field. onViewCreated wires the toolbar's back button. When plate holds
 * any non-null field, it also passes the cached "enum_plate" preference to another callback, using
 * the same emptiness rule. onCreate runs before onViewCreated, so the arguments are handled before
 * the layout is bound.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.carServices;

import ad.FragmentRecieptHighwayBinding;

import ae.BaseFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import fd.NavigateBackListener;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.carService.DataPayHighwayModel;
import ir.normevia.idpay.services.model.dashboard.carService.EnumPlateModel;
import ir.normevia.idpay.services.model.dashboard.carService.RowHighwayModel;
import ir.normevia.idpay.services.model.profile.ModelToken;
import ir.normevia.idpay.view.customview.CVToolbarV2;

import java.lang.reflect.Field;

import ir.normevia.idpay.view.util.PreferenceUtil;

import p.ArgumentsCallback;

import z.EnumCallback;

public class ReceiptDebtHighwayFrg extends BaseFragment {
    public FragmentRecieptHighwayBinding binding;
    public ScrollView scrollView;
    /**
     * Bound into the layout in onViewCreated; whatever it holds at that moment is what the receipt
     * shows.
     */
    public DataPayHighwayModel dataDebt;
    public boolean hasDebt;
    public RowHighwayModel plate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment created without arguments gets null here, which falls through to the field
        // check and skips the callback.
        Object arguments = getArguments();
        ArgumentsCallback argumentsCallback = new ArgumentsCallback(this, 24);
        // The arguments count when they are a non-empty simple value or have any non-null field
        boolean hasArguments;
        try {
            if (arguments instanceof String && !((String) arguments).isEmpty()
                    || arguments instanceof Boolean || arguments instanceof Integer
                    || arguments instanceof Long) {
                hasArguments = true;
            } else {
                boolean hasField = false;
                if (arguments != null) {
                    for (Field field : arguments.getClass().getDeclaredFields()) {
                        try {
                            field.setAccessible(true);
                            // A field counts only if reading it succeeds, its value is non-null
                            // and its name does not contain CREATOR.
                            if (field.get(arguments) != null && !field.getName().contains("CREATOR")) {
                                hasField = true;
                                break;
                            }
                        } catch (Exception ignored) {
                        }
                    }
                }
                hasArguments = hasField && !(arguments instanceof String);
            }
        } catch (NullPointerException e) {
            hasArguments = false;
        }
        if (hasArguments) {
            argumentsCallback.accept(arguments);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FragmentRecieptHighwayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reciept_highway, container, false, null);
        return binding.G;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding is released only when the fragment itself is destroyed, not when its view
        // is.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding runs after onCreate, so the layout sees dataDebt as left by argument handling.
        binding.setFragment(this);
        binding.setData(dataDebt);

        // The access token is read here, but the result is not kept.
        PreferenceUtil.getObject(requireContext(), "token", ModelToken.class).getAccessToken();

        CVToolbarV2 toolbar = binding.toolbar;
        scrollView = binding.scrollView;

        // The toolbar's back button gets a navigation listener.
        toolbar.getBack().setOnClickListener(new NavigateBackListener(this, 14));

        // The plate counts when it is a non-empty simple value or has any non-null field
        boolean hasPlate;
        try {
            // plate is a RowHighwayModel, so none of these type checks can match and only the
            // field check decides. A null plate, or one with only null fields, gives false.
            if ((Object) plate instanceof String && !((String) (Object) plate).isEmpty()
                    || (Object) plate instanceof Boolean || (Object) plate instanceof Integer
                    || (Object) plate instanceof Long) {
                hasPlate = true;
            } else {
                boolean hasField = false;
                if (plate != null) {
                    for (Field field : plate.getClass().getDeclaredFields()) {
                        try {
                            field.setAccessible(true);
                            if (field.get(plate) != null && !field.getName().contains("CREATOR")) {
                                hasField = true;
                                break;
                            }
                        } catch (Exception ignored) {
                        }
                    }
                }
                hasPlate = hasField && !((Object) plate instanceof String);
            }
        } catch (NullPointerException e) {
            hasPlate = false;
        }

        // Cached plate enums are passed to the callback only when the receipt has a populated
        // plate.
        if (hasPlate) {
            Object typeCacheObject = PreferenceUtil.getObject(requireContext(), "enum_plate", EnumPlateModel.class);
            EnumCallback enumCallback = new EnumCallback(this, 23);
            boolean hasCache;
            try {
                // Same rule as for the plate: a null cache entry, or one whose readable fields are
                // all null apart from CREATOR, is treated as absent and the callback is skipped.
                if (typeCacheObject instanceof String && !((String) typeCacheObject).isEmpty()
                        || typeCacheObject instanceof Boolean || typeCacheObject instanceof Integer
                        || typeCacheObject instanceof Long) {
                    hasCache = true;
                } else {
                    boolean hasField = false;
                    if (typeCacheObject != null) {
                        for (Field field : typeCacheObject.getClass().getDeclaredFields()) {
                            try {
                                field.setAccessible(true);
                                if (field.get(typeCacheObject) != null && !field.getName().contains("CREATOR")) {
                                    hasField = true;
                                    break;
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    }
                    hasCache = hasField && !(typeCacheObject instanceof String);
                }
            } catch (NullPointerException e) {
                hasCache = false;
            }
            if (hasCache) {
                enumCallback.accept(typeCacheObject);
            }
        }
    }
}

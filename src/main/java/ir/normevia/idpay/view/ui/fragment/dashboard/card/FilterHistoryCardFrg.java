/*
 * A filter form with start and end dates, a type and a status. It takes initial values from an
 * incoming filter model, takes the status from picked bottom-sheet rows and takes dates from a
 * Persian date picker. Arguments given at creation go to a ResultDispatcher before any view
 * exists. onViewCreated then binds the fragment into the layout, copies any dataFilter dates and
 * highwayFilter type into inputs through setFieldValue, and attaches text watchers to the two date
 * fields. binding is nulled in onDestroyView, so onItemBind, which writes to it, must only run
 * while the view exists.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.card;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.motorcycle.holder.ResultDispatcher;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;

import app.ui.callback.FilterClickListener;
import app.ui.callback.FilterMaxAmountWatcher;
import app.ui.callback.FilterMinAmountWatcher;
import app.ui.callback.HiltFilterHistoryFragment;
import app.databinding.FilterHistoryCardBinding;
import app.callbacks4.ItemClickListener;
import app.dialog.BottomSheetHelper;

import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.services.model.dashboard.TitleModel;
import ir.normevia.idpay.services.model.dashboard.carService.FilterBaseModel;
import ir.normevia.idpay.services.model.dashboard.carService.FilterHistoryHighwayModel;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.customview.InputComponent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class FilterHistoryCardFrg extends HiltFilterHistoryFragment implements ItemClickListener {
    public static final int DEFAULT_CODE = 0x0;
    public FilterHistoryCardBinding binding;
    /**
     * status is replaced in onItemBind each time a row tagged STATUS is picked.
     */
    public TitleModel type, status;
    public String startDate, endDate;
    public AppCompatEditText startDateEdit;
    public AppCompatEditText endDateEdit;
    /**
     * The input that a picked bottom-sheet row writes its title into; while it is unset,
     * onItemBind leaves all input text untouched.
     */
    public InputComponent inputField;
    public BottomSheetHelper<FilterField> filterListener;
    /**
     * dataFilter and highwayFilter are read in onViewCreated to prefill inputs; when hasValue
     * rejects either one, its prefill is skipped.
     */
    public FilterBaseModel dataFilter;
    public FilterHistoryHighwayModel highwayFilter;
    public List<TitleModel> typeList = new ArrayList<>();

    /**
     * Tells which filter input a date pick or bottom-sheet row belongs to; onItemBind compares a
     * row's tag against STATUS.
     */
    public enum FilterField {
        START_DATE, END_DATE, TYPE, STATUS
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments, or with ones that hasValue rejects, nothing is dispatched.
        if (hasValue(arguments)) {
            new ResultDispatcher(this, 1).onResult(arguments);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_filter_history_card, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onItemBind(View view, Object data, int position) {
        // data must be a RowsSheetModel, or the cast throws ClassCastException.
        RowsSheetModel model = (RowsSheetModel) data;
        if (hasValue(inputField)) {
            inputField.setInputText(model.getTitle());
        }
        // Only STATUS rows update a field here, and only they reveal dateHint; other tags change
        // just the input text.
        if (model.getTag() == FilterField.STATUS) {
            status = new TitleModel(model.getCode(), model.getTitle());
            binding.dateHint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Exposes this fragment to the layout's data-binding expressions.
        binding.setFilter(this);

        CVToolbarV2 toolbar = binding.toolbar;
        startDateEdit = binding.inputFrom;
        endDateEdit = binding.inputTo;

        toolbar.getBack().setOnClickListener(FilterClickListener.INSTANCE);
        if (hasValue(dataFilter)) {
            // On success setFieldValue also hides the paired title view and replaces the named
            // model field with an empty TitleModel.
            setFieldValue(binding.dateSubtitle, binding.inputTypeTransfer, dataFilter.getEndDate(), dataFilter, "endDate");
            setFieldValue(binding.dateTitle, binding.inputStatus, dataFilter.getStartDate(), dataFilter, "startDate");
        }
        if (hasValue(highwayFilter)) {
            // getDetailsPaymentType() is dereferenced directly, so this needs a highwayFilter
            // whose payment-type details are non-null.
            setFieldValue(binding.typeLayout, binding.inputAmount, highwayFilter.getDetailsPaymentType().getType(), highwayFilter, "highwayType");
        }

        startDateEdit.addTextChangedListener(new FilterMinAmountWatcher(this));
        endDateEdit.addTextChangedListener(new FilterMaxAmountWatcher(this));
    }

    /**
     * Always writes text into input, then reflectively assigns a fresh TitleModel to the field
     * named fieldName declared directly on model's class; superclass fields are not found. view is
     * hidden only if that assignment succeeds. A missing field, or one whose type cannot hold a
     * TitleModel, is printed and leaves view visible. Example: "startDate" on dataFilter replaces
     * dataFilter.startDate and hides dateTitle.
     */
    public void setFieldValue(View view, @NonNull InputComponent input, String text, Object model, String fieldName) {
        input.setInputText(text);
        TitleModel titleModel = new TitleModel();
        if (model != null) {
            try {
                Field field = model.getClass().getDeclaredField(fieldName);
                field.setAccessible(true);
                field.set(model, titleModel);
                view.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds and opens a Persian date picker set in the app font; requireContext() throws if the
     * fragment is detached.
     */
    public void showDatePicker(FilterField filterField) {
        Typeface typeface = androidx.core.content.res.ResourcesCompat.getFont(requireContext(), R.font.iran_sans_mobile);
        PersianDatePickerDialog picker = new PersianDatePickerDialog(requireContext());
        picker.b = "\u0628\u0627\u0634\u0647";
        picker.j = "\u0627\u0645\u0631\u0648\u0632";
        picker.c = "\u0628\u06cc\u062e\u06cc\u0627\u0644";
        picker.k = true;
        picker.h = 1300;
        picker.e = 1420;
        picker.i.e(-2, -1, -1);
        picker.l = Color.GRAY;
        PersianDatePickerDialog.u = typeface;
        picker.s = 2;
        picker.t = true;
        // The listener is built with filterField, so it knows which FilterField the pick belongs
        // to.
        picker.d_4 = new FilterDateListener(this, filterField);
        picker.a();
    }

    // True for a non-empty string, a boolean or number, or an object with at least one non-null field.
    private static boolean hasValue(Object value) {
        try {
            if (value instanceof String && !((String) value).isEmpty() || value instanceof Boolean
                    || value instanceof Integer || value instanceof Long) {
                return true;
            }
            if (value == null) {
                return false;
            }
            for (Field field : value.getClass().getDeclaredFields()) {
                try {
                    field.setAccessible(true);
                    // Static fields are read too, so a non-null static CREATOR is excluded; a
                    // field that cannot be read is skipped.
                    if (field.get(value) != null && !field.getName().contains("CREATOR")) {
                        // Strings never return true here, so an empty string always ends up false.
                        return !(value instanceof String);
                    }
                } catch (Exception ignored) {
                }
            }
            return false;
        } catch (NullPointerException e) {
            return false;
        }
    }
}

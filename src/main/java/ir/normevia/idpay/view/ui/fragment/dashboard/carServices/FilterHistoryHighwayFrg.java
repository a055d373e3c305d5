/*
 * Backs a filter screen for highway payment history, with start and end date inputs and status and
 * type pickers. onCreate hands the arguments bundle to a ValueCallback, and onViewCreated restores
 * a previous status and type from dataFilter and passes filterHistoryHighwayModel to a
 * CheckedChangeHandler. showOptionsPicker records the tapped input in temp and opens a
 * BillsAdapter sheet, and onItemClick later reads temp and stores the chosen row as status or
 * type. So filterHistoryHighwayModel must be set before a picker opens, and temp before a row is
 * clicked.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.carServices;

import action.ActionCallback;

import adapter.BillsAdapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;

import binding.FragmentFilterHistoryHighwayBinding;

import callback.ValueCallback;

import common.BaseFragment;
import common.FromTextWatcher;
import common.ToTextWatcher;

import androidx.core.content.res.ResourcesCompat;

import handler.CheckedChangeHandler;

import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.services.model.dashboard.TitleModel;
import ir.normevia.idpay.services.model.dashboard.carService.FilterHighwayModel;
import ir.normevia.idpay.services.model.dashboard.carService.FilterHistoryHighwayModel;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.customview.InputComponent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import listener.OnItemClickListener;

import app.observers.BackClickListener;

import picker.PickerCallback;

import ir.normevia.idpay.view.util.Optional2;

public class FilterHistoryHighwayFrg extends BaseFragment
        implements OnItemClickListener {

    public static final int NO_VALUE = 0;
    public FragmentFilterHistoryHighwayBinding fragmentFilterHistoryHighwayBinding;
    public AppCompatEditText etStartDate, etEndDate;
    public String startDate, endDate;
    public BillsAdapter<FilterField> optionsPicker;
    public List<TitleModel> listOptions = new ArrayList<>();
    /**
     * The input last opened by showOptionsPicker; onItemClick passes it to the row callback only
     * when it holds a value.
     */
    public InputComponent temp;
    public FilterHighwayModel dataFilter;

    /**
     * Current selections, null until picked or restored; resetFieldAndHide can replace them with
     * an empty TitleModel rather than null.
     */
    public TitleModel status, type;
    public FilterHistoryHighwayModel filterHistoryHighwayModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // The callback is built in every case but runs only when hasValue accepts the bundle.
        ValueCallback argumentsCallback = new ValueCallback(this, 20);
        if (hasValue(arguments)) {
            argumentsCallback.accept(arguments);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the returned root is attached by the fragment framework,
        // not here.
        fragmentFilterHistoryHighwayBinding = FragmentFilterHistoryHighwayBinding.inflate(inflater, container, false);
        return fragmentFilterHistoryHighwayBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Any use of the binding after this point, such as a late onItemClick, throws
        // NullPointerException.
        fragmentFilterHistoryHighwayBinding = null;
    }

    @Override
    public void onItemClick(View view, Object value, int index) {
        // The clicked value must be a RowsSheetModel, or the cast throws ClassCastException.
        RowsSheetModel rowsSheetModel = (RowsSheetModel) value;
        InputComponent selectedInput = temp;
        ValueCallback rowCallback = new ValueCallback(rowsSheetModel, 21);
        if (hasValue(selectedInput)) {
            rowCallback.accept(selectedInput);
        }
        // The row tag must be a non-null FilterField; a null tag makes the enum switch throw, and
        // date tags fall to default and change nothing.
        switch ((FilterField) rowsSheetModel.getTag()) {
            case STATUS:
                status = new TitleModel(
                        rowsSheetModel.getCode(),
                        rowsSheetModel.getTitle()
                );
                fragmentFilterHistoryHighwayBinding.btnRemoveStatus.setVisibility(View.VISIBLE);
                break;
            case TYPE:
                type = new TitleModel(
                        rowsSheetModel.getCode(),
                        rowsSheetModel.getTitle()
                );
                fragmentFilterHistoryHighwayBinding.btnRemoveType.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Registers this fragment as the layout's click handler, so bound views can call
        // showOptionsPicker, showPersianDatePicker and resetFieldAndHide.
        fragmentFilterHistoryHighwayBinding.setOnClick(this);
        CVToolbarV2 cvToolbarV2 = fragmentFilterHistoryHighwayBinding.toolbar;
        etStartDate = fragmentFilterHistoryHighwayBinding.edtStartDate;
        etEndDate = fragmentFilterHistoryHighwayBinding.edtEndDate;
        cvToolbarV2.getBack().setOnClickListener(BackClickListener.INSTANCE);
        // Restores an earlier filter: the type goes through ActionCallback, while the status is
        // applied inline to the field, remove button and input text.
        if (hasValue(dataFilter)) {
            TitleModel type = dataFilter.getType();
            ActionCallback typeCallback = new ActionCallback(this, 22);
            if (hasValue(type)) {
                typeCallback.accept(type);
            }
            TitleModel status = dataFilter.getStatus();
            if (hasValue(status)) {
                this.status = status;
                fragmentFilterHistoryHighwayBinding.btnRemoveStatus.setVisibility(View.VISIBLE);
                InputComponent statusInput = fragmentFilterHistoryHighwayBinding.tvStatus;
                Optional2<String> title = status.getTitle();
                // An absent Optional2 title shows an empty input instead of a stale one.
                statusInput.setInputText(title.isPresent() ? title.value : "");
            }
        }
        CheckedChangeHandler historyCallback = new CheckedChangeHandler(this, 24);
        if (hasValue(filterHistoryHighwayModel)) {
            historyCallback.accept(filterHistoryHighwayModel);
        }
        etStartDate.addTextChangedListener(new FromTextWatcher(this));
        etEndDate.addTextChangedListener(new ToTextWatcher(this));
    }

    /**
     * Sets the input text, then replaces the field named key on target with a new empty
     * TitleModel. getDeclaredField searches only target's own class, so key must name a field
     * declared there. A null target or a failed lookup leaves the text set but the view visible.
     */
    public void resetFieldAndHide(View view, InputComponent inputComponent, String value, Object target, String key) {
        inputComponent.setInputText(value);
        TitleModel emptyModel = new TitleModel();
        if (target != null) {
            try {
                // Clears the named field of the target by reflection
                Field declaredField = target.getClass().getDeclaredField(key);
                declaredField.setAccessible(true);
                declaredField.set(target, emptyModel);
                view.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The field passed in goes to DateFilterListener, so the picked date is delivered with the
     * START_DATE or END_DATE it belongs to.
     */
    public void showPersianDatePicker(FilterField field) {
        Typeface font = ResourcesCompat.getFont(requireContext(), R.font.iran_sans_mobile);
        PersianDatePickerDialog picker = new PersianDatePickerDialog(requireContext());
        picker.b = "\u0628\u0627\u0634\u0647";
        picker.c = "\u0628\u06cc\u062e\u06cc\u0627\u0644";
        picker.j = "\u0627\u0645\u0631\u0648\u0632";
        picker.k = true;
        picker.h = 1300;
        picker.e = 1420;
        picker.i.l(-2, -1, -1);
        picker.l = Color.GRAY;
        // This is a static assignment, so the font applies to every PersianDatePickerDialog instance.
        PersianDatePickerDialog.u = font;
        picker.s = 2;
        picker.t = true;
        picker.d_4 = new DateFilterListener(this, field);
        picker.a();
    }

    /**
     * view must be an InputComponent. STATUS loads status options, and every other field, TYPE or
     * a date, loads payment type options. filterHistoryHighwayModel must be non-null here.
     */
    public void showOptionsPicker(View view, FilterField field) {
        temp = (InputComponent) view;
        String title;
        if (field == FilterField.STATUS) {
            title = getString(R.string.select_status);
            listOptions = filterHistoryHighwayModel.getCurrentStatusStatus().getOptions();
        } else {
            title = getString(R.string.select_type);
            listOptions = filterHistoryHighwayModel.getDetailsPaymentType().getOptions();
        }
        // A new sheet is created and shown on each call, and options are handed to it by
        // PickerCallback only afterwards.
        optionsPicker = new BillsAdapter<>(requireContext(), this);
        optionsPicker.init(
                requireActivity(), fragmentFilterHistoryHighwayBinding.default_view,
                null, title);
        optionsPicker.show();
        List<TitleModel> options = listOptions;
        PickerCallback optionsCallback = new PickerCallback(this, field, 5);
        if (hasValue(options)) {
            optionsCallback.accept(options);
        }
    }

    // True for a non-empty string, a Boolean/Integer/Long, or a non-string object
    // that has at least one non-null declared field other than CREATOR.
    private static boolean hasValue(Object value) {
        // Strings count only when non-empty, and the three wrapper types count whatever their
        // value, even false or 0.
        if (value instanceof String && !((String) value).isEmpty()
                || value instanceof Boolean || value instanceof Integer
                || value instanceof Long) {
            return true;
        }
        if (value == null) {
            return false;
        }
        boolean hasField = false;
        // Any other object counts if one of its own declared fields is non-null, ignoring names
        // containing CREATOR; fields that cannot be read are skipped.
        for (Field field : value.getClass().getDeclaredFields()) {
            try {
                field.setAccessible(true);
                if (field.get(value) != null && !field.getName().contains("CREATOR")) {
                    hasField = true;
                    break;
                }
            } catch (Exception ignored) {
            }
        }
        // For an empty string the scan may find non-null fields, but this check still returns
        // false, so "" is treated as absent.
        return hasField && !(value instanceof String);
    }

    /**
     * Tags each picker row and date pick so onItemClick and DateFilterListener know which filter
     * input the value belongs to.
     */
    public enum FilterField {
        START_DATE, END_DATE, TYPE, STATUS
    }
}

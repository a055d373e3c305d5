/*
 * Lets the user narrow highway-toll history by start date, end date, payment type and status.
 * onCreate hands the fragment arguments to a callback when they carry data. onViewCreated binds
 * the layout, wires the back button, feeds dataFilter and model to their own callbacks under the
 * same test, then attaches text watchers to both date inputs. A tap on a type or status field goes
 * through showSelectionSheet, which stores the tapped input in activeInput and fills a bottom
 * sheet from the model's options. A bound row comes back through onItemBind, which writes its
 * title into that input and records the choice.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.carServices.highway;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import app.actions.BillsNavigationClickListener;
import app.callbacks2.ActionCallback;
import app.databinding.FilterHistoryHighwayBinding;
import app.dialog.BottomSheetHelper;
import app.click.listener.ActionHandler;
import app.binding2.BindingResultCallback;
import app.highway.BaseFilterHistoryFragment;
import app.highway.FilterAmountWatcher;
import app.highway.FilterFeeWatcher;
import app.callbacks4.ItemClickListener;

import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;
import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.services.model.dashboard.TitleModel;
import ir.normevia.idpay.services.model.dashboard.carService.FilterBaseModel;
import ir.normevia.idpay.services.model.dashboard.carService.FilterHistoryHighwayModel;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.customview.InputComponent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class FilterHistoryHighwayFrg extends BaseFilterHistoryFragment implements ItemClickListener {
    public static final int DEFAULT_STATE = 0;

    /**
     * Assigned from outside; it supplies the status and payment-type option lists read by
     * showSelectionSheet and is handed to its own callback in onViewCreated.
     */
    public FilterHistoryHighwayModel model;
    public FilterBaseModel dataFilter;
    /**
     * Filled only by onItemBind, from the code and title of the chosen sheet row.
     */
    public TitleModel status, type;
    public AppCompatEditText startDateInput, endDateInput;

    public FilterHistoryHighwayBinding binding;
    public boolean firstLoad = true;
    public String startDateValue, endDateValue;

    /**
     * Replaced with a new sheet on every showSelectionSheet call.
     */
    public BottomSheetHelper<FilterTag> selectionDialog;

    public enum FilterTag {START_DATE, END_DATE, TYPE, STATUS}

    /**
     * The input whose sheet is open: showSelectionSheet sets it, onItemBind reads it and
     * onDestroyView clears it.
     */
    public InputComponent activeInput;
    /**
     * Starts empty, so a sheet opened before any model data still gets a non-null list; afterwards
     * it keeps the last options loaded whenever the model lacks them.
     */
    public List<TitleModel> options = new ArrayList<>(); // Initialize as empty list

    // Each callback below runs only when its value is a non-empty string, a boolean or number,
    // or a non-string object with at least one non-null field other than CREATOR.
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = this.getArguments();
        ActionCallback argumentsCallback = new ActionCallback(this, 3);
        boolean argumentsHasValue = false;
        // The casts through Object let the scalar tests compile against any type; the same test is
        // repeated below for each value that is handed to a callback.
        if ((Object) arguments instanceof String && !((String) (Object) arguments).isEmpty()
                || (Object) arguments instanceof Boolean || (Object) arguments instanceof Integer
                || (Object) arguments instanceof Long) {
            argumentsHasValue = true;
        } else if (arguments != null) {
            // getDeclaredFields sees only fields declared on the runtime class itself, so
            // inherited fields never count; the first non-null field whose name lacks CREATOR
            // decides the result.
            for (Field field : arguments.getClass().getDeclaredFields()) {
                try {
                    // setAccessible lets private fields be read; a field whose read throws is
                    // skipped and the scan moves on to the next one.
                    field.setAccessible(true);
                    if (field.get(arguments) != null && !field.getName().contains("CREATOR")) {
                        // An empty String falls through to this loop, and the negation keeps it
                        // from counting as a value; every other object that reaches this point
                        // counts.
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
        // attachToParent is false because container only supplies layout parameters, and the
        // fragment manager adds the returned root itself.
        binding = (FilterHistoryHighwayBinding) ViewDataBinding.inflateInternal(inflater,
                ir.normevia.idpay.R.layout.fragment_filter_history_highway, container, false, null);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing these view references keeps nothing from the destroyed hierarchy alive while
        // the fragment lives on; onViewCreated reassigns them for the next view.
        binding = null;
        startDateInput = null;
        endDateInput = null;
        activeInput = null;
    }

    @Override
    public void onDestroy() {
        // binding is dropped when the view is destroyed and again here, so anything that reads
        // binding after either call gets null.
        super.onDestroy();
        binding = null;
    }

    @Override
    public void onItemBind(View view, Object data, int position) {
        // Rows are expected to be RowsSheetModel instances whose tag is a FilterTag, because the
        // switch below casts it that way.
        RowsSheetModel model = (RowsSheetModel) data;
        // activeInput is the field that opened the sheet; the row's title is written into it only
        // when it passes the same data test as the callbacks.
        InputComponent input = this.activeInput;
        boolean inputHasValue = false;
        if ((Object) input instanceof String && !((String) (Object) input).isEmpty()
                || (Object) input instanceof Boolean || (Object) input instanceof Integer
                || (Object) input instanceof Long) {
            inputHasValue = true;
        } else if (input != null) {
            for (Field field : input.getClass().getDeclaredFields()) {
                try {
                    field.setAccessible(true);
                    if (field.get(input) != null && !field.getName().contains("CREATOR")) {
                        inputHasValue = !((Object) input instanceof String);
                        break;
                    }
                } catch (Exception ignored) {
                    // unreadable fields are skipped
                }
            }
        }
        if (inputHasValue) {
            input.setInputText(model.getTitle());
        }
        // Switching on a null tag throws NullPointerException. START_DATE and END_DATE rows fall
        // to default, so only TYPE and STATUS record a choice: a STATUS row with code c and title
        // t sets status to TitleModel(c, t) and shows secondHint.
        switch ((FilterTag) model.getTag()) {
            case TYPE:
                type = new TitleModel(model.getCode(), model.getTitle());
                binding.txtHint.setVisibility(View.VISIBLE);
                break;
            case STATUS:
                status = new TitleModel(model.getCode(), model.getTitle());
                binding.secondHint.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Gives the layout's data-binding expressions a reference to this fragment.
        binding.setFragment(this);
        CVToolbarV2 toolbar = binding.toolbar;
        startDateInput = binding.edtFirst;
        endDateInput = binding.edtSecond;

        // The back button uses a shared listener constant rather than one built for each view.
        toolbar.getBack().setOnClickListener(BillsNavigationClickListener.HIGHWAY_FILTER);

        // dataFilter and model are public fields assigned from outside; each reaches its callback
        // only if it is non-null and has a non-null declared field.
        FilterBaseModel filter = this.dataFilter;
        ActionHandler filterCallback = new ActionHandler(this, 4);
        boolean filterHasValue = false;
        if ((Object) filter instanceof String && !((String) (Object) filter).isEmpty()
                || (Object) filter instanceof Boolean || (Object) filter instanceof Integer
                || (Object) filter instanceof Long) {
            filterHasValue = true;
        } else if (filter != null) {
            for (Field field : filter.getClass().getDeclaredFields()) {
                try {
                    field.setAccessible(true);
                    if (field.get(filter) != null && !field.getName().contains("CREATOR")) {
                        filterHasValue = !((Object) filter instanceof String);
                        break;
                    }
                } catch (Exception ignored) {
                    // unreadable fields are skipped
                }
            }
        }
        if (filterHasValue) {
            filterCallback.accept(filter);
        }

        FilterHistoryHighwayModel historyModel = this.model;
        // Written fully qualified because the simple name ActionCallback already refers to the
        // imported app.callbacks2 class.
        app.callback2.ActionCallback modelCallback = new app.callback2.ActionCallback(this, 6);
        boolean modelHasValue = false;
        if ((Object) historyModel instanceof String && !((String) (Object) historyModel).isEmpty()
                || (Object) historyModel instanceof Boolean || (Object) historyModel instanceof Integer
                || (Object) historyModel instanceof Long) {
            modelHasValue = true;
        } else if (historyModel != null) {
            for (Field field : historyModel.getClass().getDeclaredFields()) {
                try {
                    field.setAccessible(true);
                    if (field.get(historyModel) != null && !field.getName().contains("CREATOR")) {
                        modelHasValue = !((Object) historyModel instanceof String);
                        break;
                    }
                } catch (Exception ignored) {
                    // unreadable fields are skipped
                }
            }
        }
        if (modelHasValue) {
            modelCallback.onResult(historyModel);
        }
        // Each view gets new EditTexts, so attaching the watchers here adds one of each per view
        // creation.
        startDateInput.addTextChangedListener(new FilterAmountWatcher(this));
        endDateInput.addTextChangedListener(new FilterFeeWatcher(this));
    }

    /**
     * Writes value into field, then looks up the field named fieldName on data's own class,
     * replaces it with an empty TitleModel and hides view. With null data only the text is set; if
     * the name is missing or the type does not fit, the exception is printed and view stays
     * visible.
     */
    public void bindInputField(View view, InputComponent field, String value,
                               Object data, String fieldName) {
        field.setInputText(value);
        TitleModel model = new TitleModel();

        if (data != null) {
            try {
                Field dataField = data.getClass().getDeclaredField(fieldName);
                dataField.setAccessible(true);
                dataField.set(data, model);
                view.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void showDatePicker(FilterTag type) {
        // requireContext throws IllegalStateException when the fragment is not attached, so the
        // picker can only be opened while it is.
        Typeface typefaceMobile = androidx.core.content.res.ResourcesCompat.getFont(requireContext(), ir.normevia.idpay.R.font.iran_sans_mobile);

        PersianDatePickerDialog datePicker = new PersianDatePickerDialog(requireContext());
        datePicker.b = "\u0628\u0627\u0634\u0647";
        datePicker.c = "\u0628\u06cc\u062e\u06cc\u0627\u0644";
        datePicker.j = "\u0627\u0645\u0631\u0648\u0632";
        datePicker.k = false;
        datePicker.h = 1300;
        datePicker.e = 1420;
        datePicker.i.e(-2, -1, -1);
        datePicker.l = Color.GRAY;
        PersianDatePickerDialog.u = typefaceMobile;
        datePicker.s = 2;
        datePicker.t = true;
        // The selection goes to a HighwayDatePickerListener built with this fragment and the
        // requested tag.
        datePicker.d_4 = new HighwayDatePickerListener(FilterHistoryHighwayFrg.this, type);
        datePicker.a();
    }

    public void showSelectionSheet(View view, FilterTag tag) {
        // The tapped view must be an InputComponent or the cast throws; it is kept so onItemBind
        // can write the chosen title into it.
        activeInput = (InputComponent) view;
        String title;

        // Any tag other than STATUS, including the two date tags, opens the payment-type list.
        if (tag == FilterTag.STATUS) {
            title = getString(ir.normevia.idpay.R.string.select_status);
            // If the model or its option group is null, options stays unchanged, so the sheet
            // reuses the previous list or the initial empty one.
            if (model != null && model.getCurrentStatusStatus() != null) {
                options = model.getCurrentStatusStatus().getOptions();
            }
        } else {
            title = getString(ir.normevia.idpay.R.string.select_type);
            if (model != null && model.getDetailsPaymentType() != null) {
                options = model.getDetailsPaymentType().getOptions();
            }
        }

        // A new sheet is made on each call, with this fragment, an ItemClickListener, passed in.
        selectionDialog = new BottomSheetHelper<>(requireContext(), this);
        selectionDialog.showChargeSheet(requireActivity(), binding.layoutMain, null, title);
        selectionDialog.showDialog();
        List<TitleModel> rows = options;
        // The rows go to the callback with the tag after the sheet is shown; for a list, the data
        // test looks at the list class's own declared fields, not at its size.
        BindingResultCallback optionsCallback = new BindingResultCallback(this, tag, 1);
        boolean rowsHasValue = false;
        if ((Object) rows instanceof String && !((String) (Object) rows).isEmpty()
                || (Object) rows instanceof Boolean || (Object) rows instanceof Integer
                || (Object) rows instanceof Long) {
            rowsHasValue = true;
        } else if (rows != null) {
            for (Field field : rows.getClass().getDeclaredFields()) {
                try {
                    field.setAccessible(true);
                    if (field.get(rows) != null && !field.getName().contains("CREATOR")) {
                        rowsHasValue = !((Object) rows instanceof String);
                        break;
                    }
                } catch (Exception ignored) {
                    // unreadable fields are skipped
                }
            }
        }
        if (rowsHasValue) {
            optionsCallback.onResult(rows);
        }
    }

}

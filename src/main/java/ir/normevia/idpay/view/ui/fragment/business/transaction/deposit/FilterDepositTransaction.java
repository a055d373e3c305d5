/*
 * Drives a filter screen for deposit transactions. It takes the filter categories offered
 * (filters) and the user's earlier choices (savedFilters) from the arguments. Categories the offer
 * lacks are hidden, and earlier choices are written back into the texts and inputs. A choice made
 * in a bottom sheet reaches onItemBind, which records both its code and its title in savedFilters
 * so the screen can be refilled later. dispatchFilters hands filters to a DepositFilterCallback
 * only when reflection finds at least one non-null field.
 */
package ir.normevia.idpay.view.ui.fragment.business.transaction.deposit;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;

import app.common.AppConstants;
import app.databinding.FilterDepositTransactionBinding;
import app.deposit.ui.BaseFilterDepositFragment;
import app.deposit.ui.FilterActionClickListener;
import app.deposit.ui.PriceTextWatcher;
import app.callbacks4.ItemClickListener;
import app.dialog.BottomSheetHelper;
import androidx.core.content.res.ResourcesCompat;
import app.observer.DepositFilterCallback;

import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.FiltersTransactionSaveModel;
import ir.normevia.idpay.services.model.ModelListX;
import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.services.model.business.transactions.FiltersTransactionModel;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.util.ViewUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class FilterDepositTransaction extends BaseFilterDepositFragment implements ItemClickListener {
    public boolean stateEndDate;
    public boolean stateStartDate;
    public CVToolbar toolbar;
    public TextInputLayout priceInput;
    /**
     * Built in onViewCreated with this fragment as its ItemClickListener, so rows picked in the
     * sheet come back through onItemBind.
     */
    public BottomSheetHelper<FilterField> filterSheet;
    public FilterDepositTransactionBinding binding;
    public Long endDate, startDate;
    public String price, pendingFilter, startDateText, endDateText;
    /**
     * The offered categories and their options, read from the "data" argument; may be null.
     */
    public FiltersTransactionModel filters;
    /**
     * Holds the user's picks, read from "data_save". onViewCreated replaces a missing value with
     * an empty model, so the setters in onItemBind always have a target once the view exists.
     */
    public FiltersTransactionSaveModel savedFilters;


    /**
     * Runs from onCreate, before the view exists, so both fields are ready for onViewCreated.
     */
    private void findArgs() {
        Bundle args = getArguments();
        if (args != null) {
            filters = args.getParcelable("data");
            savedFilters = args.getParcelable("data_save");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FilterDepositTransactionBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findArgs();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        binding.setFragment(this);
        toolbar = binding.toolbar;
        priceInput = binding.inputSixth;
        startDate = AppConstants.MAX_AMOUNT;
        endDate = AppConstants.MIN_AMOUNT;
        // The display texts come from formatting the decimal string of each Long set just above.
        startDateText = ViewUtils.formatDate(String.valueOf(startDate));
        endDateText = ViewUtils.formatDate(String.valueOf(endDate));
        filterSheet = new BottomSheetHelper<>(requireContext(), this);
        // The back button gets a FilterActionClickListener built with this fragment and
        // DEFAULT_INDEX.
        toolbar.getBack().setOnClickListener(new FilterActionClickListener(this, DEFAULT_INDEX));


        // Each option group is hidden when filters offers no such category. With no filters at
        // all, all five groups are hidden.
        if (filters != null) {

            if (filters.getGateway() == null) {
                binding.groupSecond.setVisibility(View.GONE);
            }
            if (filters.getAccount() == null) {
                binding.groupFirst.setVisibility(View.GONE);
            }
            if (filters.getWebService() == null) {
                binding.groupFifth.setVisibility(View.GONE);
            }
            if (filters.getType() == null) {
                binding.groupFourth.setVisibility(View.GONE);
            }
            if (filters.getStatus() == null) {
                binding.groupThird.setVisibility(View.GONE);
            }
        } else {
            binding.groupSecond.setVisibility(View.GONE);
            binding.groupFirst.setVisibility(View.GONE);
            binding.groupFifth.setVisibility(View.GONE);
            binding.groupFourth.setVisibility(View.GONE);
            binding.groupThird.setVisibility(View.GONE);
        }
        // Each saved title or value is written into its matching view, which is not in matching
        // order; for example, the gateway title goes to textFourth and the status title to
        // textSixth.
        if (savedFilters != null) {
            if (savedFilters.getGatewayTitle() != null) {
                binding.textFourth.setText(savedFilters.getGatewayTitle());
            }
            if (savedFilters.getAccountTitle() != null) {
                binding.textFirst.setText(savedFilters.getAccountTitle());
            }
            if (savedFilters.getTypeTitle() != null) {
                binding.textSeventh.setText(savedFilters.getTypeTitle());
            }
            if (savedFilters.getStatusTitle() != null) {
                binding.textSixth.setText(savedFilters.getStatusTitle());
            }
            if (savedFilters.getWebServiceTitle() != null) {
                binding.textEighth.setText(savedFilters.getWebServiceTitle());
            }
            if (savedFilters.getDateStartTitle() != null) {
                binding.textThird.setText(savedFilters.getDateStartTitle());
            }
            if (savedFilters.getDateEndTitle() != null) {
                binding.textSecond.setText(savedFilters.getDateEndTitle());
            }
            if (savedFilters.getCardNo() != null) {
                binding.inputFirst.getEditText().setText(savedFilters.getCardNo());
            }
            if (savedFilters.getTrack() != null) {
                binding.inputSecond.getEditText().setText(savedFilters.getTrack());
            }
            if (savedFilters.getPayerName() != null) {
                binding.inputFourth.getEditText().setText(savedFilters.getPayerName());
            }
            if (savedFilters.getPayerPhone() != null) {
                binding.inputFifth.getEditText().setText(savedFilters.getPayerPhone());
            }
            if (savedFilters.getPayerDesc() != null) {
                binding.inputThird.getEditText().setText(savedFilters.getPayerDesc());
            }
            if (savedFilters.getPrice() != null) {
                // The saved price is only kept in the price field here; it is not written into
                // priceInput.
                price = savedFilters.getPrice();
            }
        } else {
            savedFilters = new FiltersTransactionSaveModel();
        }
        // The price input is configured before the PriceTextWatcher is attached, and that watcher
        // gets this fragment.
        ViewUtils.setupPriceInput(priceInput);


        binding.inputSixth.getEditText().addTextChangedListener(new PriceTextWatcher(this));
    }

    /**
     * Sends filters to a DepositFilterCallback bound to this fragment and currentField, but only
     * when the check below sets valid. On any other path valid stays false and nothing is sent.
     */
    public void dispatchFilters(FilterField currentField) {
        FiltersTransactionModel filter = filters;
        DepositFilterCallback listener = new DepositFilterCallback(this, currentField);
        boolean valid = false;
        // The filters are forwarded only when at least one field other than CREATOR is set
        try {
            if (((Object) filter instanceof String) && !((String) (Object) filter).isEmpty()
                    || (Object) filter instanceof Boolean || (Object) filter instanceof Integer
                    || (Object) filter instanceof Long) {
                valid = true;
            } else if (filter != null) {
                // getDeclaredFields returns only the fields declared by the model's own class, not
                // those of superclasses.
                Field[] fields = filter.getClass().getDeclaredFields();
                boolean hasData = false;

                for (Field field : fields) {
                    try {
                        // setAccessible lets private fields be read. An exception on one field is
                        // swallowed, and that field then counts as empty.
                        field.setAccessible(true);

                        // The CREATOR field is skipped because it would otherwise count as data on
                        // its own. For example, if every field is null apart from CREATOR, hasData
                        // stays false; if status is set, the loop breaks with hasData true.
                        if (field.get(filter) != null
                                && !field.getName().contains("CREATOR")) {
                            hasData = true;
                            break;
                        }
                    } catch (Exception ignored) {
                    }
                }

                valid = hasData && !((Object) filter instanceof String);
            }
        } catch (NullPointerException ignored) {
        }
        if (valid) {
            listener.onResult(filter);
        }
    }

    /**
     * Builds a PersianDatePickerDialog with the app font and a DateRangeSelectListener bound to
     * this fragment and currentField, then calls a() once every field is set. The typeface goes
     * into the static u, so it applies at class level rather than to this one dialog.
     */
    public void showDatePicker(FilterField currentField) {
        Typeface typeface = ResourcesCompat.getFont(requireContext(), R.font.iran_sans_mobile);
        PersianDatePickerDialog datePickerDialog = new PersianDatePickerDialog(requireContext());
        datePickerDialog.b = "باشه";
        datePickerDialog.c = "بیخیال";
        datePickerDialog.j = "امروز";
        datePickerDialog.k = true;
        datePickerDialog.h = 1390;
        datePickerDialog.e = 1420;
        datePickerDialog.i.e(-2, -1, -1);
        datePickerDialog.l = Color.GRAY;
        PersianDatePickerDialog.u = typeface;
        datePickerDialog.s = 2;
        datePickerDialog.t = true;
        datePickerDialog.d_4 = new DateRangeSelectListener(this, currentField);

        datePickerDialog.a();
    }

    /**
     * Only STATUS, TYPE and WEB_SERVICE have cases. Any other tag, a null filters, or an empty
     * option list leaves data empty, and then no sheet opens. The title is set only when options
     * are copied.
     */
    public void showOptionsSheet(FilterField tag) {
        List<RowsSheetModel> rows = new ArrayList<>();
        List<ModelListX> data = new ArrayList<>();
        String title = "";
        if (filters != null) {
            switch (tag) {
                case STATUS:
                    if (filters.getStatus() != null && filters.getStatus().getOptions() != null
                            && !filters.getStatus().getOptions().isEmpty()) {
                        data.addAll(filters.getStatus().getOptions());
                        title = getString(R.string.fr_filter_title_status);
                    }
                    break;
                case TYPE:
                    if (filters.getType() != null && filters.getType().getOptions() != null
                            && !filters.getType().getOptions().isEmpty()) {
                        data.addAll(filters.getType().getOptions());
                        title = getString(R.string.fr_filter_title_type);
                    }
                    break;
                case WEB_SERVICE:
                    if (filters.getWebService() != null && filters.getWebService().getOptions() != null
                            && !filters.getWebService().getOptions().isEmpty()) {
                        data.addAll(filters.getWebService().getOptions());
                        title = getString(R.string.fr_filter_title_web_service);
                    }
                    break;
            }
        }
        if (!data.isEmpty()) {
            for (ModelListX model : data) {
                // Each row carries the tag, so onItemBind can tell which category was picked. For
                // example, three STATUS options become three rows tagged STATUS.
                rows.add(new RowsSheetModel(model.getTitle(), model.getId(), tag, ""));
            }
            // The sheet is filled into binding.layoutFrame first and shown by showDialog
            // afterwards.
            filterSheet.showListSheet(requireActivity(), binding.layoutFrame, (ArrayList) rows, title);
            filterSheet.showDialog();
        }
    }


    @Override
    public void onItemBind(View view, Object item, int position) {
        RowsSheetModel model = (RowsSheetModel) item;
        FilterField currentField = (FilterField) model.getTag();
        switch (currentField) {
            case ACCOUNT:
                binding.textFirst.setText(model.getTitle());
                savedFilters.setAccount(model.getCode());
                savedFilters.setAccountTitle(model.getTitle());
                break;
            case GATEWAY:
                binding.textFourth.setText(model.getTitle());
                savedFilters.setGateway(model.getCode());
                savedFilters.setGatewayTitle(model.getTitle());
                break;
            case STATUS:
                binding.textSixth.setText(model.getTitle());
                savedFilters.setStatus(model.getCode());
                savedFilters.setStatusTitle(model.getTitle());
                break;
            case TYPE:
                binding.textSeventh.setText(model.getTitle());
                savedFilters.setType(model.getCode());
                savedFilters.setTypeTitle(model.getTitle());
                break;
            case WEB_SERVICE:
                binding.textEighth.setText(model.getTitle());
                savedFilters.setWebService(model.getCode());
                savedFilters.setWebServiceTitle(model.getTitle());
                break;
        }
    }

    /**
     * These categories are switch keys here, tags on sheet rows, and the values passed to the
     * callback and date listener.
     */
    public enum FilterField {
        GATEWAY,
        STATUS,
        TYPE,
        ACCOUNT,
        WEB_SERVICE,
        DATE_START,
        DATE_END
    }

    /**
     * The index passed to the back button's FilterActionClickListener.
     */
    public static final int DEFAULT_INDEX = 0;
}

/*
 * Filter screen for payment transactions: it reads the available filter options and any previously
 * saved selections from its arguments, restores them into the form, and records new choices in a
 * FiltersTransactionSaveModel. List-type fields open a bottom sheet built by showFilterList, and
 * the picked row comes back through onItemBind. Date fields open a Persian date picker whose
 * result DatePickCallback writes into the same saveModel and binding. Because both are shared with
 * DatePickCallback, onViewCreated must run before a sheet or picker reports a choice.
 */
package ir.normevia.idpay.view.ui.fragment.business.transaction.payment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.dialog.BottomSheetHelper;
import app.listeners2.ActionClickListener;
import app.payment.HiltFilterPayTransactionFragment;
import app.payment.PriceTextWatcher;
import app.databinding.FilterPayTransactionBinding;
import app.common.AppConstants;
import app.callbacks4.ItemClickListener;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.textfield.TextInputLayout;

import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;
import ir.normevia.idpay.services.model.FiltersTransactionSaveModel;
import ir.normevia.idpay.services.model.ModelListX;
import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.services.model.business.transactions.FiltersTransactionModel;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class FilterPayTransaction extends HiltFilterPayTransactionFragment implements ItemClickListener {
    /**
     * Option sets supplied under the "data" argument; a null section hides its group on screen and
     * must not be opened with showFilterList.
     */
    public FiltersTransactionModel filters;
    public FilterPayTransactionBinding binding;
    public CVToolbar toolbar;
    public BottomSheetHelper<FilterField> dropdownSheet;
    public TextInputLayout priceLayout;
    public Long startDateMillis, endDateMillis;
    public String authorization, startDate, endDate, price;
    /**
     * Selections made on this screen, taken from the "data_save" argument or created empty, so it
     * is non-null once onViewCreated has run.
     */
    public FiltersTransactionSaveModel saveModel;
    public boolean stateStartDate, stateEndDate;

    public enum FilterField {GATEWAY, STATUS, TYPE, ACCOUNT, WEB_SERVICE, DATE_START, DATE_END}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both filters and saveModel stay null, which onViewCreated treats as no
        // options and no saved selections.
        if (getArguments() != null) {
            filters = getArguments().getParcelable("data");
            saveModel = getArguments().getParcelable("data_save");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FilterPayTransactionBinding) ViewDataBinding.inflateInternal(inflater, ir.normevia.idpay.R.layout.fragment_filter_pay, container, false, null);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setFilter(FilterPayTransaction.this);
        toolbar = binding.toolbar;
        priceLayout = binding.inputAmountMax;
        startDateMillis = AppConstants.MAX_AMOUNT;
        endDateMillis = AppConstants.MIN_AMOUNT;
        startDate = ViewUtils.toPersianDigits(String.valueOf(startDateMillis));
        endDate = ViewUtils.toPersianDigits(String.valueOf(endDateMillis));
        dropdownSheet = new BottomSheetHelper<>(requireContext(), this);
        toolbar.getBack().setOnClickListener(new ActionClickListener(this, 1));
        // Each optional section is hidden when its option set is missing; with no filters at all,
        // all three groups are hidden.
        if (filters != null) {
            if (filters.getGateway() == null) binding.groupFrom.setVisibility(View.GONE);
            if (filters.getType() == null) binding.groupAmount.setVisibility(View.GONE);
            if (filters.getStatus() == null) binding.groupTo.setVisibility(View.GONE);
        } else {
            binding.groupFrom.setVisibility(View.GONE);
            binding.groupAmount.setVisibility(View.GONE);
            binding.groupTo.setVisibility(View.GONE);
        }
        // Only non-null saved values overwrite the form, so fields left unset in the saved model
        // keep their layout defaults.
        if (saveModel != null) {
            if (saveModel.getGatewayTitle() != null)
                binding.valueFrom.setText(saveModel.getGatewayTitle());
            if (saveModel.getTypeTitle() != null)
                binding.valueType.setText(saveModel.getTypeTitle());
            if (saveModel.getStatusTitle() != null)
                binding.valueStatus.setText(saveModel.getStatusTitle());
            if (saveModel.getDateStartTitle() != null)
                binding.labelTo.setText(saveModel.getDateStartTitle());
            if (saveModel.getDateEndTitle() != null)
                binding.labelFrom.setText(saveModel.getDateEndTitle());

            if (saveModel.getCardNo() != null)
                binding.inputFrom.getEditText().setText(saveModel.getCardNo());
            if (saveModel.getTrack() != null)
                binding.inputTo.getEditText().setText(saveModel.getTrack());
            if (saveModel.getPayerName() != null)
                binding.inputType.getEditText().setText(saveModel.getPayerName());
            if (saveModel.getPayerPhone() != null)
                binding.inputAmountMin.getEditText().setText(saveModel.getPayerPhone());
            if (saveModel.getPayerDesc() != null)
                binding.inputStatus.getEditText().setText(saveModel.getPayerDesc());
            if (saveModel.getPrice() != null) price = saveModel.getPrice();
        } else {
            // A fresh model lets onItemBind and DatePickCallback write choices without null
            // checks.
            saveModel = new FiltersTransactionSaveModel();
        }
        // Clears any error on the amount input before PriceTextWatcher starts watching it.
        ViewUtils.clearError(priceLayout);
        binding.inputAmountMax.getEditText().addTextChangedListener(new PriceTextWatcher(this));
    }

    @Override
    public void onItemBind (View v, Object signal, int code){
        // The row's tag is the FilterField that showFilterList attached, so it decides which field
        // the choice fills. The row code is the option id, and it is stored alongside the title so
        // onViewCreated can redisplay the choice later.
        RowsSheetModel value = (RowsSheetModel) signal;
        switch ((FilterField) value.getTag()) {
            case TYPE:
                binding.valueType.setText(value.getTitle());
                saveModel.setType(value.getCode());
                saveModel.setTypeTitle(value.getTitle());
                break;
            case STATUS:
                binding.valueStatus.setText(value.getTitle());
                saveModel.setStatus(value.getCode());
                saveModel.setStatusTitle(value.getTitle());
                break;
            case GATEWAY:
                binding.valueFrom.setText(value.getTitle());
                saveModel.setGateway(value.getCode());
                saveModel.setGatewayTitle(value.getTitle());
                break;
        }
    }

    /**
     * Builds one sheet row per option of the requested section, keeping the option id as the row
     * code and the FilterField as the tag for onItemBind. filters and the requested section must
     * be non-null, since getOptions is called on it directly.
     */
    public void showFilterList (FilterField tag){
        List<RowsSheetModel> rowsSheetModels = new ArrayList<>();
        ArrayList<ModelListX> values = new ArrayList<>();
        String title = "";
        switch (tag) {
            case TYPE:
                values.addAll(filters.getType().getOptions());
                title = getString(ir.normevia.idpay.R.string.fr_filter_title_type);
                break;
            case STATUS:
                values.addAll(filters.getStatus().getOptions());
                title = getString(ir.normevia.idpay.R.string.fr_filter_title_status);
                break;
            case WEB_SERVICE:
                values.addAll(filters.getWebService().getOptions());
                title = getString(ir.normevia.idpay.R.string.fr_filter_title_web_service);
                break;
        }
        for (ModelListX value : values)
            rowsSheetModels.add(new RowsSheetModel(value.getTitle(), value.getId(), tag, ""));
        dropdownSheet.showListSheet(requireActivity(), binding.filterFrame, (ArrayList) rowsSheetModels, title);
        dropdownSheet.showDialog();
    }

    /**
     * Opens a PersianDatePickerDialog configured with the app's iran_sans_mobile font and a
     * DatePickCallback bound to this fragment and the given FilterField, which decides whether the
     * start or end date is filled.
     */
    public void showDatePicker (FilterField type){
        Typeface loadedFont = ResourcesCompat.getFont(requireContext(), ir.normevia.idpay.R.font.iran_sans_mobile);
        PersianDatePickerDialog datePick = new PersianDatePickerDialog(requireContext());
        datePick.b = "\u0628\u0627\u0634\u0647";
        datePick.c = "\u0628\u06cc\u062e\u06cc\u0627\u0644";
        datePick.j = "\u0627\u0645\u0631\u0648\u0632";
        datePick.k = true;
        datePick.h = 1390;
        datePick.e = 1420;
        datePick.i.e(-2, -1, -1);
        datePick.l = Color.GRAY;
        // Set through the class rather than the instance, so the value is shared by every
        // PersianDatePickerDialog.
        PersianDatePickerDialog.u = loadedFont;
        datePick.s = 2;
        datePick.t = true;
        datePick.d_4 = new DatePickCallback(this, type);
        datePick.a();
    }
}

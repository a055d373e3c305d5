/*
 * Filter screen for the settlement list. It receives the server's filter options (filters) and the
 * user's earlier choices (saveFilters) as arguments, hides fields the options lack, and refills
 * inputs from the saved choices. New choices are collected into saveFilters: status and account
 * picks come through onItemBind, dates through showDatePicker and DateSelectCallback, and text
 * watchers are attached to the two amount fields. Those callbacks write into saveFilters, so
 * onViewCreated creates an empty model when none was passed.
 */
package ir.normevia.idpay.view.ui.fragment.business.transaction.settlement;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.observers.MultiClickListener;

import app.dialog.BottomSheetHelper;

import app.callbacks4.ItemClickListener;

import app.databinding.FilterSettlementBinding;

import app.settlement.AmountTextWatcher;
import app.settlement.HiltFilterSettlementTransactionFragment;
import app.settlement.SecondAmountTextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;

import ir.normevia.idpay.services.model.FiltersTransactionSaveModel;
import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.services.model.business.transactions.FiltersTransactionV2Model;
import ir.normevia.idpay.view.customview.CVToolbar;

public class FilterSettlementTransaction extends HiltFilterSettlementTransactionFragment implements ItemClickListener {

    public static final int INITIAL_VALUE = 0;
    public FilterSettlementBinding binding;
    public CVToolbar toolbar;
    public BottomSheetHelper<FilterType> bottomSheetHelper;
    public FiltersTransactionV2Model filters;
    public FiltersTransactionSaveModel saveFilters;
    public TextInputLayout priceBeforeLayout;
    public TextInputLayout priceAfterLayout;
    public String price;
    public boolean stateStartDate, stateEndDate;

    public String accountTitle, pendingTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are optional; without them both models stay null, and onViewCreated treats
        // that as no options and no saved choices.
        if (this.getArguments() != null) {
            filters = this.getArguments().getParcelable("data");
            saveFilters = this.getArguments().getParcelable("data_save");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FilterSettlementBinding) ViewDataBinding.inflateInternal(inflater,
                ir.normevia.idpay.R.layout.fragment_filter_settlement, container, false, null);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setFilter(this);
        toolbar = binding.toolbar;
        // priceBeforeLayout is bound to tilTo and priceAfterLayout to tilFrom; the visibility
        // checks and restored priceBefore/priceAfter values below go through these two fields.
        priceBeforeLayout = binding.tilTo;
        priceAfterLayout = binding.tilFrom;
        // The fragment is passed as the ItemClickListener, and onItemBind below expects
        // RowsSheetModel rows tagged with a FilterType.
        bottomSheetHelper = new BottomSheetHelper<>(requireContext(), this);

        toolbar.getBack().setOnClickListener(new MultiClickListener(this, 1));

        // Each optional field is hidden when the server options carry no value for it; with no
        // options at all, both field groups are hidden.
        if (filters != null) {

            if (filters.getCurrentStatus() == null) {
                binding.groupSecond.setVisibility(View.GONE);
            }

            if (filters.getAmountSettleBefore() == null) {
                priceBeforeLayout.setVisibility(View.GONE);
            }

            if (filters.getResultPaidAtAfter() == null) {
                priceAfterLayout.setVisibility(View.GONE);
            }

        } else {
            binding.groupSecond.setVisibility(View.GONE);
            binding.groupFirst.setVisibility(View.GONE);
        }


        // Titles, not codes, are written back to the inputs so a reopened screen shows the same
        // labels; only non-null values are restored.
        if (saveFilters != null) {
            if (saveFilters.getStatusTitle() != null)
                binding.inputFourth.setInputText(saveFilters.getStatusTitle());
            if (saveFilters.getGatewayTitle() != null)
                binding.inputFirst.setInputText(saveFilters.getGatewayTitle());
            if (saveFilters.getDateStartTitle() != null)
                binding.inputThird.setInputText(saveFilters.getDateStartTitle());
            if (saveFilters.getDateEndTitle() != null)
                binding.inputSecond.setInputText(saveFilters.getDateEndTitle());
            if (saveFilters.getTrack() != null)
                binding.tilThird.getEditText().setText(saveFilters.getTrack());
            if (saveFilters.getPriceBefore() != null)
                priceBeforeLayout.getEditText().setText(saveFilters.getPriceBefore());
            if (saveFilters.getPriceAfter() != null)
                priceAfterLayout.getEditText().setText(saveFilters.getPriceAfter());
        } else
            saveFilters = new FiltersTransactionSaveModel();

        //******************************************** Start Price
        priceAfterLayout.getEditText().addTextChangedListener(new AmountTextWatcher(this));
        // Both watchers are added only after the saved amounts were put back above, so restoring
        // those values does not fire the watchers.
        priceBeforeLayout.getEditText().addTextChangedListener(new SecondAmountTextWatcher(this));

    }

    /**
     * Opens the date picker in the app's font and hands the picked date to a DateSelectCallback
     * for the given type. Only DATE_START and DATE_END change anything there.
     */
    public void showDatePicker(FilterType type) {
        Typeface iranSans = androidx.core.content.res.ResourcesCompat.getFont(requireContext(), ir.normevia.idpay.R.font.iran_sans_mobile);

        // Jalali date picker limited to the years 1390-1420
        PersianDatePickerDialog pickerDialog = new PersianDatePickerDialog(requireContext());
        pickerDialog.b = "باشه";
        pickerDialog.c = "بیخیال";
        pickerDialog.j = "امروز";
        pickerDialog.k = true;
        pickerDialog.h = 1390;
        pickerDialog.e = 1420;
        pickerDialog.i.e(-2, -1, -1);
        pickerDialog.l = -7829368;
        PersianDatePickerDialog.u = iranSans;
        pickerDialog.s = 2;
        pickerDialog.t = true;
        // The callback holds this fragment and the requested type, and writes the picked date into
        // binding and saveFilters.
        pickerDialog.d_4 = new DateSelectCallback(this, type);

        pickerDialog.a();

    }


    /**
     * Handles a RowsSheetModel row picked from the bottom sheet, whose tag chooses the filter.
     * STATUS and ACCOUNT store the row's code for the query and its title for display; ACCOUNT
     * fills the gateway fields. Other tags are ignored. Data that is not a RowsSheetModel, or a
     * tag that is not a FilterType, throws ClassCastException, and a null tag throws
     * NullPointerException at the switch.
     */
    @Override
    public void onItemBind(View view, Object data, int position) {
        RowsSheetModel model = (RowsSheetModel) data;
        switch ((FilterType) model.getTag()) {
            case STATUS:
                binding.inputFourth.setInputText(model.getTitle());
                saveFilters.setStatus(model.getCode());
                saveFilters.setStatusTitle(model.getTitle());
                break;
            case ACCOUNT:
                binding.inputFirst.setInputText(model.getTitle());
                saveFilters.setGateway(model.getCode());
                saveFilters.setGatewayTitle(model.getTitle());
                break;
        }
    }

    /**
     * Keys that mark which filter a selection belongs to; only STATUS, ACCOUNT, DATE_START and
     * DATE_END are acted on, by onItemBind and DateSelectCallback.
     */
    public enum FilterType {
        GATEWAY, STATUS, TYPE, ACCOUNT, WEB_SERVICE, DATE_START, DATE_END
    }

}

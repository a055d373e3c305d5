/*
 * Shows a filter form for wallet documents. onCreate reads the available filters from the "data"
 * argument, and onViewCreated hides the inputs those filters do not offer. Choices are gathered
 * into saveModel. Date pickers report to a listener built with this fragment and the chosen field
 * key. List choices come back from the bottom sheet through onItemBind, which puts the row's title
 * into an input and its code into saveModel.
 */
package ir.normevia.idpay.view.ui.fragment.business.wallet;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.callbacks4.ItemClickListener;

import app.databinding.FilterWalletDocBinding;

import androidx.core.content.res.ResourcesCompat;

import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ModelListX;
import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.services.model.business.wallet.FilterWalletRSaveModel;
import ir.normevia.idpay.services.model.business.wallet.docv3.DocFiltersV3;
import ir.normevia.idpay.view.customview.CVToolbar;

import java.util.ArrayList;

import app.dialog.BottomSheetHelper;

import app.ui.listeners.AmountTextWatcher;
import app.ui.listeners.FragmentClickListener;
import app.ui.listeners.HiltFilterWalletDocFragment;

public class FilterWalletDoc extends HiltFilterWalletDocFragment implements ItemClickListener {
    public static final int ZERO;
    public FilterWalletDocBinding binding;
    public CVToolbar toolbar;
    public DocFiltersV3 filters;
    public String price;
    /**
     * Final, so one instance gathers every choice made during this fragment's life.
     */
    public final FilterWalletRSaveModel saveModel = new FilterWalletRSaveModel();
    public boolean stateStartDate, stateEndDate;
    public BottomSheetHelper<FilterField> sheetDialog;
    public String filterText;

    static {
        ZERO = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            filters = arguments.getParcelable("data");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int bindingClassInit = FilterWalletDocBinding.DEFAULT_VALUE;
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Inflates without attaching to the container, because the fragment manager adds the
        // returned root itself.
        binding = ViewDataBinding.inflateInternal(inflater, R.layout.fragment_filter_wallet_doc, container, false, null);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setFragment(this);
        toolbar = binding.toolbar;
        sheetDialog = new BottomSheetHelper<>(requireContext(), this);
        toolbar.getBack().setOnClickListener(new FragmentClickListener(this, 0));

        // With filters present, the amount input is hidden only when there is no amount filter,
        // while the type and status inputs are always hidden; without filters all three are
        // hidden.
        if (filters != null) {
            if (filters.getAmount() == null) {
                binding.amountInput.setVisibility(View.GONE);
            }

            binding.typeInput.setVisibility(View.GONE);
            binding.statusInput.setVisibility(View.GONE);
            if (filters.getType() == null) {
                binding.typeInput.setVisibility(View.GONE);
            }
        } else {
            binding.typeInput.setVisibility(View.GONE);
            binding.statusInput.setVisibility(View.GONE);
            binding.typeInput.setVisibility(View.GONE);
            binding.amountInput.setVisibility(View.GONE);

        }
        // The watcher goes on inputLayout's edit text whatever the filters are, and it receives
        // this fragment.
        binding.inputLayout.getEditText().addTextChangedListener(new AmountTextWatcher(this));
    }

    /**
     * Opens the Persian date picker, loading the app font first, and hands the choice to a
     * WalletDocDateListener that holds this fragment and the key, so start and end dates share one
     * method.
     */
    public void showDatePicker(FilterField key) {
        Typeface typeface = ResourcesCompat.getFont(requireContext(), R.font.iran_sans_mobile);
        PersianDatePickerDialog datePicker = new PersianDatePickerDialog(requireContext());
        datePicker.b = "باشه";
        datePicker.c = "بیخیال";
        datePicker.j = "امروز";
        datePicker.k = true;
        datePicker.h = 1390;
        datePicker.e = 1420;
        datePicker.i.e(-2, -1, -1);
        datePicker.l = -7829368;
        PersianDatePickerDialog.u = typeface;
        datePicker.s = 2;
        datePicker.t = true;
        datePicker.d_4 = new WalletDocDateListener(this, key);
        datePicker.a();
    }

    /**
     * Titles the sheet by key: RELATION, TYPE and SUBJECT each get a string resource, and any
     * other key leaves the title empty.
     */
    public void showFilterSheet(FilterField key) {
        ArrayList<RowsSheetModel<FilterField>> rows = new ArrayList<>();
        String typeTitle = "";
        ArrayList<ModelListX> listModels = new ArrayList<>();
        switch (key) {
            case RELATION:
                typeTitle = getString(R.string.regard);
                break;
            case TYPE:
                typeTitle = getString(R.string.type);
                break;
            case SUBJECT:
                typeTitle = getString(R.string.subject);
                break;
        }

        for (ModelListX item : listModels) {
            rows.add(new RowsSheetModel<>(item.getTitle(), item.getId(), key, ""));
        }
        sheetDialog.showListSheet(requireActivity(), binding.frameLayout, rows, typeTitle);
        sheetDialog.showDialog();

    }

    /**
     * Each tag fills a different input and saveModel field: SUBJECT goes to typeInput, RELATION to
     * statusInput and TYPE to amountInput; saveModel stores the row's code, not its title.
     */
    @Override
    public void onItemBind(View anchor, Object item, int position) {
        RowsSheetModel<FilterField> model = (RowsSheetModel<FilterField>) item;

        switch (model.getTag()) {
            case SUBJECT:
                binding.typeInput.setInputText(((RowsSheetModel<?>) item).getTitle());
                saveModel.setSubject(((RowsSheetModel<?>) item).getCode());
                break;
            case RELATION:
                binding.statusInput.setInputText(((RowsSheetModel<?>) item).getTitle());
                saveModel.setRelation(((RowsSheetModel<?>) item).getCode());
                break;
            case TYPE:
                binding.amountInput.setInputText(((RowsSheetModel<?>) item).getTitle());
                saveModel.setType(((RowsSheetModel<?>) item).getCode());
        }
    }

    /**
     * Keys shared by the sheet rows and the date picker; onItemBind has no case for DATE_START or
     * DATE_END.
     */
    public enum FilterField {
        RELATION,
        TYPE,
        SUBJECT,
        DATE_START,
        DATE_END,
    }
}

/*
 * Shows a confirmation screen for a gas bill. onCreate reads the bill model, bill id and amount
 * from the fragment arguments, and onViewCreated later uses them to fill a vertical value list and
 * show the formatted amount as the title. onViewCreated also builds the bearer header and reads
 * the stored balance and wallet id into fields. The binding is valid only between onCreateView and
 * onDestroyView, so every view access is confined to that window.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.bills.old;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ValueListAdapter;
import app.callbacks4.ItemClickListener;
import app.databinding.ContinuationListBinding;
import app.dialog.BottomSheetHelper;
import app.ui.listeners.NavigateClickListener;

import ir.normevia.idpay.services.model.ModelValue;
import ir.normevia.idpay.services.model.dashboard.bills.FieldsBillsModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.BillsViewModel;
import ir.normevia.idpay.viewmodel.PurchaseViewModel;

import java.util.List;

import pe.HiltBillGasConfirmFragmentBase;

import app.base.ActionClickListener;

public class BillGasConfirmFrg extends HiltBillGasConfirmFragmentBase implements ItemClickListener {
    public static final int DEFAULT_VALUE = 0;

    public String balance, authToken , telephone, accountId;
    /**
     * Stays 0 when the "amount" argument is absent, so the title then shows the formatted text of
     * "0".
     */
    public long amount = 0;
    public FieldsBillsModel<List<ModelValue>> billModel;
    public String billId;

    public ContinuationListBinding binding;
    public CVToolbarV2 toolbar;
    public RecyclerView recyclerView;
    public ValueListAdapter adapter;
    public CVButtonContinuation continueButton,secondaryButton;
    public PurchaseViewModel purchaseViewModel;
    public BottomSheetHelper callback;
    public String codeP;

    public BillGasConfirmFrg() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            billModel = getArguments().getParcelable("data");
            billId = getArguments().getString("id");
            // The amount arrives as a string, for example "150000" becomes 150000L; text that is
            // not a whole number makes Long.parseLong throw out of onCreate.
            if (getArguments().getString("amount") != null)
                amount = Long.parseLong(getArguments().getString("amount"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BillsViewModel viewModel = new ViewModelProvider(this).get(BillsViewModel.class);
        // Scoping the view model to this fragment keeps the same instance across view recreation
        // while the fragment lives.
        purchaseViewModel = new ViewModelProvider(this).get(PurchaseViewModel.class);

        binding = ContinuationListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed view tree; any binding access after this
        // point would hit null.
        binding = null;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        // Prefixes the stored access token with "Bearer " to form the authorization header value.
        authToken = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();

        balance = (String) PreferenceUtil.getPreference(requireContext(), "balance", "");
        // accountId stays null when no wallet is stored.
        if (ApplicationC.getWallet(requireContext()) != null)
            accountId = ApplicationC.getWallet(requireContext()).getId();



        toolbar = binding.toolbar;
        continueButton = binding.continueButton;
        recyclerView = binding.itemList;
        adapter = new ValueListAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        toolbar.getBack().setOnClickListener(NavigateClickListener.gasNavigator);

        continueButton.setOnClickListener(new ActionClickListener(this, 2));

        // The long is turned into its decimal string before formatting, e.g. 150000 is passed as
        // "150000".
        binding.titleText.setText(ViewUtils.formatAmount(String.valueOf(amount)));
        // A missing "data" argument leaves billModel null and the list empty.
        if (billModel != null) {
            adapter.addItems(billModel.getMain());
        }

    }


    @Override
    public void onItemBind(View view, Object item, int position) {
        ModelValue modelValue = (ModelValue) item;

    }
}

/*
 * Shows a fetched phone bill. onCreate takes a FetchBillModel from the "data" argument,
 * onCreateView inflates the layout and creates the fragment-scoped view models, and onViewCreated
 * reads the stored token, balance and wallet id and wires the toolbar and check boxes. It then
 * puts the type title of the middle-term bill in the toolbar with its logo, or the last-term bill
 * if the middle term is empty, and hands the whole model to the layout. A reflective presence
 * check decides whether a term counts as filled.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.bills;

import bindings.BillAllPhoneBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;

import auth.AuthHeaderBuilder;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.bills.BillMenuModel;
import ir.normevia.idpay.services.model.dashboard.bills.FetchBillModel;
import ir.normevia.idpay.services.model.dashboard.wallet.RecordIndexWalletModel;
import ir.normevia.idpay.services.model.profile.ModelToken;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVCheckBox;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.viewmodel.BillsViewModel;
import ir.normevia.idpay.viewmodel.PurchaseViewModel;
import ir.normevia.idpay.viewmodel.QrScannerViewModel;

import java.lang.reflect.Field;

import utils.LogoUtils;
import ir.normevia.idpay.view.util.PreferenceUtil;

import app.observers.BackClickListener;

import billing.BillsAdapter;

import lambdas.CheckedChangeListener;

import callbacks.CheckedChangeHandler;

import fragments.BaseBillFragment;

import listener.OnItemClickListener;

public class BillAllPhoneFrg extends BaseBillFragment implements OnItemClickListener {

    public static final int DEFAULT_INDEX = 0;

    public BillAllPhoneBinding binding;
    public String authHeader;
    public String walletId;
    public BillsAdapter adapterHolder;
    public QrScannerViewModel qrScannerViewModel;
    public PurchaseViewModel purchaseViewModel;

    public Long transactionId;
    public Integer paymentId;

    /**
     * Stays null when the fragment gets no arguments, and then onViewCreated leaves the toolbar
     * title and the layout data unset.
     */
    public FetchBillModel<Object> fetchedBills;

    public BillAllPhoneFrg() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The bill arrives as a Parcelable under the "data" key, so callers have to put it
            // under that exact key.
            fetchedBills = getArguments().getParcelable("data");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ViewModelProvider(this) scopes these view models to this fragment, so they live as long
        // as the fragment and not just its view.
        qrScannerViewModel = new ViewModelProvider(this).get(QrScannerViewModel.class);
        BillsViewModel billsViewModel = new ViewModelProvider(this).get(BillsViewModel.class);
        purchaseViewModel = new ViewModelProvider(this).get(PurchaseViewModel.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bill_all_phone, container, false);
        return binding.G;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding when the view goes away so the old view tree is not kept; a new one is
        // assigned the next time onCreateView runs.
        binding = null;
    }

    @Override
    public void onItemClick(View view, Object item, int position) {
        // The item is cast without a check, so passing anything other than a BillMenuModel throws
        // ClassCastException.
        BillMenuModel model = (BillMenuModel) item;
    }

    public String balance;
    public CVToolbarV2 toolbar;
    public CVButtonContinuation nextButton;
    public CVButtonContinuation payButton;
    public CVButtonContinuation confirmButton;
    public CVCheckBox saveCheckBox;
    public CVCheckBox autoPayCheckBox;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Gives the layout's binding expressions access to this fragment.
        binding.setFragment(this);

        StringBuilder builder = new StringBuilder().append("Bearer ");
        // The header is "Bearer " with the stored token appended by AuthHeaderBuilder.
        authHeader = AuthHeaderBuilder.appendToken((ModelToken) PreferenceUtil.getObject(requireActivity(), "token", ModelToken.class), builder);
        // Falls back to an empty string when no balance has been stored.
        balance = (String) PreferenceUtil.getPreference(requireActivity(), "balance", "");
        // walletId stays null unless a wallet object is stored under "wallets".
        if (PreferenceUtil.getObject(requireActivity(), "wallets", RecordIndexWalletModel.class) != null) {
            walletId = ((RecordIndexWalletModel) PreferenceUtil.getObject(requireActivity(), "wallets", RecordIndexWalletModel.class)).getId();
        }
        toolbar = binding.toolbar;
        nextButton = binding.nextButton;
        saveCheckBox = binding.saveCheckBox;
        autoPayCheckBox = binding.autoPayCheckBox;
        toolbar.getBack().setOnClickListener(BackClickListener.INSTANCE);
        // Each check-box handler receives this fragment plus a fixed int that the handler class
        // interprets.
        saveCheckBox.setOnCheckedChangedListener(new CheckedChangeHandler(this, 19));
        autoPayCheckBox.setOnCheckedChangedListener(new CheckedChangeListener(this, 23));

        if (fetchedBills != null) {
            // The middle term wins if it is non-null and has at least one non-null field other
            // than CREATOR; for example, a middle term whose fields are all null fails and the
            // last term is tried.
            boolean middleTerm = checkOrZipFine(fetchedBills.getBills().getMiddleTerm());

            if (middleTerm) {
                // The toolbar title is the bill string followed directly by the term's type title,
                // and the logo is looked up from that same title and loaded with Glide.
                toolbar.setText(getString(R.string.bill) + fetchedBills.getBills().getMiddleTerm().getType().getTitle());
                toolbar.getLogo().setVisibility(View.VISIBLE);
                Glide.with(toolbar.getLogo()).load(LogoUtils.getLogo(fetchedBills.getBills().getMiddleTerm().getType().getTitle())).into(toolbar.getLogo());
            } else {
                // If neither term passes the check, the toolbar keeps its title and logo exactly
                // as the layout left them.
                boolean lastTerm = checkOrZipFine(fetchedBills.getBills().getLastTerm());
                if (lastTerm) {
                    toolbar.setText(getString(R.string.bill) + fetchedBills.getBills().getLastTerm().getType().getTitle());
                    toolbar.getLogo().setVisibility(View.VISIBLE);
                    Glide.with(toolbar.getLogo()).load(LogoUtils.getLogo(fetchedBills.getBills().getLastTerm().getType().getTitle())).into(toolbar.getLogo());
                }
            }
            // The layout gets the whole model whichever term supplied the title.
            binding.setData(fetchedBills);
            binding.S();
        }
    }

    public long lastRequestTime;
    /**
     * Decides whether a value counts as present. Null gives false, a String is present only when
     * non-empty ("" gives false, "0" gives true), and any Boolean, Integer or Long gives true, so
     * Boolean.FALSE and 0 both count. For any other object it is true if one of its own fields,
     * read through reflection, is non-null and its name does not contain CREATOR.
     */
    private boolean checkOrZipFine(Object input) {
        try {
            // If null, return false
            if (input == null) {
                return false;
            }

            // If it's a String, check if it's non-empty
            if (input instanceof String) {
                String str = (String) input;
                return !str.isEmpty();
            }

            // A Boolean always counts as present, whatever its value
            if (input instanceof Boolean) {
                return true;
            }

            // If it's an Integer or Long, they are always valid (non-null)
            if (input instanceof Integer || input instanceof Long) {
                return true;
            }

            // Check if it's a complex object and if all fields are null
            Field[] fields = input.getClass().getDeclaredFields();
            for (Field field : fields) {
                try {
                    field.setAccessible(true); // Make private fields accessible
                    Object value = field.get(input);
                    // If at least one field other than CREATOR is non-null, return true
                    if (value != null && !field.getName().contains("CREATOR")) {
                        return true;
                    }
                } catch (Exception e) {
                }
            }

            // If all fields are null, return false
            return false;

        } catch (NullPointerException e) {
            return false; // Return false on a null pointer
        }
    }

}

/*
 * Shows an edit screen for one account passed in the arguments under "data", locks editing for a
 * confirmed account under inquiry, and sends an IBAN check to the server once the account-number
 * field is long enough. onCreate reads the account and sets isEditable. onCreateView gets the view
 * models and inflates the layout. onViewCreated binds the fragment and account to the layout,
 * builds the bearer token and attaches the text watcher. Bank picks from the bottom sheet arrive
 * through onItemBind, and checkIban relies on authToken and loadingView, which onViewCreated sets
 * first.
 */
package ir.normevia.idpay.view.ui.fragment.business.account;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import observers.BankSelection;
import app.observers.EditIbanObserver;
import app.observers.HiltEditAccountFragment;
import app.observers.NavigationClickListener2;
import app.observers.SheetInputBinder;

import com.airbnb.lottie.LottieAnimationView;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.services.model.business.account.v2.index.AccountIndexData;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.IBanViewModel;
import ir.normevia.idpay.viewmodel.VMPUploadDownload;
import ir.normevia.idpay.viewmodel.accountBusiness.AccountBViewModel;
import ir.normevia.idpay.viewmodel.accountBusiness.CreateAccountBViewModel;

import java.util.HashMap;

import app.databinding.EditAccountBinding;

import app.callbacks4.ItemClickListener;

public class EditAccountBFrg  extends HiltEditAccountFragment implements ItemClickListener {
    public static final int INITIAL_STATE = 0;
    public EditAccountBinding binding;
    public AccountBViewModel accountViewModel;
    public LottieAnimationView loadingView;

    public AccountIndexData accountData;
    public CVToolbar toolbar;
    public boolean isEditable = true;
    public BankSelection bankSelection = new BankSelection();
    public String bankName = "یک گزینه انتخاب کنید";
    public String bankIcon = "";
    public IBanViewModel ibanViewModel ;
    public String accountNumber ;
    public boolean checkingIban;

    public String authToken;
    public String selectedBankName;

    public enum SheetTag {
        BANK, OWNER, PROVINCE, CITY, NATURAL, LEGAL, TYPE_ACCOUNT
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            accountData = getArguments().getParcelable("data");

            // Editing is locked only when all three hold: the account is in inquiry, a current
            // status exists, and its id equals CONFIRMED ignoring case; the null check keeps getId
            // from being called on a missing status.
            if (accountData.isInQuery() &&
                    accountData.getCurrentStatus() != null &&
                    accountData.getCurrentStatus().getId().equalsIgnoreCase("CONFIRMED")) {

                isEditable = false;

            }else {
                isEditable = true;

            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // ViewModelProvider(this) scopes each view model to this fragment, so repeated calls
        // return the same instance for the fragment's lifetime.
        accountViewModel = new ViewModelProvider(this).get(AccountBViewModel.class);
        VMPUploadDownload viewModel = new ViewModelProvider(this).get(VMPUploadDownload.class);

        CreateAccountBViewModel uploadViewModel = new ViewModelProvider(this).get(CreateAccountBViewModel.class);
        ibanViewModel = new ViewModelProvider(this).get(IBanViewModel.class);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edite_account_b,
                container, false);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the view hierarchy once the view is gone; onItemBind
        // checks binding for null because a sheet callback can arrive after this point.
        binding = null;
    }



    @Override
    public void onItemBind(View view, Object item, int position) {

        // The tag must be a SheetTag, or the cast throws; only BANK has a case, so picks with any
        // other tag change nothing.
        RowsSheetModel rowsSheetModel= (RowsSheetModel) item;

        if (binding!=null)

              switch ((SheetTag) rowsSheetModel.getTag()) {
            case BANK:

                // bindSheet writes the pick into the bank input, and its return value is kept as
                // the selected bank name.
                selectedBankName = SheetInputBinder.bindSheet(rowsSheetModel, binding.bankInput);

                // A remote image is loaded when the row has one; otherwise the row's default image
                // is used through loadImageOrDefault.
                if (rowsSheetModel.getImage()!=null){
                    ViewUtils.loadImage(binding.bankInput.getImageIcon(), rowsSheetModel.getImage());
                }else {
                    ViewUtils.loadImageOrDefault(requireContext(),binding.bankInput.getImageIcon(),rowsSheetModel.getDefImage());

                }

                // bankSelection keeps the name, image and title of the most recent bank pick,
                // replacing the earlier one.
                bankSelection.name = selectedBankName;
                bankSelection.image = rowsSheetModel.getImage();
                bankSelection.title = rowsSheetModel.getTitle();

                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setFragment(this);
        binding.setAccountIndex(accountData);
        // The token is read once here, and each later checkIban call reuses it.
        authToken = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();

        toolbar = binding.toolbar;
        loadingView = binding.loadingView;

        toolbar.getBack().setOnClickListener(NavigationClickListener2.editAccountClick);

        ViewUtils.hideKeyboardOnTouch(binding.legalLayout);

        // The logo is loaded only when both the bank and its logo are present.
        if (accountData.getBank() != null && accountData.getBank().getLogo() != null) {

            ViewUtils.loadImage(binding.bankInput.getImageIcon(), accountData.getBank().getLogo());
        }

        // Typing past 25 characters, counting the IR prefix checkIban adds, starts a check on each
        // further edit. The first check fires at
        // 26 characters, unless checkingIban is set.
        binding.accountLayout.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Worked example: 24 digits typed without a prefix count as 24 + 2 = 26, which is over
            // 25, so checkIban runs with "IR" prepended; the same digits typed after "IR" count as
            // 26 as they stand.
            @Override
            public void afterTextChanged(Editable s) {
                // Validate once the input is long enough to be a full IBAN
                if (!checkingIban && (s.toString().toUpperCase().contains("IR") ? s.length() : s.length() + "IR".length()) > 25) checkIban(s.toString());
            }
        });

    }



    /**
     * Shows the loading view, builds the request body from the IBAN and the account's bank id, and
     * asks ibanViewModel to check it; EditIbanObserver receives the result.
     */
    private void checkIban(String iban) {

        loadingView.setVisibility(View.VISIBLE);

        HashMap<String, Object> request = new HashMap<>();

        // The prefix is added only when "IR" appears nowhere in the text, ignoring case, so "123…"
        // is sent as "IR123…" and "ir123…" is sent unchanged.
        if (!iban.toUpperCase().contains("IR")) {
            iban = "IR" + iban;
        }

        request.put("iban", iban);
        // The bank id is included only when the account has a bank; otherwise the body holds just
        // the IBAN.
        if (accountData.getBank() != null) request.put("bank",accountData.getBank().getId());




            ibanViewModel.fetchIbanV2("v2/accounts/check-iban",
                    authToken,
                    request);




        // checkIban runs again on every qualifying edit, so the observer is attached only once;
        // without this check, each call would add another EditIbanObserver and a single result
        // would be handled several times.
        if (!ibanViewModel.ibanV2Result.hasObservers()) {
            ibanViewModel.ibanV2Result.observe(getViewLifecycleOwner(),new EditIbanObserver(this));
        }

    }


}

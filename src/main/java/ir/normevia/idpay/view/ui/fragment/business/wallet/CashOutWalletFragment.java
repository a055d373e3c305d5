/*
 * Runs a cash-out from a wallet to a bank account. The fragment reads a wallet record from its
 * arguments, shows its title, number and withdrawal limit, and picks a destination account either
 * from a cached account summary or by fetching the accounts. requestOtp asks for a code with the
 * amount and wallet number. A value posted under "otp" on the back-stack entry's saved state is
 * then sent to the OTP check, and a successful challenge result calls submitCashOut with the
 * returned token. An account picked in the bottom sheet arrives through onItemBind and is also
 * written back onto the wallet record.
 */
package ir.normevia.idpay.view.ui.fragment.business.wallet;

import app.observer.ResponseObserverA;
import ir.normevia.idpay.services.model.business.wallet.ChallengeModel;

import app.account.RecordAccountSubscriber;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.dao.ApiService;

import app.callbacks4.ItemClickListener;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import app.databinding.CashOutWalletBinding;

import io.reactivex.disposables.CompositeDisposable;

import app.response.Event;

import helper.PropertyStateHelper;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.ModelListIndex;
import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.services.model.StatusModel;
import ir.normevia.idpay.services.model.business.account.RecordAccountModelV3;
import ir.normevia.idpay.services.model.business.account.RecordAccountSummeryBModel;
import ir.normevia.idpay.services.model.business.otp.OtpChallengeToken;
import ir.normevia.idpay.services.model.business.otp.OtpResponseModel;
import ir.normevia.idpay.services.model.business.wallet.RecordWalletRIndexV3;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.accountBusiness.AccountBViewModel;
import ir.normevia.idpay.viewmodel.walletRial.ActionWalletViewModel;
import ir.normevia.idpay.viewmodel.walletRial.SecurityWalletRViewModel;
import ir.normevia.idpay.viewmodel.walletRial.WalletDocViewModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import maps.MapFactory;


import androidx.navigation.Navigation;

import retrofit2.Response;

import app.listeners.ResponseObserver;

import app.callbacks.FragmentResultObserver;

import io.reactivex.Single;
import io.reactivex.Scheduler;

import io.reactivex.schedulers.Schedulers;

import pf.SecurityWalletSubscriber;

import app.observers.SheetInputBinder;

import app.dialog.BottomSheetHelper;

import util.PathUtils;


import walletui.AccountTypeHolder;
import app.ui.listeners.CashOutClickListener;
import app.ui.listeners.CashOutPriceWatcher;
import app.ui.listeners.HiltCashOutWalletFragment;

public class CashOutWalletFragment extends HiltCashOutWalletFragment implements ItemClickListener {
    public static final int UNUSED_CODE = 0;
    public static final int ZERO;
    public RecordWalletRIndexV3 walletRecord;
    public String walletId;
    public String extraText, walletNo;
    public String authHeader;
    public String price, desc;
    /**
     * Display text for the minimum wage, replaced only when the record's wage minimum is non-null.
     */
    public String minWageText = "10000";
    public String wageText;
    /**
     * Numeric minimum wage with a default of 10000, replaced only by a positive minimum from the
     * record, so zero or negative values keep the default.
     */
    public Double minWage = 10000d;
    /**
     * Parsed withdrawal limit, where an empty limit string counts as 0; stays null without a
     * wallet record.
     */
    public Double withdrawalLimit;
    public DecimalFormat amountFormat;
    public CashOutWalletBinding binding;
    public BottomSheetHelper<CashOutRowType> sheetDialog;
    public ActionWalletViewModel actionViewModel;
    public AccountBViewModel accountViewModel;
    public CVButtonContinuation continueButton;
    public boolean loadingAccounts = false;
    /**
     * Destination account, set from the cached summary, from the sheet, or from the wallet
     * record's stored choice; submitCashOut sends nothing without it.
     */
    public RecordAccountSummeryBModel selectedAccount = null;
    public SecurityWalletRViewModel securityViewModel;
    public Gson gson;
    public OtpResponseModel otpResponse;
    public String accountId;
    public TextInputLayout amountInput;

    static {
        ZERO = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            walletRecord = arguments.getParcelable("data");
            walletId = arguments.getString("wallet_id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        gson = new Gson();
        // walletRecord is used here without a null check, so this fragment expects the "data"
        // argument to be present.
        walletNo = walletRecord.getWalletNo();
        actionViewModel = new ViewModelProvider(this).get(ActionWalletViewModel.class);
        accountViewModel = new ViewModelProvider(this).get(AccountBViewModel.class);
        securityViewModel = new ViewModelProvider(this).get(SecurityWalletRViewModel.class);
        WalletDocViewModel walletDocViewModel = new ViewModelProvider(this).get(WalletDocViewModel.class);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cash_out, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle args) {
        binding.setFragment(this);
        authHeader = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();
        // The helper is given this fragment, which implements onItemBind, as its item listener.
        sheetDialog = new BottomSheetHelper<>(requireContext(), this);
        CVToolbar toolbar = binding.toolbar;
        amountInput = binding.inputLayout;
        toolbar.getBack().setOnClickListener(CashOutClickListener.INSTANCE);
        ViewUtils.setupInputLayout(binding.inputLayout);

        if (walletRecord != null) {
            amountFormat = new DecimalFormat("###,###,###");

            // An empty withdrawal string becomes "0" before parsing, e.g. "" shows 0 and "5000000"
            // shows 5,000,000, followed by the rial unit.
            String formattedWithdrawal = PropertyStateHelper.appendCurrency(requireContext(), R.string.rial,
                    new StringBuilder().append(amountFormat.format(Double.parseDouble(walletRecord.getTransferSetting().getData().getWithdrawal().isEmpty() ? "0" : walletRecord.getTransferSetting().getData().getWithdrawal()))).append(" "));
            binding.errorText.setText(walletRecord.getTitle());
            binding.valueText.setText(walletRecord.getWalletNo());
            binding.hintText.setText("حداکثرمبلغ قابل برداشت " + formattedWithdrawal);

            // Formats the same withdrawal limit as the hint above and keeps the result in
            // wageText.
            String formattedMaxWage = PropertyStateHelper.appendCurrency(requireContext(), R.string.rial,
                    new StringBuilder().append(amountFormat.format(Double.parseDouble(walletRecord.getTransferSetting().getData().getWithdrawal().isEmpty() ? "0" : walletRecord.getTransferSetting().getData().getWithdrawal()))).append(" "));
            this.wageText = formattedMaxWage;

            // The display text changes for any non-null minimum, zero included, while minWage
            // below also requires the minimum to be positive; so a minimum of 0 is shown as 0 but
            // minWage stays 10000.
            if (walletRecord.getTransferSetting().getData().getWage().getValue().getMin() != null) {
                String formattedMinWage = PropertyStateHelper.appendCurrency(requireContext(), R.string.rial,
                        new StringBuilder().append(amountFormat.format(Double.parseDouble(walletRecord.getTransferSetting().getData().getWage().getValue().getMin() + ""))).append(" "));
                this.minWageText = formattedMinWage;
            }

            if (walletRecord.getTransferSetting().getData().getWage().getValue().getMin() != null && walletRecord.getTransferSetting().getData().getWage().getValue().getMin() > 0) {
                minWage = walletRecord.getTransferSetting().getData().getWage().getValue().getMin();
            }
            // Uses the same empty-as-zero rule as the hint, so the numeric limit and the displayed
            // limit agree.
            withdrawalLimit = Double.parseDouble(((!walletRecord.getTransferSetting().getData().getWithdrawal().isEmpty()) ? walletRecord.getTransferSetting().getData().getWithdrawal() : "0"));
            binding.inputLayout.getEditText().addTextChangedListener(new CashOutPriceWatcher(this));
        }

        // A cached account summary avoids a network request; without one, accounts are fetched and
        // the loading flag is set.
        if (ApplicationC.getAccountSummary(requireContext()) != null) {
            ModelListIndex<RecordAccountSummeryBModel> accountResponse = ApplicationC.getAccountSummary(requireContext());
            // The account field is filled only when the list is non-empty and the field is still
            // blank, so a title that is already shown is not overwritten.
            if (accountResponse != null && accountResponse.getRecords() != null && !accountResponse.getRecords().isEmpty() && binding.inputComponent.getText().isEmpty()) {
                // An account chosen earlier wins over the first record in the list, which is
                // otherwise selected by default.
                if (selectedAccount != null) {
                    binding.inputComponent.setInputText(selectedAccount.getTitle());
                    accountId = selectedAccount.getId();
                } else {
                    binding.inputComponent.setInputText(accountResponse.getRecords().get(0).getTitle());
                    accountId = accountResponse.getRecords().get(0).getId();
                    selectedAccount = accountResponse.getRecords().get(0);
                }
            }
        } else {
            loadAccounts(true);
        }

        // Observed with the view lifecycle as owner, so the observer is removed with this fragment's view.
        accountViewModel.recordResult.observe(getViewLifecycleOwner(), new ResponseObserverA(this, 2));

        // Listens on the current back-stack entry's saved state handle, so a value set there under
        // "otp" reaches this fragment while its view is alive.
        Navigation.findNavController(getView()).
                getCurrentBackStackEntry().
                getSavedStateHandle().
                getLiveData("otp").
                observe(getViewLifecycleOwner(), new Observer<Object>() {
                    @Override
                    public void onChanged(Object o) {
                        String otp = "";
                        // A null value, such as the LiveData's starting state, is ignored before
                        // the cast.
                        if (o == null) return;
                        StatusModel status = (StatusModel) o;
                        otp = ((StatusModel) o).getCode();
                        // The check request pairs the token id from the status payload with the
                        // entered code.
                        HashMap map = MapFactory.of("token_id", status.getData().getData().getTokenId(), "code", otp);
                        securityViewModel.requestOtpChallenge("v2/otp/check/", authHeader, map);

                    }
                });
        // Only status 200 or 201 goes on to submit, and only when getContentIfNotHandled returns a
        // token; any other status shows an error instead.
        securityViewModel.challengeResult.observe(getViewLifecycleOwner(), o -> {
            Event<OtpChallengeToken> response = (Event<OtpChallengeToken>) o;
            Integer status = response.status;
            List<ErrorsModel> errors = response.errors;
            OtpChallengeToken otp = response.getContentIfNotHandled();
            if ((status == 200 || status == 201)) {
                if (otp != null && otp.getData() != null) {
                    String challengeTokenModel = otp.getData().getToken();
                    submitCashOut(walletNo, challengeTokenModel);
                }
            } else {
                // Only the first error's localized detail is shown, and a null or empty error list
                // shows nothing.
                if (errors != null && errors.size() > 0) {
                    ApplicationC.showMessage(requireActivity(), null, errors.get(0).getDetailLocale());
                }
            }
        });

    }

    /**
     * Fetches the accounts with a fresh bearer header; the subscriber is given the view model, and
     * the subscription is added to the view model's CompositeDisposable so that clearing it
     * cancels the request.
     */
    public final void loadAccounts(boolean showLoading) {
        loadingAccounts = showLoading;
        AccountBViewModel viewModel = this.accountViewModel;
        String header = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();
        CompositeDisposable disposable = viewModel.disposable;
        Single<Response<RecordAccountModelV3>> request = viewModel.repository.api.getAccountRecord("v3/wallets/cash-outs/accounts/", header);
        Scheduler scheduler = Schedulers.io();
        // Both subscription and delivery use the io scheduler, so the subscriber is not called on
        // the main thread.
        Single<Response<RecordAccountModelV3>> scheduled = request.subscribeOn(scheduler).observeOn(scheduler);
        RecordAccountSubscriber subscriber = new RecordAccountSubscriber(viewModel);
        scheduled.subscribe(subscriber);
        disposable.add(subscriber);
    }

    /**
     * Builds the OTP request body: MapFactory.of seeds "wallet" with otpType, then the wallet
     * number, the current price and the fixed action name are added.
     */
    public final void requestOtp(String otpType) {
        HashMap map = MapFactory.of("wallet", otpType);
        map.put("reference", walletNo);
        // price is sent as it stands, so it has to be set before this call.
        map.put("amount", price);
        map.put("action", "WALLET_CASH_OUT");

        SecurityWalletRViewModel viewModel = securityViewModel;
        String header = this.authHeader;
        CompositeDisposable disposable = viewModel.resendDisposable;
        Single<Response<OtpResponseModel>> request = viewModel.repository.api.resendOtp("v3/wallets/cash-outs/otp/", header, map);
        Scheduler scheduler = Schedulers.io();
        Single<Response<OtpResponseModel>> scheduled = request.subscribeOn(scheduler).observeOn(scheduler);
        SecurityWalletSubscriber subscriber = new SecurityWalletSubscriber(viewModel);
        scheduled.subscribe(subscriber);
        disposable.add(subscriber);
        // Each call replaces the previous observer, with the view lifecycle as owner.
        viewModel.sendResult.removeObservers(getViewLifecycleOwner());
        viewModel.sendResult.observe(getViewLifecycleOwner(), new FragmentResultObserver(this, 1));
    }

    /**
     * Sends the cash-out to the business endpoint; with a null challengeToken the "challenge"
     * entry is null.
     */
    public final void submitCashOut(String sourceWalletNo, String challengeToken) {
        continueButton.setLoading(true); HashMap params = new HashMap<>();
        ChallengeModel challengeObj = null;

        if (challengeToken != null) {
            // Falls back to the account stored on the wallet record when none is selected in this
            // view.
            if (selectedAccount == null && walletRecord.getSelectedAccount() != null) {
                selectedAccount = walletRecord.getSelectedAccount();
            }
            ViewUtils.setAccountId(PathUtils.concat(sourceWalletNo, ":").append(selectedAccount.getId()).toString() != null
                    ? selectedAccount.getId()
                    : PathUtils.join(new StringBuilder(":"), price, challengeToken));

            // The security type id is upper-cased with the root locale so the result does not
            // depend on the device language, e.g. "otp" gives "OTP".
            challengeObj = new ChallengeModel(
                    walletRecord.getSecurity().getType().getId().toUpperCase(Locale.ROOT),
                    challengeToken
            );
        }

        params.put("challenge", challengeObj);
        params.put("source_wallet_no", sourceWalletNo);
        params.put("amount", price);
        // desc is added only when set, so the body leaves it out instead of sending null.
        if (desc != null) params.put("desc", desc);
        // Without a selected account that has an id, the method returns before any request is
        // made.
        if (selectedAccount != null && selectedAccount.getId() != null) {
            params.put("destination_iban", selectedAccount.getIban());
        } else return;

        // The result is observed with the activity as owner, so the observer outlives this
        // fragment's view.
        actionViewModel.getRecordDocument(
                "v3/wallets/cash-outs/business/", authHeader, params
        ).observe(
                requireActivity(),
                new ResponseObserver(this, 2)
        );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the binding is cleared here; copyWalletNo reads it and must not run after this
        // point.
        binding = null;
    }

    public void copyWalletNo() {
        ViewUtils.copyToClipboard(requireContext(), binding.valueText.getText().toString());
        ApplicationC.showMessage(requireActivity(), null, getString(R.string.copied));
    }

    /**
     * Builds one ACCOUNT row per record and carries each account's JSON so onItemBind can rebuild
     * the object; a null records list throws in the loop.
     */
    public ArrayList<RowsSheetModel<CashOutRowType>> buildAccountRows(ModelListIndex<RecordAccountSummeryBModel> accounts) {
        ArrayList<RowsSheetModel<CashOutRowType>> rows = new ArrayList<>();

        for (RecordAccountSummeryBModel accountModel : accounts.getRecords()) {
            rows.add(new RowsSheetModel<>(
                    accountModel.getTitle(),
                    accountModel.getId(),
                    CashOutRowType.ACCOUNT,
                    "",
                    "",
                    gson.toJson(accountModel)
            ));
        }
        return rows;
    }

    @Override
    public void onItemBind(View anchor, Object item, int position) {
        // Only ACCOUNT rows are handled; any other tag leaves every field unchanged.
        RowsSheetModel<CashOutRowType> model = (RowsSheetModel<CashOutRowType>) item;
        switch (model.getTag()) {
            case ACCOUNT:
                accountId = SheetInputBinder.bindSheet(model, binding.inputComponent);
                // The account is rebuilt from the row's JSON using the type from
                // AccountTypeHolder, then stored on the wallet record, which submitCashOut falls
                // back to when no account is selected.
                selectedAccount = gson.fromJson(model.getData(), new AccountTypeHolder(this).getType());
                walletRecord.setSelectedAccount(selectedAccount);
                break;
        }
    }

    /**
     * Tags for sheet rows; this class only builds and handles ACCOUNT.
     */
    public enum CashOutRowType {
        ACCOUNT,
        WAGE
    }
}

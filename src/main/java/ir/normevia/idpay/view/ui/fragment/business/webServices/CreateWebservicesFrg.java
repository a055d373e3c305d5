/*
 * Lets the user fill in and submit a new payment web service, keeping each choice made in the
 * bottom sheets (settlement account or wallet, wage payer, return method) as a title plus code in
 * public fields that the layout reads through data binding. onViewCreated wires the lists and
 * listeners, takes the settlement accounts from the application cache or requests them through the
 * view model, and sets the PAYEE and POST defaults. showAccountSheet and updateWageOptions fill a
 * shared BottomSheetHelper, and onItemBind receives the picked row, stores it by its SheetType and
 * refreshes the binding. A back stack entry observer is attached each time the view is created.
 */
package ir.normevia.idpay.view.ui.fragment.business.webServices;

import app.listeners.FragmentClickListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.observers.CallbackDispatcher;

import campaign.ViewClickListener;

import com.airbnb.lottie.LottieAnimationView;

import app.observer.TaggedClickListener;
import app.observer.ResumeStateObserver;
import app.observer.ObserverRemover;

import app.callbacks.PaymentClickListener;

import app.encoder.ListenerAdapter;

import androidx.navigation.Navigation;
import androidx.navigation.NavBackStackEntry;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ModelListX;
import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.services.model.business.webServices.RecordWebServicesModel;
import ir.normevia.idpay.services.model.business.webServices.v2.aggregator.Account;
import ir.normevia.idpay.services.model.business.webServices.v2.aggregator.Wallet;
import ir.normevia.idpay.services.model.business.webServices.v2.aggregator.WebServiceAggregatorDataV2;
import app.callbacks4.ItemClickListener;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.OtpViewModel;
import ir.normevia.idpay.viewmodel.accountBusiness.AccountBViewModel;
import ir.normevia.idpay.viewmodel.walletRial.WalletRViewModel;
import ir.normevia.idpay.viewmodel.webServices.WebServicesViewModel;

import java.util.ArrayList;
import java.util.List;

import app.webservices.CreateWebservicesObserver;
import app.webservices.HiltCreateWebservicesFragment;

import app.databinding.CreateWebservicesBinding;

import app.adapter.AddressAdapter;
import app.adapter.IpListAdapter;

import app.dialog.BottomSheetHelper;

/**
 * Implementing ItemClickListener is how every bottom sheet created with this fragment hands the
 * picked row back, through onItemBind.
 */
public class CreateWebservicesFrg extends HiltCreateWebservicesFragment implements ItemClickListener {


    public WebServicesViewModel viewModel;
    public CreateWebservicesBinding binding;
    public CVToolbar toolbar;
    public CVButtonContinuation continueButton;
    /**
     * Only one sheet is kept at a time; its data field holds the SheetType it was created with,
     * which decides how its rows are filled.
     */
    public BottomSheetHelper<SheetType> selectorSheet;

    public LottieAnimationView loadingAnimation;
    private RecordWebServicesModel recordModel = new RecordWebServicesModel();
    /**
     * Starts empty and is replaced by the cached settlement accounts whenever the cache is
     * non-null.
     */
    public WebServiceAggregatorDataV2 aggregatorData = new WebServiceAggregatorDataV2();
    public String inputConnectedAccount;
    public String inputWageType;
    public String inputReturnType;
    public String strTitle;
    public String strAddress;
    public static final int DEFAULT_INT = 0;
    public boolean shouldAnimate = false;
    /**
     * settledType and settledId are written only by ACCOUNT rows in onItemBind, from the row's
     * data and code.
     */
    public String settledType;
    public String settledId;
    /**
     * The three codes start empty so onViewCreated can tell that nothing was picked yet and put in
     * its defaults.
     */
    public String accountCode = "";
    public String wageCode = "";
    public String returnTypeCode = "";
    public String authHeader;
    public AddressAdapter accountAdapter;
    public IpListAdapter walletAdapter;
    public final List<String> items = new ArrayList<>();
    /**
     * Filled lazily by updateWageOptions with exactly two entries, PAYEE then PAYER.
     */
    public List<ModelListX> wageOptions = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(WebServicesViewModel.class);
        WalletRViewModel walletRViewModel = new ViewModelProvider(this).get(WalletRViewModel.class);
        AccountBViewModel viewModelFa = new ViewModelProvider(this).get(AccountBViewModel.class);
        OtpViewModel viewModelOtp = new ViewModelProvider(this).get(OtpViewModel.class);
        // The binding is valid only between here and onDestroyView, where it is set back to null.
        binding = (CreateWebservicesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_web_services, container, false, null);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onItemBind calls binding.invalidateAll with no null check, so it expects to run while
        // the view exists.
        binding = null;
    }

    @Override
    public void onItemBind(View view, Object item, int position) {
        // The item must be a RowsSheetModel whose tag is a SheetType, or the casts throw; picking
        // a wallet row from showAccountSheet, for example, puts the wallet's id into both
        // settledId and accountCode.
        RowsSheetModel row = (RowsSheetModel) item;
        switch ((SheetType) row.getTag()) {
            case ACCOUNT:
                inputConnectedAccount = row.getTitle();
                settledId = row.getCode();
                settledType = row.getData();
                accountCode = row.getCode();
                break;
            case WAGE:
                inputWageType = row.getTitle();
                wageCode = row.getCode();
                break;
            case METHOD:
                inputReturnType = row.getTitle();
                returnTypeCode = row.getCode();
                break;
        }

        // The picked values are plain fields, not observables, so the whole binding is
        // re-evaluated to show them.
        binding.invalidateAll();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Gives the layout this fragment, so its expressions read the public fields above.
        binding.setCreateFragment(this);
        // The header is built once for each view creation and reused by every request this
        // fragment makes.
        authHeader = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();


        loadingAnimation = binding.loadingAnimation;
        toolbar = binding.toolbar;
        continueButton = binding.btnApply;

        // The adapters are made only once for the fragment instance and are set again on each new
        // RecyclerView after the view is recreated.
        if (accountAdapter == null) {
            accountAdapter = new AddressAdapter(new ListenerAdapter(this, 3));
        }
        if (walletAdapter == null) {
            walletAdapter = new IpListAdapter(new CallbackDispatcher(this, 5));
        }

        binding.rvHeader.setAdapter(accountAdapter);
        binding.rvParams.setAdapter(walletAdapter);


        toolbar.getBack().setOnClickListener(new PaymentClickListener(this, 2));

        loadingAnimation.setOnClickListener(new FragmentClickListener(this, 1));
        // shouldAnimate starts false, so the animation and description group are shown only after
        // some other code sets it.
        if (shouldAnimate) {
            loadingAnimation.setSpeed(1F);
            loadingAnimation.playAnimation();
            binding.descriptionGroup.setVisibility(View.VISIBLE);
        }

        binding.parameterLayout.setOnClickListener(new ViewClickListener(this, 4));
        binding.errorLayout.setOnClickListener(new TaggedClickListener(this, 2));

        ViewUtils.setupInput(binding.nameCodeLayout);
        ViewUtils.setupInput(binding.secondInputLayout);

        // Use the cached accounts when available, otherwise request them
        if (ApplicationC.getSettleAccounts(requireContext()) != null) {
            aggregatorData = ApplicationC.getSettleAccounts(requireContext());
        } else {
            // The reply comes back through the aggregatorResult observer registered below.
            viewModel.loadAggregatorData("v2/settled-accounts", "v2/payment-web-service/enums/", authHeader);
        }


        // Both observers use the view lifecycle, so they are removed at onDestroyView and
        // registered again on the next onViewCreated.
        viewModel.aggregatorResult.observe(getViewLifecycleOwner(), new AggregatorObserver(this));

        viewModel.createResult.observe(getViewLifecycleOwner(), new CreateWebservicesObserver(this));


        // On the first call this adds the two wage options; sheet rows are refilled only if a WAGE
        // sheet is already open.
        updateWageOptions();

        // Defaults are written only when the code is still empty, so a choice made before the view
        // was recreated is kept; the shown label is set along with each code.
        if (wageCode.isEmpty()) {
            binding.inputType.setInputText("دریافت کننده");
            wageCode = "PAYEE";
        }
        if (returnTypeCode.isEmpty()) {
            binding.inputName.setInputText(getString(R.string.use_post));
            returnTypeCode = "POST";
        }


        // Watch this destination's back stack entry and detach the watcher with the view
        NavBackStackEntry navController = Navigation.findNavController(getView()).getBackStackEntry(R.id.createWebservicesFrg);
        // The observer is attached to the back stack entry's lifecycle, which can outlive this
        // view.
        ResumeStateObserver savedResultObserver = new ResumeStateObserver(this, navController, 1);
        navController.getLifecycle().addObserver(savedResultObserver);
        getViewLifecycleOwner().getLifecycle().addObserver(new ObserverRemover(navController, savedResultObserver, 1));

    }

    /**
     * Opens a fresh account sheet with a fixed header label and fills it from the cached
     * settlement accounts; when the cache is empty the sheet opens with no rows and a load request
     * is sent instead.
     */
    public void showAccountSheet() {
        // the accounts arriving while a sheet is open (or a tap before they arrive) make a new one: close the old
        if (selectorSheet != null) selectorSheet.dismissDialog();
        selectorSheet = new BottomSheetHelper<>(requireContext(),
                this, SheetType.ACCOUNT);
        selectorSheet.showListSheet(requireActivity(), binding.flPbDialog, null, getString(R.string.tooltip_account));
        selectorSheet.showDialog();

        AppCompatTextView textView = selectorSheet.sheetView.findViewById(R.id.te_list_p1);
        textView.setText("حساب ها");
        if (ApplicationC.getSettleAccounts(requireContext()) != null) {
            aggregatorData = ApplicationC.getSettleAccounts(requireContext());
            if (aggregatorData != null) {
                binding.setAggregatorData(aggregatorData);

                if (selectorSheet.data == SheetType.ACCOUNT) {

                    // Accounts become the sheet's main rows and wallets are added as a second
                    // labelled section; with two accounts and one wallet, for example, the sheet
                    // shows two rows and then a section with one. The last constructor argument
                    // marks each row as ACCOUNT or WALLET.
                    if (aggregatorData.getAccounts() != null && aggregatorData.getAccounts().size() > 0) {
                        List<RowsSheetModel> rows = new ArrayList<>();
                        for (Account account : aggregatorData.getAccounts()) {
                            rows.add(new RowsSheetModel(account.getTitle(), account.getId(), SheetType.ACCOUNT, "", "", "ACCOUNT"));
                        }
                        selectorSheet.adapter.setRows((java.util.ArrayList) rows);
                    }

                    if (aggregatorData.getWallets() != null && aggregatorData.getWallets().size() > 0) {
                        List<RowsSheetModel> rows = new ArrayList<>();
                        for (Wallet wallet : aggregatorData.getWallets()) {
                            rows.add(new RowsSheetModel(wallet.getTitle(), wallet.getId(), SheetType.ACCOUNT, "", "", "WALLET"));
                        }
                        selectorSheet.addRowsList(requireActivity(), (ArrayList) rows, "کیف پول ها");
                    }

                } else {
                    viewModel.loadAggregatorData("v2/settled-accounts", "v2/payment-web-service/enums/", authHeader);
                }
            }

        } else {
            viewModel.loadAggregatorData("v2/settled-accounts", "v2/payment-web-service/enums/", authHeader);
        }
    }


    /**
     * Keeps wageOptions filled, and rebuilds the rows only when the open sheet was made for WAGE;
     * the picked row's id later becomes wageCode in onItemBind.
     */
    public final void updateWageOptions() {
        if (wageOptions.isEmpty()) {
            wageOptions.clear();
            wageOptions.add(new ModelListX("PAYEE", "از دریافت کننده"));
            wageOptions.add(new ModelListX("PAYER", "از پرداخت کننده"));
        }
        if (selectorSheet != null && selectorSheet.adapter != null && selectorSheet.data == SheetType.WAGE) {
            List<RowsSheetModel> rows = new ArrayList<>();
            for (ModelListX wage : wageOptions) {
                rows.add(new RowsSheetModel(wage.getTitle(), wage.getId(), SheetType.WAGE, ""));
            }
            selectorSheet.adapter.setRows((java.util.ArrayList) rows);
        }
    }

    /**
     * One tag is used for both the sheet and its rows, so onItemBind knows which group of fields a
     * picked row updates.
     */
    public enum SheetType {
        ACCOUNT,
        WAGE,
        METHOD,
    }

}

/*
 * Transfers an amount from one rial wallet to another behind a security challenge. The source
 * record, its id and its number arrive as arguments. onViewCreated shows the maximum transferable
 * amount, derives the wage limits and attaches a price watcher, then observes three view-model
 * results. A successful updateResult opens OTP verification with the returned token id, a
 * successful challengeResult calls submitTransfer with the challenge token, and a successful
 * detailResult opens the wallet document detail screen. submitTransfer reads destWallet and price,
 * posts the transfer and leaves the reply to a DispatchObserver.
 */
package ir.normevia.idpay.view.ui.fragment.business.wallet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import ir.normevia.idpay.services.model.business.wallet.ChallengeModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.Navigation;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.CallbackModel;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.business.otp.OtpChallengeToken;
import ir.normevia.idpay.services.model.business.otp.OtpData;
import ir.normevia.idpay.services.model.business.otp.OtpResponseModel;
import ir.normevia.idpay.services.model.business.otp.update.OtpUpdateSecurityTokenV3;
import ir.normevia.idpay.services.model.business.otp.update.SecurityTokenDataV3;
import ir.normevia.idpay.services.model.business.wallet.FetchDestWalletV3Model;
import ir.normevia.idpay.services.model.business.wallet.RecordWalletRIndexV3;
import ir.normevia.idpay.services.model.business.wallet.docv3.WalletDocDataV3;
import ir.normevia.idpay.services.model.business.wallet.docv3.details.WalletDocDitalModlV3;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.ui.fragment.business.account.DispatchObserver;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.walletRial.ActionWalletViewModel;
import ir.normevia.idpay.viewmodel.walletRial.SecurityWalletRViewModel;
import ir.normevia.idpay.viewmodel.walletRial.WalletDocViewModel;
import ir.normevia.idpay.viewmodel.walletRial.WalletRViewModel;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import app.ui.listeners.HiltTransferWalletFragment;
import app.ui.listeners.NavigateClickListener;
import app.ui.listeners.ObserverRemover;
import app.ui.listeners.OtpResumeObserver;
import app.ui.listeners.TransferPriceWatcher;

import app.databinding.TransferWalletRBinding;

import app.listeners2.ActionDispatcher;
import app.response.Event;
import app.dialog.BottomSheetHelper;

public class TransferWalletRFrg extends HiltTransferWalletFragment {
    public static final int DEFAULT_CODE = 0;
    public TextInputLayout inputLayout;
    public CVButtonContinuation continueButton;
    /**
     * Text of the minimum wage. It keeps the raw "10000" until the record supplies a minimum,
     * after which it is formatted with the rial suffix.
     */
    public String wageText = "10000";
    /**
     * Lower bound for the wage. Only a record minimum above zero replaces it, so a minimum of 0 or
     * null keeps 10000.
     */
    public Double minWage = 10000.0;
    /**
     * Upper bound parsed from the record's withdrawal setting. An empty setting gives 0, and the
     * value stays null when there is no record.
     */
    public Double maxWithdrawal;
    /**
     * Destination used by submitTransfer. It must be set before a challenge succeeds, because its
     * wallet number is read whether or not a token is present.
     */
    public FetchDestWalletV3Model destWallet;
    /**
     * Optional note, added to the request only when non-null.
     */
    public String desc;
    /**
     * Amount as text; it is sent as amount and is also part of the string passed to
     * prepareChallenge.
     */
    public String price;
    public String pendingValue;
    public String withdrawalText;
    public String walletId;
    public String walletNo;
    /**
     * Taken from the walletNo argument and used as source_wallet_no in every transfer.
     */
    public String walletNoSource;
    public String authHeader;
    public DecimalFormat decimalFormat;
    public CVToolbar toolbar;
    public BottomSheetHelper rowsAdapter;
    public WalletDocViewModel walletDocViewModel;
    public ActionWalletViewModel actionViewModel;
    public SecurityWalletRViewModel securityViewModel;
    public TransferWalletRBinding binding;
    public RecordWalletRIndexV3 walletRecord;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            walletRecord = getArguments().getParcelable("data");
            walletId = getArguments().getString("wallet_id");
            walletNoSource = getArguments().getString("walletNo");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        actionViewModel = new ViewModelProvider(this).get(ActionWalletViewModel.class);
        securityViewModel = new ViewModelProvider(this).get(SecurityWalletRViewModel.class);
        WalletRViewModel viewModel = new ViewModelProvider(this).get(WalletRViewModel.class);
        walletDocViewModel = new ViewModelProvider(this).get(WalletDocViewModel.class);
        binding = DataBindingUtil
                .inflate(inflater,
                        R.layout.fragment_transfer_wallet_r,
                        container,
                        false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Observers that can still fire after teardown must test binding for null, as the
        // challengeResult observer does.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.setFragment(this);
        authHeader = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();

        toolbar = binding.toolbar;
        inputLayout = binding.inputLayout;

        toolbar.getBack().setOnClickListener(NavigateClickListener.walletNavigator);

        ViewUtils.styleInputLayout(binding.inputLayout);
        if (walletRecord != null) {
            decimalFormat = new DecimalFormat("###,###,###");
            // An empty withdrawal setting is treated as "0". For example, "2500000" shows as
            // 2,500,000 followed by the rial label in an English locale.
            String myTransfer = decimalFormat.format(Double.parseDouble(!walletRecord.getTransferSetting().getData().getWithdrawal().isEmpty() ?
                    walletRecord.getTransferSetting().getData().getWithdrawal() : "0")) + " " + requireContext().getString(R.string.rial);
            binding.footerView.setText(walletRecord.getTitle());
            binding.hintView.setText(walletRecord.getWalletNo());
            binding.labelView.setText("حداکثرمبلغ قابل انتقال " + myTransfer);

            withdrawalText = decimalFormat.format(Double.parseDouble(!walletRecord.getTransferSetting().getData().getWithdrawal().isEmpty() ?
                    walletRecord.getTransferSetting().getData().getWithdrawal() : "0")) + " " + requireContext().getString(R.string.rial);
            // wageText and minWage read the same nested minimum, and each is guarded for null
            // separately.
            if (walletRecord.getTransferSetting().getData().getWage().getValue().getMin() != null)
                wageText = decimalFormat.format(Double.parseDouble(String.valueOf(walletRecord.getTransferSetting().getData().getWage().getValue().getMin()))) + " " + requireContext().getString(R.string.rial);

            if (walletRecord.getTransferSetting().getData().getWage().getValue().getMin() != null) {
                if (walletRecord.getTransferSetting().getData().getWage().getValue().getMin() > 0)
                    minWage = walletRecord.getTransferSetting().getData().getWage().getValue().getMin();
            }
            maxWithdrawal = Double.parseDouble(!walletRecord.getTransferSetting().getData().getWithdrawal().isEmpty() ?
                    walletRecord.getTransferSetting().getData().getWithdrawal() : "0");

            ViewUtils.styleInputLayout(binding.passwordInputLayout);
            binding.inputLayout.getEditText().addTextChangedListener(new TransferPriceWatcher(this));

        }

        // Listens on this destination's back stack entry and detaches when the view is destroyed
        NavBackStackEntry backStackEntry = Navigation.findNavController(getView()).getBackStackEntry(R.id.transferWalletRFrg);
        OtpResumeObserver resumeObserver = new OtpResumeObserver(this, backStackEntry);
        backStackEntry.getLifecycle().addObserver(resumeObserver);
        getViewLifecycleOwner().getLifecycle().addObserver(new ObserverRemover(backStackEntry, resumeObserver));

        // Like the challenge observer, this is registered only when no observer exists yet, and it
        // is bound to the view lifecycle.
        if (!securityViewModel.updateResult.hasObservers()) {
            securityViewModel
                    .updateResult
                    .observe(getViewLifecycleOwner(), result -> {
                        Event model = (Event) result;
                        Integer status = model.status;
                        OtpUpdateSecurityTokenV3 data = (OtpUpdateSecurityTokenV3) model.getContentIfNotHandled();
                        List<ErrorsModel> errors = model.errors;

                        if (status == 200 || status == 201) {
                            if (data != null && data.getData() != null) {
                                SecurityTokenDataV3 tokenData = data.getData();
                                Bundle bundle = new Bundle();
                                OtpResponseModel responseModel = new OtpResponseModel();
                                OtpData otpData = new OtpData();
                                // The verify screen receives the V3 token id from the response.
                                otpData.setTokenId(tokenData.getTokenIdV3());
                                responseModel.setData(otpData);
                                bundle.putParcelable("data", responseModel);
                                // The callback is built with the number 2, the same number
                                // submitTransfer gives its DispatchObserver.
                                bundle.putParcelable("callback", new CallbackModel(new ActionDispatcher(this, 2)));
                                ViewUtils.navigate(getView(), R.id.transferWalletRFrg, R.id.otpVerifyFrg, bundle);
                            }
                        } else if (errors != null && errors.size() > 0) {
                            ApplicationC.showSnackbar(requireActivity(), null, errors.get(0).getDetailLocale());
                        }
                    });
        }

        if (!securityViewModel.challengeResult.hasObservers()) {
            securityViewModel
                    .challengeResult
                    .observe(getViewLifecycleOwner(), result -> {
                        Event state = (Event) result;
                        // The view may be gone by the time the result arrives, so loading is reset
                        // only while binding exists.
                        if (binding != null) {
                            toolbar.setLoading(false);
                            ApplicationC.setContinuationLoading(binding.continueButton,
                                    false);
                        }
                        Integer status = state.status;
                        List<ErrorsModel> errors = state.errors;
                        OtpChallengeToken model = (OtpChallengeToken) state.getContentIfNotHandled();
                        if (status == 200 || status == 201) {
                            if (model != null && model.getData() != null) {
                                // The source number comes from walletNoSource and the button from
                                // the continueButton field, so destWallet, price and these fields
                                // must be ready when the challenge succeeds.
                                submitTransfer(walletNoSource,
                                        destWallet,
                                        continueButton,
                                        model.getData().getToken());
                            }
                        } else if (errors != null && errors.size() > 0) {
                            ApplicationC.showSnackbar(requireActivity(), null, errors.get(0).getDetailLocale());
                        }
                    });
        }

       // Unlike the two observers above, this one is registered on every view creation with no
       // hasObservers check; it relies on the view lifecycle to drop the earlier registration.
       walletDocViewModel.detailResult.observe(getViewLifecycleOwner(), result -> {
           Event state = (Event) result;
           Integer status = state.status;
           WalletDocDitalModlV3 docDitalModlV3 = (WalletDocDitalModlV3) state.getContentIfNotHandled();
           if (status == 200 || status == 201) {
               if (docDitalModlV3 != null) {
                   Bundle bundle = new Bundle();
                   // The document id is passed both as a string under id_doc and inside the copied
                   // document, and route_main is set to true for the detail screen.
                   bundle.putString("id_doc", docDitalModlV3.getId() + "");
                   bundle.putString("wallet_id", walletId);
                   bundle.putBoolean("route_main", true);
                   // A field-by-field copy turns the detail model into the WalletDocDataV3 that
                   // the detail screen takes under data.
                   WalletDocDataV3 doc = new WalletDocDataV3();
                   doc.setId(docDitalModlV3.getId());
                   doc.setOperation(docDitalModlV3.getOperation());
                   doc.setType(docDitalModlV3.getType());
                   doc.setAmount(docDitalModlV3.getAmount());
                   doc.setCreatedAt(docDitalModlV3.getCreatedAt());
                   doc.setBalance(docDitalModlV3.getBalance());
                   doc.setWalletId(docDitalModlV3.getWalletId());
                   doc.setUpdatedAt(docDitalModlV3.getUpdatedAt());
                   doc.setComment(docDitalModlV3.getComment());
                   doc.setOpponentId(docDitalModlV3.getOpponentId());
                   bundle.putParcelable("data", doc);
                   ViewUtils.navigate(getView(),
                           R.id.transferWalletRFrg,
                           R.id.walletRDocDetailFrg,
                           bundle);
               }
           } else {
               // For any status other than 200 or 201, this shows the transfer_suc message and
               // goes back. requireActivity throws when the fragment is detached; the catch
               // absorbs that and prints it.
               try {
                   ApplicationC.showSnackbar(requireActivity(), null, getResources().getString(R.string.transfer_suc));
                   requireActivity().onBackPressed();
               } catch (Exception e) {
                   e.printStackTrace();
               }
           }
       });
    }
    public void copyWalletNo() {
        // Copies whatever hintView shows, which onViewCreated set to the wallet number; this needs
        // a live binding.
        ViewUtils.copyToClipboard(requireContext(), binding.hintView.getText().toString());
        ApplicationC.showSnackbar(requireActivity(), null, getString(R.string.copied));
    }
    /**
     * reference and wallet_no both carry the same value, with action WALLET_TRANSFER, and are
     * posted to the transfers send path with a freshly read bearer token.
     */
    public final void sendReference(String reference){
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", "WALLET_TRANSFER");
        map.put("reference", reference);
        map.put("wallet_no", reference);

        securityViewModel.updateSecurityToken("v3/wallets/transfers/send", "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken(), map);

    }

    public final void submitTransfer(
            String walletNo,
            FetchDestWalletV3Model obj,
            CVButtonContinuation continuation,
            String token) {
        // This method only turns loading on for the given button.
        ApplicationC.setContinuationLoading(continuation, true);
        HashMap<String, Object> map = new HashMap<>();
        ChallengeModel challenge = null;
        // Without a token, the request carries a null challenge entry.
        if (token != null) {
            // The input joins source, destination and price with colons and appends the token with
            // no separator: source 111, destination 222, price 5000 and token abc give
            // 111:222:5000abc.
            ViewUtils.prepareChallenge(walletNo
                    + ":"
                    + obj.getWalletNo()
                    + ":"
                    + price
                    + token);

            // The challenge type is the record's security type id in upper case, so whenever a
            // token is given the record must have a security type.
            challenge = new ChallengeModel(walletRecord.getSecurity().getType()
                    .getId()
                    .toUpperCase(Locale.ROOT),
                    token);
        }
        map.put("challenge", challenge);
        // The source is walletNoSource whatever walletNo argument was passed; in the
        // challengeResult path the two are the same.
        map.put("source_wallet_no", walletNoSource);
        map.put("amount", price);
        map.put("destination_wallet_no", obj.getWalletNo());
        if (desc != null) {
            map.put("desc", desc);
        }
        // The reply is observed with the activity as owner, so it outlives this view, and each
        // call registers a new DispatchObserver with code 2.
        actionViewModel
                .getTransaction("v3/wallets/transfers", authHeader, map)
                .observe(requireActivity(), new DispatchObserver(this, continuation, 2));
    }
}

/*
 * Lets the user view a rial wallet and change how it is secured: no security, a code sent to a
 * phone number, or a fixed PIN, together with a minimum amount. The wallet record and id arrive as
 * arguments. onViewCreated fills the labels, applies the record's current security type and
 * observes three view-model results. A successful updateResult opens OTP verification with the
 * returned token id, a successful challengeResult sends the new settings with the challenge token
 * to the update API, and a successful securityResult reports success. applySecurityType and
 * onItemBind keep securityType, the form and the record's type id in step.
 */
package ir.normevia.idpay.view.ui.fragment.business.wallet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.dao.ApiService;
import callbacks.FragmentCallback;
import app.observers.NavigationClickListener2;
import app.databinding.SecurityWalletBinding;
import app.callbacks4.ItemClickListener;
import app.observer.LifecycleRemoveObserver;
import pf.SecurityWalletUpdateSubscriber;
import app.response.Event;
import app.dialog.BottomSheetHelper;
import app.ui.listeners.HiltSecurityWalletFragment;
import app.ui.listeners.PriceTextWatcher;
import app.ui.listeners.SecurityOtpObserver;

import com.google.android.material.textfield.TextInputLayout;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.Navigation;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.CallbackModel;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.services.model.business.otp.OtpChallengeToken;
import ir.normevia.idpay.services.model.business.otp.OtpData;
import ir.normevia.idpay.services.model.business.otp.OtpResponseModel;
import ir.normevia.idpay.services.model.business.otp.update.OtpUpdateSecurityTokenV3;
import ir.normevia.idpay.services.model.business.otp.update.SecurityTokenDataV3;
import ir.normevia.idpay.services.model.business.wallet.RecordWalletRIndexV3;
import ir.normevia.idpay.services.model.business.wallet.securityUpdate.SecurityUpdateWalletModelV3;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.walletRial.SecurityWalletRViewModel;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class SecurityWalletRFrg extends HiltSecurityWalletFragment implements ItemClickListener {
    public static final int DEFAULT_CODE = 0;
    public enum TransferType {
        TYPE_TRANS
    }
    public Group typeGroup;
    public TextInputLayout priceLayout, inputLayout;
    /**
     * Sent as min_amount. It starts as the string "0", which onViewCreated treats as unset and
     * replaces with the record's minimum amount when the record has one.
     */
    public String price = "0";
    public String securityDesc;
    /**
     * Sent as phone when the type is otp and as pin for any other non-none type; it starts as the
     * empty string.
     */
    public String dynamic = "";
    /**
     * The current choice, compared without regard to case. It starts as none, so a wallet without
     * a security type is shown with the input group hidden; onItemBind overwrites it with the code
     * picked in the bottom sheet.
     */
    public String securityType = "none";
    public SecurityWalletRViewModel viewModel;
    public String walletNo;
    public String walletId;
    public String authHeader;
    public DecimalFormat decimalFormat;
    public BottomSheetHelper rowsSheet;
    public CVToolbar toolbar;
    public SecurityWalletBinding binding;
    public RecordWalletRIndexV3 walletRecord;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional here, but onViewCreated reads the wallet number from
        // walletRecord, so the fragment needs a data argument.
        if (getArguments() != null) {
            walletRecord = getArguments().getParcelable("data");
            walletId = getArguments().getString("wallet_id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(SecurityWalletRViewModel.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scurity_wallet_r, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After teardown the fragment holds no views, so observers that can still fire must test
        // binding for null, as the challengeResult observer does.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        walletNo = walletRecord.getWalletNo();
        binding.setFragment(this);
        // The token is read once per view creation for authHeader; the request paths below build
        // their own header from the token current at that moment.
        authHeader = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();

        toolbar = binding.toolbar;
        typeGroup = binding.group;

        inputLayout = binding.firstInputLayout;
        priceLayout = binding.secondInputLayout;
        // The bottom sheet reports a picked row back through onItemBind, because this fragment is
        // its ItemClickListener.
        rowsSheet = new BottomSheetHelper<>(requireContext(), this);

        toolbar.getBack().setOnClickListener(NavigationClickListener2.securityWalletClick);

        ViewUtils.styleInputLayout(binding.secondInputLayout);
        ViewUtils.styleInputLayout(inputLayout);
        if (walletRecord != null) {
            // With the default locale's symbols this pattern groups thousands and drops fractions:
            // a balance of 1234567.8 becomes 1,234,568 in an English locale.
            decimalFormat = new DecimalFormat("###,###,###");
            // The balance is turned into its string form before parsing, so any value whose text
            // is not a number makes parseDouble throw.
            String myTransfer = decimalFormat.format(Double.parseDouble(String.valueOf(walletRecord.getBalance()))) + " " + requireContext().getString(R.string.rial);

            binding.labelSixth.setText(walletRecord.getTitle());
            binding.labelFifth.setText(walletRecord.getWalletNo());
            binding.labelFourth.setText("موجودی" + myTransfer);

            if (walletRecord.getSecurity() != null) {
                if (walletRecord.getSecurity().getType() != null) {
                    securityType = walletRecord.getSecurity().getType().getId();
                    // securityType keeps the server's spelling, while applySecurityType rewrites
                    // the record's id in upper case.
                    applySecurityType(walletRecord.getSecurity().getType().getId());
                }
                // Fills the minimum only while price still holds "0". For example, price "0" with
                // a minimum of "50000" gives "50000", but a value kept from an earlier view of
                // this same fragment is left alone.
                if ("0".equals(price) && walletRecord.getSecurity().getMinAmount() != null) price = walletRecord.getSecurity().getMinAmount();
            }
            // The watcher is given the fragment itself and is attached only when a record exists.
            binding.secondInputLayout.getEditText().addTextChangedListener(new PriceTextWatcher(this));
        }
        // Applying here also covers the default none, which hides the input group when the record
        // carries no type. For a typed record the same type is applied a second time, with the
        // same outcome.
        if (securityType != null) {
            applySecurityType(securityType);
        }

        // Listens on this destination's back stack entry and detaches when this view is destroyed
        NavBackStackEntry backStackEntry = Navigation.findNavController(getView()).getBackStackEntry(R.id.securityWalletRFrg);
        SecurityOtpObserver otpObserver = new SecurityOtpObserver(this, backStackEntry);
        backStackEntry.getLifecycle().addObserver(otpObserver);
        getViewLifecycleOwner().getLifecycle().addObserver(new LifecycleRemoveObserver(backStackEntry, otpObserver));

        // Registration depends on updateResult having no observer yet. That observer is attached
        // only further down in this method, so on a fresh view this observer is attached first.
        if (!viewModel.updateResult.hasObservers()) {
            viewModel.securityResult.observe(getViewLifecycleOwner(), result -> {
                Event state = (Event) result;
                Integer status = state.status;
                SecurityUpdateWalletModelV3 model = (SecurityUpdateWalletModelV3) state.getContentIfNotHandled();
                List<ErrorsModel> errors = state.errors;

                // status is unboxed here, so a null status throws. Only 200 and 201 count as
                // success, and even then a null content shows nothing; on failure only the first
                // error's localized detail is shown.
                if (status == 200 || status == 201) {
                    if (model != null) {
                        ApplicationC.showSnackbar(requireActivity(), null, getResources().getString(R.string.otp_change_successfully));
                    }
                } else if (errors != null && errors.size() > 0) {
                    ApplicationC.showSnackbar(requireActivity(), null, errors.get(0).getDetailLocale());
                }
            });
        }

        if (!viewModel.challengeResult.hasObservers()) {
            viewModel.challengeResult.observe(getViewLifecycleOwner(), result -> {
                Event state = (Event) result;
                // The view may already be gone when the result arrives, so the loading indicators
                // are reset only while binding exists.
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
                        String challengeToken = model.getData().getToken();
                        // For securityType "pin", dynamic "1234" and price "50000", the body holds
                        // wallet, type PIN, pin 1234, min_amount 50000 and token. For none, only
                        // wallet and token are sent.
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("wallet", walletId);
                        if (!securityType.equalsIgnoreCase("none")) {
                            // Any type other than none or otp, including an unexpected one, is
                            // sent as PIN.
                            if (securityType.equalsIgnoreCase("otp")) {
                                map.put("phone", dynamic);
                                map.put("type", "OTP");
                            } else {
                                map.put("type", "PIN");
                                map.put("pin", dynamic);
                            }
                            map.put("min_amount", price);
                        }
                        map.put("token", challengeToken);
                        String header = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();
                        SecurityWalletUpdateSubscriber subscriber = new SecurityWalletUpdateSubscriber(viewModel);
                        // The call is subscribed on a new thread, and its results reach the
                        // subscriber on an io scheduler thread rather than on the main thread.
                        viewModel.repository.api.updateWalletSecurity(header, map, walletNo)
                                .observeOn(io.reactivex.schedulers.Schedulers.io()).subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).subscribe(subscriber);
                        viewModel.securityDisposable.add(subscriber);
                    }
                } else if (errors != null && errors.size() > 0) {
                    ApplicationC.showSnackbar(requireActivity(), null, errors.get(0).getDetailLocale());
                }
            });
        }

       if (!viewModel.updateResult.hasObservers()) {
           viewModel.updateResult.observe(getViewLifecycleOwner(), result -> {
               Event model = (Event) result;
               Integer status = model.status;
               OtpUpdateSecurityTokenV3 data = (OtpUpdateSecurityTokenV3) model.getContentIfNotHandled();
               List<ErrorsModel> errors = model.errors;

               if (status == 200 || status == 201) {
                   // Only the token id from the response is forwarded, wrapped in OtpData inside
                   // an OtpResponseModel under the key data. The verify destination also gets this
                   // fragment with the number 4 as its callback.
                   if (data != null && data.getData() != null) {
                       SecurityTokenDataV3 tokenData = data.getData();
                       Bundle bundle = new Bundle();
                       OtpResponseModel responseModel = new OtpResponseModel();
                       OtpData otpData = new OtpData();
                       otpData.setTokenId(tokenData.getTokenId());
                       responseModel.setData(otpData);
                       bundle.putParcelable("data", responseModel);
                       bundle.putParcelable("callback", new CallbackModel(new FragmentCallback(this, 4)));
                       ViewUtils.navigate(getView(), R.id.securityWalletRFrg,
                               R.id.action_securityWalletRFrg_to_otpVerifyFrg, bundle);
                   }
               } else if (errors != null && errors.size() > 0) {
                   ApplicationC.showSnackbar(requireActivity(), null, errors.get(0).getDetailLocale());
               }
           });
       }
    }

    public void copyWalletNo() {
        // Copies whatever labelFifth shows, which onViewCreated set to the wallet number; this
        // needs a live binding.
        ViewUtils.copyToClipboard(requireContext(), binding.labelFifth.getText().toString());
        ApplicationC.showSnackbar(requireActivity(), null, getString(R.string.copied));
    }
    /**
     * Asks the view model to send a security token for an update request, using the given mobile
     * as reference and a freshly read bearer token.
     */
    public final void sendReference(String mobile){
        HashMap<String, Object> map = new HashMap<>();
        map.put("reference", mobile);
        map.put("type", "update");
        viewModel.updateSecurityToken("v3/wallets/send", "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken(), map);
    }
    public final void applySecurityType(String type) {
        // Lower-casing with the root locale makes OTP and otp match whatever the device language.
        // A type outside these three changes nothing, and a null type throws. Each case writes the
        // canonical upper-case id back into walletRecord, so the record must be set; securityType
        // itself is left to the caller.
        switch (type.toLowerCase(Locale.ROOT)) {
            case "otp":
                binding.inputComponent.setInputText("پیامکی");
                typeGroup.setVisibility(View.VISIBLE);
                // Clears the helper text so that the PIN helper does not stay visible after
                // switching to OTP.
                inputLayout.setHelperText("");
                inputLayout.setHint(R.string.mobile_phone);
                if (walletRecord.getSecurity() != null && walletRecord.getSecurity().getType() != null)
                    walletRecord.getSecurity().getType().setId("OTP");
                break;
            case "pin":
                binding.inputComponent.setInputText("رمز ثابت");
                typeGroup.setVisibility(View.VISIBLE);
                inputLayout.setHelperText(getString(R.string.helper_pass_security));
                inputLayout.setHint(R.string.static_pass);
                if (walletRecord.getSecurity() != null && walletRecord.getSecurity().getType() != null)
                    walletRecord.getSecurity().getType().setId("PIN");
                break;
            case "none":
                binding.inputComponent.setInputText("هیچکدام");
                // Hiding the group leaves the hint and helper text as they were.
                typeGroup.setVisibility(View.GONE);
                if (walletRecord.getSecurity() != null && walletRecord.getSecurity().getType() != null)
                    walletRecord.getSecurity().getType().setId("NONE");
                break;
        }
    }
    @Override
    public void onItemBind(View view, Object item, int position) {
        RowsSheetModel model = (RowsSheetModel) item;
        // The picked row's code becomes the new type. The form changes only if the code is otp,
        // pin or none, in any case.
        securityType = model.getCode();
        applySecurityType(model.getCode());
    }
}

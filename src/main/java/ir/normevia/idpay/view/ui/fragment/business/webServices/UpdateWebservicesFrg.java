/*
 * Edits an existing payment web service passed in the "data" argument. onViewCreated copies that
 * data into shared fields and the website and IP adapters once, then registers view-model
 * observers. fetchAccounts opens an account sheet, loading and caching accounts first when needed,
 * and onItemBind stores the picked row. An "otp" result in the saved state starts a chain. The OTP
 * check returns a challenge token, which is used to change the settled type. The id that call
 * returns goes to submitUpdate, whose success message closes the screen. submitUpdate builds its
 * request body from the shared fields.
 */
package ir.normevia.idpay.view.ui.fragment.business.webServices;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.AddressAdapter;
import app.adapter.IpListAdapter;
import base.BackStackEntryObserver;
import app.webservices.HiltUpdateWebservicesFragment;
import app.databinding.WebServicesUpdateBinding;
import app.dialog.BottomSheetHelper;
import maps.MapFactory;
import app.callbacks4.ItemClickListener;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.Navigation;
import app.observer.LifecycleDispatchObserver;
import app.response.Event;

import com.airbnb.lottie.LottieAnimationView;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.CallbackModel;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.ModelListX;
import ir.normevia.idpay.services.model.NoticesModel;
import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.services.model.StatusModel;
import ir.normevia.idpay.services.model.business.otp.OtpChallengeToken;
import ir.normevia.idpay.services.model.business.otp.OtpResponseModel;
import ir.normevia.idpay.services.model.business.webServices.v2.aggregator.Account;
import ir.normevia.idpay.services.model.business.webServices.v2.aggregator.Wallet;
import ir.normevia.idpay.services.model.business.webServices.v2.aggregator.WebServiceAggregatorDataV2;
import ir.normevia.idpay.services.model.business.webServices.v2.aggregator.WebServiceAggregatorV2;
import ir.normevia.idpay.services.model.business.webServices.v2.changeSettled.ChangeSettledTypeModel;
import ir.normevia.idpay.services.model.business.webServices.v2.create.CreateWebServiceV2;
import ir.normevia.idpay.services.model.business.webServices.v2.retrieve.WebServiceRetrieveDataV2;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.view.util.UiUtils;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.OtpViewModel;
import ir.normevia.idpay.viewmodel.accountBusiness.AccountBViewModel;
import ir.normevia.idpay.viewmodel.walletRial.SecurityWalletRViewModel;
import ir.normevia.idpay.viewmodel.walletRial.WalletRViewModel;
import ir.normevia.idpay.viewmodel.webServices.WebServicesViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * کلاس به‌روزرسانی شبکه‌های تراکنش با قابلیت پشتیبانی از چند حساب و چند وب‌سایت
 * این کلاس امکان ویرایش اطلاعات شبکه‌های تراکنش را فراهم می‌کند.
 * شامل امکانات مدیریت لیست وب‌سایت‌ها، IP‌ها، انتخاب حساب، و ارسال درخواست‌های به‌روزرسانی.
 */
public class UpdateWebservicesFrg extends HiltUpdateWebservicesFragment implements ItemClickListener {

    /**
     * Set to null in onDestroyView, so observers that may fire later check it before touching
     * views.
     */
    public WebServicesUpdateBinding binding;
    public static final int NO_REQUEST_CODE = 0;
    public CVToolbar toolbar;
    public OtpViewModel otpViewModel;
    public SecurityWalletRViewModel securityViewModel;
    public WebServicesViewModel webServicesViewModel;
    /**
     * strAddress holds the first website. The adapter holds only the remaining ones, and
     * submitUpdate puts strAddress back in front.
     */
    public String strTitle, strAddress;
    public IpListAdapter ipAdapter;
    /**
     * Sheet rows carry a RowType tag, which onItemBind casts to pick the fields to fill.
     */
    public BottomSheetHelper<RowType> sheetDialog;
    public LottieAnimationView loadingAnimation;
    /**
     * Keeps the retrieved data from being copied into the fields more than once per fragment
     * instance. A recreated view, for example after the OTP screen, therefore keeps the user's
     * edits.
     */
    public boolean dataLoaded = false;
    public enum RowType {
        ACCOUNT, WAGE, METHOD
    }
    public AddressAdapter websiteAdapter;
    /**
     * Rebuilt in submitUpdate from strAddress plus the adapter rows, and after each website
     * removal from the adapter rows alone.
     */
    public final List<String> websites = new ArrayList<>();
    /**
     * settledId and accountCode both take the chosen account's code. settledType, settledId and
     * returnMethodCode go into the update body.
     */
    public String accountCode, settledId, settledType, returnMethodCode;
    public List<ModelListX> accountRows = new ArrayList<>();
    public String authorization;
    public NavBackStackEntry backStackEntry;
    /**
     * wageCode is the wage side id and is sent as both "wage" and "wage_side". The input fields
     * are the labels shown in the form.
     */
    public String wageCode, inputWageType, inputReturnType, inputConnectedAccount,
            settledAccountId;
    public CVButtonContinuation continueButton;
    public WebServiceAggregatorDataV2 aggregatorData = new WebServiceAggregatorDataV2();
    public WebServiceRetrieveDataV2 retrieveData;
    /**
     * Set by submitUpdate and cleared in onResume. Update errors are shown only while it is true.
     */
    public boolean awaitingUpdate = false;
    /**
     * Set from the retrieved data or by tapping the animation, and sent as "ip_sensitive".
     */
    public boolean ipSensitive;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // Without arguments retrieveData stays null and the form is not prefilled.
            retrieveData = bundle.getParcelable("data");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // The view models are scoped to the fragment, not its view, so their LiveData outlives a
        // view recreation. The hasObservers checks in onViewCreated rely on this.
        securityViewModel = new ViewModelProvider(this).get(SecurityWalletRViewModel.class);
        webServicesViewModel = new ViewModelProvider(this).get(
                WebServicesViewModel.class);
        WalletRViewModel walletRViewModel = new ViewModelProvider(this).get(
                WalletRViewModel.class);
        AccountBViewModel accountBViewModel = new ViewModelProvider(this).get(
                AccountBViewModel.class);
        otpViewModel = new ViewModelProvider(this).get(OtpViewModel.class);
        binding = WebServicesUpdateBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views. The updateResult observer tests for null before stopping the loading
        // state.
        binding = null;
    }

    @Override
    public void onResume() {
        // After returning to this screen, an earlier update's error is not shown until
        // submitUpdate runs again.
        awaitingUpdate = false;
        super.onResume();
    }

    @Override
    public void onItemBind(View view, Object dataItem, int position) {
        // The row's tag decides which fields take its title, code and data. A tag that is not a
        // RowType fails the cast.
        RowsSheetModel item = (RowsSheetModel) dataItem;
        switch ((RowType) item.getTag()) {
            case ACCOUNT:
                inputConnectedAccount = item.getTitle();
                settledId = item.getCode();
                // settledType and settledId are later sent in both the change-settled-type request
                // and the update body.
                settledType = item.getData();
                accountCode = item.getCode();
                break;

            case WAGE:
                inputWageType = item.getTitle();
                wageCode = item.getCode();
                break;

            case METHOD:
                inputReturnType = item.getTitle();
                returnMethodCode = item.getCode();
                break;
        }
        // Rebinds the layout, which holds this fragment via setFragment, so the newly chosen
        // titles appear.
        binding.invalidateAll();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setFragment(this);
        binding.setWebServiceData(retrieveData);
        // Every request in this fragment sends this header value.
        authorization = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();
        loadingAnimation = binding.loadingView;
        toolbar = binding.toolbar;
        continueButton = binding.continueButton;
        toolbar.getBack().setOnClickListener(v -> requireActivity().onBackPressed());
        // toggles the IP restriction switch
        loadingAnimation.setOnClickListener(v -> {
            if (ipSensitive) {
                // Turning the restriction off plays the animation backwards at four times speed
                // and hides the IP group. Turning it on plays the animation forward at normal
                // speed and shows the group.
                loadingAnimation.setSpeed(-4);
                loadingAnimation.playAnimation();
                binding.group.setVisibility(View.GONE);
                ipSensitive = false;
            } else {
                loadingAnimation.setSpeed(1);
                loadingAnimation.playAnimation();
                binding.group.setVisibility(View.VISIBLE);
                ipSensitive = true;
            }
        });
        // Adds an empty row for the user to type into. Empty rows are still sent by submitUpdate.
        binding.layoutTop.setOnClickListener(v -> websiteAdapter.addItem(""));
        binding.layoutMiddle.setOnClickListener(v -> ipAdapter.addItem(""));

        // The adapters are fields, so after a view recreation the existing ones, and the user's
        // rows in them, are reused instead of rebuilt.
        if (websiteAdapter == null || ipAdapter == null) {
            websiteAdapter = new AddressAdapter((itemView, item, position) -> {
                // The tapped row's icon removes that address; websites then mirrors the rows.
                websiteAdapter.items.remove(item);
                websiteAdapter.notifyDataSetChanged();
                websites.clear();
                websites.addAll(websiteAdapter.items);
            });
            ipAdapter = new IpListAdapter((itemView, item, position) -> {
                // Removing an IP needs no copy elsewhere, because submitUpdate reads
                // ipAdapter.items directly.
                ipAdapter.items.remove(item);
                ipAdapter.notifyDataSetChanged();
                binding.invalidateAll();
            });
        }

        // A service whose status id is "VERIFIED", in any letter case, keeps its title and
        // websites locked. The adapter's enabled flag is reset on every view creation.
        if (retrieveData != null && retrieveData.getStatus().getId().equalsIgnoreCase("VERIFIED")) {
            binding.nameInput.setEnabled(false);
            binding.layoutTop.setEnabled(false);
            websiteAdapter.enabled = false;
            websiteAdapter.notifyDataSetChanged();
        } else {
            websiteAdapter.enabled = true;
            websiteAdapter.notifyDataSetChanged();
        }

        binding.recyclerFirst.setAdapter(websiteAdapter);
        binding.recyclerSecond.setAdapter(ipAdapter);

        // Runs once per fragment instance. Later view creations skip it and keep the fields as the
        // user left them.
        if (retrieveData != null && !dataLoaded) {
            dataLoaded = true;
            strTitle = retrieveData.getTitle();
            // Websites are split: the first goes to strAddress and the rest into the adapter. For
            // example, [a, b, c] gives strAddress a and adapter rows [b, c].
            strAddress = retrieveData.getWebsites().get(0).getWebsite();

            if (retrieveData.getSettled() != null) {
                inputConnectedAccount = retrieveData.getSettled().getTitle();
                accountCode = retrieveData.getSettled().getId();
                settledAccountId = retrieveData.getSettled().getId();
                settledId = retrieveData.getSettled().getId();
                settledType = retrieveData.getSettled().getType().getId();
            }

            if (retrieveData.getWageType() != null) {
                // The label is built from both the wage type and the wage side, while only the
                // side id becomes wageCode.
                inputWageType = UiUtils.getSplitLabel(retrieveData.getWageType().getId(), retrieveData.getWageSide().getId());
                wageCode = retrieveData.getWageSide().getId();
            }

            if (retrieveData.getReturnMethod() != null) {
                inputReturnType = retrieveData.getReturnMethod().getTitle();
                returnMethodCode = retrieveData.getReturnMethod().getId();
            }

            // The adapter is cleared only when there is more than one website. With exactly one,
            // its current rows are left as they are.
            if (retrieveData.getWebsites() != null && retrieveData.getWebsites().size() > 1) {
                websiteAdapter.items.clear();
                for (int i = 1; i < retrieveData.getWebsites().size(); i++) {
                    websiteAdapter.addItem(retrieveData.getWebsites().get(i).getWebsite());
                }
            }

            if (retrieveData.getIps() != null && retrieveData.getIps().size() > 0) {
                ipAdapter.items.clear();
                for (int i = 0; i < retrieveData.getIps().size(); i++) {
                    ipAdapter.addItem(retrieveData.getIps().get(i).getIp());
                }
            }

            // With a null IP list, the switch keeps its field default of false and no animation
            // plays.
            if (retrieveData.getIps() != null)
                if (retrieveData.isIpSensitive()) {
                    // IP محدودیت
                    loadingAnimation.setSpeed(1);
                    loadingAnimation.playAnimation();
                    binding.group.setVisibility(View.VISIBLE);
                    ipSensitive = true;
                } else {
                    // بدون محدودیت
                    loadingAnimation.setSpeed(-4);
                    loadingAnimation.playAnimation();
                    binding.group.setVisibility(View.GONE);
                    ipSensitive = false;
                }

            binding.invalidateAll();
        }

        // The entry of this destination. Its saved-state "otp" key is cleared once the OTP result
        // is handled.
        backStackEntry = Navigation.findNavController(requireView()).getBackStackEntry(R.id.updateWebservicesFrg);

        BackStackEntryObserver entryObserver = new BackStackEntryObserver(this);
        backStackEntry.getLifecycle().addObserver(entryObserver);
        requireActivity().getLifecycle().addObserver(new LifecycleDispatchObserver(this, entryObserver, 2));

        // Observers are bound to the view lifecycle, so they are removed with the view. The
        // hasObservers check lets each view creation register exactly one again.
        if (!webServicesViewModel.updateResult.hasObservers()) {
            webServicesViewModel.updateResult.observe(getViewLifecycleOwner(),
                    new Observer<Event<CreateWebServiceV2>>() {
                        @Override
                        public void onChanged(Event<CreateWebServiceV2> event) {
                            if (binding != null) {
                                // Loading stops for every response, successful or not.
                                ApplicationC.setContinuationLoading(continueButton, false);
                                toolbar.setLoading(false);
                            }
                            Integer status = event.status;
                            CreateWebServiceV2 service = event.getContentIfNotHandled();
                            List<ErrorsModel> errors = event.errors;

                            if (status == 200 || status == 201) {
                                ApplicationC.showMessage(requireActivity(), null, getResources().getString(R.string.success_update));
                                requireActivity().onBackPressed();
                            }else if (errors != null && errors.size() > 0)
                                if (awaitingUpdate)
                                    ApplicationC.showMessage(requireActivity(), null, errors.get(0).getDetailLocale());



                        }
                    });
        }


        if (!securityViewModel.resendResult.hasObservers()) {
            securityViewModel.resendResult.observe(getViewLifecycleOwner(),
                    new Observer<Event<OtpResponseModel>>() {
                        @Override
                        public void onChanged(Event<OtpResponseModel> event) {
                            Integer status = event.status;
                            OtpResponseModel data = event.getContentIfNotHandled();
                            List<ErrorsModel> errors = event.errors;

                            // A successful resend opens the OTP verification screen with the
                            // response. The entered code comes back through the "otp" saved-state
                            // key observed further down.
                            if (status == 200 || status == 201) {
                                if (data != null) {
                                    if (data.getData() != null) {

                                        Bundle bundle = new Bundle();
                                        bundle.putParcelable("data", data);
                                        bundle.putParcelable("callback", new CallbackModel(() -> {
                                        }));
                                        ViewUtils.navigate(getView(), R.id.updateWebservicesFrg, R.id.otpVerifyFrg2, bundle);

                                    }
                                }
                            } else if (errors != null && errors.size() > 0) {
                                ApplicationC.showMessage(requireActivity(), null, errors.get(0).getDetailLocale());
                            }
                        }
                    });
        }

        if (!webServicesViewModel.aggregatorResult.hasObservers()) {
            webServicesViewModel.aggregatorResult.observe(getViewLifecycleOwner(),
                    new Observer<Event<WebServiceAggregatorV2>>() {
                        @Override
                        public void onChanged(Event<WebServiceAggregatorV2> event) {
                            Integer status = event.status;
                            WebServiceAggregatorV2 model = event.getContentIfNotHandled();
                            List<ErrorsModel> errors = event.errors;

                            if (status == 200 || status == 201) {
                                // After caching, fetchAccounts runs again. It now finds the cached
                                // accounts and opens the sheet.
                                if (model != null && model.getData() != null) {
                                    PreferenceUtil.putObject(requireContext(), "settele_accounts", model.getData());
                                    Objects.requireNonNull(binding);
                                    fetchAccounts();
                                }
                            } else if (errors != null && errors.size() > 0)
                                ApplicationC.showMessage(requireActivity(), null, errors.get(0).getDetailLocale());

                            else
                                ApplicationC.showMessage(requireActivity(), null, event.message);
                        }
                    });
        }

        if (!securityViewModel.challengeResult.hasObservers()) {
            securityViewModel.challengeResult.observe(getViewLifecycleOwner(),
                    new Observer<Event<OtpChallengeToken>>() {
                        @Override
                        public void onChanged(Event<OtpChallengeToken> event) {
                            Integer status = event.status;
                            List<ErrorsModel> errors = event.errors;
                            OtpChallengeToken model = event.getContentIfNotHandled();

                            // The challenge token confirms the change of settlement target. The
                            // type and id sent are the ones chosen last in the account sheet or
                            // copied from the retrieved data.
                            if (status == 200 || status == 201) {
                                if (model != null) {
                                    if (model.getData() != null) {

                                        String token = model.getData().getToken();

                                        HashMap<String, Object> sendData = new HashMap<>();
                                        sendData.put("settled_type", settledType);
                                        sendData.put("settled_id", settledId);
                                        sendData.put("challenge_token", token);

                                        webServicesViewModel.loadChangeSettledType(
                                                "v2/payment-web-service/web-services/" + retrieveData.getId() + "/" + "change-settled-type",
                                                authorization,
                                                sendData);

                                    }
                                }
                            } else if (errors != null && errors.size() > 0) {
                                ApplicationC.showMessage(requireActivity(), null, errors.get(0).getDetailLocale());
                            }
                        }
                    });
        }

        if (!webServicesViewModel.changeSettledResult.hasObservers()) {
            webServicesViewModel.changeSettledResult.observe(getViewLifecycleOwner(),
                    new Observer<Event<ChangeSettledTypeModel>>() {
                        @Override
                        public void onChanged(Event<ChangeSettledTypeModel> event) {
                            ChangeSettledTypeModel model = event.getContentIfNotHandled();
                            Integer status = event.status;
                            List<ErrorsModel> errors = event.errors;

                            // The id of the change result is passed as submitUpdate's otp
                            // argument. It is therefore sent as "verify_otp".
                            if (status == 200 || status == 201) {
                                if (model != null) {
                                    submitUpdate(retrieveData, model.getData().getId());
                                }
                            } else if (errors != null && errors.size() > 0) {
                                ApplicationC.showMessage(requireActivity(), null, errors.get(0).getDetailLocale());
                            }
                        }
                    });
        }

        // observer for call back after send otp new in this page
        Navigation.findNavController(getView()).getCurrentBackStackEntry().getSavedStateHandle().getLiveData("otp").observe(getViewLifecycleOwner(), new Observer<Object>() {
            @Override
            public void onChanged(Object data) {
                if (data != null) {
                    // Removing the key keeps the same result from starting the check chain again
                    // when the LiveData is observed anew.
                    backStackEntry.getSavedStateHandle().remove("otp");
                    String res = ((StatusModel) data).getCode();

                    // The token id is nested in the returned status data and is sent with the
                    // entered code to the OTP check endpoint.
                    String wageToken = ((StatusModel) data).getData().getData().getTokenIdV2();

                    HashMap body = MapFactory.of(
                            "token_id", wageToken,
                            "code", res
                    );

                    securityViewModel.requestOtpChallenge(
                            "v2/otp/check/",
                            authorization,
                            body);

                } else {

                    if (data != null)
                        ApplicationC.showMessage(requireActivity(), null, ((StatusModel) data).getMsg());
                }

            }

        });

    }

    /**
     * Opens the account sheet filled from the cached accounts when they exist.
     * Without a cache it requests them, and the aggregator observer calls this method again once
     * they are stored.
     */
    public void fetchAccounts() {
        // The sheet is opened right away; it is filled below only from cached data. With no cache,
        // the request runs and the aggregator observer calls this method again after caching.
        if (ApplicationC.getSettleAccounts(requireContext()) != null) {
            sheetDialog = new BottomSheetHelper<>(requireContext(), this, RowType.ACCOUNT);
            sheetDialog.showListSheet(requireActivity(), binding.root, null, getString(R.string.tooltip_account));
            sheetDialog.showDialog();
            AppCompatTextView title = sheetDialog.sheetView.findViewById(R.id.te_list_p1);
            title.setText("حساب ها");

            aggregatorData = ApplicationC.getSettleAccounts(requireContext());

            if (aggregatorData != null) {

                if (sheetDialog.data == RowType.ACCOUNT) {
                    if (aggregatorData.getAccounts() != null && aggregatorData.getAccounts().size() > 0) {
                        ArrayList<RowsSheetModel> accountList = new ArrayList<>();
                        for (Account account : aggregatorData.getAccounts()) {
                            // Accounts and wallets are both tagged ACCOUNT, so onItemBind handles
                            // them alike. Only the last constructor value, "ACCOUNT" or "WALLET",
                            // tells them apart.
                            accountList.add(new RowsSheetModel(account.getTitle(), account.getId(),
                                    RowType.ACCOUNT, "", "", "ACCOUNT"));
                        }
                        // Accounts become the sheet's main rows. Wallets are added afterwards as a
                        // separate titled list.
                        sheetDialog.adapter.setRows((java.util.ArrayList) accountList);
                    }

                    if (aggregatorData.getWallets() != null && aggregatorData.getWallets().size() > 0) {
                        ArrayList<RowsSheetModel> walletList = new ArrayList<>();
                        for (Wallet wallet : aggregatorData.getWallets()) {
                            walletList.add(new RowsSheetModel(wallet.getTitle(), wallet.getId(),
                                    RowType.ACCOUNT, "", "", "WALLET"));
                        }
                        sheetDialog.addRowsList(requireActivity(), (ArrayList) walletList, "کیف پول ها");
                    }

                } else {

                    // When the sheet's data is not ACCOUNT, the accounts are loaded again, and the
                    // aggregator observer later calls this method.
                    webServicesViewModel.loadAggregatorData("v2/settled-accounts", "v2/payment-web-service/enums/", authorization);
                }

            }
        } else {
            webServicesViewModel.loadAggregatorData("v2/settled-accounts", "v2/payment-web-service/enums/", authorization);
        }
    }

    /**
     * Builds the update body from the shared fields and sends it. The otp argument is added as
     * "verify_otp" only when it is non-null.
     */
    public final void submitUpdate(WebServiceRetrieveDataV2 data, String otp) {
        ApplicationC.setContinuationLoading(continueButton, true);
        toolbar.setLoading(true);

        HashMap<String, Object> sendData = new HashMap<>();
        sendData.put("title", strTitle);
        sendData.put("settled_type", settledType);
        sendData.put("settled_id", settledId);

        if (otp != null)
            sendData.put("verify_otp", otp);
        sendData.put("ip_sensitive", ipSensitive);
        sendData.put("website_sensitive", false);
        sendData.put("account", accountCode);
        sendData.put("wage", wageCode);
        // Rebuilds the website list, with strAddress first and then the adapter rows. For example,
        // strAddress "a.ir" and rows ["b.ir", ""] give ["a.ir", "b.ir", ""].
        websites.clear();
        if (strAddress != null)
            websites.add(strAddress);
        websites.addAll(websiteAdapter.items);
        // "websites" is left out when the list ends up empty.
        if (websites != null && websites.size() > 0)
            sendData.put("websites", websites);
        sendData.put("return_method", returnMethodCode);
        sendData.put("wage_side", wageCode);

        if (data != null)
            if (data.getEnums() != null)
                sendData.put("wage_type", data.getEnums().getAllowedWageTypes().get(0).getId());

        HashMap<String, Object> notifications = new HashMap<>();

        // "ips" is sent only when at least one IP row exists, whatever the ipSensitive flag says.
        if (ipAdapter.items != null && ipAdapter.items.size() > 0) {
            sendData.put("ips", ipAdapter.items);
        }

        // Notification settings are copied unchanged from the retrieved service, or taken from a
        // new NoticesModel when there is none.
        if (data != null) {
            notifications.put("mail_active", data.getNotification().getMailActive().booleanValue());
            notifications.put("mail", data.getNotification().getMail());
            notifications.put("telegram_active", data.getNotification().getTelegramActive().booleanValue());
            notifications.put("webpush_active", data.getNotification().getWebpushActive().booleanValue());
            notifications.put("webhook", data.getNotification().getWebhook());
            notifications.put("webhook_active", data.getNotification().getWebhookActive().booleanValue());
        } else {
            NoticesModel notices = new NoticesModel();
            notifications.put("mail_active", notices.getMailActive().booleanValue());
            notifications.put("mail", notices.getMail());
            notifications.put("telegram_active", notices.getTelegramActive().booleanValue());
            notifications.put("webpush_active", notices.getWebpushActive().booleanValue());
            notifications.put("webhook", notices.getWebhook());
            notifications.put("webhook_active", notices.getWebhookActive().booleanValue());
        }

        sendData.put("notification", notifications);

        // Set before the request so that the update observer shows any errors it returns.
        awaitingUpdate = true;
        webServicesViewModel.updateService(
                "v2/payment-web-service/web-services/" + data.getId(), authorization, sendData);
    }
}

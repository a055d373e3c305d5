/*
 * A screen for editing an existing payment gateway. It reads the gateway id from its arguments and
 * loads the gateway through GatewayViewModel unless a model is already held, then fills the form
 * from it and requests the wage list. Picking an account or a wage from a bottom sheet, toggling
 * the default flag and choosing a logo image all update fields on the fragment. submitGateway
 * turns those fields into a form map for the gateway endpoint. The fragment instance outlives its
 * view across trips to child screens, so onViewCreated restores saved text and selections from
 * these fields.
 */
package ir.normevia.idpay.view.ui.fragment.business.gateway;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.observers.SheetInputBinder;
import callbacks.FragmentCallback;
import app.observer.ActionResultObserver;
import app.observer.FragmentLiveDataObserver;
import app.observer.HiltBaseFragment;
import app.observer.NavigateUpClickListener;
import app.observer.ObserverRemover;
import app.observer.ResumeStateObserver;
import app.observer.TaggedClickListener;
import app.databinding.UpdateGatewayBinding;
import app.dialog.BottomSheetHelper;
import app.handlers.ResultCallback;
import adapters.TextBindingAdapter;
import app.callback2.ActionCallback;
import app.callbacks4.ItemClickListener;
import campaign.ResponseObserver;
import app.dao.ApiService;
import app.dao.ModelIndexDao;
import app.response.Event;
import subscribers.ResponseSubscriber;
import app.util.InputLayoutUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ConfigCustomValue;
import ir.normevia.idpay.services.model.DataSingleModel;
import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.services.model.TransferListModel;
import ir.normevia.idpay.services.model.business.gateway.FieldsGatewayModel;
import ir.normevia.idpay.services.model.business.gateway.IndexAggregatorAccount;
import ir.normevia.idpay.services.model.business.gateway.RetrieveGatewayModel;
import ir.normevia.idpay.services.model.business.gateway.Settled;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.customview.InputComponent;
import ir.normevia.idpay.view.ui.fragment.business.campaign.FragmentResultObserver;
import ir.normevia.idpay.view.util.FileUtil;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.VMPUploadDownload;
import ir.normevia.idpay.viewmodel.accountBusiness.AccountBViewModel;
import ir.normevia.idpay.viewmodel.gateway.GatewayViewModel;
import ir.normevia.idpay.viewmodel.walletRial.WalletRViewModel;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Receives bottom-sheet row bindings through ItemClickListener; the view references below are
 * cached in onViewCreated and must be set before loadGateway or fillGatewayForm run.
 */
public class UpdateGatewayFrg extends HiltBaseFragment implements ItemClickListener {

    /**
     * Request code that onActivityResult matches before treating a result as a picked logo image.
     */
    public static final int PICK_IMAGE = 1;
    public UpdateGatewayBinding binding;
    /**
     * authToken holds the "Bearer " prefix plus the access token; titleText and aboutText are
     * captured on each button click and written back in onViewCreated; accountId and wageId are
     * the ids sent on submit.
     */
    public String authToken, gatewayIdArg, accountId, wageId, titleText, aboutText, extraText;
    /**
     * Set only after a picked image is compressed and passes the 10 MB limit in onActivityResult;
     * cleared otherwise.
     */
    public File selectedFile;
    public Uri selectedImageUri;
    public Bundle navBundle;
    public GatewayViewModel gatewayViewModel;
    public VMPUploadDownload uploadViewModel;
    public AccountBViewModel accountViewModel;
    public TextInputLayout titleLayout;
    public InputComponent accountInput, wageInput;
    /**
     * Sent as "default" on submit and mirrored by the checked or unchecked radio icon in
     * fillGatewayForm.
     */
    public boolean isDefault = false;
    public AppCompatImageView defaultRadio;
    public FieldsGatewayModel phoneDescFields;
    public FieldsGatewayModel contactFields;
    public final List<ConfigCustomValue> customValues = new ArrayList<>();
    public CVToolbar toolbar;
    public CVButtonContinuation submitButton;
    public LottieAnimationView gatewayLoading, wageLoading;
    /**
     * Created by showAccountSheet; showSettledAccounts reads its sheet view and adapter, so it
     * must exist before accounts are shown.
     */
    public BottomSheetHelper<RowType> rowsSheet;
    /**
     * When non-null, onViewCreated refills the form instead of reloading, and onButtonClick allows
     * navigation to the detail screens.
     */
    public RetrieveGatewayModel gatewayModel;
    /**
     * Both start as empty models and are replaced by the row chosen in onItemBind, so their titles
     * can be restored on view recreation.
     */
    public RowsSheetModel<RowType> selectedAccount = new RowsSheetModel<>(), selectedWage = new RowsSheetModel<>();
    /**
     * When true, submit sends an empty "logo" value unless a metaId overrides it.
     */
    public boolean logoRemoved;

    /**
     * Tags each sheet row so onItemBind knows which input and id the chosen row belongs to.
     */
    public enum RowType {ACCOUNT, WAGE}


    public UpdateGatewayFrg() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments gatewayIdArg stays null and is still passed to loadGateway.
        if (getArguments() != null) {
            gatewayIdArg = getArguments().getString("gateway_id");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // View models are scoped to the fragment, not its view, so they survive the view being
        // destroyed and recreated.
        gatewayViewModel = new ViewModelProvider(this).get(GatewayViewModel.class);
        uploadViewModel = new ViewModelProvider(this).get(VMPUploadDownload.class);
        accountViewModel = new ViewModelProvider(this).get(AccountBViewModel.class);
        WalletRViewModel walletViewModel = new ViewModelProvider(this).get(WalletRViewModel.class);

        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_update_gateway, container, false);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding drops view references after the view is gone; handleSettledAccounts
        // checks for this null before touching the UI.
        binding = null;
    }

    @Override
    public void onItemBind(View view, Object sheetModel, int position) {
        // The tag set when the row was built decides the target: the value returned by
        // SheetInputBinder becomes the id sent on submit, and the model is kept so onViewCreated
        // can restore its title.
        RowsSheetModel model = (RowsSheetModel) sheetModel;
        switch ((RowType) model.getTag()) {
            case ACCOUNT:
                accountId = SheetInputBinder.bindSheet(model, binding.icvGatewayInput);
                selectedAccount = model;
                break;
            case WAGE:
                wageId = SheetInputBinder.bindSheet(model, binding.icvStockInput);
                selectedWage = model;
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Exposes this fragment to the layout's binding expressions.
        binding.setFragment(this);

        // The token is read again every time the view is created.
        authToken = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();

        toolbar = binding.toolbar;
        titleLayout = binding.tilPriceDiscount;
        submitButton = binding.btnContinue;
        accountInput = binding.icvGatewayInput;
        wageInput = binding.icvStockInput;
        defaultRadio = binding.tvDateStartPicker;
        gatewayLoading = binding.lottieLoadingAccount;
        wageLoading = binding.lottieLoadingGateway;


        toolbar.getBack().setOnClickListener(NavigateUpClickListener.INSTANCE);

        binding.tvDateStartPicker.setOnClickListener(new TaggedClickListener(this, 0));

        try {
            // getBackStackEntry throws when this destination is not on the back stack; the catch
            // below then logs it, and both observer registration and the gateway load are skipped.
            androidx.navigation.NavBackStackEntry backStackEntry = androidx.navigation.Navigation.findNavController(getView()).getBackStackEntry(R.id.updateGatewayFrg);


            // The resume observer is attached to the back stack entry, and ObserverRemover on the
            // view lifecycle receives the same entry and observer so the pair is tied to this
            // view.
            ResumeStateObserver resumeObserver = new ResumeStateObserver(this, backStackEntry, 0);
            backStackEntry.getLifecycle().addObserver(resumeObserver);
            getViewLifecycleOwner().getLifecycle().addObserver(new ObserverRemover(backStackEntry, resumeObserver, 0));

            // A model kept from an earlier view is reused, so returning from a child screen does
            // not fetch the gateway again.
            if (gatewayModel == null) {
                loadGateway(gatewayIdArg);
            } else {
                fillGatewayForm(gatewayModel);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // These run after the load or refill above, so text the user typed before leaving for a
        // child screen is put back in place of the server values that fillGatewayForm sets.
        if (titleText != null) {
            binding.tilPriceDiscount.getEditText().setText(titleText);
        }
        if (aboutText != null) {
            binding.tilPrice.getEditText().setText(aboutText);
        }
        // Both selections start as empty models, so a title is restored only after a row was
        // picked from the sheet.
        if (selectedAccount != null && selectedAccount.getTitle() != null) {
            accountInput.setInputText(selectedAccount.getTitle());
        }
        if (selectedWage != null && selectedWage.getTitle() != null) {
            wageInput.setInputText(selectedWage.getTitle());
        }
    }

    /**
     * Captures the title and about text first so they survive navigation; each branch needs the
     * loaded gateway and shows a wait message while it is still null.
     */
    public void onButtonClick(View view) {

        titleText = InputLayoutUtils.getText(binding.tilPriceDiscount);
        aboutText = InputLayoutUtils.getText(binding.tilPrice);
        navBundle = new Bundle();
        int id = view.getId();
        if (id == R.id.pd_notif_trans_retrieve) {
            if (gatewayModel != null) {
                navBundle.putParcelable("data_notice", gatewayModel.getNotices());
                ViewUtils.navigate(getView(), R.id.updateGatewayFrg, R.id.action_updateGatewayFrg_to_notifTransactionFrg, navBundle);
            } else {
                ApplicationC.showSnackbar(requireActivity(), null, getString(R.string.please_wait_prosses_complate));
            }
        } else if (id == R.id.pd_social_me) {
            if (gatewayModel != null) {
                navBundle.putParcelable("data_soc", gatewayModel.getSocials());
                ViewUtils.navigate(getView(), R.id.updateGatewayFrg, R.id.action_updateGatewayFrg_to_socialMe, navBundle);
            } else {
                ApplicationC.showSnackbar(requireActivity(), null, getString(R.string.please_wait_prosses_complate));
            }
        } else if (id == R.id.pd_filed_custom) {
            if (gatewayModel != null) {
                // The custom-fields screen receives both the gateway's field definitions and the
                // current customValues list.
                navBundle.putParcelable("data_cus", gatewayModel.getFields());
                navBundle.putParcelable("data", new TransferListModel<>(customValues));
                ViewUtils.navigate(getView(), R.id.updateGatewayFrg, R.id.action_updateGatewayFrg_to_fieldCustom, navBundle);
            } else {
                ApplicationC.showSnackbar(requireActivity(), null, getString(R.string.please_wait_prosses_complate));
            }
        } else if (id == R.id.pd_filed_options) {
            if (gatewayModel != null) {
                navBundle.putParcelable("data_opt", gatewayModel.getFields());
                ViewUtils.navigate(getView(), R.id.updateGatewayFrg, R.id.action_updateGatewayFrg_to_filedOptional, navBundle);
            } else {
                ApplicationC.showSnackbar(requireActivity(), null, getString(R.string.please_wait_prosses_complate));
            }
        } else if (id == R.id.pd_filed_static) {
            if (gatewayModel != null) {
                navBundle.putParcelable("data_def", gatewayModel.getFields());
                ViewUtils.navigate(getView(), R.id.updateGatewayFrg, R.id.action_updateGatewayFrg_to_filedDefault, navBundle);
            } else {
                ApplicationC.showSnackbar(requireActivity(), null, getString(R.string.please_wait_prosses_complate));
            }
        }
    }

    /**
     * Shows the toolbar and both loading animations, builds the request URL from the gateway id
     * and sends it with the bearer token.
     */
    public final void loadGateway(String target) {

        toolbar.setLoading(true);
        wageLoading.setVisibility(View.VISIBLE);
        gatewayLoading.setVisibility(View.VISIBLE);

        GatewayViewModel gatewayViewModel = this.gatewayViewModel;
        String url = "api/app/v1/gateway/" + target;
        String token = authToken;
        io.reactivex.disposables.CompositeDisposable disposables = gatewayViewModel.retrieveDisposables;

        io.reactivex.Single<retrofit2.Response<RetrieveGatewayModel>> request = gatewayViewModel.appContext.api
                .getGateway(url, token);
        io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.newThread();
        // Both subscription and delivery happen on new background threads rather than the main
        // thread; the UI side is fed by the retrieveResult observer registered below.
        io.reactivex.Single<retrofit2.Response<RetrieveGatewayModel>> scheduledRequest = request.subscribeOn(scheduler).observeOn(scheduler);
        ResponseSubscriber subscriber = new ResponseSubscriber(gatewayViewModel);
        scheduledRequest.subscribe(subscriber);
        // Adding the subscriber to the view model's retrieveDisposables lets that container
        // dispose the pending request.
        disposables.add(subscriber);
        // The view is the lifecycle owner, so the observer is removed when this fragment's view
        // is destroyed.
        gatewayViewModel.retrieveResult.observe(getViewLifecycleOwner(), new FragmentLiveDataObserver(this, 0));
    }

    @SuppressLint("CheckResult")
    public final void fillGatewayForm(RetrieveGatewayModel data) {
        wageInput.setInputText(data.getWage().getTitle());
        wageId = data.getWage().getId();
        binding.tilPrice.getEditText().setText(data.getAbout());

        // the callback runs only when the value is a non-empty string, a boxed primitive
        // or an object with at least one non-null field
        Settled settled = data.getSettled();
        FragmentCallback settledCallback = new FragmentCallback(this, 4);
        // The casts to Object let instanceof compile against types unrelated to Settled.
        if ((Object) settled instanceof String && !((String) (Object) settled).isEmpty() ||
                (Object) settled instanceof Boolean ||
                (Object) settled instanceof Integer || (Object) settled instanceof Long
        ) {
            settledCallback.onAction(settled);
        } else if (settled != null) {
            boolean hasValue = false;
            // Reflection reads private fields through setAccessible; names containing CREATOR are
            // excluded because Parcelable classes hold a non-null static CREATOR that would
            // otherwise always count as data.
            for (Field field : settled.getClass().getDeclaredFields()) {
                try {
                    field.setAccessible(true);
                    if (field.get(settled) != null && !field.getName().contains("CREATOR")) {
                        hasValue = true;
                        break;
                    }
                } catch (Exception e) {
                    // unreadable fields are skipped
                }
            }
            if (hasValue && !((Object) settled instanceof String)) {
                settledCallback.onAction(settled);
            }
        }

        binding.tilPriceDiscount.getEditText().setText(data.getTitle());

        // A logo shows the preview image and the group holding it; without one that group is
        // hidden.
        if (data.getLogo() != null) {
            ViewUtils.loadImage(binding.avatarPreview.getAvatar(), data.getLogo().getUrl());
            binding.groupShipping.setVisibility(View.VISIBLE);
        } else binding.groupShipping.setVisibility(View.GONE);
        // The URL field shows a fixed prefix followed by the gateway's path.
        binding.tilDesc.getEditText().setText("pay.example/  " + data.getUrl());

        // For example, true sets isDefault and the checked icon, false the unchecked one; null
        // runs neither branch, so isDefault keeps its previous value, false on first use.
        Boolean defaultValue = data.get_default();
        java.util.function.Consumer<Object> defaultCallback = new java.util.function.Consumer<Object>() {
            @Override
            public void accept(Object value) {
                isDefault = (Boolean) value;
                if (isDefault) {
                    defaultRadio.setImageResource(R.drawable.ic_baseline_radio_button_checked_24);
                } else {
                    defaultRadio.setImageResource(R.drawable.ic_baseline_radio_button_unchecked_24);
                }
            }
        };
        // Any non-null Boolean satisfies the Boolean test here, so the callback receives it
        // directly.
        if ((Object) defaultValue instanceof String && !((String) (Object) defaultValue).isEmpty() ||
                defaultValue instanceof Boolean ||
                (Object) defaultValue instanceof Integer || (Object) defaultValue instanceof Long
        ) {
            defaultCallback.accept(defaultValue);
        } else if (defaultValue != null) {
            boolean hasValue = false;
            for (Field field : defaultValue.getClass().getDeclaredFields()) {
                try {
                    field.setAccessible(true);
                    if (field.get(defaultValue) != null && !field.getName().contains("CREATOR")) {
                        hasValue = true;
                        break;
                    }
                } catch (Exception e) {
                    // unreadable fields are skipped
                }
            }
            if (hasValue && !((Object) defaultValue instanceof String)) {
                defaultCallback.accept(defaultValue);
            }
        }

        // The wage topic is subscribed only when the DAO returns a positive id for the "wageTopic"
        // key.
        if (gatewayViewModel.serviceHolder.dao.lookupId("wageTopic") > 0) {
            subscribeWageTopic();
        }

        fetchWages();
    }

    public final void subscribeWageTopic() {

        // requireActivity throws when the fragment is detached, so the isAdded guard keeps a late
        // call from failing; the observer uses the activity as lifecycle owner.
        if (isAdded()) {
            gatewayViewModel.getBusinessEntity("wageTopic")
                    .observe(requireActivity(), new GatewayActionObserver(this, 0));
        }

    }

    public final void fetchWages() {
        // Requests the wage list with an empty query map; the observer is tied to the view
        // lifecycle.
        gatewayViewModel.fetchModelList("api/app/v1/wage/gateway", authToken, new HashMap<>())
                .observe(getViewLifecycleOwner(), new ResponseObserver(this, 1));
    }

    /**
     * Opens the account sheet, fills it at once from the preference cache if present, then
     * requests a fresh list. With a cache, handleSettledAccounts only stores the new data, so it
     * appears the next time the sheet opens.
     */
    public void showAccountSheet() {

        rowsSheet = new BottomSheetHelper<>(requireContext(), this, RowType.ACCOUNT);
        rowsSheet.showListSheet(requireActivity(), binding.bottomSheet, null, getString(R.string.tooltip_account));
        rowsSheet.showDialog();

        // Try to load from cache
        Type cachedType = new UpdateGatewayDataTypeToken(this).getType();
        DataSingleModel<IndexAggregatorAccount> cached = (DataSingleModel<IndexAggregatorAccount>) PreferenceUtil.getObject(
                requireContext(), "settled-accounts", cachedType);
        if (cached != null) {
            showSettledAccounts(cached);
        }

        // The observer uses the activity lifecycle, so it stays registered across this fragment's
        // view recreation.
        accountViewModel.loadAggregatorAccount("v2/settled-accounts", "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken())
                .observe(requireActivity(), new FragmentResultObserver(this, 1));
    }

    /**
     * Returns early when the event content is null or the view is gone. On status 200 the sheet is
     * filled only when nothing was cached before, and the response then replaces the cache.
     */
    public static void handleSettledAccounts(UpdateGatewayFrg frag, Event event) {
        Integer status = event.status;
        DataSingleModel<IndexAggregatorAccount> data = (DataSingleModel<IndexAggregatorAccount>) event.getContentIfNotHandled();
        if (data == null || frag.binding == null) return;
        if (status == 200) {
            Type cachedType = new UpdateGatewayTypeToken(frag).getType();
            DataSingleModel<IndexAggregatorAccount> cached = (DataSingleModel<IndexAggregatorAccount>)
                    PreferenceUtil.getObject(frag.requireContext(), "settled-accounts", cachedType);
            if (cached == null) {
                frag.showSettledAccounts(data);
            }

            PreferenceUtil.putObject(frag.requireContext(), "settled-accounts", data);
        }
    }

    /**
     * Account rows replace the adapter contents under the accounts header; wallet rows go into an
     * added list. Both use the ACCOUNT tag, so picking either sets accountId.
     */
    public final void showSettledAccounts(DataSingleModel<IndexAggregatorAccount> data) {

        List<Settled> accounts = data.getData().getAccounts();
        List<Settled> wallets = data.getData().getWallets();

        if (accounts != null && !accounts.isEmpty()) {
            AppCompatTextView titleView = rowsSheet.sheetView.findViewById(R.id.te_list_p1);
            titleView.setText("حساب ها");
            List<RowsSheetModel<RowType>> source = new ArrayList<>();

            for (Settled item : accounts) {
                RowsSheetModel<RowType> model = new RowsSheetModel<>(item.getTitle(), item.getId(), RowType.ACCOUNT, "");
                source.add(model);
            }
            rowsSheet.adapter.setRows((ArrayList) source);
        }
        if (wallets != null && !wallets.isEmpty()) {
            List<RowsSheetModel<RowType>> source = new ArrayList<>();
            for (Settled item : wallets) {
                // For example, a wallet titled Main with number 123 shows as "Main 123".
                RowsSheetModel<RowType> model = new RowsSheetModel<>(item.getTitle() + " " + item.getWalletNo(), item.getId(), RowType.ACCOUNT, "");
                source.add(model);
            }
            rowsSheet.addRowsList(requireActivity(), (ArrayList) source, "کیف پول ها");
        }
    }

    /**
     * The accountId parameter shadows the field and is sent as "settled"; title, about, wage and
     * default come from fields filled earlier.
     */
    public final void submitGateway(String id, String accountId, String submitId, String metaId) {

        toolbar.setLoading(true);

        submitButton.setLoading(true); HashMap<String, Object> formDate = new HashMap<>();
        formDate.put("title", titleText);
        formDate.put("settled", accountId);
        // The metaId write comes after the removal marker, so an uploaded logo id replaces the
        // empty value.
        if (logoRemoved) {
            formDate.put("logo", "");
        }
        if (metaId != null) {
            formDate.put("logo", metaId);
        }
        formDate.put("default", isDefault);
        formDate.put("wage", wageId);
        // verify_otp is included only when a code was supplied.
        if (submitId != null) {
            formDate.put("verify_otp", submitId);
        }

        formDate.put("about", aboutText);

        if (gatewayModel != null) {

            // Runs only when the loaded gateway has at least one non-null declared field, apart
            // from CREATOR, and receives the form map built so far.
            ResultCallback callbackWrapper2 = new ResultCallback(this, formDate, 2);

            if ((Object) gatewayModel instanceof String && !((String) (Object) gatewayModel).isEmpty() ||
                    (Object) gatewayModel instanceof Boolean ||
                    (Object) gatewayModel instanceof Integer || (Object) gatewayModel instanceof Long
            ) {
                callbackWrapper2.onResult(gatewayModel);
            } else if (gatewayModel != null) {
                boolean isPrimitiveOrString = false;
                for (Field field : gatewayModel.getClass().getDeclaredFields()) {
                    try {
                        field.setAccessible(true);
                        if (field.get(gatewayModel) != null && !field.getName().contains("CREATOR")) {
                            isPrimitiveOrString = true;
                            break;
                        }
                    } catch (Exception e) {
                        // unreadable fields are skipped
                    }
                }
                if (isPrimitiveOrString && !((Object) gatewayModel instanceof String)) {
                    callbackWrapper2.onResult(gatewayModel);
                }
            }
        }

        if (phoneDescFields != null) {
            if (phoneDescFields.getPhone() != null) {
                // Phone and description settings are sent as objects parsed from text built around
                // the field id, unlike the contact settings below, which send the id directly.
                formDate.put("config_phone", TextBindingAdapter.parse("{0:" + phoneDescFields.getPhone().getId() + ", id:_none}", Object.class));
            }
            if (phoneDescFields.getDesc() != null) {
                formDate.put("config_desc", TextBindingAdapter.parse("{0:" + phoneDescFields.getDesc().getId() + ", id:_none}", Object.class));
            }
        }

        if (contactFields != null) {
            if (contactFields.getNationalCode() != null) {
                formDate.put("config_national_code", contactFields.getNationalCode().getId());
            }
            if (contactFields.getPostcode() != null) {
                formDate.put("config_postcode", contactFields.getPostcode().getId());
            }
            if (contactFields.getAddress() != null) {
                formDate.put("config_address", contactFields.getAddress().getId());
            }
            if (contactFields.getMail() != null) {
                formDate.put("config_mail", contactFields.getMail().getId());
            }
            if (contactFields.getTelegram() != null) {
                formDate.put("config_telegram", contactFields.getTelegram().getId());
            }
        }

        // Reads indices 0 to 2, so a non-empty list must hold at least three entries; each sends
        // its title and the whole value object.
        if (customValues.size() > 0) {
            formDate.put("config_custom_1", customValues.get(0).getTitle());
            formDate.put("config_custom_1_value", customValues.get(0));
            formDate.put("config_custom_2", customValues.get(1).getTitle());
            formDate.put("config_custom_2_value", customValues.get(1));
            formDate.put("config_custom_3", customValues.get(2).getTitle());
            formDate.put("config_custom_3_value", customValues.get(2));
        }

        if (!formDate.isEmpty()) {
            // The response is observed with the activity as lifecycle owner, and the observer also
            // receives the submitted map.
            gatewayViewModel.fetchMessage("api/app/v1/gateway/" + id, authToken, formDate)
                    .observe(requireActivity(), new ActionResultObserver(this, formDate, 0));
        }
    }


    /**
     * Handles only non-cancelled PICK_IMAGE results: the picked image is resolved to a file,
     * compressed into the cache, checked against 10 MB and then previewed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks are ignored.
        if (resultCode != Activity.RESULT_CANCELED && requestCode == PICK_IMAGE) {

            selectedImageUri = data.getData();

            // A URI that cannot be turned into a file leaves selectedFile null, so nothing is
            // compressed or shown.
            selectedFile = ViewUtils.getFileFromUri(requireContext(), selectedImageUri);
            if (selectedFile != null) {
                try {
                    // If compression throws, the file is cleared and nothing below keeps it.
                    selectedFile = FileUtil.compressImageToCache(requireContext(), selectedFile.getPath(),
                            selectedFile.getName());
                } catch (Exception e) {
                    selectedFile = null;
                    ApplicationC.showSnackbar(requireActivity(), null, getResources().getString(R.string.file_not_acceptable));
                    e.printStackTrace();
                }
            }

            if (selectedFile != null) {
                // For example, a compressed file of 12 MB is rejected with the size message, while
                // 3 MB is previewed in the avatar view.
                if (!FileUtil.isLargerThanMb(selectedFile, 10)) {
                    binding.avatarView.getAvatar().setImageURI(Uri.fromFile(selectedFile));
                } else {
                    selectedFile = null;
                    ApplicationC.showSnackbar(requireActivity(), null, getString(R.string.max_size_file));
                }
            }
        }
    }

}

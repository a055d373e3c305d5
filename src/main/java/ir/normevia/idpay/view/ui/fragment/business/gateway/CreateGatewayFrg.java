/*
 * A screen for creating a gateway: it collects a title, about text, URL, logo, settlement account
 * and wage, then sends them as one map to the gateway endpoint. Inputs are also kept in fields,
 * not only in views, because onFieldClick saves the texts before opening sub-screens and
 * onViewCreated writes them back when the view is rebuilt. Picked sheet rows reach the fragment
 * through onItemBind, the logo through onActivityResult, and the create result through a LiveData
 * observed with the view lifecycle. The binding exists only between onCreateView and
 * onDestroyView.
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import adapters.TextBindingAdapter;

import app.base.MultiClickListener;
import app.base.ResultObserver2;

import app.callbacks4.ItemClickListener;

import com.google.android.material.textfield.TextInputLayout;

import app.dao.ApiService;

import app.databinding.CreateGatewayBinding;
import app.databinding.TextFieldValues;

import app.dialog.BottomSheetHelper;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.Navigation;

import app.util.InputLayoutUtils;

import retrofit2.Response;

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
import ir.normevia.idpay.view.util.FileUtil;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.VMPUploadDownload;
import ir.normevia.idpay.viewmodel.accountBusiness.AccountBViewModel;
import ir.normevia.idpay.viewmodel.gateway.GatewayViewModel;
import ir.normevia.idpay.viewmodel.walletRial.WalletRViewModel;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.observer.BaseCreateGatewayFrg;
import app.observer.GatewayUrlWatcher;
import app.observer.LifecycleDispatchObserver;
import app.observer.LifecycleRemoveObserver;
import observer.EnumCallback;

import app.observers.NavigationClickListener2;
import app.observers.SheetInputBinder;

import subscriber.GatewayCreateObserver;

/**
 * Its public fields hold the form state between view rebuilds, and several helpers and observers
 * get the fragment itself as an argument.
 */
public class CreateGatewayFrg extends BaseCreateGatewayFrg implements ItemClickListener {

    /**
     * Request code for the image pick; onActivityResult acts only on results that carry it.
     */
    public static final int PICK_IMAGE = 1;
    /**
     * Value returned for the chosen wage row, sent as "wage" by submitGateway.
     */
    public String wageValue;
    /**
     * The last chosen rows start as empty rows, so onViewCreated can read their titles before any
     * choice is made.
     */
    public RowsSheetModel<SheetKind> accountRow = new RowsSheetModel<>(), wageRow = new RowsSheetModel<>();
    public CreateGatewayBinding binding;
    public CVToolbar toolbar;
    public TextInputLayout urlInput;
    public boolean uploadPending;
    public Bundle bundleArgs;
    /**
     * Form texts saved by onFieldClick and written back by onViewCreated after returning from a
     * sub-screen.
     */
    public String titleText, aboutText, urlText;
    public GatewayViewModel gatewayViewModel;
    public AccountBViewModel accountViewModel;
    public VMPUploadDownload uploadViewModel;
    /**
     * Holds the fields, socials and notices that onFieldClick passes to sub-screens and
     * submitGateway copies into the request.
     */
    public final RetrieveGatewayModel retrieveModel = new RetrieveGatewayModel();
    /**
     * Custom field entries; onFieldClick hands them to the custom-field screen, and submitGateway
     * reads them when the list is not empty.
     */
    public final List<ConfigCustomValue> customFields = new ArrayList<>();
    public boolean isDefault;
    public BottomSheetHelper<SheetKind> accountSheet;
    public String accountValue;
    public File logoFile;
    /**
     * Authorization header value, built in onViewCreated and used by submitGateway.
     */
    public String bearerToken;
    public Uri logoUri;
    public CVButtonContinuation submitButton;
    public AppCompatImageView avatarView;
    public InputComponent accountInput, wageInput;
    /**
     * Field settings read by submitGateway; either may be null, and then its keys are left out of
     * the request.
     */
    public FieldsGatewayModel fieldsConfig, fieldsPersonal;

    @Override
    public void onItemBind(View view, @NonNull Object item, int position) {
        // Rows come from the sheet adapter, so the item is cast to the row type, and its tag picks
        // the target: ACCOUNT fills the first input and accountValue, WAGE fills the second input
        // and wageValue. The row itself is kept so onViewCreated can restore its title.
        RowsSheetModel<SheetKind> row = (RowsSheetModel<SheetKind>) item;
        switch (row.getTag()) {
            case ACCOUNT:
                accountValue = SheetInputBinder.bindSheet(row, binding.firstInput);
                accountRow = row;
                break;
            case WAGE:
                wageValue = SheetInputBinder.bindSheet(row, binding.secondInput);
                wageRow = row;
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.setFragment(this);
        // The token is read from the app's stored credentials each time the view is created, so a
        // token refreshed in the meantime is picked up after returning.
        bearerToken = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();
        toolbar = binding.toolbar;
        urlInput = binding.nameLayout;
        submitButton = binding.continueButton;
        accountInput = binding.firstInput;
        wageInput = binding.secondInput;
        avatarView = binding.clearIcon;
        toolbar.getBack().setOnClickListener(NavigationClickListener2.gatewayBackClick);
        binding.clearIcon.setOnClickListener(new MultiClickListener(this, 1));
        // Watch this destination's back stack entry and stop watching when this view is destroyed
        NavBackStackEntry gatewayBackController = Navigation.findNavController(requireView()).getBackStackEntry(R.id.createGatewayFrg);
        // The observer is added to the back stack entry's lifecycle rather than the view's, so it
        // follows the destination while the view may come and go.
        LifecycleDispatchObserver dispatchObserver = new LifecycleDispatchObserver(this, gatewayBackController, 0);
        gatewayBackController.getLifecycle().addObserver(dispatchObserver);

        getViewLifecycleOwner().getLifecycle().addObserver(new LifecycleRemoveObserver(gatewayBackController, dispatchObserver));
        // The null checks skip restoring on first creation, when nothing has been saved yet; after
        // a sub-screen returns, the texts saved by onFieldClick refill the inputs.
        if (titleText != null)
            binding.phoneLayout.getEditText().setText(titleText);
        if (aboutText != null)
            binding.emailLayout.getEditText().setText(aboutText);
        if (urlText != null)
            urlInput.getEditText().setText(urlText);
        // accountRow and wageRow start as empty rows, so these lines also run before any choice.
        if (accountRow != null)
            accountInput.setInputText(accountRow.getTitle());
        if (wageRow != null)
            wageInput.setInputText(wageRow.getTitle());
        // URL and title setup runs after the texts are restored, and the URL watcher is added
        // last, so restoring the saved URL does not trigger it.
        ViewUtils.setupUrlInput(urlInput);
        ViewUtils.setupTitleInput(binding.phoneLayout);
        urlInput.getEditText().addTextChangedListener(new GatewayUrlWatcher(this));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view models are scoped to this fragment, so they survive the view rebuilds caused by
        // navigating to sub-screens and back.
        gatewayViewModel = new ViewModelProvider(this).get(GatewayViewModel.class);
        accountViewModel = new ViewModelProvider(this).get(AccountBViewModel.class);
        uploadViewModel = new ViewModelProvider(this).get(VMPUploadDownload.class);
        WalletRViewModel walletViewModel = new ViewModelProvider(this).get(WalletRViewModel.class);
        // The view is inflated without attaching; the container attaches the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_gateway, container, false);
        return binding.mRoot;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick changes nothing.
        if (resultCode != Activity.RESULT_CANCELED) {
            if (requestCode == PICK_IMAGE) {
                logoUri = data.getData();
                // The picked content Uri is turned into a File; a null result skips both
                // compression and the size check, leaving logoFile null.
                logoFile = ViewUtils.getFileFromUri(requireContext(), logoUri);
                if (logoFile != null) {
                    try {
                        // Compression replaces the file. If it throws, the file is cleared and a
                        // message is shown.
                        logoFile = FileUtil.compressImageToCache(this.requireContext(), logoFile.getPath(), logoFile.getName());
                    } catch (Exception e) {
                        logoFile = null;
                        ApplicationC.showSnackbar(requireActivity(), null, getResources().getString(R.string.file_not_acceptable));
                        e.printStackTrace();
                    }
                }
                if (logoFile != null) {
                    // After compression the file must pass isLargerThanMb with a 10 MB limit; a
                    // larger file is dropped with a size message, and a smaller one is previewed
                    // in the avatar view.
                    if (!FileUtil.isLargerThanMb(logoFile, 10))
                        binding.avatarView.getAvatar().setImageURI(Uri.fromFile(logoFile));
                    else {
                        logoFile = null;
                        ApplicationC.showSnackbar(requireActivity(), null, getString(R.string.max_size_file));
                    }
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        // The super method runs first, as the fragment manager checks. The
        // binding is cleared so the destroyed view is not held, and later code must null-check it.
        super.onDestroyView();
        binding = null;
    }

    @SuppressLint("NonConstantResourceId")
    public void onFieldClick(@NonNull View view) {
        // Texts are read before navigating because the view is destroyed while the sub-screen is
        // shown, and onDestroyView drops the binding.
        titleText = InputLayoutUtils.getText(binding.phoneLayout);
        aboutText = InputLayoutUtils.getText(binding.emailLayout);
        urlText = InputLayoutUtils.getText(urlInput);
        // A fresh bundle is made on each click and each case adds only its own key; a click on any
        // other view id saves the texts and navigates nowhere.
        bundleArgs = new Bundle();
        // The current destination's id is passed with each target, and every case sends one part
        // of retrieveModel under its own key.
        Integer navGraph = R.id.createGatewayFrg;
        switch (view.getId()) {
            case R.id.pd_filed_static:
                if (retrieveModel != null)
                    bundleArgs.putParcelable("data_def", retrieveModel.getFields());
                ViewUtils.navigate(getView(), navGraph, R.id.filedDefault, bundleArgs);
                break;
            case R.id.pd_filed_options:
                if (retrieveModel != null)
                    bundleArgs.putParcelable("data_opt", retrieveModel.getFields());
                ViewUtils.navigate(getView(), navGraph, R.id.filedOptional, bundleArgs);
                break;
            case R.id.pd_filed_custom:
                if (retrieveModel != null)
                    bundleArgs.putParcelable("data_cus", retrieveModel.getFields());
                // The custom case also sends the current custom entries, wrapped for transfer.
                bundleArgs.putParcelable("data", new TransferListModel<>(customFields));
                ViewUtils.navigate(getView(), navGraph, R.id.action_createGatewayFrg_to_fieldCustom, bundleArgs);
                break;
            case R.id.pd_social_me:
                if (retrieveModel != null)
                    bundleArgs.putParcelable("data_soc", retrieveModel.getSocials());
                ViewUtils.navigate(getView(), navGraph, R.id.socialMe, bundleArgs);
                break;
            case R.id.pd_notif_trans_retrieve:
                if (retrieveModel != null)
                    bundleArgs.putParcelable("data_notice", retrieveModel.getNotices());
                ViewUtils.navigate(getView(), navGraph, R.id.notifTransactionFrg, bundleArgs);
                break;
        }
    }

    /**
     * Builds the request body as a key-value map: requestKey goes under "settled", callback under
     * "logo" only when it is not null, and key under "url"; title, isDefault and wageValue are
     * always added.
     */
    public final void submitGateway(String requestKey, String callback, String key) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("title", binding.phoneLayout.getEditText().getText().toString());
        map.put("settled", requestKey);
        if (callback != null)
            map.put("logo", callback);
        map.put("url", key);
        map.put("default", isDefault);
        map.put("wage", wageValue);
        // The about text is put into the map through TextFieldValues under "about".
        TextFieldValues.putFieldText(binding.emailLayout, map, "about");
        if (retrieveModel != null) {
            if (retrieveModel.getNotices() != null) {
                // Notice switches are sent as 1 or 0 and the texts as they are; the whole notice
                // group is left out when getNotices returns null.
                map.put("notice_phone_active", retrieveModel.getNotices().getPhoneActive() ? 1 : 0);
                map.put("notice_phone", retrieveModel.getNotices().getPhone());
                map.put("notice_mail_active", retrieveModel.getNotices().getMailActive() ? 1 : 0);
                map.put("notice_mail", retrieveModel.getNotices().getMail());
                map.put("notice_telegram_active", retrieveModel.getNotices().getTelegramActive() ? 1 : 0);
                map.put("notice_webpush_active", retrieveModel.getNotices().getWebpushActive() ? 1 : 0);
                map.put("notice_webhook", retrieveModel.getNotices().getWebhook());
                map.put("notice_webhook_active", retrieveModel.getNotices().getWebhookActive() ? 1 : 0);
            }
            if (retrieveModel.getSocials() != null) {
                // Social links are copied as they are, including any null values, when the socials
                // object exists.
                map.put("link_twitter", retrieveModel.getSocials().getTwitter());
                map.put("link_facebook", retrieveModel.getSocials().getFacebook());
                map.put("link_instagram", retrieveModel.getSocials().getInstagram());
                map.put("link_telegram", retrieveModel.getSocials().getTelegram());
                map.put("link_soroush", retrieveModel.getSocials().getSoroush());
                map.put("link_website", retrieveModel.getSocials().getWebsite());
            }
        }
        if (fieldsConfig != null) {
            if (fieldsConfig.getPhone() != null)
                map.put("config_phone", TextBindingAdapter.parse("{0:" + fieldsConfig.getPhone().getId() + ", id:_none}", Object.class));
            if (fieldsConfig.getDesc() != null)
                map.put("config_desc", TextBindingAdapter.parse("{0:" + fieldsConfig.getDesc().getId() + ", id:_none}", Object.class));
        }
        if (fieldsPersonal != null) {
            // Personal field configs send only the id of each entry that is present.
            if (fieldsPersonal.getNationalCode() != null)
                map.put("config_national_code", fieldsPersonal.getNationalCode().getId());
            if (fieldsPersonal.getPostcode() != null)
                map.put("config_postcode", fieldsPersonal.getPostcode().getId());
            if (fieldsPersonal.getAddress() != null)
                map.put("config_address", fieldsPersonal.getAddress().getId());
            if (fieldsPersonal.getMail() != null)
                map.put("config_mail", fieldsPersonal.getMail().getId());
            if (fieldsPersonal.getTelegram() != null)
                map.put("config_telegram", fieldsPersonal.getTelegram().getId());
        }
        if (customFields.size() > 0) {
            // When any custom entry exists, entries 0, 1 and 2 each give a title key and a value
            // key that holds the entry object itself.
            map.put("config_custom_1", customFields.get(0).getTitle());
            map.put("config_custom_1_value", customFields.get(0));
            map.put("config_custom_2", customFields.get(1).getTitle());
            map.put("config_custom_2_value", customFields.get(1));
            map.put("config_custom_3", customFields.get(2).getTitle());
            map.put("config_custom_3_value", customFields.get(2));
        }
        if (!map.isEmpty()) {
            GatewayViewModel viewModel = gatewayViewModel;
            // Send the create request through the view model's API and observe its result
            io.reactivex.disposables.CompositeDisposable disposables = viewModel.objectDisposables;
            // The request is a single-response Rx call to the gateway path with the bearer header;
            // both the subscription and the result delivery run on a new thread, and
            // GatewayCreateObserver handles the response.
            io.reactivex.Single<Response<Object>> request = viewModel.repository.api.submitRequest("api/app/v1/gateway", bearerToken, map);
            io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.newThread();
            io.reactivex.Single<Response<Object>> scheduledRequest = request.subscribeOn(scheduler).observeOn(scheduler);
            GatewayCreateObserver observer = new GatewayCreateObserver(viewModel);
            scheduledRequest.subscribe(observer);
            // Keeping the observer in the view model's composite lets it be disposed together with
            // the view model's other calls.
            disposables.add(observer);
            // The result is observed with the view as lifecycle owner.
            viewModel.objectResult2.removeObservers(getViewLifecycleOwner());
            // Earlier observers on this owner were just removed, so repeated submits add one
            // observer instead of stacking them.
            viewModel.objectResult2.observe(getViewLifecycleOwner(), new ResultObserver2(this, 1));
        }
    }

    /**
     * Shows the sheet, fills it from the cached "settled-accounts" object if one exists, then
     * requests a fresh list that EnumCallback handles.
     */
    public void showAccountSheet() {
        // A new sheet is built on each call and tagged ACCOUNT, so picked rows come back through
        // onItemBind as account choices.
        accountSheet = new BottomSheetHelper<>(requireContext(), this, SheetKind.ACCOUNT);
        accountSheet.showListSheet(requireActivity(), binding.container, null, getString(R.string.tooltip_account));
        accountSheet.showDialog();
        // The type token keeps the generic model type, so the stored object can be read back as
        // DataSingleModel of IndexAggregatorAccount.
        Type type = new CreateGatewayTypeToken(this).getType();
        DataSingleModel<IndexAggregatorAccount> settled = (DataSingleModel<IndexAggregatorAccount>) PreferenceUtil.getObject(requireContext(), "settled-accounts", type);
        if (settled != null)
            bindSettledAccounts(settled);
        // The header is built again here from the current token rather than taken from
        // bearerToken.
        LiveData accountsData = accountViewModel.loadAggregatorAccount("v2/settled-accounts", "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken());
        // Observers on this owner are removed first, so opening the sheet again does not stack
        // observers.
        accountsData.removeObservers(getViewLifecycleOwner());
        accountsData.observe(getViewLifecycleOwner(), new EnumCallback(this, 0));
    }

    public final void observeGatewayTopic() {
        // Observed with the activity as owner, so the observer outlives this fragment's view, and
        // each call adds another one.
        gatewayViewModel.getBusinessEntity("gatewayTopic").observe(requireActivity(), new GatewayResponseObserver(this, 0));
    }

    public final void bindSettledAccounts(@NonNull DataSingleModel<IndexAggregatorAccount> data) {
        // The accounts and wallets lists come from data.getData(); either may be null or empty,
        // and then its group is skipped.
        List<Settled> accountModelList = data.getData().getAccounts();
        List<Settled> walletModelList = data.getData().getWallets();
        if (accountModelList != null && !accountModelList.isEmpty()) {
            ((AppCompatTextView) accountSheet.sheetView.findViewById(R.id.te_list_p1)).setText("حساب ها");
            List<RowsSheetModel> accounts = new ArrayList<>();
            for (Settled model : accountModelList) {
                accounts.add(new RowsSheetModel(model.getTitle(), model.getId(), SheetKind.ACCOUNT, ""));
            }
            accountSheet.adapter.setRows((ArrayList) accounts);
        }
        if (walletModelList != null && !walletModelList.isEmpty()) {
            List<RowsSheetModel> wallets = new ArrayList<>();
            for (Settled model : walletModelList) {
                // Wallet rows show the title, a space and the wallet number, so title Main with
                // number 1204 gives Main 1204. They are added as a second titled group and are
                // also tagged ACCOUNT, so choosing one sets accountValue.
                wallets.add(new RowsSheetModel(model.getTitle() + " " + model.getWalletNo(), model.getId(), SheetKind.ACCOUNT, ""));
            }
            accountSheet.addRowsList(requireActivity(), (ArrayList) wallets, "کیف پول ها");
        }
    }

    /**
     * Tags sheet rows so onItemBind knows which input a picked row fills.
     */
    public enum SheetKind {
        ACCOUNT,
        WAGE
    }
}

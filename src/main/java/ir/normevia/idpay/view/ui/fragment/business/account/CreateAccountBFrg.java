/*
 * Drives a screen that registers a bank account and, when the owner needs one, first creates an
 * owner profile with uploaded documents. Choices made in bottom-sheet pickers arrive in
 * onItemBind, which writes the selected bank, owner type, account type, province and city into
 * fields that validateForm, submitProfile and submitAccount later read. submitAccount posts the
 * account directly when the owner type is "0" or a profile id is known; otherwise submitOrValidate
 * checks the form, starts one document upload when an identification, national-card or main file
 * is held, and sends the profile only when none is held. Picked images come back through
 * onActivityResult, are compressed and size-checked, and are kept in file fields and the shared
 * media adapter. Request results reach the fragment through LiveData observers registered in
 * onViewCreated, submitAccount and checkIban.
 */
package ir.normevia.idpay.view.ui.fragment.business.account;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import accountui.AccountFormState;
import accountui.AccountResultObserver;
import accountui.CreatIban;
import app.observers.DateSelectionListener;
import app.observers.FormResultObserver;
import app.observers.FragmentResultObserver;
import app.observers.HiltCreateAccountFragment;
import accountui.IbanCheckObserver;
import app.observers.LifecycleObserverRemover;
import app.observers.NavClickListener;
import app.observers.ProfileIndexObserver;
import accountui.RebootListener;
import app.observers.ResponseObserver;
import app.observers.SheetInputBinder;
import app.observers.SignatureObserver;
import accountui.VerifyAcc;

import app.callback2.ActionCallback;

import app.adapter.SelectedImageAdapter;
import app.adapter.SignatureAdapter;

import app.dao.ApiService;

import app.databinding.CreateAccountBBinding;
import app.databinding.CreateAccountBFragBinding;
import app.databinding.CreateAccountBinding2;
import app.databinding.TextFieldValues;

import calendar.CalendarHelper;

import app.callbacks3.FileContentsAdapter;
import callbacks.OwnerApi;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import androidx.core.content.res.ResourcesCompat;

import app.handlers.DispatchListener;

import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.services.model.StatusModel;
import ir.normevia.idpay.services.model.business.store.DatePerHours;
import ir.normevia.idpay.services.model.business.store.ImageSelectModel;
import ir.normevia.idpay.services.model.business.wallet.IbanModel;
import ir.normevia.idpay.services.model.profile.profileV2.ProfileIdOption;
import ir.normevia.idpay.services.model.profile.profileV2.media.UploadDocFilesRequestParam;
import ir.normevia.idpay.services.model.profile.profileV2.media.UploadMediaDataV2;
import ir.normevia.idpay.services.model.profile.profileV2.provinces.ProfileProvincesData;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.customview.InputComponent;
import ir.normevia.idpay.view.util.FileUtil;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.IBanViewModel;
import ir.normevia.idpay.viewmodel.VMPUploadDownload;
import ir.normevia.idpay.viewmodel.ViewModelAccount;
import ir.normevia.idpay.viewmodel.accountBusiness.CreateAccountBViewModel;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import app.callbacks4.ItemClickListener;

import model.AccountResponse;

import io.reactivex.Scheduler;

import app.response.Event;

import io.reactivex.disposables.CompositeDisposable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.dialog.BottomSheetHelper;

import app.account.CreateAccountSubscriber;

/**
 * Receives row clicks from every bottom sheet this fragment opens, because openSelector builds the
 * BottomSheetHelper with this as its listener; onItemBind then dispatches on each row's PickerType
 * tag.
 */
public class CreateAccountBFrg extends HiltCreateAccountFragment implements ItemClickListener {

    /**
     * Request code passed to openFilePicker for the main document image; onActivityResult also
     * handles the literal codes 2 and 3, which fill nationalCardFile and identificationFile.
     */
    public static final int PICK_IMAGE = 1;
    /**
     * Set once in onViewCreated as the Bearer prefix followed by the stored access token and sent
     * with every request this fragment makes, so no request may be made before the view has been
     * created.
     */
    public String authToken;
    /**
     * Bound in onViewCreated to componentTwo, the section shown when ownerType is "1";
     * validateForm puts its errors on these layouts for that owner type.
     */
    public CreateAccountBFragBinding naturalBinding;
    /**
     * Bound to componentOne, the section shown for any other owner type, whose layouts receive the
     * validation errors in that case.
     */
    public CreateAccountBinding2 legalBinding;
    /**
     * accountType "1" shows constraintLayout6 and routes showTypeError to the account-number
     * field; any other value shows constraintLayout2 and the sheba field. cityId, provinceTitle
     * and cityTitle come from the PROVINCE and CITY picker rows.
     */
    public String provinceTitle, cityTitle, ownerTitle, cityId, accountType = "";
    /**
     * ownerType starts at "0", the value for which submitAccount skips the profile step; "1"
     * selects the componentTwo form and a PERSONAL profile, any other value the componentOne form
     * and a LEGAL one. The txt fields are read by validateForm and submitProfile.
     */
    public String  ownerType = "0", txtName, txtNationalsCode, txtTaxCode, txtCommercial, txtPostal, txtIdentificationNum, txtTel, txtAddress;
    public CreateAccountBBinding binding;
    public InputComponent inputComponent;
    /**
     * Cached province list; while it is null or empty, opening the province picker asks the view
     * model to fetch it instead of building rows from it.
     */
    public List<ProfileProvincesData> provinces = null;
    /**
     * Final and never reassigned, so only its parts change; validateForm requires a day, and
     * submitProfile formats year, month and day into birthday or register_date depending on the
     * owner type.
     */
    public final DatePerHours dateOfBirth = new DatePerHours();
    public String iBan = "IR";
    public String accountOwnerName = "";
    public String accountName = "";
    public SelectedImageAdapter mediaAdapter;
    /**
     * Uploaded media that submitProfile turns, one entry per item, into the file id and field-name
     * id pairs sent as files.
     */
    public List<UploadMediaDataV2> mediaList = new ArrayList<>();
    /**
     * Rebuilt from mediaList on every submitProfile; while it is empty, validateForm also counts
     * the adapter's images of the required document type.
     */
    public ArrayList<UploadDocFilesRequestParam> uploadParams = new ArrayList<>();
    public CreateAccountBViewModel viewModel;
    public VMPUploadDownload uploadViewModel;
    public ViewModelAccount accountViewModel;
    public IBanViewModel ibanViewModel;
    /**
     * Filled by onActivityResult after compression and the 10 MB check, and set back to null when
     * either fails; submitOrValidate uploads them in the order identification, national card, main
     * file.
     */
    public File mainFile, nationalCardFile, identificationFile;
    public BottomSheetHelper<PickerType> helperDialog;
    /**
     * Province chosen in the picker, rebuilt from the row's JSON, whose cities feed the CITY
     * sheet.
     */
    public ProfileProvincesData selectedProvince = null;
    /**
     * When true, onViewCreated restores the owner section, and submitAccount sends is_owner false
     * together with a profile_id.
     */
    public boolean hasProfile = false;
    public boolean isBusy;
    /**
     * Type of the sheet last opened by openSelector; it is copied onto every row built, so it must
     * be set before rows are created.
     */
    public PickerType tag;
    public CVToolbar toolbar;
    public LottieAnimationView loadingView;
    public Gson gson = new Gson();
    public RecyclerView signatureList;
    public SignatureAdapter signatureAdapter;
    /**
     * idProvince stays null until a province row is picked; while it is null the city picker
     * refuses to open and validateForm fails.
     */
    public String bankName, accountNumber, iban, name, userId, registerCode, txtPhone, idProvince;
    public MutableLiveData<Event<IbanModel>> ibanLiveData;
    /**
     * Holds the bank and account-type choices so onViewCreated can restore them when the view is
     * recreated while this fragment instance lives.
     */
    public AccountFormState savedState = new AccountFormState();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Each view model is scoped to this fragment through ViewModelProvider(this), so the same
     * instances and their LiveData are returned after the view is recreated; the binding is
     * inflated without attaching it to the container.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        accountViewModel = new ViewModelProvider(this).get(ViewModelAccount.class);
        uploadViewModel = new ViewModelProvider(this).get(VMPUploadDownload.class);
        viewModel = new ViewModelProvider(this).get(CreateAccountBViewModel.class);
        ibanViewModel = new ViewModelProvider(this).get(IBanViewModel.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_account_b_frg, container, false);
        return binding.getRoot();
    }


    /**
     * Drops the binding once the view is gone; onItemBind checks it for null so a late sheet
     * callback does nothing instead of touching views that no longer exist.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Wires the freshly created view to fragment state: it reads the token, user name and id,
     * attaches the adapters, restores earlier choices, and registers observers tied to the view
     * lifecycle.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setFragment(this);
        ApplicationC.isEnabled = false;
        this.authToken = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();
        name = ApplicationC.getSystemConnect(requireContext()).getUser().getName();
        toolbar = binding.toolbar;
        loadingView = binding.animationView;
        signatureList = binding.componentOne.listBank;
        naturalBinding = binding.componentTwo;
        legalBinding = binding.componentOne;
        // Adapters are created only once per fragment instance, so items picked before the view
        // was recreated remain listed.
        if (mediaAdapter == null) {
            mediaAdapter = new SelectedImageAdapter(new DispatchListener(this, 3));
        }

        // The same mediaAdapter instance backs both this list and componentOne.listBranch, so the
        // two sections always show the same images.
        binding.componentTwo.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        binding.componentTwo.recyclerView.setHasFixedSize(true);
        binding.componentTwo.recyclerView.setAdapter(mediaAdapter);
        binding.componentOne.listBranch.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        binding.componentOne.listBranch.setHasFixedSize(true);
        binding.componentOne.listBranch.setAdapter(mediaAdapter);
        if (signatureAdapter == null) {
            signatureAdapter = new SignatureAdapter(FileContentsAdapter.SIGNATURE_INSTANCE, new ActionCallback(this, 3));
        }
        signatureList.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        signatureList.setHasFixedSize(true);
        signatureList.setAdapter(signatureAdapter);
        toolbar.setOnClickListener(NavClickListener.createAccountClick);

        // With an existing profile, the section for the saved owner type is shown again; for owner
        // types other than "1" the saved owner, province and city titles, the national card image
        // and the formatted date are written back into its inputs when present.
        if (hasProfile) {
            binding.acceptCheckBox.setOnCheckBox(false);
            binding.constraintLayout5.setVisibility(View.VISIBLE);
            if (ownerType.equals("1")) {
                binding.componentOne.container.setVisibility(View.GONE);
                binding.componentTwo.root.setVisibility(View.VISIBLE);
            } else {
                binding.componentOne.container.setVisibility(View.VISIBLE);
                binding.componentTwo.root.setVisibility(View.GONE);
                binding.editNameLayout.setInputText(ownerTitle);
                binding.componentOne.edtFamily.setInputText(provinceTitle);
                binding.componentOne.edtName.setInputText(cityTitle);
                if (nationalCardFile != null) {
                    binding.componentOne.image.getAvatar().setImageURI(Uri.fromFile(nationalCardFile));
                }
                if (dateOfBirth.getDatePersian() != null) {
                    binding.componentOne.edtMobile.setInputText(dateOfBirth.getDatePersian().formatDate());
                }
            }
        }
        // Each guard adds an observer only when the LiveData has none, so a second observer is not
        // stacked on top of one that is still attached.
        if (!viewModel.storeResult.hasObservers()) {
            viewModel.storeResult.observe(getViewLifecycleOwner(), new ResponseObserver(this, 0));
        }
        if (!viewModel.profileStoreResult.hasObservers()) {
            viewModel.profileStoreResult.observe(getViewLifecycleOwner(), new FormResultObserver(this, 0));
        }
        if (!uploadViewModel.uploadMediaLiveData.hasObservers()) {
            uploadViewModel.uploadMediaLiveData.observe(getViewLifecycleOwner(), new RebootListener(this));
        }
        if (!viewModel.provincesResult.hasObservers()) {
            viewModel.provincesResult.observe(getViewLifecycleOwner(), new FragmentResultObserver(this, 0));
        }
        binding.acceptCheckBox.setOnCheckedChangedListener(new OwnerApi(this, 2));
        ViewUtils.clearErrorOnChange(naturalBinding.inputLayoutFive);
        ViewUtils.clearErrorOnChange(naturalBinding.inputLayoutTwo);
        ViewUtils.clearErrorOnChange(naturalBinding.inputLayoutThree);
        ViewUtils.clearErrorOnChange(naturalBinding.inputLayoutSix);
        ViewUtils.clearErrorOnChange(naturalBinding.inputLayoutEight);
        ViewUtils.clearErrorOnChange(naturalBinding.inputLayoutOne);
        ViewUtils.clearErrorOnChange(naturalBinding.inputLayoutSeven);
        ViewUtils.clearErrorOnChange(legalBinding.inputBirth);
        ViewUtils.clearErrorOnChange(legalBinding.inputPhone);
        ViewUtils.clearErrorOnChange(legalBinding.inputAddress);
        ViewUtils.clearErrorOnChange(legalBinding.inputPostal);
        ViewUtils.clearErrorOnChange(legalBinding.inputIban);
        ViewUtils.clearErrorOnChange(legalBinding.inputBank);
        ViewUtils.clearErrorOnChange(legalBinding.inputOwner);
        ViewUtils.clearErrorOnChange(legalBinding.inputNational);
        ViewUtils.clearErrorOnChange(binding.edtSheba);
        ViewUtils.clearErrorOnChange(binding.edtAccount);
        ViewUtils.clearErrorOnChange(binding.edtAccountNumber);
        ViewUtils.clearErrorOnChange(binding.edtName);

        binding.edtSheba.getEditText().addTextChangedListener(new CreatIban(this));
        binding.edtAccountNumber.getEditText().addTextChangedListener(new VerifyAcc(this));
        userId = ApplicationC.getSystemConnect(requireContext()).getUser().getId();
        // getView() is non-null here because the view has just been created; the entry looked up
        // is this destination's own back stack entry.
        androidx.navigation.NavBackStackEntry entry = androidx.navigation.Navigation.findNavController(getView()).getBackStackEntry(R.id.createAccountBFrg);
        SignatureObserver listener = new SignatureObserver(this, entry);
        entry.getLifecycle().addObserver(listener);
        // Registered on the view lifecycle with the same entry and listener that were just
        // paired above.
        getViewLifecycleOwner().getLifecycle().addObserver(new LifecycleObserverRemover(entry, listener));
        // Bank and account type are restored only when both the id and its title are non-empty;
        // the visibility switch repeats the one onItemBind applies for TYPE_ACCOUNT.
        if (savedState != null) {
            if (!savedState.bankName.isEmpty() && !savedState.bankTitle.isEmpty()) {
                binding.editNIDLayout2.setInputText(savedState.bankTitle);
                bankName = savedState.bankName;
                if (savedState.image != null) {
                    ViewUtils.loadImage(binding.editNIDLayout2.getImageIcon(), savedState.image);
                }
                binding.editNameRegLayout.setVisibility(View.VISIBLE);
            }
            if (!savedState.accountType.isEmpty() && !savedState.accountTypeTitle.isEmpty()) {
                binding.editNameRegLayout.setInputText(savedState.accountTypeTitle);
                accountType = savedState.accountType;
                if (accountType.equals("1")) {
                    binding.constraintLayout2.setVisibility(View.GONE);
                    binding.constraintLayout6.setVisibility(View.VISIBLE);
                } else {
                    binding.constraintLayout2.setVisibility(View.VISIBLE);
                    binding.constraintLayout6.setVisibility(View.GONE);
                }
            }
        }
        // Unlike the observers above, this one is added without a hasObservers check, on each view
        // creation.
        accountViewModel.profileLiveData.observe(getViewLifecycleOwner(),new ProfileIndexObserver(this));

    }


    /**
     * Creates the account directly or falls back to the profile flow. The ownerType parameter
     * hides the field of the same name, which is read here only as this.ownerType. Example: called
     * with "1" and an empty profileId, the condition fails and submitOrValidate runs; called with
     * "1" and a profile id, the account is posted with that id and ownerData as owner.
     */
    public final void submitAccount(String ownerData, String ownerType, String profileId) {
        ApplicationC.setContinuationLoading(binding.continueButton, true);
        if (ownerType.equals("0") || !profileId.isEmpty()) {
            HashMap<String, Object> params = new HashMap<>();
            TextFieldValues.putFieldText(binding.edtAccount, params, "title");
            params.put("owner_name", name);
            params.put("bank", bankName);
            params.put("deposit", accountNumber);
            params.put("iban", iban);
            // is_owner is the inverse of hasProfile; with a profile, profile_id first takes
            // this.ownerType and is then replaced when the parameter ownerType is "1" or "2".
            params.put("is_owner", !hasProfile);
            if (hasProfile) {
                params.put("profile_id", this.ownerType);
            }
            if (ownerType.equals("1") || ownerType.equals("2")) {
                params.put("profile_id", profileId);
                params.put("owner", ownerData);
            }
            CreateAccountBViewModel viewModel = this.viewModel;
            String authToken = this.authToken;
            CompositeDisposable disposable = viewModel.disposable;
            // Subscription and observation both use the same new-thread scheduler, so the
            // subscriber receives the response off the main thread; it is added to the view
            // model's CompositeDisposable so it is held with the view model's other subscriptions.
            io.reactivex.Single<retrofit2.Response<AccountResponse>> request = viewModel.repository.api.postCustomResult("v2/accounts", authToken, params);
            Scheduler scheduler = io.reactivex.schedulers.Schedulers.newThread();
            io.reactivex.Single<retrofit2.Response<AccountResponse>> scheduledRequest = request.subscribeOn(scheduler).observeOn(scheduler);
            CreateAccountSubscriber subscriber = new CreateAccountSubscriber(viewModel);
            scheduledRequest.subscribe(subscriber);
            disposable.add(subscriber);
            // The result observer is attached after the request is started, and only if none is
            // attached yet.
            if (!viewModel.createResult.hasObservers()) {
                viewModel.createResult.observe(getViewLifecycleOwner(), new AccountResultObserver(this, 0));
            }
        } else {
            submitOrValidate();
        }
    }

    /**
     * Builds one sheet row per province, stamped with the current tag; each row carries the whole
     * province as JSON so that selecting it in onItemBind can rebuild the object, cities included.
     * An empty list gives an empty result.
     */
    public ArrayList<RowsSheetModel<PickerType>> toRowsModels(List<ProfileProvincesData> provinces) {
        ArrayList<RowsSheetModel<PickerType>> result = new ArrayList<>();

        for (ProfileProvincesData item : provinces) {
            RowsSheetModel<PickerType> rowsSheetModel = new RowsSheetModel.Builder<PickerType>()
                    .setTitle(item.getTitle())
                    .setCode(item.getId())
                    .setTag(tag)
                    .setData(gson.toJson(item))
                    .build();
            result.add(rowsSheetModel);
        }
        return result;
    }

    /**
     * Opens a bottom-sheet list for the given picker type and remembers the tapped view as the
     * input that onItemBind will fill, so view must be an InputComponent. Any title other than
     * PROVINCE takes the city branch.
     */
    public void openSelector(View view, PickerType title, String hint) {
        // A city can only be chosen after a province: with no idProvince a snackbar is shown and
        // no sheet opens.
        if (title == PickerType.CITY && idProvince == null) {
            ApplicationC.showSnackbar(requireActivity(), null, getString(R.string.Province_need));
        } else {
            helperDialog = new BottomSheetHelper<>(requireContext(), this);
            helperDialog.showListSheet(requireActivity(), binding.frameLayout, null, hint);
            helperDialog.showDialog();
            inputComponent = (InputComponent) view;
            HashMap<String, Object> params = new HashMap<>();
            params.put("include", "cities");
            // tag must be set before rows are built, since toRowsModels and the city rows copy it.
            tag = title;
            if (title == PickerType.PROVINCE) {
                // The first open fetches provinces with their cities included; later opens reuse
                // the cached list. Rows for a fetch are not set by this method.
                if (provinces == null || provinces.size() <= 0) {
                    viewModel.fetchProvinces("v2/profile/provinces/", authToken, params);
                } else {
                    helperDialog.adapter.setRows(toRowsModels(provinces));
                }
            } else {
                // Without a selected province the sheet opens with no rows set here.
                if (selectedProvince != null) {
                    List<ProfileIdOption> cities = selectedProvince.getCities();
                    ArrayList<RowsSheetModel<PickerType>> rows = new ArrayList<>();
                    for (ProfileIdOption city : cities) {
                        rows.add(new RowsSheetModel.Builder<PickerType>()
                                .setTitle(city.getTitle())
                                .setCode(city.getId())
                                .setTag(tag)
                                .setData(gson.toJson(city))
                                .build());
                    }
                    helperDialog.adapter.setRows(rows);
                }
            }
        }

    }


    /**
     * Asks the system document picker for one openable image; the chosen URI returns to
     * onActivityResult under REQUEST_FILE, which decides which file field it fills.
     */
    public void openFilePicker(int REQUEST_FILE) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_FILE, null);
    }



    /**
     * Builds a Persian date picker with this fragment's font and a DateSelectionListener bound to
     * this fragment, which receives the chosen date.
     */
    public void showBirthDatePicker() {
        Typeface dFont = ResourcesCompat.getFont(requireContext(), R.font.iran_sans_mobile);
        PersianDatePickerDialog persianDatePickerDialog = new PersianDatePickerDialog(requireContext());
        persianDatePickerDialog.b = "\u0628\u0627\u0634\u0647";
        persianDatePickerDialog.c = "\u0628\u06cc\u062e\u06cc\u0627\u0644";
        persianDatePickerDialog.j = "\u0627\u0645\u0631\u0648\u0632";
        persianDatePickerDialog.k = true;
        persianDatePickerDialog.h = 1300;
        persianDatePickerDialog.e = 1420;
        persianDatePickerDialog.i.e(-2, -1, -1);
        persianDatePickerDialog.l = -7829368;
        PersianDatePickerDialog.u = dFont;
        persianDatePickerDialog.s = 2;
        persianDatePickerDialog.t = true;
        persianDatePickerDialog.d_4 = new DateSelectionListener(this);
        persianDatePickerDialog.a();
    }

    /**
     * Checks the owner form and returns a StatusModel whose state ends false if any check fails.
     * Field errors go on the layouts of the active section; messages are set with setMsg, so when
     * several message checks fail the last one wins. Example: a missing day and a missing city
     * leave the province/city message.
     */
    public StatusModel validateForm() {
        StatusModel result = new StatusModel(true);
        // An empty or null owner type stops all later checks and asks the user to pick an owner.
        if (ownerType == null || ownerType.isEmpty()) {
            result.setState(false);
            result.setMsg(getString(R.string.field_req_owner_account));
        } else if (ownerType.length() >= 8) {
            result.setState(true);
        } else {
            // Each required text field puts its error on the layout of the active section: the
            // componentTwo layout for owner "1", the componentOne layout otherwise.
            if (txtName == null || txtName.length() < 1) {
                result.setState(false);
                if (ownerType.equals("1")) {
                    showFieldError(naturalBinding.inputLayoutFive, getString(R.string.field_not_null));
                } else {
                    showFieldError(legalBinding.inputBirth, getString(R.string.field_not_null));
                }
            }
            if (txtNationalsCode == null || txtNationalsCode.length() < 1) {
                result.setState(false);
                if (ownerType.equals("1")) {
                    showFieldError(naturalBinding.inputLayoutTwo, getString(R.string.field_not_null));
                } else {
                    showFieldError(legalBinding.inputPhone, getString(R.string.field_not_null));
                }
            }
            // The tax code needs at least ten characters: "123456789" (nine) fails, "1234567890"
            // passes.
            if (txtTaxCode == null || txtTaxCode.length() < 10) {
                if (ownerType.equals("1")) {
                    showFieldError(naturalBinding.inputLayoutThree, getString(R.string.field_should_ten));
                } else {
                    showFieldError(legalBinding.inputPostal, getString(R.string.field_should_ten));
                }
                result.setState(false);
            }
            if (txtTel == null || txtTel.length() < 1) {
                result.setState(false);
                if (ownerType.equals("1")) {
                    showFieldError(naturalBinding.inputLayoutEight, getString(R.string.field_not_null));
                } else {
                    showFieldError(legalBinding.inputNational, getString(R.string.field_not_null));
                }
            }

            if (txtAddress == null || txtAddress.length() < 1) {
                result.setState(false);
                if (ownerType.equals("1")) {
                    showFieldError(naturalBinding.inputLayoutOne, getString(R.string.field_not_null));
                } else {
                    showFieldError(legalBinding.inputOwner, getString(R.string.field_not_null));
                }
            }

            if (txtPostal == null || txtPostal.length() < 1) {
                result.setState(false);
                if (ownerType.equals("1")) {
                    showFieldError(naturalBinding.inputLayoutSeven, getString(R.string.field_not_null));
                } else {
                    showFieldError(legalBinding.inputBank, getString(R.string.field_not_null));
                }
            }

            if (dateOfBirth == null) {
                result.setState(false);
                if (ownerType.equals("1")) {
                    result.setMsg(getString(R.string.req_date_birth));
                } else {
                    result.setMsg(getString(R.string.req_date_set));
                }
                naturalBinding.inputComponentOne.setHeaderColor(getResources().getColor(R.color.red_700));
                legalBinding.edtMobile.setHeaderColor(getResources().getColor(R.color.red_700));
            } else {
                // A date without a day fails and turns the date headers in both sections red; once
                // a day is set they return to the normal color.
                if (dateOfBirth.getDay() == null) {
                    result.setState(false);
                    if (ownerType.equals("1")) {
                        result.setMsg(getString(R.string.req_date_birth));
                    } else {
                        result.setMsg(getString(R.string.req_date_set));
                    }
                    naturalBinding.inputComponentOne.setHeaderColor(getResources().getColor(R.color.red_700));
                    legalBinding.edtMobile.setHeaderColor(getResources().getColor(R.color.red_700));
                } else {
                    naturalBinding.inputComponentOne.setHeaderColor(getResources().getColor(R.color.black_gray));
                    legalBinding.edtMobile.setHeaderColor(getResources().getColor(R.color.black_gray));
                }
            }
            // Document presence is checked only while no upload params exist. Example: owner "1"
            // with no national card file counts NATIONAL_CARD images, and with none count becomes
            // 0 and the form fails; owner "1" holding a card file keeps count at 10 and passes
            // this check.
            if (uploadParams != null && uploadParams.size() == 0) {
                // stays non-zero unless one of the document checks below counts the files
                int count = 10;
                String fildType = "";
                if (ownerType.equals("1") && nationalCardFile == null) {
                    fildType = "NATIONAL_CARD";
                    count = countFilesOfType(fildType);
                    naturalBinding.subtitleView.setTextColor(getResources().getColor(R.color.red_700));
                    naturalBinding.subtitleView.setText(getString(R.string.can_not_empty));
                } else if (ownerType.equals("2") && identificationFile == null) {
                    fildType = "LEGAL_DOCS";
                    count = countFilesOfType(fildType);
                    legalBinding.titleInFrg2.setText(getString(R.string.can_not_empty));
                    legalBinding.titleInFrg2.setTextColor(getResources().getColor(R.color.red_700));
                }

                if (count == 0) {
                    result.setState(false);
                    result.setMsg(getString(R.string.field_req_file_main));
                }
            }

            // Both province and city must be chosen; the not-empty hint appears in both sections,
            // and is cleared from both once both ids are set.
            if (idProvince == null || cityId == null) {
                result.setState(false);
                result.setMsg(getString(R.string.field_provience_city));
                legalBinding.titleInFrg.setTextColor(getResources().getColor(R.color.red_700));
                legalBinding.titleInFrg.setText(getString(R.string.can_not_empty));

                naturalBinding.titleView.setTextColor(getResources().getColor(R.color.red_700));
                naturalBinding.titleView.setText(getString(R.string.can_not_empty));

            } else {
                legalBinding.titleInFrg.setText("");
                naturalBinding.titleView.setText("");
            }

            // Only owner types other than "1" must supply register and commercial codes.
            if (!ownerType.equals("1")) {
                if (registerCode == null || registerCode.length() < 1) {
                    result.setState(false);
                    showFieldError(legalBinding.inputAddress, getString(R.string.field_not_null));
                }

                if (txtCommercial == null || txtCommercial.length() < 1) {
                    result.setState(false);
                    showFieldError(legalBinding.inputIban, getString(R.string.field_not_null));
                }
            }
        }

        return result;
    }

    // True for non-empty strings, booleans and numbers, or for non-string objects with at least one set field
    private static boolean isValidData(Object value) {
        // A NullPointerException anywhere in the check turns into false.
        try {
            // Examples: "abc", Boolean.FALSE and 0L give true. An empty string skips this branch
            // and is rejected by the final instanceof check.
            if (value instanceof String && !((String) value).isEmpty() || value instanceof Boolean
                    || value instanceof Integer || value instanceof Long) {
                return true;
            }
            if (value == null) {
                return false;
            }
            boolean hasValue = false;
            // For other objects, any declared field holding a non-null value, apart from fields
            // whose name contains CREATOR, counts as data; fields that cannot be read are skipped.
            for (Field field : value.getClass().getDeclaredFields()) {
                try {
                    field.setAccessible(true);
                    if (field.get(value) != null && !field.getName().contains("CREATOR")) {
                        hasValue = true;
                        break;
                    }
                } catch (Exception ignored) {
                }
            }
            // An empty string can reach here with set fields of its own, so the String check makes
            // it return false.
            return hasValue && !(value instanceof String);
        } catch (NullPointerException e) {
            return false;
        }
    }

    /**
     * Builds the profile request from the form fields and the uploaded media, then hands it to the
     * view model. Owner "1" produces a PERSONAL profile with personal codes; any other owner a
     * LEGAL profile with company codes and the signature owners from signatureAdapter.
     */
    public final void submitProfile() {
        ApplicationC.setContinuationLoading(binding.continueButton, true);
        HashMap<String, Object> params = new HashMap<>();
        if (ownerType.equals("1")) {
            params.put("full_name", txtName);
            // The date is sent only when a day is set, converted through CalendarHelper and
            // formatted for the API.
            if (dateOfBirth.getDay() != null) {
                String date = ViewUtils.formatApiDate(new CalendarHelper().toDate(dateOfBirth.getYear(),
                        dateOfBirth.getMonth(), dateOfBirth.getDay()));
                params.put("birthday", date);
            }
            params.put("national_code", txtNationalsCode);
            // Identification number and phone are optional and sent only when isValidData accepts
            // them, so null or empty strings are left out.
            if (isValidData(txtIdentificationNum)) {
                params.put("identification_number", txtIdentificationNum);
            }
            if (isValidData(txtPhone)) {
                params.put("phone", txtPhone);
            }
            params.put("post_code", txtPostal);
            params.put("tax_code", txtTaxCode);
            params.put("province_id", idProvince);
            params.put("city_id", cityId);
            params.put("type", "PERSONAL");
            params.put("address", txtAddress);
        } else {
            params.put("company_name", txtName);
            params.put("signature_owners", signatureAdapter.buildShadowModels());
            params.put("tax_code", txtTaxCode);
            params.put("commercial_code", txtCommercial);
            params.put("register_code", registerCode);
            params.put("national_legal_code", txtNationalsCode);
            if (dateOfBirth.getDay() != null) {
                String date = ViewUtils.formatApiDate(new CalendarHelper().toDate(dateOfBirth.getYear(),
                        dateOfBirth.getMonth(), dateOfBirth.getDay()));
                params.put("register_date", date);
            }
            params.put("city_id", cityId);
            params.put("province_id", idProvince);
            params.put("post_code", txtPostal);
            params.put("address", txtAddress);
            params.put("type", "LEGAL");
            params.put("tel", this.txtPhone);
        }
        // uploadParams is cleared first so repeated submissions do not send files twice;
        // afterwards it mirrors mediaList in order.
        uploadParams.clear();
        for (UploadMediaDataV2 file : mediaList) {
            UploadDocFilesRequestParam item = new UploadDocFilesRequestParam(file.getId(), file.getFieldName().getId());
            uploadParams.add(item);
        }
        params.put("files", uploadParams);
        // Put after the branch, so for a LEGAL profile this replaces the tel value set from
        // txtPhone; both profile types end up sending txtTel.
        params.put("tel", txtTel);
        viewModel.createProfile("v2/profile/", authToken, params);
    }

    /**
     * Runs validation and, on success, starts the next step of the profile flow: it uploads the
     * identification file if held, else the national card, else the main image, and calls
     * submitProfile only when none of the three is held. One call starts at most one request; an
     * upload's result arrives on uploadMediaLiveData, observed by the RebootListener attached in
     * onViewCreated.
     */
    public void submitOrValidate() {
        StatusModel validate = validateForm();
        if (validate.isState()) {
            if (identificationFile != null) {
                uploadFile("IDENTIFICATION_CARD", "PROFILE", identificationFile);
            } else {
                if (nationalCardFile != null) {
                    uploadFile("NATIONAL_CARD", "PROFILE", nationalCardFile);
                } else {
                    if (mainFile != null) {
                        uploadMainFile();
                    } else {
                        toolbar.setLoading(true);
                        ApplicationC.setContinuationLoading(binding.continueButton, true);
                        submitProfile();
                    }
                }
            }
        } else {
            // A failed check without a message relies on the field errors already shown.
            if (validate.getMsg() != null) {
                ApplicationC.showSnackbar(requireActivity(), null, validate.getMsg());
            }
        }
    }

    /**
     * Uploads the first pending image from the media adapter as a PROFILE document; owner "1"
     * files it as OTHER_DOCS, other owners as LEGAL_DOCS. Loading is switched on before the
     * adapter is checked, and when the adapter reports no pending image no request is sent.
     */
    public final void uploadMainFile() {
        boolean state = true;
        toolbar.setLoading(state);
        ApplicationC.setContinuationLoading(binding.continueButton, state);
        ArrayList<Uri> uris = new ArrayList<>();
        List<ImageSelectModel> list = mediaAdapter.images;
        ImageSelectModel imageSelectModel = null;
        MediaType mediaType = MediaType.parse("multipart/form-data");
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(mediaType);
        builder.addFormDataPart("service", "PROFILE");

        builder.addFormDataPart("field_name", ownerType.equals("1") ? "OTHER_DOCS" : "LEGAL_DOCS");
        ImageSelectModel firstImage = imageSelectModel = mediaAdapter.getFirstPendingImage();
        if (imageSelectModel != null) {
            // The file name goes through sanitizeName before it is sent as the part's file name.
            builder.addFormDataPart("file", ViewUtils.sanitizeName(firstImage.getFilesList().getName()), RequestBody.create(mediaType, firstImage.getFilesList()));
            MultipartBody multipartBody = builder.build();
            uploadViewModel.uploadMedia("v2/media/upload", authToken, multipartBody);
        }
    }

    /**
     * Sends one file as a multipart upload with the given service and field name; the response is
     * delivered through uploadMediaLiveData.
     */
    public final void uploadFile(String fieldName, String service, File file) {
        toolbar.setLoading(true);
        ApplicationC.setContinuationLoading(binding.continueButton, true);
        MediaType mediaType = MediaType.parse("multipart/form-data");
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
        multipartBuilder.setType(mediaType);
        multipartBuilder.addFormDataPart("service", service);
        // Here the field name is sanitized while the file name is sent as is, the reverse of
        // uploadMainFile.
        multipartBuilder.addFormDataPart("field_name", ViewUtils.sanitizeName(fieldName));
        multipartBuilder.addFormDataPart("file", file.getName(), RequestBody.create(mediaType, file));
        MultipartBody multipartBody = multipartBuilder.build();
        uploadViewModel.uploadMedia("v2/media/upload", authToken, multipartBody);
    }

    /**
     * Counts adapter images whose type equals the given name regardless of case. Example: images
     * typed NATIONAL_CARD, OTHER_DOCS and national_card give 2 for "NATIONAL_CARD".
     */
    public final int countFilesOfType(String type) {
        int count = 0;
        for (ImageSelectModel p : mediaAdapter.images) {
            if (p.getType().toLowerCase(Locale.ROOT).equalsIgnoreCase(type)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Shows the loading animation and asks the server to check the IBAN against the selected bank.
     */
    public final void checkIban(String iban) {
        loadingView.setVisibility(View.VISIBLE);
        HashMap<String, Object> params = new HashMap<>();
        // IR is added only when the upper-cased input contains no IR anywhere. Example:
        // "120170000000" becomes "IR120170000000", while "ir12017..." is sent unchanged, still in
        // lower case.
        params.put("iban", !iban.toUpperCase().contains("IR") ? "IR" + iban : iban);
        params.put("bank", bankName);
        ibanViewModel.fetchIbanV2("v2/accounts/check-iban", authToken, params);
        // The observer is attached after the request starts, and only once.
        if (!ibanViewModel.ibanResult.hasObservers()) {
            ibanViewModel.ibanResult.observe(getViewLifecycleOwner(), new IbanCheckObserver(this));
        }
    }

    /**
     * Enables the layout's error slot before setting the message so the text is displayed.
     */
    public final void showFieldError(TextInputLayout view, String s) {
        view.setErrorEnabled(true);
        view.setError(s);
    }

    /**
     * Hides textNID3 and puts the message on the field of the current account type: the account
     * number for "1", the sheba field otherwise.
     */
    public final void showTypeError(String message) {
        binding.textNID3.setVisibility(View.GONE);
        if (accountType.equals("1")) {
            binding.edtAccountNumber.setErrorEnabled(true);
            binding.edtAccountNumber.setError(message);
        } else {
            binding.edtSheba.setErrorEnabled(true);
            binding.edtSheba.setError(message);
        }
    }

    /**
     * Handles images returned by openFilePicker. Each path converts the URI to a file, compresses
     * it into the cache and rejects files over 10 MB, clearing the field and showing a snackbar on
     * either failure. Only RESULT_CANCELED results are ignored, and request codes other than 1, 2
     * and 3 change nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_CANCELED) {
            Uri uri = data.getData();
            if (requestCode == PICK_IMAGE) {
                // PICK_IMAGE result: the preview goes to the active section and, when accepted,
                // the file is appended to the shared media adapter as a new item.
                mainFile = ViewUtils.uriToFile(requireContext(), uri);
                if (mainFile != null) {
                    try {
                        // If compression throws, the file is cleared and nothing below keeps it.
                        mainFile = FileUtil.compressImageToCache(requireContext(), mainFile.getPath(), mainFile.getName());
                    } catch (Exception e) {
                        mainFile = null;
                        ApplicationC.showSnackbar(requireActivity(), null,
                                getResources().getString(R.string.file_not_acceptable));
                    }
                }
                if (mainFile != null) {
                    // Example: a compressed file of 12 MB is larger than 10 MB, so mainFile is
                    // cleared and nothing is added to the adapter.
                    if (!FileUtil.isLargerThanMb(mainFile, 10)) {
                        if (ownerType.equals("1")) {
                            binding.componentTwo.avatarThree.getAvatar().setImageURI(Uri.fromFile(mainFile));
                        } else {
                            binding.componentOne.image.getAvatar().setImageURI(Uri.fromFile(mainFile));
                        }
                        mediaAdapter.images.add(new ImageSelectModel(mainFile, false));
                        mediaAdapter.notifyDataSetChanged();
                    } else {
                        mainFile = null;
                        ApplicationC.showSnackbar(requireActivity(), null,
                                getString(R.string.max_size_file));
                    }
                }
            } else if (requestCode == 2) {
                // Request code 2 fills the national card file; its preview goes to avatarOne for
                // owner "1" and to componentOne's image otherwise. It is not added to the media
                // adapter.
                nationalCardFile = ViewUtils.uriToFile(requireContext(), uri);
                if (nationalCardFile != null) {
                    try {
                        nationalCardFile = FileUtil.compressImageToCache(requireContext(), nationalCardFile.getPath(), ViewUtils.sanitizeName(nationalCardFile.getName()));
                    } catch (Exception e) {
                        nationalCardFile = null;
                        ApplicationC.showSnackbar(requireActivity(), null,
                                getResources().getString(R.string.file_not_acceptable));
                        e.printStackTrace();
                    }
                }
                if (nationalCardFile != null) {
                    if (!FileUtil.isLargerThanMb(nationalCardFile, 10)) {
                        if (ownerType.equals("1")) {
                            binding.componentTwo.avatarOne.getAvatar().setImageURI(Uri.fromFile(nationalCardFile));
                        } else {
                            binding.componentOne.image.getAvatar().setImageURI(Uri.fromFile(nationalCardFile));
                        }
                    } else {
                        nationalCardFile = null;
                        ApplicationC.showSnackbar(requireActivity(), null,
                                getString(R.string.max_size_file));
                    }
                }

            } else if (requestCode == 3) {
                // Request code 3 fills the identification file, always previewed in componentTwo's
                // avatarTwo.
                identificationFile = ViewUtils.uriToFile(requireContext(), uri);
                if (identificationFile != null) {
                    try {
                        identificationFile = FileUtil.compressImageToCache(requireContext(), identificationFile.getPath(), ViewUtils.sanitizeName(identificationFile.getName()));
                    } catch (Exception e) {
                        identificationFile = null;
                        ApplicationC.showSnackbar(requireActivity(), null,
                                getResources().getString(R.string.file_not_acceptable));
                        e.printStackTrace();
                    }
                }
                if (identificationFile != null) {
                    if (!FileUtil.isLargerThanMb(identificationFile, 10)) {
                        binding.componentTwo.avatarTwo.getAvatar().setImageURI(Uri.fromFile(identificationFile));
                    } else {
                        identificationFile = null;
                        ApplicationC.showSnackbar(requireActivity(), null,
                                getString(R.string.max_size_file));
                    }
                }
            }

        }

    }

    /**
     * Applies the row chosen in a bottom sheet according to its PickerType tag. The item is always
     * cast to a RowsSheetModel of PickerType, and nothing happens once the binding has been
     * released.
     */
    @Override
    public void onItemBind(View itemView, Object item, int index) {
        RowsSheetModel<PickerType> model = (RowsSheetModel<PickerType>) item;
        if (binding != null) {
            switch (model.getTag()) {
                case BANK:
                    // Saving the bank into savedState lets onViewCreated restore it; a known IBAN
                    // is checked again against the new bank, and any exception from that check is
                    // only printed.
                    bankName = SheetInputBinder.bindSheet(model, binding.editNIDLayout2);
                    if (model.getImage() != null) {
                        ViewUtils.loadImage(binding.editNIDLayout2.getImageIcon(), model.getImage());
                    } else {
                        ViewUtils.loadDefaultImage(requireContext(), binding.editNIDLayout2.getImageIcon(), model.getDefImage());
                    }
                    binding.editNameRegLayout.setVisibility(View.VISIBLE);
                    savedState.bankName = bankName;
                    savedState.image = model.getImage();
                    savedState.bankTitle = model.getTitle();

                    try {
                        if (iban != null && !iban.isEmpty()) {
                            checkIban(iban);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Changing the owner clears province, city and national card, since the two
                // sections use different inputs, and shows the section for the new type with
                // placeholder titles.
                case OWNER:
                    ownerType = SheetInputBinder.bindSheet(model, binding.editNameLayout);
                    ownerTitle = model.getTitle();
                    idProvince = null;
                    cityId = null;
                    nationalCardFile = null;
                    binding.componentTwo.avatarOne.getAvatar().setImageResource(R.drawable.contact_default);
                    if (ownerType.equals("1")) {
                        binding.componentOne.container.setVisibility(View.GONE);
                        binding.componentTwo.root.setVisibility(View.VISIBLE);
                        binding.componentTwo.inputComponentThree.setInputText(getString(R.string.txt_title_choose_province));
                        binding.componentTwo.inputComponentTwo.setInputText(getString(R.string.txt_title_choose_city));
                    } else {
                        binding.componentOne.container.setVisibility(View.VISIBLE);
                        binding.componentTwo.root.setVisibility(View.GONE);
                        binding.componentOne.edtFamily.setInputText(getString(R.string.txt_title_choose_province));
                        binding.componentOne.edtName.setInputText(getString(R.string.txt_title_choose_city));
                    }
                    break;
                // Switches between the account-number and sheba groups and saves the choice for
                // restore.
                case TYPE_ACCOUNT:
                    accountType = SheetInputBinder.bindSheet(model, binding.editNameRegLayout);
                    if (accountType.equals("1")) {
                        binding.constraintLayout2.setVisibility(View.GONE);
                        binding.constraintLayout6.setVisibility(View.VISIBLE);
                    } else {
                        binding.constraintLayout2.setVisibility(View.VISIBLE);
                        binding.constraintLayout6.setVisibility(View.GONE);
                    }
                    savedState.accountTypeTitle = model.getTitle();
                    savedState.accountType = accountType;
                    break;
                // NATURAL and LEGAL rows set ownerType to the value bindSheet returns, store the
                // row's code as userId and hide both owner sections.
                case NATURAL:
                case LEGAL:
                    model.getCode();
                    ownerType = SheetInputBinder.bindSheet(model, binding.editNameLayout);
                    userId = model.getCode();
                    binding.componentOne.container.setVisibility(View.GONE);
                    binding.componentTwo.root.setVisibility(View.GONE);
                    break;
                case PROVINCE:
                    idProvince = SheetInputBinder.bindSheet(model, inputComponent);
                    provinceTitle = model.getTitle();
                    // Rebuilds the full province, cities included, from the JSON that toRowsModels
                    // stored in the row, so a later CITY sheet can list its cities.
                    selectedProvince = (ProfileProvincesData) gson.fromJson(model.getData(), new ProfileProvincesTypeToken(this).getType());
                    break;
                case CITY:
                    cityId = SheetInputBinder.bindSheet(model, inputComponent);
                    cityTitle = model.getTitle();
                    break;
            }
        }
    }

    /**
     * Tags stamped on sheet rows by openSelector; onItemBind switches on them to decide which
     * field a selection fills.
     */
    public enum PickerType {
        BANK, OWNER, PROVINCE, CITY,
        NATURAL, LEGAL, TYPE_ACCOUNT
    }
}

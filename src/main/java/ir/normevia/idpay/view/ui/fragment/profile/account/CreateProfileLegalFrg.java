/*
 * Collects, checks and sends a legal-entity profile: company name, codes, phone, address, postal
 * code, register date, province and city, signature owners and document images. onCreate reads
 * whether an existing profile is shown and whether it may be edited. onViewCreated wires the
 * adapters and observers, fills the form once from that profile and starts a province fetch.
 * Province and city come from a bottom sheet opened by openPicker and returned through onItemBind,
 * which keeps idProvince, cityId and selectedProvince consistent. submitForm validates the fields,
 * then either starts an image upload or builds the request map for createProfile or updateProfile.
 */
package ir.normevia.idpay.view.ui.fragment.profile.account;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SelectedImageAdapter;
import app.adapter.SignatureAdapter;
import app.dialog.BottomSheetHelper;
import date.PersianDate;
import callbacks.SignatureActionsHandler;
import app.binding.CreateProfileLegalClickListener;
import app.binding.HiltCreateProfileLegalFragmentBase;
import app.binding.LegalMediaUploadObserver;
import app.binding.LegalProfileRetrieveObserver;
import app.binding.ProfileBindingUtils;
import app.binding.ProfileUtils;
import app.databinding.LegalProfileLayoutBinding;
import calendar.CalendarHelper;
import app.callbacks4.ItemClickListener;
import app.motorcycle.holder.LifecycleObserverCleaner;
import app.motorcycle.holder.ResumeObserver;
import app.ui.callback.TaxiMetadataHandler;
import maps.MapFactory;
import app.base.ViewModelObserver;
import observer.EnumCallback;
import app.observers.SheetInputBinder;
import helper.PropertyStateHelper;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.services.model.StatusModel;
import ir.normevia.idpay.services.model.business.account.SignatureModel;
import ir.normevia.idpay.services.model.business.store.DatePerHours;
import ir.normevia.idpay.services.model.business.store.ImageSelectModel;
import ir.normevia.idpay.services.model.profile.profileV2.LegalDoc;
import ir.normevia.idpay.services.model.profile.profileV2.ProfileIdOption;
import ir.normevia.idpay.services.model.profile.profileV2.SignatureOwner;
import ir.normevia.idpay.services.model.profile.profileV2.index.ProfileIndexData;
import ir.normevia.idpay.services.model.profile.profileV2.media.UploadDocFilesRequestParam;
import ir.normevia.idpay.services.model.profile.profileV2.media.UploadMediaDataV2;
import ir.normevia.idpay.services.model.profile.profileV2.provinces.ProfileProvincesData;
import ir.normevia.idpay.services.model.profile.profileV2.store.PropertyState;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.customview.InputComponent;
import ir.normevia.idpay.view.ui.fragment.business.gateway.GatewayResponseObserver;
import ir.normevia.idpay.view.util.FileUtil;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.VMPUploadDownload;
import ir.normevia.idpay.viewmodel.accountBusiness.CreateAccountBViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CreateProfileLegalFrg extends HiltCreateProfileLegalFragmentBase implements ItemClickListener {
    /**
     * Reads only the first error entry. When it has per-field errors, each non-null field paints
     * one input red, with the field-to-input pairing fixed here: a company name error goes to
     * postalCodeInput and a tax code error goes to addressInput. Signature owner errors become
     * snackbars. Without field errors, the entry's localized detail is shown instead.
     * errors.get(0) throws on an empty list, so callers must pass at least one entry.
     */
    public final void showServerErrors(List<ErrorsModel> errors) {
        if (errors.get(0).getFields() != null) {
            errors.get(0).getFields().getBirthday();
            if (errors.get(0).getFields().getCityId() != null) {
                binding.shebaInput.setHeaderColor(getResources().getColor(R.color.red_700));
            }
            if (errors.get(0).getFields().getFiles() != null) {
                binding.titleText.setText(getResources().getString(R.string.require));
                binding.titleText.setTextColor(getResources().getColor(R.color.red_700));
            }
            if (errors.get(0).getFields().getRegisterDate() != null) {
                binding.registerDateInput.setHeaderColor(getResources().getColor(R.color.red_700));
            }
            if (errors.get(0).getFields().getCompanyName() != null) {
                binding.postalCodeInput.setError(getResources().getString(R.string.company_name_wrong));
                binding.postalCodeInput.setErrorTextColor(getResources().getColorStateList(R.color.red_700));
                binding.postalCodeInput.setHelperTextColor(getResources().getColorStateList(R.color.red_700));
            }
            if (errors.get(0).getFields().getNationalLegalCode() != null) {
                binding.phoneInput.setError(getResources().getString(R.string.legal_national_code_wrong));
                binding.phoneInput.setErrorTextColor(getResources().getColorStateList(R.color.red_700));
                binding.phoneInput.setHelperTextColor(getResources().getColorStateList(R.color.red_700));
            }
            if (errors.get(0).getFields().getPhone() != null) {
                binding.bankInput.setError(getResources().getString(R.string.phone_wrong));
                binding.bankInput.setErrorTextColor(getResources().getColorStateList(R.color.red_700));
                binding.bankInput.setHelperTextColor(getResources().getColorStateList(R.color.red_700));
            }
            if (errors.get(0).getFields().getRegisterCode() != null) {
                binding.emailInput.setError(getResources().getString(R.string.identify_wrong));
                binding.emailInput.setErrorTextColor(getResources().getColorStateList(R.color.red_700));
                binding.emailInput.setHelperTextColor(getResources().getColorStateList(R.color.red_700));
            }
            if (errors.get(0).getFields().getTaxCode() != null) {
                binding.addressInput.setError(getResources().getString(R.string.identify_wrong));
                binding.addressInput.setErrorTextColor(getResources().getColorStateList(R.color.red_700));
                binding.addressInput.setHelperTextColor(getResources().getColorStateList(R.color.red_700));
            }
            if (errors.get(0).getFields().getCommercialCode() != null) {
                binding.nationalCodeInput.setError(getResources().getString(R.string.identify_wrong));
                binding.nationalCodeInput.setErrorTextColor(getResources().getColorStateList(R.color.red_700));
                binding.nationalCodeInput.setHelperTextColor(getResources().getColorStateList(R.color.red_700));
            }
            if (errors.get(0).getFields().getPostCode() != null) {
                binding.birthDateInput.setError(getResources().getString(R.string.post_code_wrong));
                binding.birthDateInput.setErrorTextColor(getResources().getColorStateList(R.color.red_700));
                binding.birthDateInput.setHelperTextColor(getResources().getColorStateList(R.color.red_700));
            }
            if (errors.get(0).getFields().getSignatureOwners() != null) {
                ApplicationC.showSnackbar(requireActivity(), null, getResources().getString(R.string.signiture_owner_wrong));
            }
            // For the first and second signature owners' national code errors, only the first
            // message of each list is shown.
            if (errors.get(0).getFields().getSignatureOwners0NationalCode() != null) {
                ApplicationC.showSnackbar(requireActivity(), null, errors.get(0).getFields().getSignatureOwners0NationalCode().get(0));

            }
            if (errors.get(0).getFields().getSignatureOwners1NationalCode() != null) {
                ApplicationC.showSnackbar(requireActivity(), null, errors.get(0).getFields().getSignatureOwners1NationalCode().get(0));

            }
        } else {
            ApplicationC.showSnackbar(requireActivity(), null, errors.get(0).getDetailLocale());
        }
    }

    /**
     * Request code matched in onActivityResult; an image result is handled only when it comes back
     * with this code.
     */
    public static final int PICK_IMAGE = 1;
    /**
     * Set in onCreateView and cleared to null in onDestroyView, so it only refers to the current
     * view tree.
     */
    public LegalProfileLayoutBinding binding;
    /**
     * Final and created once per fragment instance, so a loaded or picked date survives view
     * recreation. submitForm treats a null year as no date, and onViewCreated writes it back to
     * the input only when a day is set.
     */
    public final DatePerHours registerDate = new DatePerHours();

    public String name;
    /**
     * Form values that submitForm checks and places in the request map; fillFormFromProfile copies
     * them from profileData.
     */
    public String txtAddress, txtName, txtNationalsCode, txtPhone, txtTaxCode, txtCommercial, registerCode, txtPostal;
    /**
     * cityId and idProvince are the codes sent as city_id and province_id; the two titles only
     * feed the picker inputs. Picking a different province in onItemBind clears the city code and
     * title.
     */
    public String cityId, idProvince, cityTitle, provinceTitle;

    public VMPUploadDownload uploadViewModel;
    public CreateAccountBViewModel accountViewModel;
    /**
     * Last compressed image picked in onActivityResult, or null when none was picked or it was
     * rejected. A non-null value makes submitForm call uploadSignatureImage instead of sending the
     * form.
     */
    public File selectedFile;
    public SelectedImageAdapter docsAdapter;
    public SignatureAdapter signaturesAdapter;

    /**
     * Built once per onViewCreated as a bearer header and passed to every view-model request this
     * fragment makes.
     */
    public String authHeader;
    /**
     * Type of the sheet currently open. buildProvinceRows stamps it as each row's tag, and
     * onItemBind switches on that tag.
     */
    public PickerType pickerType;
    public RecyclerView signaturesRecycler, documentsRecycler;
    /**
     * Input that opened the current sheet; onItemBind writes the chosen row into it.
     */
    public InputComponent pickerInput;

    /**
     * Replaced by a new helper each time openPicker opens a sheet.
     */
    public BottomSheetHelper<PickerType> sheetDialog;
    public CVToolbar toolbar;

    /**
     * Decoded from the chosen province row's JSON in onItemBind; its cities list supplies the rows
     * of the city sheet.
     */
    public ProfileProvincesData selectedProvince = null;
    /**
     * Cached province list; when it is non-empty, openPicker builds rows from it instead of
     * fetching again.
     */
    public List<ProfileProvincesData> provinces = null;

    /**
     * onItemBind and openPicker act only on PROVINCE and CITY. Any other value goes down
     * openPicker's city branch without the province check, and onItemBind ignores its rows.
     */
    public enum PickerType {
        BANK, OWNER, PROVINCE, CITY, NATURAL, LEGAL, TYPE_ACCOUNT
    }

    /**
     * Media records whose ids and field names submitForm places first in the files list.
     */
    public List<UploadMediaDataV2> uploadMedia = new ArrayList<>();
    public ProfileIndexData profileData;
    /**
     * Rebuilt on every send: cleared, then filled from uploadMedia and then from adapter items
     * whose file id is non-empty.
     */
    public ArrayList<UploadDocFilesRequestParam> uploadDocFiles = new ArrayList<>();

    /**
     * showExisting chooses updateProfile over createProfile and turns on review-state painting.
     * editable lets submitForm run for an existing profile and, when false, locks the inputs.
     */
    public boolean showExisting = false, editable = false;
    public Gson gson = new Gson();
    /**
     * Set by fillFormFromProfile so the form is filled from profileData only once per fragment
     * instance, not again on each view recreation.
     */
    public boolean profileLoaded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getArguments() != null) {
            profileData = this.getArguments().getParcelable("data");
            showExisting = this.getArguments().getBoolean("show");
            editable = this.getArguments().getBoolean("isEditable");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        uploadViewModel = new ViewModelProvider(this).get(VMPUploadDownload.class);
        accountViewModel = new ViewModelProvider(this).get(CreateAccountBViewModel.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_legal_create, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A fresh binding is inflated in onCreateView the next time the view is built.
        binding = null;
    }

    @Override
    public void onItemBind(View view, Object data, int position) {
        RowsSheetModel row = (RowsSheetModel) data;
        switch ((PickerType) ((RowsSheetModel) data).getTag()) {

            case PROVINCE:
                // Picking another province invalidates the city, so the city code, title and city
                // input are cleared. Picking the same province again keeps them.
                if (!row.getCode().equals(idProvince)) {
                    cityId = null;
                    cityTitle = null;
                    binding.shebaInput.setInputText("");
                }
                idProvince = SheetInputBinder.bindSheet(row, pickerInput);
                provinceTitle = row.getTitle();
                // The row carries the whole province as JSON, written by buildProvinceRows.
                // Decoding it recovers the cities that openPicker later turns into city rows.
                selectedProvince = (ProfileProvincesData) gson.fromJson(row.getData(),
                        new TypeToken<ProfileProvincesData>() {
                        }.getType());
                break;

            case CITY:
                cityId = SheetInputBinder.bindSheet(row, pickerInput);
                cityTitle = row.getTitle();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result other than RESULT_CANCELED goes on, and the Uri is read before the request
        // code is compared.
        if (resultCode != Activity.RESULT_CANCELED) {
            Uri selectedImageUri = data.getData();

            if (requestCode == PICK_IMAGE) {
                selectedFile = ViewUtils.getFileFromUri(requireContext(), selectedImageUri);
                if (selectedFile != null) {
                    try {
                        selectedFile = FileUtil.compressImageToCache(requireContext(), selectedFile.getPath(), selectedFile.getName());
                    } catch (Exception ex) {
                        selectedFile = null;
                        ApplicationC.showSnackbar(requireActivity(), null, getResources().getString(R.string.file_not_acceptable));
                        ex.printStackTrace();
                    }
                }
                // selectedFile is null here when getFileFromUri returned null or compression
                // failed, so nothing is added.
                if (selectedFile != null) {
                    // Files of 10 MB or more are rejected
                    if (!FileUtil.isLargerThanMb(selectedFile, 10)) {
                        binding.avatarView.getAvatar().setImageURI(Uri.fromFile(selectedFile));
                        ImageSelectModel st = new ImageSelectModel(selectedFile, false);
                        // Because selectedFile stays set, the next submitForm call goes through
                        // uploadSignatureImage rather than sending the form.
                        docsAdapter.addImage(st);
                    } else {
                        selectedFile = null;
                        ApplicationC.showSnackbar(requireActivity(), null, getString(R.string.max_size_file));
                    }
                }
            }
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setFragment(this);
        // getView() further down is non-null, because onViewCreated runs after onCreateView has
        // returned the inflated root.
        authHeader = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();
        name = ApplicationC.getSystemConnect(requireContext()).getUser().getName();
        toolbar = binding.toolbar;
        signaturesRecycler = binding.documentList;
        documentsRecycler = binding.attachmentList;

        // Adapters are fields created only when null, so after a view recreation the existing
        // items are just reattached to the new recyclers.
        if (docsAdapter == null) {
            TaxiMetadataHandler clickListener = new TaxiMetadataHandler(this, 3);
            docsAdapter = new SelectedImageAdapter(clickListener);
        }
        documentsRecycler.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));

        documentsRecycler.setHasFixedSize(true);
        documentsRecycler.setAdapter(docsAdapter);
        // A sheet helper is set up right away with an empty title; openPicker later replaces it
        // with a fresh one for each picker.
        sheetDialog = new BottomSheetHelper<PickerType>(requireContext(), this);
        sheetDialog.showListSheet(requireActivity(), binding.frameContainer, null, "");

        if (signaturesAdapter == null) {
            signaturesAdapter = new SignatureAdapter(ProfileUtils.INSTANCE, new SignatureActionsHandler(this, 7));
        }
        signaturesRecycler.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        signaturesRecycler.setHasFixedSize(true);
        signaturesRecycler.setAdapter(signaturesAdapter);

        toolbar.setOnClickListener(CreateProfileLegalClickListener.INSTANCE);
        // Restores the chosen province and city titles after view recreation; both are null on
        // first entry.
        binding.cardInput.setInputText(provinceTitle);
        binding.shebaInput.setInputText(cityTitle);
        // registerDate is final and never null, so the day check alone decides whether a date is
        // shown.
        if (registerDate != null && registerDate.getDay() != null) {
            binding.registerDateInput.setInputText(registerDate.getDatePersian().toDateString());
        }
        // Error clearers go on the eight text inputs only; registerDateInput, cardInput and
        // shebaInput are not included.
        ViewUtils.addErrorClearer(binding.postalCodeInput);
        ViewUtils.addErrorClearer(binding.phoneInput);
        ViewUtils.addErrorClearer(binding.emailInput);
        ViewUtils.addErrorClearer(binding.addressInput);
        ViewUtils.addErrorClearer(binding.nationalCodeInput);
        ViewUtils.addErrorClearer(binding.birthDateInput);
        ViewUtils.addErrorClearer(binding.firstNameInput);
        ViewUtils.addErrorClearer(binding.bankInput);

        // A ResumeObserver is attached to the lifecycle of this destination's back-stack entry. A
        // LifecycleObserverCleaner holding the same entry and observer is attached to the view
        // lifecycle.
        androidx.navigation.NavBackStackEntry nc = androidx.navigation.Navigation.findNavController(getView()).getBackStackEntry(R.id.createProfileLegalFrg);
        ResumeObserver resumeObserver = new ResumeObserver(this, nc, 1);
        nc.getLifecycle().addObserver(resumeObserver);
        getViewLifecycleOwner().getLifecycle().addObserver(new LifecycleObserverCleaner(nc, resumeObserver, 1));
        // Bound to the view lifecycle, so these observers stop with the view and are added again
        // on each onViewCreated.
        uploadViewModel.uploadMediaLiveData.observe(getViewLifecycleOwner(), new LegalMediaUploadObserver(this));
        accountViewModel.provincesResult.observe(getViewLifecycleOwner(), new ViewModelObserver(this, 3));


        // These two observe with the activity as owner, which outlives this view; the hasObservers
        // check keeps later view creations from adding more observers.
        if (!accountViewModel.storeResult.hasObservers()) {
            accountViewModel.storeResult.observe(requireActivity(), new GatewayResponseObserver(this, 6));
        }

        if (!accountViewModel.profileStoreResult.hasObservers()) {
            accountViewModel.profileStoreResult.observe(requireActivity(), new EnumCallback(this, 6));
        }
        // The continue button is enabled only when the isEditable argument was true, including for
        // a new profile opened without arguments.
        if (!editable) {
            binding.continueButton.setEnable(false);
        } else {
            binding.continueButton.setEnable(true);

        }
        // profileLoaded makes this run once; later view recreations keep the values already in the
        // fields. An exception is printed and leaves the form partly filled.
        if (!profileLoaded && showExisting && profileData != null) {
            try {
                fillFormFromProfile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // When ApplicationC.isEnabled is set, owners and documents are not reloaded on this pass.
        // The flag is reset just below, so the next onViewCreated loads them.
        if (signaturesAdapter != null && profileData != null) {
            if (!ApplicationC.isEnabled) {
                loadSignatureOwners();
            }
        }
        if (docsAdapter != null && profileData != null) {
            if (!ApplicationC.isEnabled) {
                loadDocuments();
            }
        }
        ApplicationC.isEnabled = false;


        // Profile retrieval results go to LegalProfileRetrieveObserver for as long as this view
        // lives.
        accountViewModel.retrieveProfileResult.observe(getViewLifecycleOwner(), new LegalProfileRetrieveObserver(this));

        // Provinces are requested with their cities included, so a chosen province already carries
        // the list the city sheet needs.
        HashMap<String, Object> pr = new HashMap<>();
        pr.put("include", "cities");
        accountViewModel.fetchProvinces("v2/profile/provinces/", authHeader, pr);

    }

    /**
     * Replaces the adapter list with one item per legal doc, each marked as uploaded and given its
     * file id, type id and a download URL made from the file id. Status comes from the first
     * property state only: 1 for PENDING, 2 for VERIFIED, 3 for REJECTED, otherwise left unset. A
     * null or empty doc list leaves the adapter unchanged. profileData and its legal part must be
     * non-null.
     */
    public final void loadDocuments() {
        if (profileData.getLegal().getLegalDocs() != null && profileData.getLegal().getLegalDocs().size() > 0) {
            ArrayList<ImageSelectModel> myFiles = new ArrayList();
            myFiles.clear();
            for (LegalDoc d : profileData.getLegal().getLegalDocs()) {
                ImageSelectModel myFile = new ImageSelectModel();
                myFile.setUploadDone(true);
                myFile.setStateLogo(false);
                myFile.setLogoDetail(null);
                myFile.setFilesList(null);
                myFile.setFileId(d.getFileId());
                myFile.setType(d.getType().getId());
                if (d.getPropertyStates() != null && d.getPropertyStates().size() > 0) {
                    if (PropertyStateHelper.hasStatus(d.getPropertyStates().get(0), "PENDING")) {
                        myFile.setStatus(1);
                    } else if (PropertyStateHelper.hasStatus(d.getPropertyStates().get(0), "VERIFIED")) {
                        myFile.setStatus(2);
                    } else if (PropertyStateHelper.hasStatus(d.getPropertyStates().get(0), "REJECTED")) {
                        myFile.setStatus(3);
                    }
                }
                // The URL is the base string passed through ApiFactory.url with the file id
                // appended.
                myFile.setFileUrl(app.dao.ApiFactory.url("https://files.service.example/v2/media/download/") + d.getFileId());
                myFiles.add(myFile);
            }
            docsAdapter.setList(myFiles);
        }
    }

    /**
     * Does nothing unless the profile is new or editable. Every check runs even after one fails,
     * so all bad fields are marked at once. result keeps the message of the last failing check
     * that sets one: a missing date plus a missing city shows only the province-city message.
     */
    public void submitForm() {
        if (profileData == null || editable) {
            StatusModel result = new StatusModel(true);
            // The register date header colour only tracks whether the input text is empty; whether
            // the form may be sent depends on registerDate.getYear() below.
            if (binding.registerDateInput.getText().isEmpty()) {
                binding.registerDateInput.setHeaderColor(getResources().getColor(R.color.red_700));
            } else {
                binding.registerDateInput.setHeaderColor(getResources().getColor(R.color.black_gray));
            }
            if (txtName == null || txtName.length() < 1) {
                result.setState(false);
                showError(binding.postalCodeInput, getString(R.string.field_not_null));
            }
            if (txtNationalsCode == null || txtNationalsCode.length() < 1) {
                result.setState(false);
                showError(binding.phoneInput, getString(R.string.field_not_null));
            }
            // The tax code needs at least 10 characters; every other text field needs only one.
            if (txtTaxCode == null || txtTaxCode.length() < 10) {
                result.setState(false);
                showError(binding.addressInput, getString(R.string.field_should_ten));
            }
            if (txtPhone == null || txtPhone.length() < 1) {
                result.setState(false);
                showError(binding.bankInput, getString(R.string.field_not_null));
            }
            if (txtAddress == null || txtAddress.length() < 1) {
                result.setState(false);
                showError(binding.firstNameInput, getString(R.string.field_not_null));
            }
            if (txtPostal == null || txtPostal.length() < 1) {
                result.setState(false);
                showError(binding.birthDateInput, getString(R.string.field_not_null));
            }
            if (registerDate == null || registerDate.getYear() == null) {
                result.setState(false);
                result.setMsg(getString(R.string.req_date_set));
            }
            // Documents are required unless the adapter is empty while the loaded profile already
            // has legal docs. In that case the hint is cleared and the form can still be sent.
            if (docsAdapter == null || docsAdapter.getList().size() == 0) {
                if (profileData != null && profileData.getLegal().getLegalDocs() != null && profileData.getLegal().getLegalDocs().size() > 0) {
                    binding.titleText.setText("");
                } else {
                    result.setState(false);
                    result.setMsg(getString(R.string.req_new_paper));
                    binding.titleText.setText(getString(R.string.can_not_empty));
                    binding.titleText.setTextColor(getResources().getColor(R.color.red_700));
                }
            }
            // Both codes must be set. The hint is cleared only when they are, so an earlier error
            // hint disappears on a valid retry.
            if (idProvince == null || cityId == null) {
                result.setState(false);
                result.setMsg(getString(R.string.req_state_city));
                binding.hintText.setTextColor(getResources().getColor(R.color.red_700));
                binding.hintText.setText(getString(R.string.can_not_empty));

            } else {
                binding.hintText.setText("");

            }
            if (registerCode == null || registerCode.length() < 1) {
                result.setState(false);
                showError(binding.emailInput, getString(R.string.field_not_null));
            }
            if (txtCommercial == null || txtCommercial.length() < 1) {
                result.setState(false);
                showError(binding.nationalCodeInput, getString(R.string.field_not_null));
            }
            if (result.isState()) {
                // A newly picked image is uploaded instead, and this call sends no form data.
                if (selectedFile != null) {
                    uploadSignatureImage();
                } else {
                    toolbar.setLoading(true);
                    ApplicationC.setContinuationLoading(binding.continueButton, true);
                    binding.continueButton.setLoading(true); HashMap map = new HashMap<>();
                    map.put("company_name", txtName);
                    // Signature owners come from the adapter's buildShadowModels, so the owners in
                    // the list are what gets sent.
                    map.put("signature_owners", signaturesAdapter.buildShadowModels());
                    map.put("tax_code", txtTaxCode);
                    map.put("commercial_code", txtCommercial);
                    map.put("register_code", registerCode);
                    map.put("national_legal_code", txtNationalsCode);
                    // registerDate holds year, month and day as set in fillFormFromProfile.
                    // CalendarHelper turns them into a date, and formatApiDate turns that into the
                    // sent string.
                    map.put("register_date", ViewUtils.formatApiDate(new CalendarHelper().toDate(registerDate.getYear(),
                            registerDate.getMonth(), registerDate.getDay())));
                    map.put("city_id", cityId);
                    map.put("province_id", idProvince);
                    map.put("post_code", txtPostal);
                    map.put("address", txtAddress);
                    map.put("type", "LEGAL");
                    map.put("tel", txtPhone);

                    // Clearing first keeps a repeated send from listing the same files twice.
                    // Uploaded media come first, then adapter items that already have a file id.
                    uploadDocFiles.clear();
                    for (UploadMediaDataV2 a : uploadMedia) {
                        uploadDocFiles.add(new UploadDocFilesRequestParam(a.getId(), a.getFieldName().getId()));
                    }
                    if (docsAdapter != null) {
                        if (docsAdapter.getList() != null) {
                            for (ImageSelectModel model : docsAdapter.getList()) {
                                // Items with an empty file id are skipped, so only files that have
                                // an id are referenced.
                                if (!model.getFileId().isEmpty()) {
                                    uploadDocFiles.add(new UploadDocFilesRequestParam(model.getFileId(), model.getType()));

                                }
                            }
                        }
                    }
                    map.put("files", uploadDocFiles);
                    // showExisting sends an update to the path of the profile's own id; otherwise
                    // a new profile is created.
                    if (showExisting) {
                        accountViewModel.updateProfile("v2/profile/" + profileData.getId(), authHeader, map);
                    } else {
                        accountViewModel.createProfile("v2/profile/", authHeader, map);
                    }


                }
            } else {
                // Field errors are already shown on their inputs; a snackbar is added only when a
                // check set a message.
                if (result.getMsg() != null) {
                    ApplicationC.showSnackbar(requireActivity(), null, result.getMsg());
                }
            }
        }
    }

    /**
     * Enables the layout's error area and then sets the text; submitForm calls this for each
     * failed text field.
     */
    public final void showError(TextInputLayout field, String msg) {
        field.setErrorEnabled(true);
        field.setError(msg);
    }

    /**
     * Copies the stored profile into the fields, picker titles, documents and register date. It
     * then posts a main-thread task that disables inputs when editing is off and colours each
     * field by its review state. A null profile value leaves the current field as it is.
     * profileData must have non-null legal and contact parts.
     */
    public final void fillFormFromProfile() {
        // Set first, so even a fill that throws part way through is not retried on the next
        // onViewCreated.
        profileLoaded = true;
        if (profileData.getLegal().getCommercialCode() != null) {
            txtCommercial = profileData.getLegal().getCommercialCode();
        }
        if (profileData.getLegal().getRegisterCode() != null) {
            registerCode = profileData.getLegal().getRegisterCode();
        }
        if (profileData.getLegal().getNationalLegalCode() != null) {
            txtNationalsCode = profileData.getLegal().getNationalLegalCode();
        }

        if (profileData.getLegal().getCompanyName() != null) {
            txtName = profileData.getLegal().getCompanyName();
        }
        if (profileData.getContact().getPostCode() != null) {
            txtPostal = profileData.getContact().getPostCode();
        }
        if (profileData.getContact().getAddress() != null) {
            txtAddress = profileData.getContact().getAddress();
        }
        if (profileData.getLegal().getTaxCode() != null) {
            txtTaxCode = profileData.getLegal().getTaxCode();
        }
        if (profileData.getContact().getTel() != null) {
            txtPhone = profileData.getContact().getTel();
        }
        // City and province codes and titles are taken together, and only when the id is present.
        if (profileData.getContact().getCity() != null) {
            if (profileData.getContact().getCity().getId() != null) {
                cityId = profileData.getContact().getCity().getId();
                cityTitle = profileData.getContact().getCity().getTitle();
            }
        }
        if (profileData.getContact().getProvince() != null) {
            if (profileData.getContact().getProvince().getId() != null) {
                idProvince = profileData.getContact().getProvince().getId();
                provinceTitle = profileData.getContact().getProvince().getTitle();
            }
        }
        // The inputs show a title even when the id is missing; in that case the code fields stay
        // unset.
        if (profileData.getContact().getProvince() != null) {
            if (profileData.getContact().getProvince().getTitle() != null) {
                binding.cardInput.setInputText(profileData.getContact().getProvince().getTitle());
            }
        }
        if (profileData.getContact().getCity() != null) {
            if (profileData.getContact().getCity().getTitle() != null) {
                binding.shebaInput.setInputText(profileData.getContact().getCity().getTitle());
            }
        }
        // Uses the same mapping and status codes as loadDocuments, but only when the adapter is
        // empty, and it appends items with addImage instead of replacing the list.
        if (docsAdapter != null) {
            if (docsAdapter.getItemCount() == 0) {
                if (profileData.getLegal().getLegalDocs() != null && profileData.getLegal().getLegalDocs().size() > 0) {
                    for (LegalDoc d : profileData.getLegal().getLegalDocs()) {
                        ImageSelectModel myFile = new ImageSelectModel();
                        myFile.setUploadDone(true);
                        myFile.setStateLogo(false);
                        myFile.setLogoDetail(null);
                        myFile.setFilesList(null);
                        myFile.setFileId(d.getFileId());
                        myFile.setType(d.getType().getId());
                        if (d.getPropertyStates() != null && d.getPropertyStates().size() > 0) {
                            if (PropertyStateHelper.hasStatus(d.getPropertyStates().get(0), "PENDING")) {
                                myFile.setStatus(1);
                            } else if (PropertyStateHelper.hasStatus(d.getPropertyStates().get(0), "VERIFIED")) {
                                myFile.setStatus(2);
                            } else if (PropertyStateHelper.hasStatus(d.getPropertyStates().get(0), "REJECTED")) {
                                myFile.setStatus(3);
                            }
                        }
                        myFile.setFileUrl(app.dao.ApiFactory.url("https://files.service.example/v2/media/download/") + d.getFileId());
                        docsAdapter.addImage(myFile);
                    }
                }
            }
        }

        if (profileData.getLegal().getRegisterDate() != null) {
            // The server date is parsed, made a local date and then a Persian date. The month is
            // stored plus one: a date.month of 4 is kept as 5 in registerDate.
            PersianDate date = ViewUtils.toPersianDate(ViewUtils.toLocalDate(ViewUtils.parseDate(profileData.getLegal().getRegisterDate())));
            registerDate.setDate(
                    date.year, date.month + 1, date.day
            );
            binding.registerDateInput.setInputText(date.toDateString());
        }
        // Apply editability and review statuses on the main thread
        Handler handler = new Handler(Looper.getMainLooper());
        // The posted task runs only after this method has returned, so after the invalidateAll at
        // its end.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // An accepted profile disables the root layout whether or not it is editable.
                if (profileData != null && profileData.isAccepted()) {
                    binding.rootLayout.setEnabled(false);
                }
                // With editing off, every input, the signature owners layout and the continue
                // button are disabled. The document adapter hides its close button and the
                // signature adapter hides its actions.
                if (!editable) {
                    binding.postalCodeInput.setEnabled(false);
                    binding.phoneInput.setEnabled(false);
                    binding.emailInput.setEnabled(false);
                    binding.registerDateInput.setEnabled(false);
                    binding.avatarView.setEnabled(false);
                    binding.addressInput.setEnabled(false);
                    binding.nationalCodeInput.setEnabled(false);
                    binding.birthDateInput.setEnabled(false);
                    binding.firstNameInput.setEnabled(false);
                    binding.bankInput.setEnabled(false);
                    binding.cardInput.setEnabled(false);
                    binding.shebaInput.setEnabled(false);
                    binding.rootLayout.setEnabled(false);
                    binding.signatureOwnersLayout.setEnabled(false);
                    binding.continueButton.setEnabled(false);

                    if (docsAdapter != null) {
                        docsAdapter.showCloseButton(false);
                    }
                    if (signaturesAdapter != null) {
                        signaturesAdapter.setShowActions(false);
                    }
                }
                if (showExisting) {

                    if ((profileData.getLegal().getLegalDocs() != null)) {
                        int docSize = profileData.getLegal().getLegalDocs().size();
                    }
                    // Legal review states are matched to inputs by property name, ignoring case,
                    // using the same input pairing as showServerErrors, such as tax_code to
                    // addressInput.
                    if (profileData.getLegal().getPropertyStates() != null && profileData.getLegal().getPropertyStates().size() > 0) {
                        if (binding != null) {
                            for (PropertyState state : profileData.getLegal().getPropertyStates()) {
                                if (state.getPropertyName().equalsIgnoreCase("company_name")) {
                                    ProfileBindingUtils.applyLegalState(state, CreateProfileLegalFrg.this, binding.postalCodeInput, state.getStatus().getTitle(), state);
                                }
                                if (state.getPropertyName().equalsIgnoreCase("national_legal_code")) {
                                    ProfileBindingUtils.applyLegalState(state, CreateProfileLegalFrg.this, binding.phoneInput, state.getStatus().getTitle(), state);
                                }
                                if (state.getPropertyName().equalsIgnoreCase("register_code")) {
                                    ProfileBindingUtils.applyLegalState(state, CreateProfileLegalFrg.this, binding.emailInput, state.getStatus().getTitle(), state);
                                }
                                if (state.getPropertyName().equalsIgnoreCase("tax_code")) {
                                    ProfileBindingUtils.applyLegalState(state, CreateProfileLegalFrg.this, binding.addressInput, state.getStatus().getTitle(), state);
                                }
                                if (state.getPropertyName().equalsIgnoreCase("commercial_code")) {
                                    ProfileBindingUtils.applyLegalState(state, CreateProfileLegalFrg.this, binding.nationalCodeInput, state.getStatus().getTitle(), state);
                                }

                                // register_date can appear in both the legal and the contact
                                // states. PENDING paints it orange, REJECTED red, and VERIFIED
                                // green and locks it.
                                if (state.getPropertyName().equalsIgnoreCase("register_date")) {
                                    if (PropertyStateHelper.hasStatus(state, "PENDING")) {
                                        binding.registerDateInput.setInputColor(getResources().getColor(R.color.md_orange_500));
                                    } else if (PropertyStateHelper.hasStatus(state, "REJECTED")) {
                                        binding.registerDateInput.setInputColor(getResources().getColor(R.color.red_700));
                                    } else if (PropertyStateHelper.hasStatus(state, "VERIFIED")) {
                                        binding.registerDateInput.setInputColor(getResources().getColor(R.color.green_700));
                                        binding.registerDateInput.setEnabled(false);

                                    }
                                }


                            }
                        }
                    }
                    if (profileData.getContact().getPropertyStates() != null && profileData.getContact().getPropertyStates().size() > 0) {
                        if (binding != null) {
                            for (PropertyState state : profileData.getContact().getPropertyStates()) {
                                // Province and city states both write to hintText through
                                // applyStatusToView, so the one that comes later in the list
                                // leaves its text there.
                                if (state.getPropertyName().equalsIgnoreCase("province_id")) {
                                    applyStatusToView(binding.cardInput, binding.hintText, state.getStatus().getTitle(), state.getStatus().getId(), state);
                                }
                                if (state.getPropertyName().equalsIgnoreCase("city_id")) {
                                    applyStatusToView(binding.shebaInput, binding.hintText, state.getStatus().getTitle(), state.getStatus().getId(), state);
                                }

                                if (state.getPropertyName().equalsIgnoreCase("tel")) {
                                    ProfileBindingUtils.applyLegalState(state, CreateProfileLegalFrg.this, binding.bankInput, state.getStatus().getTitle(), state);
                                }
                                if (state.getPropertyName().equalsIgnoreCase("address")) {
                                    ProfileBindingUtils.applyLegalState(state, CreateProfileLegalFrg.this, binding.firstNameInput, state.getStatus().getTitle(), state);
                                }
                                if (state.getPropertyName().equalsIgnoreCase("post_code")) {
                                    ProfileBindingUtils.applyLegalState(state, CreateProfileLegalFrg.this, binding.birthDateInput, state.getStatus().getTitle(), state);
                                }
                                if (state.getPropertyName().equalsIgnoreCase("register_date")) {
                                    if (PropertyStateHelper.hasStatus(state, "PENDING")) {
                                        binding.registerDateInput.setInputColor(getResources().getColor(R.color.md_orange_500));
                                    } else if (PropertyStateHelper.hasStatus(state, "REJECTED")) {
                                        binding.registerDateInput.setInputColor(getResources().getColor(R.color.red_700));
                                    } else if (PropertyStateHelper.hasStatus(state, "VERIFIED")) {
                                        binding.registerDateInput.setInputColor(getResources().getColor(R.color.green_700));
                                        binding.registerDateInput.setEnabled(false);
                                    }
                                }


                            }
                        }
                    }


                }
                // invalidateAll asks the binding to re-evaluate all its expressions after the
                // posted changes.
                binding.invalidateAll();

            }
        });
        binding.invalidateAll();
    }

    /**
     * Shows a review state in a helper TextView. PENDING shows the waiting text in orange.
     * REJECTED shows the first reject reason in red and sets the title as the error. VERIFIED
     * shows the verified text in green and disables both views. Ids are compared ignoring case,
     * and any other id changes nothing. A missing reason list is caught and printed, leaving the
     * earlier text.
     */
    public final void applyStatusToView(View view, TextView helperView, String title, String id, PropertyState propertyState) {
        if (id.equalsIgnoreCase("PENDING")) {
            helperView.setText(getResources().getString(R.string.waiting_for_accept));
            helperView.setTextColor(getResources().getColorStateList(R.color.md_orange_500));
        } else if (id.equalsIgnoreCase("REJECTED")) {
            try {
                helperView.setText(propertyState.getRejectReasons().get(0).getDescription());
            } catch (Exception e) {
                e.printStackTrace();

            }
            helperView.setTextColor(getResources().getColorStateList(R.color.red_700));
            helperView.setError(title);
        } else if (id.equalsIgnoreCase("VERIFIED")) {
            helperView.setEnabled(false);
            helperView.setText(getResources().getString(R.string.verified));
            helperView.setTextColor(getResources().getColorStateList(R.color.green_700));
            view.setEnabled(false);
        }
    }

    /**
     * Sets msg as the error on a TextInputLayout whatever the tag, then colours it by tag. PENDING
     * is orange. REJECTED is red, with the first reject reason as helper text. VERIFIED is green
     * and disables the field.
     */
    public final void applyStatusToLayout(TextInputLayout field, String msg, String tag, PropertyState propertyState) {
        field.setErrorEnabled(true);
        field.setError(msg);

        if (tag.equalsIgnoreCase("PENDING")) {
            field.setErrorTextColor(getResources().getColorStateList(R.color.md_orange_500));
            field.setHelperTextColor(getResources().getColorStateList(R.color.md_orange_500));
        } else if (tag.equalsIgnoreCase("REJECTED")) {

            field.setErrorTextColor(getResources().getColorStateList(R.color.red_700));
            field.setHelperTextColor(getResources().getColorStateList(R.color.red_700));
            try {
                field.setHelperText(propertyState.getRejectReasons().get(0).getDescription());
            } catch (Exception e) {
                e.printStackTrace();

            }
        } else if (tag.equalsIgnoreCase("VERIFIED")) {
            field.setEnabled(false);

            field.setErrorTextColor(getResources().getColorStateList(R.color.green_700));
            field.setHelperTextColor(getResources().getColorStateList(R.color.green_700));

        }
    }


    /**
     * Each row is tagged with the current pickerType and carries the province as gson JSON, which
     * onItemBind decodes. pickerType must be PROVINCE when these rows are built for onItemBind to
     * treat them as provinces.
     */
    public ArrayList<RowsSheetModel<PickerType>> buildProvinceRows(List<ProfileProvincesData> provinces) {
        ArrayList<RowsSheetModel<PickerType>> rows = new ArrayList<>();
        for (ProfileProvincesData p : provinces) {
            rows.add(new RowsSheetModel.Builder<PickerType>()
                    .setTitle(p.getTitle())
                    .setCode(p.getId())
                    .setTag(pickerType)
                    .setData(gson.toJson(p))
                    .build());
        }
        return rows;
    }

    /**
     * A city sheet needs a province first; otherwise a snackbar is shown and no sheet opens. For
     * provinces, the cached list is used when non-empty; otherwise a fetch is started instead.
     * City rows come from selectedProvince. When selectedProvince is null, as with a province
     * loaded only from the profile, no rows are set here.
     */
    public void openPicker(View view, PickerType pickerType, String title) {

        if (pickerType == PickerType.CITY && idProvince == null) {
            ApplicationC.showSnackbar(requireActivity(), null, getString(R.string.Province_need));
        } else {
            sheetDialog = new BottomSheetHelper<PickerType>(requireContext(), this);
            sheetDialog.showListSheet(requireActivity(), binding.frameContainer, null, title);
            sheetDialog.showDialog();
            // The view that opened the sheet must be an InputComponent; onItemBind writes the
            // selection into it.
            pickerInput = (InputComponent) view;
            HashMap<String, Object> pr = MapFactory.of("include", "cities");
            // Stored before any rows are built, because buildProvinceRows reads this field for
            // each row's tag.
            this.pickerType = pickerType;
            if (pickerType == PickerType.PROVINCE) {
                if (provinces != null && provinces.size() > 0) {
                    sheetDialog.adapter.setRows(buildProvinceRows(provinces));
                } else {
                    accountViewModel.fetchProvinces("v2/profile/provinces/", authHeader, pr);
                }
            } else {
                if (selectedProvince != null) {
                    List<ProfileIdOption> cities = selectedProvince.getCities();
                    ArrayList<RowsSheetModel<PickerType>> cityRows = new ArrayList<>();
                    // selectedProvince.getCities() must be non-null here; each city becomes one
                    // row whose data is the city as JSON.
                    for (ProfileIdOption city : cities) {
                        cityRows.add(new RowsSheetModel.Builder<PickerType>()
                                .setTitle(city.getTitle())
                                .setCode(city.getId())
                                .setTag(this.pickerType)
                                .setData(gson.toJson(city))
                                .build());
                    }
                    sheetDialog.adapter.setRows(cityRows);
                }
            }

        }
    }

    /**
     * Turns each signature owner of profileData into a SignatureModel with its gender id, birthday
     * and property states, and copies the accepted flag. The models go to the adapter through
     * addAllWithUniqueIds. The owner list and each owner's gender must be non-null.
     */
    public final void loadSignatureOwners() {
        ArrayList<SignatureModel> shadows = new ArrayList<>();
        for (SignatureOwner o : profileData.getSignatureOwners()) {
            SignatureModel x = new SignatureModel(o.getId(),
                    o.getFirstname(),
                    o.getLastname(),
                    o.getFatherName(),
                    o.getNationalCode(),
                    o.getGender().getId(),
                    null,
                    o.getBirthday(),
                    o.getPropertyStates());
            x.setAccepted(o.isAccepted());
            shadows.add(x);
        }
        signaturesAdapter.addAllWithUniqueIds(shadows);
    }

    /**
     * Turns on loading, then starts a multipart upload of the adapter's first pending image with
     * service PROFILE and field_name LEGAL_DOCS. The result arrives on uploadMediaLiveData, which
     * LegalMediaUploadObserver watches from onViewCreated. When no pending image is found, nothing
     * is sent.
     */
    public final void uploadSignatureImage() {
        toolbar.setLoading(true);
        ApplicationC.setContinuationLoading(binding.continueButton, true);
        ArrayList<ImageSelectModel> myFiles = new ArrayList();

        List<ImageSelectModel> cachedFiles = docsAdapter.getList();
        MediaType MEDIA_TYPE = MediaType.parse("multipart/form-data");

        MultipartBody.Builder partBuilder = new okhttp3.MultipartBody.Builder().setType(MEDIA_TYPE).addFormDataPart("service", "PROFILE").addFormDataPart("field_name", "LEGAL_DOCS");
        ImageSelectModel file = docsAdapter.getFirstPendingImage();
        if (file != null) {
            String name = file.getFilesList().getName();
            // The file part is the pending item's File under a normalized file name, sent with the
            // multipart/form-data media type.
            partBuilder.addFormDataPart("file", ViewUtils.normalizeFileName(name), RequestBody.create(MEDIA_TYPE, file.getFilesList()));
            MultipartBody requestBody = partBuilder.build();
            uploadViewModel.uploadMedia("v2/media/upload", authHeader, requestBody);
        }


    }
}

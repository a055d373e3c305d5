/*
 * Edits a legal (business) profile that is passed in through the fragment arguments as "data",
 * with an optional read-only mode passed as "show". onViewCreated sets up the token, the storage
 * directory and the owners adapter, then calls fillForm. fillForm copies profileModel into the
 * text fields and the signature list, and shows the avatar from disk or starts DownloadService to
 * fetch it. openSelector loads province or city terms into a bottom sheet, and onItemBind stores
 * the chosen row's id and title. validateForm checks every field; it uploads the picked image as
 * multipart when there is one, and otherwise calls submitProfile, which posts the fields to the
 * legal-profile endpoint.
 */
package ir.normevia.idpay.view.ui.fragment.profile.account;

import app.listeners.NavigationClickListener;
import app.listeners.RequestObserver;
import app.listeners.ResponseObserver;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.observers.SheetInputBinder;

import com.google.android.material.textfield.TextInputLayout;

import app.binding.HiltUpdateProfileLegalFragmentBase;
import app.binding.UpdateProfileLegalImagePickerListener;

import app.fragment.internet.ResumeStateHandler;
import app.fragment.internet.ObserverRemovingListener;

import app.response.Event;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.DateModel;
import ir.normevia.idpay.services.model.ModelListX;
import ir.normevia.idpay.services.model.OwnerProfile;
import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.services.model.StatusModel;
import ir.normevia.idpay.services.model.business.account.SignatureModel;
import ir.normevia.idpay.services.model.business.store.DatePerHours;
import ir.normevia.idpay.services.model.profile.ProfileLegalModel;
import ir.normevia.idpay.services.repository.service.DownloadService;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.customview.InputComponent;
import ir.normevia.idpay.view.util.FileUtil;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.VMPUploadDownload;
import ir.normevia.idpay.viewmodel.accountBusiness.CreateAccountBViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import maps.MapFactory;

import app.databinding.UpdateProfileLegalBinding;

import date.PersianDate;

import app.dao.CodeReceiver;

import app.callbacks3.ActionCallback;

import signature.SignatureClickListener;

import app.observer.ResponseObserverA;

import app.adapter.SignatureAdapter;

import app.callbacks4.ItemClickListener;

import app.dialog.BottomSheetHelper;

/**
 * مدیریت ویرایش و ثبت اطلاعات حقوقی کسب‌وکار.
 *
 * showError: نمایش خطای فیلدهای ورودی. fillForm: پر کردن فرم.
 * onActivityResult: مدیریت تصویر انتخاب‌شده.
 * onViewCreated: مقداردهی اولیه فرم ویرایش.
 * validateForm: اعتبارسنجی فرم.
 * submitProfile: ثبت اطلاعات از طریق API.
 * onItemSelected و openSelector: انتخاب استان/شهر.
 * */
public class UpdateProfileLegalFrg
        extends HiltUpdateProfileLegalFragmentBase
        implements ItemClickListener {

    public static final int PICK_IMAGE = 1;

    /**
     * Used as the tag on bottom-sheet rows and stored in pickerType; onItemBind acts on PROVINCE
     * and CITY only and ignores every other value.
     */
    public enum PickerType {
        BANK,
        OWNER,
        PROVINCE,
        CITY,
        NATURAL,
        LEGAL,
        TYPE_ACCOUNT
    }

    public CreateAccountBViewModel createAccountViewModel;

    /**
     * These hold the form values. fillForm seeds them from profileModel, and validateForm treats a
     * null or empty value as a missing field.
     */
    public String txtTaxCode;
    public String txtNationalsCode;
    public String txtName;
    public String txtPostal;
    public String txtAddress;
    public String txtPhone;
    public String txtCommercial;
    public String registerCode;
    public String authToken;
    public String imageId;
    public String name;
    /**
     * fillForm needs both permissions before it reads or downloads the cached avatar; if either is
     * missing, it requests both with code 123.
     */
    public final String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };
    /**
     * This object is final and always present; a date that has not been set shows up as getYear()
     * returning null, which validateForm checks.
     */
    public final DatePerHours registerDate = new DatePerHours();
    public CVToolbar toolbar;
    public UpdateProfileLegalBinding binding;
    public VMPUploadDownload uploadViewModel;

    /**
     * avatarFile is the image picked and compressed in onActivityResult, and validateForm requires
     * it; downloadedFile is the server avatar cached under storageDir/profile/.
     */
    public File avatarFile, downloadedFile;
    public String storageDir;
    public CodeReceiver downloadReceiver;
    public ProfileLegalModel profileModel;

    /**
     * Set from the "show" argument; when true, fillForm hides the content layout, the continue
     * button and the subtitle, and binds legalAccepted as false.
     */
    public boolean showReadOnly;

    public String provinceName, cityName;
    public RecyclerView ownersList;

    public SignatureAdapter ownersAdapter;

    /**
     * These come either from the profile's province list or from the picker; submitProfile sends
     * cityId under the "province" key.
     */
    public String idProvince;
    public String cityId;

    public BottomSheetHelper<PickerType> pickerDialog;

    /**
     * The InputComponent that opened the current picker; onItemBind passes it to SheetInputBinder
     * so the chosen row can be written into it.
     */
    public InputComponent activeInput;

    public PickerType pickerType;
    public androidx.lifecycle.MutableLiveData<Event<List<ModelListX>>> termsLiveData;

    /**
     * نمایش پیام خطا برای فیلد ورودی مشخص.
     */
    public final void showError(TextInputLayout layout, String error) {
        // Error display is switched on before the message is set, so the TextInputLayout shows the
        // text.
        layout.setErrorEnabled(true);
        layout.setError(error);
    }

    /**
     * پر کردن فیلدهای فرم با داده‌های پروفایل.
     */
    public final void fillForm() {
        // These restore names chosen earlier in the picker; if the profile has a province title,
        // the block below overwrites them.
        binding.secondInputComponent.setInputText(provinceName);
        binding.firstInputComponent.setInputText(cityName);
        if (avatarFile != null) {
            binding.avatarView
                    .getAvatar()
                    .setImageURI(
                            Uri.fromFile(
                                    avatarFile
                            )
                    );
        }
        txtName = profileModel.getName();
        txtNationalsCode = profileModel.getNationalCode();
        txtPostal = profileModel.getPostcode();
        txtTaxCode = profileModel.getTaxCode();
        // The province list is read positionally: entry 0 is the province and entry 1 is the city,
        // so a non-null first title requires at least two entries.
        if (profileModel.getProvince().get(0).getTitle() != null) {
            binding.secondInputComponent.setInputText(profileModel.getProvince().get(0).getTitle());
            idProvince = profileModel.getProvince().get(0).getId();
            binding.firstInputComponent.setInputText(profileModel.getProvince().get(1).getTitle());
            cityId = profileModel.getProvince().get(1).getId();
        }
        txtPhone = profileModel.getPhone();
        txtAddress = profileModel.getAddress();
        txtCommercial = profileModel.getCommercialCode();
        registerCode = profileModel.getRegisterCode();
        if (profileModel.getRegisterDate() != null) {
            // The stored date is a numeric string parsed with Long.parseLong, so a non-numeric
            // value throws NumberFormatException. The month is shifted up by one before it is
            // stored; for example, a PersianDate month of 6 is saved as 7.
            PersianDate persianDate = ViewUtils.toPersianDate(
                    ViewUtils.toDate(Long.parseLong(profileModel.getRegisterDate())));
            registerDate.setDate(
                    persianDate.year,
                    persianDate.month + 1,
                    persianDate.day
            );
            binding.thirdInputComponent.setInputText(persianDate.getFormattedDate());
        }
        // Owners are copied only while the adapter is empty, so calling fillForm again does not
        // add them a second time.
        if (ownersAdapter.signatures.size() == 0 && profileModel.getOwners() != null) {
            List<SignatureModel> ownerList = new ArrayList<>();
            for (OwnerProfile owner : profileModel.getOwners()) {
                // Each birthday is parsed the same way as the register date, and DateModel takes
                // day, month plus one, and year, in that order.
                PersianDate birthday = ViewUtils.toPersianDate(
                        ViewUtils.toDate(Long.parseLong(owner.getBirthday())));
                ownerList.add(
                        new SignatureModel.Builder().setName(owner.getName())
                                .setFamily(owner.getLastname())
                                .setFather(owner.getFather())
                                .setCode(owner.getNationalCode())
                                .setSex(owner.getGender())
                                .setBirthday(
                                        new DateModel(
                                                birthday.day,
                                                birthday.month + 1,
                                                birthday.year
                                        )
                                )
                                .build()
                );
            }
            ownerList.size();
            SignatureAdapter adapter = ownersAdapter;
            // each owner gets its own id before it is added to the list
            for (int i = 0; i < ownerList.size(); i++) {
                ownerList.get(i).setNormalizeId(UUID.randomUUID().toString());
            }
            // The batch is added in one go, and notifyDataSetChanged redraws the whole list.
            adapter.signatures.addAll(ownerList);
            adapter.notifyDataSetChanged();
        }
        // Only the first image entry is used. For example, a storageDir of /d and a name of a.jpg
        // give the path /d/profile/a.jpg.
        if (profileModel.getImage() != null) {
            if (ApplicationC.hasPermission(requireContext(),
                    storagePermissions[0]) && ApplicationC.hasPermission(requireContext(),
                    storagePermissions[1])) {

                //reuse the avatar if it was downloaded before
                downloadedFile = new File(
                        storageDir + "/profile/" + profileModel.getImage().get(0).getName());
                if (downloadedFile.exists()) {
                    binding.avatarView
                            .getAvatar()
                            .setImageURI(Uri.fromFile(downloadedFile));
                } else {
                    //download the avatar otherwise
                    String imageId = profileModel.getImage().get(0).getId();
                    String imageName = profileModel.getImage().get(0).getName();
                    String imageLocation = storageDir + "/profile/";
                    // The receiver's IntentFilter action is the image name, the same value placed
                    // under "action" in the download bundle.
                    downloadReceiver = new CodeReceiver(
                            new UpdateProfileLegalImagePickerListener(this,
                                    imageLocation));
                    requireActivity().registerReceiver(downloadReceiver, new IntentFilter(imageName));
                    Bundle bundle = new Bundle();
                    bundle.putString("url",
                            "api/file/v1/file/download/" + imageId);
                    bundle.putString("token", authToken);
                    bundle.putString("action", imageName);
                    bundle.putString("path", imageLocation);
                    bundle.putString("name", imageName);
                    DownloadService.startDownload(requireContext(), bundle);
                }

            } else {
                ApplicationC.requestPermissionsFragment(requireActivity(), this, storagePermissions,
                        123);
            }
        } else {
            // When there is no image in read-only mode, the avatar title is hidden.
            if (showReadOnly) {
                binding.titleText.setVisibility(View.GONE);
            }
        }

        binding.setLegalAccepted(!showReadOnly);
        if (showReadOnly) {
            binding.contentLayout.setVisibility(View.GONE);
            binding.continueButton.setVisibility(View.GONE);
            binding.subtitleText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_CANCELED reads data.getData() directly.
        if (resultCode != Activity.RESULT_CANCELED) {
            Uri imageUri = data.getData();
            // Only request code 2 is handled; any other code is ignored.
            if (requestCode == 2) {
                avatarFile = ViewUtils.getFileFromUri(requireContext(), imageUri);
                if (avatarFile != null) {
                    // On success, avatarFile is replaced by a compressed copy in the cache; if
                    // compression throws, the uncompressed file is kept and a snackbar reports it.
                    try {
                        avatarFile = FileUtil.compressImageToCache(requireContext(),
                                avatarFile.getPath(), avatarFile.getName());
                    } catch (Exception e) {
                        ApplicationC.showSnackbar(requireActivity(), null,
                                getResources().getString(
                                        R.string.file_not_acceptable
                                )
                        );
                        e.printStackTrace();
                    }
                }
                if (avatarFile != null) {
                    // Files larger than 10 MB are discarded, so a later validateForm will report
                    // the missing document.
                    if (!FileUtil.isLargerThanMb(avatarFile, 10)) {
                        binding.avatarView.getAvatar()
                                .setImageURI(Uri.fromFile(avatarFile));
                    } else {
                        avatarFile = null;
                        ApplicationC.showSnackbar(requireActivity(), null, getString(R.string.max_size_file));
                    }
                }

            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, profileModel stays null and showReadOnly stays false.
        if (this.getArguments() != null) {
            profileModel = this.getArguments().getParcelable("data");
            showReadOnly = this.getArguments().getBoolean("show");
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        uploadViewModel = new ViewModelProvider(this)
                .get(VMPUploadDownload.class);

        createAccountViewModel = new ViewModelProvider(this)
                .get(CreateAccountBViewModel.class);
        // The layout is inflated directly with no data-binding component; attachToParent is false
        // because the fragment adds the root itself.
        binding = (UpdateProfileLegalBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.layout_legal_update, container, false, null);


        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * مدیریت انتخاب آیتمی از لیست (استان یا شهر).
     */
    @Override
    public void onItemBind(View view, Object item, int pos) {
        // Each row must carry a PickerType tag: any other type throws ClassCastException, and a
        // null tag makes the enum switch throw NullPointerException.
        RowsSheetModel model = (RowsSheetModel) item;
        switch ((PickerType) model.getTag()) {
            case PROVINCE:
                // bindSheet's return value becomes the stored id, and the row title is kept so
                // fillForm can restore the name later.
                idProvince = SheetInputBinder.bindSheet(model, activeInput);
                provinceName = model.getTitle();
                break;
            case CITY:
                cityId = SheetInputBinder.bindSheet(model, activeInput);
                cityName = model.getTitle();
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(
            View view,
            Bundle savedInstanceState) {

        binding.setFragment(this);

        authToken = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();
        storageDir = requireActivity().getExternalFilesDir(null).getPath();
        name = ApplicationC.getSystemConnect(requireContext()).getUser().getName();

        toolbar = binding.toolbar;

        ownersList = binding.recyclerView;

        // The adapter is created once and kept in a field, so owners added earlier survive when
        // the view is rebuilt.
        if (ownersAdapter == null) {
            SignatureClickListener stateCallback = new SignatureClickListener(this, 3);
            ActionCallback actionCallback = new ActionCallback(this, 9);
            ownersAdapter = new SignatureAdapter(stateCallback, actionCallback);
        }
        requireContext();
        ownersList.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        ownersList.setHasFixedSize(true);
        ownersList.setAdapter(ownersAdapter);

        toolbar.setOnClickListener(
                NavigationClickListener.OPEN_LEGAL
        );

        // fillForm reads ownersAdapter and the binding, so it has to run after both have been set
        // above.
        fillForm();
        // These are the same eight input layouts that validateForm can mark with an error.
        ViewUtils.clearErrorOnInput(binding.seventhInputLayout);
        ViewUtils.clearErrorOnInput(binding.thirdInputLayout);
        ViewUtils.clearErrorOnInput(binding.fifthInputLayout);
        ViewUtils.clearErrorOnInput(binding.sixthInputLayout);
        ViewUtils.clearErrorOnInput(binding.secondInputLayout);
        ViewUtils.clearErrorOnInput(binding.fourthInputLayout);
        ViewUtils.clearErrorOnInput(binding.firstInputLayout);
        ViewUtils.clearErrorOnInput(binding.eighthInputLayout);


        androidx.navigation.NavBackStackEntry navController = androidx.navigation.Navigation.findNavController(getView())
                .getBackStackEntry(R.id.updateProfileLegalFrg);

        // The handler is tied to this destination's back stack entry, and the activity-level
        // listener below receives the same entry and handler.
        ResumeStateHandler resumeState = new ResumeStateHandler(
                this,
                navController,
                1
        );

        navController.getLifecycle().addObserver(resumeState);

        requireActivity().getLifecycle()
                .addObserver(new ObserverRemovingListener(
                        navController,
                        resumeState,
                        1
                ));

        if (profileModel != null) {
            fillForm();
        }
    }


    /**
     * اعتبارسنجی فرم قبل از ارسال به سرور.
     */
    public void validateForm() {

        // The status starts valid and each failed check clears it. Field errors appear inline,
        // while later setMsg calls overwrite earlier ones; for example, if both the date and the
        // province are missing, only req_state_city is shown.
        StatusModel status = new StatusModel(true);
        if (txtName == null || txtName.length() < 1) {
            status.setState(false);
            showError(binding.seventhInputLayout, getString(R.string.field_not_null));
        }
        if (txtNationalsCode == null || txtNationalsCode.length() < 1) {
            status.setState(false);
            showError(binding.thirdInputLayout, getString(R.string.field_not_null));
        }
        if (txtTaxCode == null || txtTaxCode.length() < 1) {
            status.setState(false);
            showError(binding.sixthInputLayout, getString(R.string.field_not_null));
        }
        if (txtPhone == null || txtPhone.length() < 1) {
            status.setState(false);
            showError(binding.eighthInputLayout, getString(R.string.field_not_null));
        }
        if (txtAddress == null || txtAddress.length() < 1) {
            status.setState(false);
            showError(binding.firstInputLayout, getString(R.string.field_not_null));
        }
        if (txtPostal == null || txtPostal.length() < 1) {
            status.setState(false);
            showError(binding.fourthInputLayout, getString(R.string.field_not_null));
        }
        if (registerDate == null || registerDate.getYear() == null) {
            status.setState(false);
            status.setMsg(getString(R.string.req_date_set));
        }
        if (avatarFile == null) {
            status.setState(false);
            status.setMsg(getString(R.string.req_new_paper));
        }
        if (idProvince == null || cityId == null) {
            status.setState(false);
            status.setMsg(getString(R.string.req_state_city));
        }
        if (registerCode == null || registerCode.length() < 1) {
            status.setState(false);
            showError(binding.fifthInputLayout, getString(R.string.field_not_null));
        }
        if (txtCommercial == null || txtCommercial.length() < 1) {
            status.setState(false);
            showError(binding.secondInputLayout, getString(R.string.field_not_null));
        }

        if (status.isState()) {
            if (avatarFile != null) {
                toolbar.setLoading(true);
                ApplicationC.setContinuationLoading(binding.continueButton, true);
                //create request body image
                okhttp3.MediaType mediaType = okhttp3.MediaType.parse("multipart/form-data");
                okhttp3.MultipartBody.Builder builder =
                        new okhttp3.MultipartBody.Builder().setType(mediaType).addFormDataPart("bundle", "legal_profile").addFormDataPart("field_name", "image");

                builder.addFormDataPart("files[image][0]",
                        ViewUtils.normalizeFileName(avatarFile.getName()),
                        okhttp3.RequestBody.create(mediaType, avatarFile));
                okhttp3.MultipartBody body = builder.build();

                // The response is observed with the activity as lifecycle owner, so the
                // observation lasts as long as the activity.
                uploadViewModel.loadUploads("api/file/v1/file/upload", authToken, body)
                        .observe(requireActivity(), new ResponseObserver(this, 5));
            } else {
                toolbar.setLoading(true);
                ApplicationC.setContinuationLoading(binding.continueButton, true);
                submitProfile();
            }
        } else {
            if (status.getMsg() != null) {
                ApplicationC.showSnackbar(requireActivity(), null, status.getMsg());
            }
        }
    }

    /**
     * ثبت اطلاعات پروفایل در سرور.
     */
    public final void submitProfile() {
        // The server's key names are used as given: "province" carries cityId, "image" carries
        // imageId, register_date is the DatePerHours object, and owners is the adapter's signature
        // list.
        binding.continueButton.setLoading(true); HashMap params =
                new HashMap<>();

        params.put("name", txtName);
        params.put("national_code", txtNationalsCode);
        params.put("postcode", txtPostal);
        params.put("tax_code", txtTaxCode);
        params.put("province", cityId);
        params.put("address", txtAddress);
        params.put("image", imageId);
        params.put("commercial_code", txtCommercial);
        params.put("register_code", registerCode);
        params.put("register_date", registerDate);
        params.put("phone", txtPhone);
        params.put("owners", ownersAdapter.signatures);

        // The request path ends with the profile id, so profileModel must be non-null here.
        createAccountViewModel.fetchMessage(
                "api/app/v1/legal-profile/" + profileModel.getId(), authToken,
                params
        ).observe(requireActivity(), new RequestObserver(this, 5));
    }

    /**
     * باز کردن انتخاب‌گر شهر/استان.
     */
    public void openSelector(View v,
                             PickerType type, String title) {
        // A city list can only be requested once a province id is known.
        if (type == PickerType.CITY && idProvince == null) {
            ApplicationC.showSnackbar(requireActivity(), null,
                    getString(R.string.Province_need));
        } else {
            // A new sheet helper is created on each call, with this fragment as its item listener.
            pickerDialog = new BottomSheetHelper<>(requireContext(), this);

            pickerDialog.showListSheet(requireActivity(), binding.container,
                    null, title);
            pickerDialog.showDialog();
            activeInput = (InputComponent) v;
            // The terms query asks for vocabulary "3" with fields tid and name. The parent is the
            // province id for cities and "0" for the top-level province list, sorted by name
            // ascending, with one page of up to 250 rows.
            HashMap params = MapFactory.of(
                    "parameters[vid]", "3",
                    "fields", "tid,name"
            );
            params.put("parameters[parent]",
                    type == PickerType.CITY ? idProvince : "0");
            params.put("options[orderby][name]", "ASC");
            params.put("page_size", "250");
            params.put("page", "0");

            // The picker type is recorded together with the request it belongs to.
            pickerType = type;
            termsLiveData = createAccountViewModel.fetchModelList("api/app/v1/terms", authToken, params);
            termsLiveData.observe(requireActivity(), new ResponseObserverA(this, 5));
        }
    }

}

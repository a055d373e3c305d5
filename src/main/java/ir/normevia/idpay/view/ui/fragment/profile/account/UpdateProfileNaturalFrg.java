/*
 * Shows a natural person's profile in a form and lets the user edit and resubmit it. Arguments
 * give the profile data and a read-only flag. onViewCreated fills the inputs and downloads the
 * stored card images through DownloadService, whose results arrive at a broadcast receiver.
 * Province and city come from a bottom-sheet term list handled in onItemBind, and images come from
 * the document picker in onActivityResult. validateAndSubmit checks the fields and uploads one
 * pending image at a time. onUploadResponse stores each returned fid and calls validateAndSubmit
 * again, and submitProfile finally builds the request map.
 */
package ir.normevia.idpay.view.ui.fragment.profile.account;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SelectedImageAdapter;
import app.adapter.SignatureAdapter;
import app.binding.HiltUpdateProfileNaturalFragmentBase;
import app.binding.UpdateProfileNaturalNavigationClickListener;
import date.PersianDate;
import app.hilt.fragment.FragmentCallbacks;
import app.databinding.UpdateProfileNaturalBinding;
import app.dialog.BottomSheetHelper;
import app.callbacks3.ModelCallbackHandler;
import images.ImageListUtil;
import app.callbacks4.ItemClickListener;
import maps.MapFactory;
import app.observer.FragmentLiveDataObserver;
import observer.ResultObserver;
import app.dao.CodeReceiver;
import app.response.Event;
import app.observers.SheetInputBinder;

import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ModelListX;
import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.services.model.StatusModel;
import ir.normevia.idpay.services.model.UploadModel;
import ir.normevia.idpay.services.model.business.store.DatePerHours;
import ir.normevia.idpay.services.model.business.store.ImageSelectModel;
import ir.normevia.idpay.services.model.profile.profileV2.ImageNationalCard;
import ir.normevia.idpay.services.model.profile.profileV2.index.ProfileIndexData;
import ir.normevia.idpay.services.repository.service.DownloadService;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.customview.InputComponent;
import ir.normevia.idpay.view.util.FileUtil;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.VMPUploadDownload;
import ir.normevia.idpay.viewmodel.accountBusiness.CreateAccountBViewModel;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


import okhttp3.RequestBody;
import okhttp3.MediaType;

/**
 * Holds its form state in public fields shared by the lifecycle callbacks, the picker result, the
 * static upload handler and the download receiver.
 */
public class UpdateProfileNaturalFrg extends HiltUpdateProfileNaturalFragmentBase implements ItemClickListener {
    public CreateAccountBViewModel accountViewModel;
    public CVToolbar toolbar;
    /**
     * authToken keeps the "Bearer " prefix. cityId and idProvince are the term ids chosen in the
     * sheet or taken from the profile.
     */
    public String authToken, cityId, idProvince, name;
    /**
     * Tag of the sheet currently open; openTermsPicker sets it.
     */
    public AccountFieldType selectedType;
    public RecyclerView imageRecyclerView;
    public SelectedImageAdapter imageAdapter;
    public MutableLiveData<Event<List<ModelListX>>> termsLiveData;
    /**
     * Most recent gallery pick after compression. Every accepted gallery pick is also kept in
     * imageAdapter.images.
     */
    public File pickedImageFile;
    /**
     * Either the locally stored server copy (same reference as downloadedNationalCard) or a newly
     * picked file. onUploadResponse tells these apart by reference.
     */
    public File nationalCardFile;
    public File downloadedNationalCard; // فایل دانلود شده از سرور
    public File identificationImageFile;
    /**
     * Fid returned by the national card upload, sent as "national_code_image".
     */
    public String nationalCardImageFid;
    /**
     * Final and never null; a null year means no birthday has been set.
     */
    public final DatePerHours birthday = new DatePerHours();

    public String identificationImageFid, externalFilesPath;
    /**
     * Both permissions must be granted before stored card images are read or downloaded.
     */
    public final String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Read-only mode: hides the submit button and the gallery avatar, and disables image picking.
     */
    public boolean showOnly;
    public BottomSheetHelper<AccountFieldType> termsDialog;
    /**
     * The input that the open sheet's selection is written into.
     */
    public InputComponent activeInput;

    /**
     * Current form values; validateAndSubmit checks and submitProfile sends them.
     */
    public String txtName, txtNationalsCode, txtIdentificationNum, txtPhone, txtTaxCode, txtTel, txtPostal, txtAddress;

    public ProfileIndexData profileData;
    public VMPUploadDownload uploadViewModel;
    public UpdateProfileNaturalBinding binding;
    /**
     * Request code for gallery images. Codes 2 and 3 are the national card and identification
     * images.
     */
    public static final int PICK_IMAGE = 1;

    public SignatureAdapter requestHelper;
    public CodeReceiver downloadReceiver;

    /**
     * Set after a national card upload succeeds, so validation no longer requires a picked card
     * file.
     */
    public boolean hasNationalCardImage = false;
    /**
     * Compared by reference with identificationImageFile in onUploadResponse.
     */
    public File lastPickedFile;

    public UpdateProfileNaturalFrg() {
    }

    /**
     * Tags attached to sheet rows. onItemBind acts only on PROVINCE and CITY.
     */
    public enum AccountFieldType {
        BANK,
        OWNER,
        PROVINCE,
        CITY,
        NATURAL,
        LEGAL,
        TYPE_ACCOUNT
    }

    @Override
    public void onDestroyView() {
        // binding is nulled so onUploadResponse can see the view is gone and skip UI updates.
        super.onDestroyView();
        binding = null;

        // unregisterReceiver throws if the receiver was never registered, for example when no
        // download started. Only the receiver last stored in downloadReceiver is released.
        try {
            requireActivity().unregisterReceiver(downloadReceiver);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, profileData stays null. onViewCreated then fills nothing and ignores
        // showOnly.
        if (getArguments() != null) {
            this.profileData = getArguments().getParcelable("data");
            this.showOnly = getArguments().getBoolean("show");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // binding must already exist here; onCreateView creates it before this callback runs.
        this.binding.setFragment(this);
        authToken = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();
        name = ApplicationC.getSystemConnect(requireContext()).getUser().getName();
        toolbar = binding.toolbar;
        imageRecyclerView = binding.recyclerList;
        // Base directory. Card images are cached under its "/profile/" folder, named by file id.
        externalFilesPath = requireActivity().getExternalFilesDir(null).getPath();
        imageAdapter = new SelectedImageAdapter(new ModelCallbackHandler(this, 6));
        imageRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        imageRecyclerView.setHasFixedSize(true);
        imageRecyclerView.setAdapter(imageAdapter);
        // Created only once per fragment instance, so it survives view recreation. The click
        // handler passes the row model as "data" when navigating to the signature screen.
        if (requestHelper == null) {
            requestHelper = new SignatureAdapter((itemView, model, position) -> {
                Bundle bundle = new Bundle();
                bundle.putParcelable("data", model);
                ViewUtils.navigate(itemView, R.id.updateProfileNaturalFrg, R.id.signatureFrg2, bundle);
            }, new FragmentCallbacks(this, 7));
        }
        toolbar.setOnClickListener(UpdateProfileNaturalNavigationClickListener.INSTANCE);
        ViewUtils.setupInputLayout(binding.phoneLayout);
        ViewUtils.setupInputLayout(binding.familyLayout);
        ViewUtils.setupInputLayout(binding.birthLayout);
        ViewUtils.setupInputLayout(binding.emailLayout);
        ViewUtils.setupInputLayout(binding.nameLayout);
        ViewUtils.setupInputLayout(binding.addressLayout);
        if (profileData != null) {
            txtName = profileData.getPersonal().getFullName();
            txtNationalsCode = profileData.getPersonal().getNationalCode();
            // A missing post code becomes "", which still fails the empty check in
            // validateAndSubmit.
            txtPostal = profileData.getContact().getPostCode() != null ? profileData.getContact().getPostCode() : "";
            txtTaxCode = profileData.getPersonal().getTaxCode();

            if (hasValue(profileData.getPersonal().getTaxCode()))
                txtTaxCode = profileData.getPersonal().getTaxCode();

            // City fields are read only when a province is present.
            if (profileData.getContact().getProvince() != null) {
                if (profileData.getContact().getProvince().getTitle() != null)
                    binding.thirdInput.setInputText(profileData.getContact().getProvince().getTitle());

                if (profileData.getContact().getProvince().getId() != null)
                    idProvince = (profileData.getContact().getProvince().getId());

                if (profileData.getContact().getCity().getTitle() != null)
                    binding.secondInput.setInputText(profileData.getContact().getCity().getTitle());

                if (profileData.getContact().getCity().getId() != null)
                    cityId = (profileData.getContact().getCity().getId());
            }
            txtTel = profileData.getContact().getTel();
            txtPhone = profileData.getPersonal().getPhone();
            txtIdentificationNum = profileData.getPersonal().getIdentificationNumber();
            txtAddress = profileData.getContact().getAddress();
            if (profileData.getPersonal().getBirthday() != null) {
                // The stored birthday string is parsed, converted and turned into a PersianDate.
                // birthday keeps the month one higher than persianDate.month, so a month value of
                // 0 is stored as 1.
                PersianDate persianDate = ViewUtils.toPersianDate(ViewUtils.convertDate(ViewUtils.parseDate(profileData.getPersonal().getBirthday())));
                birthday.setDate(persianDate.year, persianDate.month + 1, persianDate.day);
                binding.firstInput.setInputText(persianDate.toDateString());
            }

            if (profileData.getPersonal().getImageNationalCard() != null) {
                // Cached files are read or downloaded only when both storage permissions are
                // granted; otherwise a request with code 123 is made and nothing is loaded.
                if (ApplicationC.hasPermission(this.requireContext(), this.permissions[0]) && ApplicationC.hasPermission(this.requireContext(), this.permissions[1])) {
                    // The file id serves as both the cache file name and the download name. For
                    // example, id "42" maps to externalFilesPath + "/profile/42".
                    String fullPath = this.externalFilesPath + "/profile/" + profileData.getPersonal().getImageNationalCard().getFileId();

                    downloadedNationalCard = new File(fullPath);
                    nationalCardFile = downloadedNationalCard;

                    // A cached copy is shown at once. Otherwise it is downloaded, and the receiver
                    // shows it when the download completes.
                    if (downloadedNationalCard.exists()) {
                        binding.avatarView.getAvatar().setImageURI(Uri.fromFile(downloadedNationalCard));
                    } else {
                        String fileId = profileData.getPersonal().getImageNationalCard().getFileId();
                        String fileName = profileData.getPersonal().getImageNationalCard().getFileId();
                        String path = externalFilesPath + "/profile/";
                        downloadNationalCard(true, fileId, fileName, path);
                    }

                    // The identification image is optional and is downloaded only when hasValue
                    // finds a non-null field in it. A finished download adds it to the gallery
                    // list rather than an avatar.
                    ImageNationalCard identification = profileData.getPersonal().getImageIdentificationCard();
                    if (hasValue(identification)) {
                        downloadNationalCard(false, identification.getFileId(), identification.getFileId(), externalFilesPath + "/profile/");
                    }
                } else {
                    ApplicationC.requestPermissionsFragment(this.requireActivity(), this, this.permissions, 123);
                }
            }

            // isValid is the inverse of read-only mode.
            binding.setIsValid(!showOnly);
            if (showOnly) {
                binding.continueButton.setVisibility(View.GONE);
                binding.avatarViewThird.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both view models are scoped to this fragment and created before the binding is inflated.
        uploadViewModel = new ViewModelProvider(this).get(VMPUploadDownload.class);
        accountViewModel = new ViewModelProvider(this).get(CreateAccountBViewModel.class);
        binding = UpdateProfileNaturalBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onItemBind(View view, Object item, int position) {
        // The row tag must be an AccountFieldType, as set by the sheet, or the cast fails.
        RowsSheetModel finalItem = (RowsSheetModel) item;

        switch ((AccountFieldType) finalItem.getTag()) {
            case CITY:
                // bindSheet writes the selection into the active input and returns the id stored
                // here. Picking a province does not change cityId.
                cityId = SheetInputBinder.bindSheet(finalItem, this.activeInput);
                finalItem.getTitle();
                break;
            case PROVINCE:
                idProvince = SheetInputBinder.bindSheet(finalItem, this.activeInput);
                finalItem.getTitle();
                break;
            default:
                break;
        }
    }

    public void openTermsPicker(View currentInput, AccountFieldType adTag, String title) {
        // A city list needs a parent province, so choosing a city first only shows a snackbar.
        if (adTag == AccountFieldType.CITY && this.idProvince == null) {
            ApplicationC.showSnackbar(this.requireActivity(), null, getString(R.string.Province_need));
        } else {
            termsDialog = new BottomSheetHelper<>(requireContext(), this);
            termsDialog.showListSheet(this.requireActivity(), binding.frameContainer, null, title);
            termsDialog.showDialog();

            // The caller must pass an InputComponent, or this cast throws.
            activeInput = (InputComponent) currentInput;

            // Requests terms of vocabulary "3" with fields tid and name. The parent is the chosen
            // province for cities, or "0" for provinces. Results are sorted by name, 250 per page,
            // and only page 0 is fetched.
            HashMap parameters_ = MapFactory.of("parameters[vid]", "3", "fields", "tid,name");
            parameters_.put("parameters[parent]", adTag == AccountFieldType.CITY ? idProvince : "0");
            parameters_.put("options[orderby][name]", "ASC");
            parameters_.put("page_size", "250");
            parameters_.put("page", "0");
            this.selectedType = adTag;

            termsLiveData = accountViewModel.fetchModelList("api/app/v1/terms", this.authToken, parameters_);
            // The observer is bound to the activity's lifecycle, not the view's.
            termsLiveData.observe(this.requireActivity(), new FragmentLiveDataObserver(this, 6));
        }
    }

    /**
     * type is returned as requestCode in onActivityResult: 1 for gallery, 2 for national card, 3
     * for identification. Read-only mode ignores the call.
     */
    public void openImagePicker(int type) {
        if (!this.showOnly) {
            Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
            intent.addCategory("android.intent.category.OPENABLE");
            intent.setType("image/*");
            startActivityForResult(intent, type, null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result code other than RESULT_CANCELED is handled as a pick.
        if (resultCode != Activity.RESULT_CANCELED) {
            // data is dereferenced without a check whenever the result is not cancelled.
            Uri imageUri = data.getData();

            if (requestCode == PICK_IMAGE) {
                // The URI is resolved to a file and compressed into the cache. If compression
                // throws, a snackbar appears but the uncompressed file is kept.
                pickedImageFile = ViewUtils.getFileFromUri(requireContext(), imageUri);
                if (pickedImageFile != null) {
                    try {
                        pickedImageFile = FileUtil.compressImageToCache(requireContext(), pickedImageFile.getPath(), pickedImageFile.getName());
                    } catch (Exception exception) {
                        ApplicationC.showSnackbar(requireActivity(), null, getResources().getString(R.string.file_not_acceptable));
                        exception.printStackTrace();
                    }
                }

                if (pickedImageFile != null) {
                    // Images over 10 MB after compression are rejected. A 12 MB photo sets the
                    // field to null and shows max_size_file; a 3 MB photo is shown and added.
                    if (!FileUtil.isLargerThanMb(pickedImageFile, 10)) {
                        binding.avatarViewThird.getAvatar().setImageURI(Uri.fromFile(pickedImageFile));
                        // false marks a new local image with no server logo detail, so
                        // validateAndSubmit will upload it.
                        imageAdapter.images.add(new ImageSelectModel(pickedImageFile, false));
                        imageAdapter.notifyDataSetChanged();
                    } else {
                        pickedImageFile = null;
                        ApplicationC.showSnackbar(requireActivity(), null, getString(R.string.max_size_file));
                    }
                }
            }

            if (requestCode == 2) {
                // Same resolve, compress and 10 MB check as the gallery path. The result replaces
                // nationalCardFile, including a downloaded copy.
                nationalCardFile = ViewUtils.getFileFromUri(requireContext(), imageUri);
                if (nationalCardFile != null) {
                    try {
                        nationalCardFile = FileUtil.compressImageToCache(requireContext(), nationalCardFile.getPath(), nationalCardFile.getName());
                    } catch (Exception exception) {
                        ApplicationC.showSnackbar(requireActivity(), null, getResources().getString(R.string.file_not_acceptable));
                        exception.printStackTrace();
                    }
                }

                if (nationalCardFile != null) {
                    if (!FileUtil.isLargerThanMb(nationalCardFile, 10)) {
                        binding.avatarView.getAvatar().setImageURI(Uri.fromFile(nationalCardFile));
                    } else {
                        nationalCardFile = null;
                        ApplicationC.showSnackbar(requireActivity(), null, getString(R.string.max_size_file));
                    }
                }
            }

            if (requestCode == 3) {
                // Same resolve, compress and 10 MB check, shown in the second avatar.
                identificationImageFile = ViewUtils.getFileFromUri(requireContext(), imageUri);
                if (identificationImageFile != null) {
                    try {
                        identificationImageFile = FileUtil.compressImageToCache(requireContext(), identificationImageFile.getPath(), identificationImageFile.getName());
                    } catch (Exception exception) {
                        ApplicationC.showSnackbar(requireActivity(), null, getResources().getString(R.string.file_not_acceptable));
                        exception.printStackTrace();
                    }
                }

                if (identificationImageFile != null) {
                    if (!FileUtil.isLargerThanMb(identificationImageFile, 10)) {
                        binding.avatarViewSecond.getAvatar().setImageURI(Uri.fromFile(identificationImageFile));
                    } else {
                        identificationImageFile = null;
                        ApplicationC.showSnackbar(requireActivity(), null, getString(R.string.max_size_file));
                    }
                }
            }
        }
    }

    /**
     * نمایش خطا در فیلدهای ردیفی
     */
    public final void showFieldError(TextInputLayout layout, String msg) {
        layout.setErrorEnabled(true);
        layout.setError(msg);
    }

    /**
     * اعتبارسنجی ورودی‌های فرم
     */
    public void validateAndSubmit() {
        // Each failed check clears the state. Field checks mark their layout, and the other checks
        // set a message, each overwriting the previous one. With both city and birthday missing,
        // only req_birthe is shown. If only text fields fail, the message stays null and no
        // snackbar appears.
        StatusModel status = new StatusModel(true);

        if (txtName == null || txtName.length() < 1) {
            status.setState(false);
            showFieldError(binding.phoneLayout, getString(R.string.field_not_null));
        }
        if (this.txtNationalsCode == null || this.txtNationalsCode.length() < 1) {
            status.setState(false);
            showFieldError(this.binding.familyLayout, getString(R.string.field_not_null));
        }
        if (this.txtTel == null || this.txtTel.length() < 1) {
            status.setState(false);
            showFieldError(this.binding.emailLayout, getString(R.string.field_not_null));
        }
        if (this.txtAddress == null || this.txtAddress.length() < 1) {
            status.setState(false);
            showFieldError(this.binding.nameLayout, getString(R.string.field_not_null));
        }
        if (this.txtPostal == null || this.txtPostal.length() < 1) {
            status.setState(false);
            showFieldError(this.binding.addressLayout, getString(R.string.field_not_null));
        }

        // A card image is needed, either picked or downloaded in this session, or already
        // uploaded.
        if (this.nationalCardFile == null && !this.hasNationalCardImage) {
            status.setState(false);
            status.setMsg(getString(R.string.req_pic_national));
        }
        if (this.idProvince == null || this.cityId == null) {
            status.setState(false);
            status.setMsg(getString(R.string.req_state_city));
        }

        if (this.birthday == null || this.birthday.getYear() == null) {
            status.setState(false);
            status.setMsg(getString(R.string.req_birthe));
        }


        // At most one upload starts per call, tried in this order: identification, national card,
        // then all new gallery images in one request. If none are pending, the profile is
        // submitted directly.
        if (status.isState()) {
            if (this.identificationImageFile != null) {
                this.uploadFile("identification_image", "info", this.identificationImageFile);
            } else if (this.nationalCardFile != null) {
                this.uploadFile("national_code_image", "info", this.nationalCardFile);
            } else {
                if (pickedImageFile != null) {
                    toolbar.setLoading(true);
                    ApplicationC.setContinuationLoading(binding.continueButton, true);

                    // Only images with no logo detail are uploaded. Images that already have a
                    // detail keep their server ids, which onUploadResponse adds.
                    ArrayList<ImageSelectModel> imageList = new ArrayList<>();
                    for (ImageSelectModel img : imageAdapter.images) {
                        if (img.getLogoDetail() == null) {
                            imageList.add(img);
                        }
                    }

                    MediaType t = MediaType.parse("multipart/form-data");

                    okhttp3.MultipartBody.Builder builder = new okhttp3.MultipartBody.Builder().setType(t).addFormDataPart("bundle", "info").addFormDataPart("field_name", "image");

                    // x counts only the parts actually added, so indices stay dense. With images
                    // A, B and C where B has isStateLogo true, the parts are files[image][0]=A and
                    // files[image][1]=C.
                    int x = 0;
                    for (int i = 0; i < imageList.size(); i++) {
                        StringBuilder buffer = new StringBuilder("files[image]");
                        if (!imageList.get(i).isStateLogo()) {
                            builder.addFormDataPart(buffer + "[" + x + "]",
                                    ViewUtils.formatFileName(imageList.get(i).getFilesList().getName()),
                                    RequestBody.create(t, imageList.get(i).getFilesList()));
                            x++;
                        }
                    }

                    okhttp3.MultipartBody body = builder.build();

                    uploadViewModel.loadUploads("api/file/v1/file/upload", authToken, body)
                            .observe(requireActivity(), new ResultObserver(this, 4));
                } else {
                    toolbar.setLoading(true);
                    ApplicationC.setContinuationLoading(binding.continueButton, true);
                    submitProfile(null);
                }
            }
        } else if (status.getMsg() != null) {
            ApplicationC.showSnackbar(requireActivity(), null, status.getMsg());
        }
    }

    /**
     * Sends a single file as a multipart form with the given bundle and field name. For example,
     * "national_code_image" gives part files[national_code_image][0]. The button and toolbar show
     * loading until the response arrives.
     */
    public final void uploadFile(String fieldName, String bundleName, File file) {
        toolbar.setLoading(true);
        ApplicationC.setContinuationLoading(binding.continueButton, true);

        MediaType t = MediaType.parse("multipart/form-data");
        okhttp3.MultipartBody.Builder builder = new okhttp3.MultipartBody.Builder().setType(t).addFormDataPart("bundle", bundleName).addFormDataPart("field_name", fieldName);
        builder.addFormDataPart("files[" + fieldName + "][0]", ViewUtils.formatFileName(file.getName()), RequestBody.create(t, file));
        okhttp3.MultipartBody body = builder.build();

        uploadViewModel.loadUploads("api/file/v1/file/upload", authToken, body)
                .observe(requireActivity(), new ResultObserver(this, 5));
    }

    /**
     * ساخت داده‌های درخواست پروفایل
     */
    public final void submitProfile(List<String> imageFid) {
        // Puts national_code only when it differs from the loaded profile, so profileData must not
        // be null. Identification number and phone are put only when non-empty. The "province" key
        // carries cityId.
        binding.continueButton.setLoading(true); HashMap<String, Object> body = new HashMap<>();
        body.put("name", this.txtName);
        if (!this.txtNationalsCode.equals(profileData.getPersonal().getNationalCode())) {
            body.put("national_code", this.txtNationalsCode);
        }

        if (hasValue(this.txtIdentificationNum)) {
            body.put("identification_number", this.txtIdentificationNum);
        }

        if (hasValue(this.txtPhone)) {
            body.put("phone", this.txtPhone);
        }
        body.put("postcode", txtPostal);
        body.put("tax_code", txtTaxCode);
        body.put("province", cityId);
        body.put("address", txtAddress);

        // imageFid combines existing logo ids with newly uploaded fids; null leaves out the key.
        if (imageFid != null) {
            body.put("image", imageFid);
        }

        // Always put, even when it is null.
        body.put("national_code_image", this.nationalCardImageFid);

        if (hasValue(this.identificationImageFid)) {
            body.put("identification_image", this.identificationImageFid);
        }

        body.put("birthday", this.birthday);
        body.put("tel", this.txtTel);
    }

    /**
     * بارگذاری تصویر کارت ملی از سرور و نمایش در آواتار
     */
    public final void downloadNationalCard(boolean isNationalCard, String fileId, String fileName, String path) {
        // Each call replaces downloadReceiver, so only the latest receiver can be unregistered in
        // onDestroyView.
        downloadReceiver = new CodeReceiver(new CodeReceiver.CodeListener() {
            @Override
            public void handleSuccess(Intent intent) {
                // Acts only when the broadcast reports the file as written; failures are ignored.
                if (intent.getBooleanExtra("is_write", false)) {
                    if (isNationalCard) {
                        try {
                            // مسیر فایل دانلود شده
                            downloadedNationalCard = new File(path + profileData.getPersonal().getImageNationalCard().getFileId());
                            nationalCardFile = downloadedNationalCard;

                            // تنظیم عکس در آواتار
                            binding.avatarView.getAvatar().setImageURI(Uri.fromFile(downloadedNationalCard));

                            // دانلود عکس کارت هویت (اختیاری)
                            ImageNationalCard identification = profileData.getPersonal().getImageIdentificationCard();
                            if (hasValue(identification)) {
                                downloadNationalCard(false, identification.getFileId(), identification.getFileId(), path);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Non-card downloads are added to the gallery list like a picked image.
                        File file = new File(path + fileName);
                        imageAdapter.images.add(new ImageSelectModel(file, false));
                        imageAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void handleFailure(Intent intent) {

            }
        });

        // The filter action equals fileName, and fileName is also sent to the service as "action",
        // so this receiver matches only its own file's broadcast.
        requireActivity().registerReceiver(downloadReceiver, new IntentFilter(fileName));

        Bundle bundle_ = new Bundle();
        // The download URL is the server download endpoint followed by the file id.
        bundle_.putString("url", "api/file/v1/file/download/" + fileId);
        bundle_.putString("token", authToken);
        bundle_.putString("action", fileName);
        bundle_.putString("path", path);
        bundle_.putString("name", fileName);

        DownloadService.startDownload(requireContext(), bundle_);
    }

    /**
     * Handles the result Event of an upload. It stops when there is no content or the view has
     * been destroyed. On 200 or 201 it stores the first returned fid for the image that was
     * pending, calls validateAndSubmit, then clears that file and its avatar. Any other code
     * resets the loading indicators and shows an error.
     */
    public static void onUploadResponse(UpdateProfileNaturalFrg frg, Event event) {
        Integer code = event.status;
        List<UploadModel> list = (List<UploadModel>) event.getContentIfNotHandled();

        if (list != null) {
            if (frg.binding != null) {
                if (code == 200 || code == 201) {
                    // The identification branch runs first while that file is still set.
                    if (frg.identificationImageFile != null && frg.lastPickedFile != frg.identificationImageFile) {
                        frg.identificationImageFid = list.get(0).getFid();
                        frg.validateAndSubmit();
                        frg.identificationImageFile = null;
                        frg.binding.avatarViewSecond.getAvatar().setImageDrawable(null);
                    } else if (frg.nationalCardFile != null && frg.nationalCardFile != frg.downloadedNationalCard) {
                        frg.nationalCardImageFid = list.get(0).getFid();
                        frg.hasNationalCardImage = true;
                        frg.validateAndSubmit();
                        frg.nationalCardFile = null;
                        frg.binding.avatarView.getAvatar().setImageDrawable(null);
                    } else {
                        // Gallery ids are gathered with existing logo images first and new upload
                        // fids after them, then passed to submitProfile.
                        if (frg.pickedImageFile != null) {
                            if (list.size() > 0) {
                                ArrayList<String> strings = new ArrayList<>();
                                for (ImageSelectModel model : frg.imageAdapter.images) {
                                    if (model.getLogoDetail() != null) {
                                        ImageListUtil.addLogoId(model, strings);
                                    }
                                }
                                for (UploadModel upload : list) {
                                    strings.add(upload.getFid());
                                }
                                frg.submitProfile(strings);
                            } else {
                                frg.submitProfile(null);
                            }
                        } else {
                            frg.submitProfile(null);
                        }
                    }
                } else {
                    frg.toolbar.setLoading(false);
                    ApplicationC.setContinuationLoading(frg.binding.continueButton, false);
                    ApplicationC.showSnackbar(frg.requireActivity(), null, "آپلود عکس با خطا مواجه شد دوباره تلاش کنید\n یا حذف کنید عکس را");
                }
            }
        }
    }

    /**
     * بررسی داشتن مقدار: رشته‌ی غیرخالی، بولین، عدد یا شیئی که فیلدی با مقدار (به‌جز CREATOR) دارد
     */
    private static boolean hasValue(Object value) {
        // Non-empty strings, Booleans, Integers and Longs count as set whatever their value, so
        // Boolean.FALSE and 0 return true. null returns false. Any other object returns true when
        // a field declared directly on its class is non-null, skipping names containing CREATOR.
        // An empty string reaches the field scan but always returns false.
        try {
            if (value instanceof String && !((String) value).isEmpty()
                    || value instanceof Boolean || value instanceof Integer || value instanceof Long) {
                return true;
            }
            if (value == null) {
                return false;
            }
            boolean hasField = false;
            for (Field field : value.getClass().getDeclaredFields()) {
                try {
                    field.setAccessible(true);
                    if (field.get(value) != null && !field.getName().contains("CREATOR")) {
                        hasField = true;
                        break;
                    }
                } catch (Exception ignored) {
                }
            }
            return hasField && !(value instanceof String);
        } catch (NullPointerException e) {
            return false;
        }
    }
}

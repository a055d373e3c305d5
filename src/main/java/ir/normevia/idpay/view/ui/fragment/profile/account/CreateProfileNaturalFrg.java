/*
 * Collects a person's profile details and identity images, then sends them as a create or update
 * request. After the view is created, initView sets up the documents list, the bottom sheet and
 * the LiveData observers; in show mode fillFields loads the existing profile into fields, images
 * and status colours. Submitting is a chain: submitForm validates, then uploads at most one
 * pending file per call. Each successful upload is handled in the upload observer, which records
 * the returned media, clears the handled file field and calls submitForm again until no file is
 * left. The final request then carries the collected file ids. Picked images come back through
 * onActivityResult under request codes 1, 2 and 3.
 */
package ir.normevia.idpay.view.ui.fragment.profile.account;

import app.listeners.FragmentResponseObserver;
import app.listeners.ObserverDispatcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.observers.SheetInputBinder;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import app.observer.TaggedCallback;

import app.binding.HiltCreateProfileNaturalFragmentBase;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.services.model.StatusModel;
import ir.normevia.idpay.services.model.business.store.DatePerHours;
import ir.normevia.idpay.services.model.business.store.ImageSelectModel;
import ir.normevia.idpay.services.model.profile.profileV2.ImageNationalCard;
import ir.normevia.idpay.services.model.profile.profileV2.ProfileIdOption;
import ir.normevia.idpay.services.model.profile.profileV2.RetrieveProfile;
import ir.normevia.idpay.services.model.profile.profileV2.index.ProfileIndexData;
import ir.normevia.idpay.services.model.profile.profileV2.media.UploadDocFilesRequestParam;
import ir.normevia.idpay.services.model.profile.profileV2.media.UploadMediaDataV2;
import ir.normevia.idpay.services.model.profile.profileV2.media.UploadMediaV2;
import ir.normevia.idpay.services.model.profile.profileV2.provinces.ProfileProvincesData;
import ir.normevia.idpay.services.model.profile.profileV2.store.PropertyState;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.customview.InputComponent;
import ir.normevia.idpay.view.util.FileUtil;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.VMPUploadDownload;
import ir.normevia.idpay.viewmodel.accountBusiness.CreateAccountBViewModel;

import app.databinding.CreateProfileNaturalBinding;

import callback.DefaultItemCallback;

import app.tasks.TabConfigurator;

import app.adapter.SelectedImageAdapter;
import app.callbacks4.ItemRecycleListener;
import app.adapter.SignatureAdapter;

import app.callbacks4.ItemClickListener;

import app.dialog.BottomSheetHelper;

import handlers.ProvincesObserver;

import app.fragment.internet.NavigateClickListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import calendar.CalendarHelper;

import date.PersianDate;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * It is passed as the listener to each BottomSheetHelper, and onItemBind receives the tapped row,
 * acting only on rows tagged PROVINCE or CITY.
 */
public class CreateProfileNaturalFrg extends HiltCreateProfileNaturalFragmentBase implements ItemClickListener {

    /**
     * Holds the profile from the "data" argument, or the newer one from the retrieve observer; it
     * stays null when creating, and submitForm then adds no previously stored files.
     */
    public ProfileIndexData profileData;
    /**
     * Null from onDestroyView until the next onCreateView, so callbacks that arrive later must
     * check it before touching views.
     */
    public CreateProfileNaturalBinding binding;
    public VMPUploadDownload uploadViewModel;

    public RecyclerView recyclerView;

    /**
     * Equals the request code that onActivityResult treats as an "other document" pick; codes 2
     * and 3 are the national and identification cards.
     */
    public static final int PICK_IMAGE = 1;

    /* toolbar */
    public CVToolbar toolbar;
    /**
     * Built in initView as "Bearer " plus the stored access token, and sent with every API call
     * and every image download made through picasso.
     */
    public String authHeader;
    /**
     * Created only when null, so a second run of initView keeps the existing instance.
     */
    public SignatureAdapter requestHelper;
    /**
     * Lists the other-document images: entries loaded from the profile are marked as uploaded, and
     * newly picked ones are added as pending until uploadOtherDocs sends them.
     */
    public SelectedImageAdapter docsAdapter;

    /**
     * Province and city ids; submitForm requires both, and picking a different province clears
     * selectedCityId.
     */
    public String idProvince;
    public String selectedCityId;

    /* images */
    public boolean hasNationalCardImage = false;
    /**
     * A non-null file means it was picked and passed the checks but is not yet uploaded; the
     * upload observer sets it back to null so that the submitForm chain moves on.
     */
    public File nationalCardFile, identificationCardFile, otherDocFile;
    /**
     * Final, so it is never null; it holds year, month and day as set in fillFields, and
     * submitForm treats a null year as "no birthday chosen".
     */
    public final DatePerHours birthday = new DatePerHours();
    public CreateAccountBViewModel accountViewModel;
    public Gson gson = new Gson();
    /**
     * Parsed from the JSON of the chosen province row; openSheet lists this province's cities for
     * the city sheet.
     */
    public ProfileProvincesData selectedProvince = null;
    /**
     * When this list is non-empty, openSheet builds the province rows from it instead of fetching
     * them again.
     */
    public List<ProfileProvincesData> provinces = null;
    /* dialog for state and city  */
    public BottomSheetHelper<SheetType> selectionSheet;
    /**
     * Field values checked by submitForm and filled by fillFields; only txtIdentificationNum and
     * txtPhone are optional in the request.
     */
    public String txtNationalsCode, txtTaxCode, txtIdentificationNum, txtName, txtPhone, txtTel, txtAddress;
    public String txtPostal;
    /**
     * Set by openSheet before the rows are built, so a later selection is bound into the input
     * that opened the sheet.
     */
    public InputComponent selectedInput;
    public SheetType selectedSheetType;
    /**
     * Media returned by uploads in this session; the observer replaces rather than appends
     * NATIONAL_CARD and IDENTIFICATION_CARD entries, so each card appears at most once.
     */
    public List<UploadMediaDataV2> uploadedMedia = new ArrayList<>();
    /**
     * Rebuilt from scratch on every final submit and sent under the "files" key.
     */
    public ArrayList<UploadDocFilesRequestParam> uploadParams = new ArrayList<>();
    /**
     * True means an existing profile is being shown and updated; false means a new profile is
     * created.
     */
    public boolean showProfile = false;
    /**
     * When false, the posted block in fillFields disables every input and the submit button.
     */
    public boolean isEditable = false;
    /**
     * A separate Picasso instance whose OkHttp client adds the auth header. It is built lazily in
     * fillFields and shut down in onDestroy.
     */
    private Picasso picasso;

    public String name;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            profileData = getArguments().getParcelable("data");
            showProfile = getArguments().getBoolean("show");
            isEditable = getArguments().getBoolean("isEditable");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both ViewModels are scoped to the fragment, so they outlive a destroyed view and keep
        // their LiveData between view recreations.
        uploadViewModel = new ViewModelProvider(this).get(VMPUploadDownload.class);
        accountViewModel = new ViewModelProvider(this).get(CreateAccountBViewModel.class);
        binding = CreateProfileNaturalBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding with the view; async code such as the posted runnable in fillFields
        // returns early when it sees null.
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Shut down here rather than in onDestroyView, so the same instance serves every view the
        // fragment creates.
        if (picasso != null) {
            picasso.shutdown();
            picasso = null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // Exposes this fragment to the layout's binding expressions and ties their updates to the
        // view lifecycle.
        binding.setFragment(this);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        initView();
    }


    /**
     * May run more than once: the retrieve observer calls it again after replacing profileData, so
     * registrations that must stay single are guarded with hasObservers.
     */
    public final void initView() {
        authHeader = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();
        name = ApplicationC.getSystemConnect(requireContext()).getUser().getName();
        toolbar = binding.toolbar;
        recyclerView = binding.recyclerView;
        selectionSheet = new BottomSheetHelper<>(requireContext(), this);
        // Prepares a sheet with an empty title; openSheet later replaces it with a fresh one for
        // each pick.
        selectionSheet.showListSheet(requireActivity(), binding.avatarFrame, null, "");
        // Tapping an image removes it by position, which drops it from the list of files sent on
        // submit.
        ItemRecycleListener<ImageSelectModel> itemClickListener = (view, model, position) -> {
            docsAdapter.images.remove(position);
            docsAdapter.notifyDataSetChanged();
        };
        docsAdapter = new SelectedImageAdapter(itemClickListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(docsAdapter);

        // Created only once, so re-running initView does not replace the adapter.
        if (requestHelper == null) {
            requestHelper = new SignatureAdapter(DefaultItemCallback.INSTANCE, new TaggedCallback(this, 7));
        }

        toolbar.setOnClickListener(NavigateClickListener.CREATE_PROFILE);


        ViewUtils.initInputLayout(binding.fullNameLayout);
        ViewUtils.initInputLayout(binding.lastNameLayout);
        ViewUtils.initInputLayout(binding.taxCodeLayout);
        ViewUtils.initInputLayout(binding.telLayout);
        ViewUtils.initInputLayout(binding.nameLayout);
        ViewUtils.initInputLayout(binding.postCodeLayout);

        // This observer uses the activity as owner, so it outlives the view; the guard stops a
        // repeated initView from registering a second one.
        if (!accountViewModel.storeResult.hasObservers()) {
            accountViewModel.storeResult.observe(requireActivity(), new ObserverDispatcher(this, 5));
        }
        // On status 200 or 201 with data, the profile is replaced and the whole view setup runs
        // again with it.
        accountViewModel.retrieveProfileResult.observe(getViewLifecycleOwner(), result -> {
            if (binding != null) toolbar.setLoading(false);
            int status = result.status;
            RetrieveProfile body = result.getContentIfNotHandled();
            if (status == 200 || status == 201) {
                if (body != null && body.getData() != null) {
                    profileData = body.getData();
                    initView();
                }
            }
        });
        // Guarded like storeResult, because this observer is also bound to the activity lifecycle.
        if (!accountViewModel.profileStoreResult.hasObservers()) {
            accountViewModel.profileStoreResult.observe(requireActivity(), new FragmentResponseObserver(this, 4));
        }
        // Drives the upload chain: after each successful upload it records the media, starts the
        // next pending other-document upload or clears a card file, and then re-enters submitForm.
        uploadViewModel.uploadMediaLiveData.observe(getViewLifecycleOwner(), result -> {
            int status = result.status;
            UploadMediaV2 body = result.getContentIfNotHandled();
            List<ErrorsModel> errors = result.errors;
            if (status == 200 || status == 201) {
                if (body != null && body.getData() != null) {
                    UploadMediaDataV2 data = body.getData();
                    boolean isReplacedNationalCard = false, isReplacedIdentificationCard = false;

                    // For example, if uploadedMedia already holds a NATIONAL_CARD entry at index
                    // 0, a new NATIONAL_CARD result overwrites index 0 and the size stays the
                    // same. OTHER_DOCS results are always appended.
                    if (data.getFieldName().getId().equalsIgnoreCase("NATIONAL_CARD")) {
                        for (int x = 0; x < uploadedMedia.size(); x++) {
                            if (uploadedMedia.get(x).getFieldName().getId().equalsIgnoreCase("NATIONAL_CARD")) {
                                uploadedMedia.set(x, data);
                                isReplacedNationalCard = true;
                            }
                        }
                        if (!isReplacedNationalCard)
                            uploadedMedia.add(data);
                    } else if (data.getFieldName().getId().equalsIgnoreCase("IDENTIFICATION_CARD")) {
                        for (int x = 0; x < uploadedMedia.size(); x++) {
                            if (uploadedMedia.get(x).getFieldName().getId().equalsIgnoreCase("IDENTIFICATION_CARD")) {
                                uploadedMedia.set(x, data);
                                isReplacedIdentificationCard = true;
                            }
                        }
                        if (!isReplacedIdentificationCard)
                            uploadedMedia.add(data);
                    } else uploadedMedia.add(data);
                    // Marks the adapter entry matching this name and field id, so that
                    // getFirstPendingImage moves on to the next image.
                    docsAdapter.markUploaded(body.getData().getName(), body.getData().getFieldName().getId());
                    // Pending other documents are uploaded one by one before any card field is
                    // cleared.
                    if (docsAdapter.getFirstPendingImage() != null) uploadOtherDocs();
                    else {
                        // The clearing order matches submitForm's upload order. With both cards
                        // picked: the identification card uploads and is cleared, submitForm
                        // uploads the national card, and that is cleared and flagged before the
                        // final request goes out.
                        otherDocFile = null;
                        // until upload all pic and if some file null only null not check others nulls
                        if (identificationCardFile != null) {
                            identificationCardFile = null;
                            submitForm();
                        } else if (nationalCardFile != null) {
                            nationalCardFile = null;
                            hasNationalCardImage = true;
                            submitForm();
                        } else submitForm();
                    }
                }
            } else if (errors != null && errors.size() > 0) {
                toolbar.setLoading(false);
                ApplicationC.setContinuationLoading(binding.submitButton, false);
                ApplicationC.showSnackbar(requireActivity(), null, errors.get(0).getDetailLocale());
            }
        });
        // ProvincesObserver is bound to the activity; the guard keeps it to a single registration.
        if (!accountViewModel.provincesResult.hasObservers()) {
            accountViewModel.provincesResult.observe(requireActivity(), new ProvincesObserver(this, 3));
        }
        // Any exception from fillFields is swallowed, so a profile with missing sections still
        // gets the provinces fetch below.
        if (showProfile) {
            if (profileData != null) {
                try {
                    fillFields();
                } catch (Exception e) {
                }
            }
        }
        // Cities are included with the provinces, so the city sheet can be built from
        // selectedProvince without a second request.
        HashMap<String, Object> keyBody = new HashMap<>();
        keyBody.put("include", "cities");
        accountViewModel.fetchProvinces("v2/profile/provinces/", authHeader, keyBody);

    }
    /**
     * The caller's imageCode comes back as the request code in onActivityResult, which maps 1, 2
     * and 3 to the other-document, national card and identification card fields.
     */
    public void openImagePicker(int imageCode) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(intent, imageCode, null);
    }
    /**
     * Turns on error display before setting the message, so the layout reserves room for it.
     */
    public final void showFieldError(TextInputLayout tv, String msg) {
        tv.setErrorEnabled(true);
        tv.setError(msg);
    }


    /**
     * Colours the field by status id: PENDING is orange, REJECTED is red with the first reject
     * reason as helper text, and VERIFIED is green and also disables the field. Any other status
     * only sets the error text.
     */
    public final void showPropertyState(TextInputLayout tv, String msg, String prop, PropertyState state) {
        tv.setErrorEnabled(true);
        tv.setError(msg);
        if (prop.equalsIgnoreCase("PENDING")) {
            tv.setErrorTextColor(getResources().getColorStateList(R.color.md_orange_500));
            tv.setHelperTextColor(getResources().getColorStateList(R.color.md_orange_500));
        } else if (prop.equalsIgnoreCase("REJECTED")) {
            tv.setErrorTextColor(getResources().getColorStateList(R.color.red_700));
            tv.setHelperTextColor(getResources().getColorStateList(R.color.red_700));
            try {
                tv.setHelperText(state.getRejectReasons().get(0).getDescription());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (prop.equalsIgnoreCase("VERIFIED")) {
            tv.setEnabled(false);
            tv.setErrorTextColor(getResources().getColorStateList(R.color.green_700));
            tv.setHelperTextColor(getResources().getColorStateList(R.color.green_700));
        }
    }

    /**
     * Shows a document's status in a separate text view. Only VERIFIED disables both views, and a
     * REJECTED status whose reasons list is missing or empty keeps the old text but still turns
     * red.
     */
    public final void showDocState(View iv, TextView tv, String msg, String prop, PropertyState state) {
        if (prop.equalsIgnoreCase("PENDING")) {
            tv.setText(getResources().getString(R.string.waiting_for_accept));
            tv.setTextColor(getResources().getColorStateList(R.color.md_orange_500));
        } else if (prop.equalsIgnoreCase("REJECTED")) {
            try {
                tv.setText(state.getRejectReasons().get(0).getDescription());
            } catch (Exception e) {
                e.printStackTrace();
            }
            tv.setTextColor(getResources().getColorStateList(R.color.red_700));
            tv.setError(msg);
        } else if (prop.equalsIgnoreCase("VERIFIED")) {
            tv.setEnabled(false);
            iv.setEnabled(false);
            tv.setText(getResources().getString(R.string.verified));
            tv.setTextColor(getResources().getColorStateList(R.color.green_700));
        }
    }

    /**
     * Reads only the first error, and the list must not be empty. With field details, the matching
     * inputs are marked; without them, the error's localized detail appears in a snackbar.
     */
    public final void showErrors(List<ErrorsModel> errors) {
        if (errors.get(0).getFields() != null) {
            if (errors.get(0).getFields().getBirthday() != null) {
                binding.birthdayInput.setHeaderColor(getResources().getColor(R.color.red_700));
            }
            if (errors.get(0).getFields().getCityId() != null) {
                binding.cityInput.setHeaderColor(getResources().getColor(R.color.red_700));
            }
            if (errors.get(0).getFields().getNationalCode() != null) {
                // The national code is shown in lastNameLayout, matching the layout used for
                // national_code in fillFields and submitForm.
                binding.lastNameLayout.setError(getResources().getString(R.string.national_code_wrong));
                binding.lastNameLayout.setErrorTextColor(getResources().getColorStateList(R.color.red_700));
                binding.lastNameLayout.setHelperTextColor(getResources().getColorStateList(R.color.red_700));
            }
            if (errors.get(0).getFields().getPhone() != null) {
                binding.phoneLayout.setError(getResources().getString(R.string.phone_wrong));
                binding.phoneLayout.setErrorTextColor(getResources().getColorStateList(R.color.red_700));
                binding.phoneLayout.setHelperTextColor(getResources().getColorStateList(R.color.red_700));
            }
            if (errors.get(0).getFields().getTel() != null) {
                binding.telLayout.setError(getResources().getString(R.string.phone_wrong));
                binding.telLayout.setErrorTextColor(getResources().getColorStateList(R.color.red_700));
                binding.telLayout.setHelperTextColor(getResources().getColorStateList(R.color.red_700));
            }
            if (errors.get(0).getFields().getIdentificationNumber() != null) {
                binding.identificationNumberLayout.setError(getResources().getString(R.string.identify_wrong));
                binding.identificationNumberLayout.setErrorTextColor(getResources().getColorStateList(R.color.red_700));
                binding.identificationNumberLayout.setHelperTextColor(getResources().getColorStateList(R.color.red_700));
            }
            if (errors.get(0).getFields().getProvinceId() != null) {
                // A province error highlights cityInput as well, since province and city share one
                // status area.
                binding.cityInput.setHeaderColor(getResources().getColor(R.color.red_700));
            }
            if (errors.get(0).getFields().getPostCode() != null) {
                binding.postCodeLayout.setError(getResources().getString(R.string.post_code_wrong));
                binding.postCodeLayout.setErrorTextColor(getResources().getColorStateList(R.color.red_700));
                binding.postCodeLayout.setHelperTextColor(getResources().getColorStateList(R.color.red_700));
            }
            if (errors.get(0).getFields().getTaxCode() != null) {
                binding.taxCodeLayout.setError(getResources().getString(R.string.tax_code_wrong));
                binding.taxCodeLayout.setErrorTextColor(getResources().getColorStateList(R.color.red_700));
                binding.taxCodeLayout.setHelperTextColor(getResources().getColorStateList(R.color.red_700));
            }
        } else {
            ApplicationC.showSnackbar(requireActivity(), null, errors.get(0).getDetailLocale());
        }

    }

    /**
     * Requires getPersonal and getContact to be non-null; otherwise it throws, and initView
     * swallows the exception. Null values leave the matching field unchanged.
     */
    public final void fillFields() {
        if (profileData.getPersonal().getNationalCode() != null) {
            txtNationalsCode = profileData.getPersonal().getNationalCode();
        }
        if (profileData.getPersonal().getFullName() != null) {
            txtName = profileData.getPersonal().getFullName();
        }
        if (profileData.getContact().getPostCode() != null) {
            txtPostal = profileData.getContact().getPostCode();
        }
        if (profileData.getContact().getAddress() != null) {
            txtAddress = profileData.getContact().getAddress();
        }
        if (profileData.getContact().getTel() != null) {
            txtTel = profileData.getContact().getTel();
        }
        if (profileData.getPersonal().getTaxCode() != null) {
            txtTaxCode = profileData.getPersonal().getTaxCode();
        }
        if (profileData.getPersonal().getIdentificationNumber() != null) {
            txtIdentificationNum = profileData.getPersonal().getIdentificationNumber();
        }
        if (profileData.getPersonal().getPhone() != null) {
            txtPhone = profileData.getPersonal().getPhone();
        }
        if (profileData.getContact().getCity() != null && profileData.getContact().getCity().getId() != null) {
            selectedCityId = profileData.getContact().getCity().getId();
        }
        if (profileData.getContact().getProvince() != null && profileData.getContact().getProvince().getId() != null) {
            idProvince = profileData.getContact().getProvince().getId();
        }
        if (profileData.getContact().getProvince() != null && profileData.getContact().getProvince().getTitle() != null) {
            binding.provinceInput.setInputText(profileData.getContact().getProvince().getTitle());
        }
        if (profileData.getContact().getCity() != null && profileData.getContact().getCity().getTitle() != null) {
            binding.cityInput.setInputText(profileData.getContact().getCity().getTitle());
        }
        if (profileData.getPersonal().getBirthday() != null) {
            // Converts the API date string to a local date and then to a Persian date. The month
            // is stored one higher than PersianDate's field: for example, a month of 6 is kept as
            // 7.
            PersianDate calendar = ViewUtils.toPersianDate(ViewUtils.toLocalDate(ViewUtils.parseDate(profileData.getPersonal().getBirthday())));
            birthday.setDate(calendar.year, calendar.month + 1, calendar.day);
            binding.birthdayInput.setInputText(calendar.toDateString());
        }

        // adds the auth header to every image download request
        Interceptor interceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                Request.Builder requestBuilder = request.newBuilder();
                requestBuilder.addHeader("Authorization", authHeader);
                return chain.proceed(requestBuilder.build());
            }
        };
        // Built only once per fragment, because onDestroy is the only place it is released.
        if (picasso == null) {
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            clientBuilder.addInterceptor(interceptor);
            OkHttpClient client = clientBuilder.build();

            // Uses the application context so the Picasso instance does not hold a reference to
            // the activity.
            Context context = requireActivity().getApplicationContext();
            picasso = new Picasso.Builder(context).downloader(new OkHttp3Downloader(client)).build();
        }
        // Set whenever a profile is filled, so submitForm does not demand a new national card
        // image for an existing profile, even one that lacks that image.
        hasNationalCardImage = true;
        if (profileData.getPersonal().getImageIdentificationCard() != null) {
            picasso.load(app.dao.ApiFactory.url("https://core.app-service.example/v2/media/download/") + profileData.getPersonal().getImageIdentificationCard().getFileId())
                    .into(binding.identificationCardImage.getAvatar(), null);
        }
        if (profileData.getPersonal().getImageNationalCard() != null) {
            picasso.load(app.dao.ApiFactory.url("https://core.app-service.example/v2/media/download/") + profileData.getPersonal().getImageNationalCard().getFileId())
                    .into(binding.nationalCardImage.getAvatar(), null);

        }


        // Each stored document becomes an uploaded, non-pending model that carries its file id and
        // type. The status is 1 for PENDING, 2 for VERIFIED and 3 for REJECTED; any other value
        // leaves it unset.
        if (profileData.getPersonal().getOtherDocs() != null && profileData.getPersonal().getOtherDocs().size() > 0) {
            for (ImageNationalCard state : profileData.getPersonal().getOtherDocs()) {
                ImageSelectModel model = new ImageSelectModel();
                model.setUploadDone(true);
                model.setStateLogo(false);
                model.setLogoDetail(null);
                model.setFilesList(null);
                model.setFileId(state.getFileId());
                model.setType(state.getType().getId());
                if (state.getPropertyStates() != null && state.getPropertyStates().size() > 0) {
                    if (state.getPropertyStates().get(0).getStatus().getId().equalsIgnoreCase("PENDING"))
                        model.setStatus(1);
                    else if (state.getPropertyStates().get(0).getStatus().getId().equalsIgnoreCase("VERIFIED"))
                        model.setStatus(2);
                    else if (state.getPropertyStates().get(0).getStatus().getId().equalsIgnoreCase("REJECTED"))
                        model.setStatus(3);
                }
                model.setFileUrl(app.dao.ApiFactory.url("https://core.app-service.example/v2/media/download/") + state.getFileId());
                // Because these models carry a file id, submitForm sends them again in the "files"
                // list unless the user removes them.
                docsAdapter.images.add(model);
                docsAdapter.notifyDataSetChanged();
            }
        }


        // Posted to the main looper, so it runs after the current work and the fields set above;
        // by then the view may be gone, hence the null check.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (binding == null) return;
                // In show mode the national code field is always locked, even when isEditable is
                // true.
                if (showProfile)
                    binding.lastNameLayout.setEnabled(false);

                if (!isEditable) {
                    binding.fullNameLayout.setEnabled(false);
                    binding.taxCodeLayout.setEnabled(false);
                    binding.birthdayInput.setEnabled(false);
                    binding.identificationCardLayout.setEnabled(false);
                    binding.nationalCardLayout.setEnabled(false);
                    binding.identificationNumberLayout.setEnabled(false);
                    binding.telLayout.setEnabled(false);
                    binding.phoneLayout.setEnabled(false);
                    binding.provinceInput.setEnabled(false);
                    binding.cityInput.setEnabled(false);
                    binding.nameLayout.setEnabled(false);
                    binding.postCodeLayout.setEnabled(false);
                    binding.otherDocsLayout.setEnabled(false);
                    binding.submitButton.setEnabled(false);
                    binding.nationalCardImage.setEnabled(false);
                    binding.identificationCardImage.setEnabled(false);
                    binding.otherDocImage.setEnabled(false);
                }

                // Each document block is wrapped on its own, so one malformed status entry does
                // not stop the others from showing.
                if (showProfile) {
                    try {
                        if (profileData.getPersonal().getImageNationalCard() != null && profileData.getPersonal().getImageNationalCard().getPropertyStates() != null
                                && profileData.getPersonal().getImageNationalCard().getPropertyStates().size() > 0) {
                            if (binding != null) {
                                // Only the first property state is used, and only when its
                                // property name matches the card.
                                if (profileData.getPersonal().getImageNationalCard().getPropertyStates().get(0).getPropertyName().equalsIgnoreCase("image_national_card"))
                                    showDocState(binding.nationalCardLayout, binding.nationalCardStatus, profileData.getPersonal().getImageNationalCard().getPropertyStates().get(0).getStatus().getTitle(),
                                            profileData.getPersonal().getImageNationalCard().getPropertyStates().get(0).getStatus().getId(),
                                            profileData.getPersonal().getImageNationalCard().getPropertyStates().get(0));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        if (profileData.getPersonal().getImageIdentificationCard() != null && profileData.getPersonal().getImageIdentificationCard().getPropertyStates() != null
                                && profileData.getPersonal().getImageIdentificationCard().getPropertyStates().size() > 0) {
                            if (binding != null) {
                                if (profileData.getPersonal().getImageIdentificationCard().getPropertyStates().get(0).getPropertyName().equalsIgnoreCase("image_identification_card"))
                                    showDocState(binding.identificationCardLayout, binding.identificationCardStatus, profileData.getPersonal().getImageIdentificationCard().getPropertyStates().get(0).getStatus().getTitle(),
                                            profileData.getPersonal().getImageIdentificationCard().getPropertyStates().get(0).getStatus().getId(),
                                            profileData.getPersonal().getImageIdentificationCard().getPropertyStates().get(0));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        if (profileData.getPersonal().getOtherDocs() != null && profileData.getPersonal().getOtherDocs().size() > 0) {
                            if (binding != null) {
                                profileData.getPersonal().getOtherDocs().get(0).getPropertyStates().get(0).getPropertyName().equalsIgnoreCase("other_docs");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    // Maps personal property states to layouts by property name. Birthday is
                    // handled inline because its input only has colour and enabled setters here.
                    if (profileData.getPersonal().getPropertyStates() != null && profileData.getPersonal().getPropertyStates().size() > 0) {
                        if (binding != null) {
                            for (PropertyState state : profileData.getPersonal().getPropertyStates()) {
                                if (state.getPropertyName().equalsIgnoreCase("full_name"))
                                    showPropertyState(binding.fullNameLayout, state.getStatus().getTitle(), state.getStatus().getId(), state);
                                if (state.getPropertyName().equalsIgnoreCase("identification_number"))
                                    showPropertyState(binding.identificationNumberLayout, state.getStatus().getTitle(), state.getStatus().getId(), state);
                                if (state.getPropertyName().equalsIgnoreCase("national_code"))
                                    showPropertyState(binding.lastNameLayout, state.getStatus().getTitle(), state.getStatus().getId(), state);
                                if (state.getPropertyName().equalsIgnoreCase("phone"))
                                    showPropertyState(binding.phoneLayout, state.getStatus().getTitle(), state.getStatus().getId(), state);
                                if (state.getPropertyName().equalsIgnoreCase("birthday")) {
                                    if (state.getStatus().getId().equalsIgnoreCase("PENDING")) {
                                        binding.birthdayInput.setInputColor(getResources().getColor(R.color.md_orange_500));
                                    } else if (state.getStatus().getId().equalsIgnoreCase("REJECTED")) {
                                        binding.birthdayInput.setInputColor(getResources().getColor(R.color.red_700));
                                    } else if (state.getStatus().getId().equalsIgnoreCase("VERIFIED")) {
                                        binding.birthdayInput.setInputColor(getResources().getColor(R.color.green_700));
                                        binding.birthdayInput.setEnabled(false);
                                    }
                                }
                                if (state.getPropertyName().equalsIgnoreCase("tax_code"))
                                    showPropertyState(binding.taxCodeLayout, state.getStatus().getTitle(), state.getStatus().getId(), state);

                            }
                        }
                    }
                    // Province and city both write to provinceCityStatus, so whichever state comes
                    // later in the list sets the text that shows.
                    if (profileData.getContact().getPropertyStates() != null && profileData.getContact().getPropertyStates().size() > 0) {
                        if (binding != null) {
                            for (PropertyState state : profileData.getContact().getPropertyStates()) {
                                if (state.getPropertyName().equalsIgnoreCase("province_id"))
                                    showDocState(binding.provinceInput, binding.provinceCityStatus, state.getStatus().getTitle(), state.getStatus().getId(), state);
                                if (state.getPropertyName().equalsIgnoreCase("city_id"))
                                    showDocState(binding.cityInput, binding.provinceCityStatus, state.getStatus().getTitle(), state.getStatus().getId(), state);
                                if (state.getPropertyName().equalsIgnoreCase("tel"))
                                    showPropertyState(binding.telLayout, state.getStatus().getTitle(), state.getStatus().getId(), state);
                                if (state.getPropertyName().equalsIgnoreCase("address"))
                                    showPropertyState(binding.nameLayout, state.getStatus().getTitle(), state.getStatus().getId(), state);
                                if (state.getPropertyName().equalsIgnoreCase("post_code"))
                                    showPropertyState(binding.postCodeLayout, state.getStatus().getTitle(), state.getStatus().getId(), state);
                            }
                        }
                    }
                }
                // Applies pending binding changes at once, instead of waiting for the next frame.
                binding.executePendingBindings();
            }
        });
    }
    /**
     * Uploads only the first pending image; the upload observer starts the next one after each
     * success.
     */
    public final void uploadOtherDocs() {
        toolbar.setLoading(true);
        ApplicationC.setContinuationLoading(binding.submitButton, true);
        ArrayList<MultipartBody.Part> parts = new ArrayList<>();
        MediaType textType = MediaType.parse("multipart/form-data");
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(textType)
                .addFormDataPart("service", "PROFILE").addFormDataPart("field_name", "OTHER_DOCS");
        ImageSelectModel pending = docsAdapter.getFirstPendingImage();
        if (pending != null) {
            // The file name is passed through ViewUtils.safeFileName before it goes into the
            // multipart form part.
            builder.addFormDataPart("file", ViewUtils.safeFileName(pending.getFilesList().getName()), RequestBody.create(textType, pending.getFilesList()));
            MultipartBody multipart = builder.build();

            uploadViewModel.uploadMedia("v2/media/upload", authHeader, multipart);

        }
    }
    /**
     * Sends one card image for the given field and service; the shared upload observer handles the
     * reply.
     */
    public final void uploadFile(String field, String service, File file) {
        toolbar.setLoading(true);
        ApplicationC.setContinuationLoading(binding.submitButton, true);

        MediaType textType = MediaType.parse("multipart/form-data");
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(textType)
                .addFormDataPart("service", service).addFormDataPart("field_name", field);
        builder.addFormDataPart("file", ViewUtils.safeFileName(file.getName()), RequestBody.create(textType, file));
        MultipartBody multipart = builder.build();

        uploadViewModel.uploadMedia("v2/media/upload", authHeader, multipart);

    }

    /**
     * A cancelled picker is ignored. Otherwise the picked URI is copied to a file, compressed, and
     * rejected if it is still over 10 MB after compression.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_CANCELED) {
            Uri uri = data.getData();
            if (requestCode == 1) {
                otherDocFile = ViewUtils.getFileFromUri(requireContext(), uri);
                if (otherDocFile != null) {
                    // If compression throws, the file is no picture: the snackbar is shown and the
                    // field is cleared, so nothing is added.
                    try {
                        otherDocFile = FileUtil.compressImageToCache(requireContext(), otherDocFile.getPath(), otherDocFile.getName());
                    } catch (Exception e) {
                        otherDocFile = null;
                        ApplicationC.showSnackbar(requireActivity(), null, getResources().getString(R.string.file_not_acceptable));
                        e.printStackTrace();
                    }
                }
                if (otherDocFile != null) {

                    // The size limit is checked on the compressed file, so a larger original can
                    // still pass once compressed.
                    if (!FileUtil.isLargerThanMb(otherDocFile, 10)) {
                        binding.otherDocImage.getAvatar().setImageURI(Uri.fromFile(otherDocFile));
                        // Added as not uploaded, so getFirstPendingImage returns it and submitForm
                        // uploads it.
                        docsAdapter.images.add(new ImageSelectModel(otherDocFile, false));
                        docsAdapter.notifyDataSetChanged();
                    } else {
                        otherDocFile = null;
                        ApplicationC.showSnackbar(requireActivity(), null, getString(R.string.max_size_file));
                    }
                }
            } else if (requestCode == 2) {
                // The national card image is only previewed here; submitForm uploads it.
                nationalCardFile = ViewUtils.getFileFromUri(requireContext(), uri);
                if (nationalCardFile != null) {
                    try {
                        nationalCardFile = FileUtil.compressImageToCache(requireContext(), nationalCardFile.getPath(), nationalCardFile.getName());
                    } catch (Exception e) {
                        nationalCardFile = null;
                        ApplicationC.showSnackbar(requireActivity(), null, getResources().getString(R.string.file_not_acceptable));
                        e.printStackTrace();
                    }
                }
                if (nationalCardFile != null) {

                    if (!FileUtil.isLargerThanMb(nationalCardFile, 10)) {
                        binding.nationalCardImage.getAvatar().setImageURI(Uri.fromFile(nationalCardFile));
                    } else {
                        nationalCardFile = null;
                        ApplicationC.showSnackbar(requireActivity(), null, getString(R.string.max_size_file));
                    }
                }
            } else if (requestCode == 3) {
                identificationCardFile = ViewUtils.getFileFromUri(requireContext(), uri);
                if (identificationCardFile != null) {
                    try {
                        identificationCardFile = FileUtil.compressImageToCache(requireContext(), identificationCardFile.getPath(), identificationCardFile.getName());
                    } catch (Exception e) {
                        identificationCardFile = null;
                        ApplicationC.showSnackbar(requireActivity(), null, getResources().getString(R.string.file_not_acceptable));
                        e.printStackTrace();
                    }
                }
                if (identificationCardFile != null) {

                    if (!FileUtil.isLargerThanMb(identificationCardFile, 10)) {
                        binding.identificationCardImage.getAvatar().setImageURI(Uri.fromFile(identificationCardFile));
                    } else {
                        identificationCardFile = null;
                        ApplicationC.showSnackbar(requireActivity(), null, getString(R.string.max_size_file));
                    }
                }
            }
        }
    }

    /**
     * Called with the tapped sheet row; the row's tag, set from selectedSheetType when the rows
     * were built, decides which field it fills.
     */
    @Override
    public void onItemBind(View view, Object o, int g) {

        RowsSheetModel r = (RowsSheetModel) o;
        switch ((SheetType) r.getTag()) {
            case CITY:
                // The value returned by SheetInputBinder.bindSheet becomes the city id.
                selectedCityId = SheetInputBinder.bindSheet(r, selectedInput);
                String c = r.getTitle();
                break;
            case PROVINCE:
                // Picking the same province again keeps the chosen city; picking a different one
                // clears the city id and its text.
                if (!r.getCode().equals(idProvince)) {
                    selectedCityId = null;
                    binding.cityInput.setInputText("");
                }
                idProvince = SheetInputBinder.bindSheet(r, selectedInput);
                String b = r.getTitle();
                // Parses the row's JSON back into a province, so openSheet can list its cities.
                selectedProvince = gson.fromJson(r.getData(), new TypeToken<ProfileProvincesData>() {
                }.getType());
                break;
            default:
                break;
        }
    }

    /**
     * Runs every check before deciding, so all invalid fields are marked at once; it is also the
     * re-entry point after each successful upload.
     */
    public void submitForm() {
        StatusModel model = new StatusModel();
        model.setState(true);
        if (binding.birthdayInput.getText().isEmpty()) {
            binding.birthdayInput.setHeaderColor(getResources().getColor(R.color.red_700));
        } else binding.birthdayInput.setHeaderColor(getResources().getColor(R.color.black_gray));
        /* check errors */
        if (txtName == null || txtName.length() < 1) {
            model.setState(false);
            showFieldError(binding.fullNameLayout, getString(R.string.field_not_null));
        }
        if (txtNationalsCode == null || txtNationalsCode.length() < 1) {
            model.setState(false);
            showFieldError(binding.lastNameLayout, getString(R.string.field_not_null));
        }
        // The tax code needs at least 10 characters: a 9-character value such as "123456789"
        // fails.
        if (txtTaxCode == null || txtTaxCode.length() < 10) {
            model.setState(false);
            showFieldError(binding.taxCodeLayout, getString(R.string.field_should_ten));
        }


        if (txtTel == null || txtTel.length() < 1) {
            model.setState(false);
            showFieldError(binding.telLayout, getString(R.string.field_not_null));
        }

        if (txtAddress == null || txtAddress.length() < 1) {
            model.setState(false);
            showFieldError(binding.nameLayout, getString(R.string.field_not_null));
        }

        if (txtPostal == null || txtPostal.length() < 1) {
            model.setState(false);
            showFieldError(binding.postCodeLayout, getString(R.string.field_not_null));
        }

        // The national card counts as present if a new file was picked or hasNationalCardImage is
        // set.
        if (nationalCardFile == null && !hasNationalCardImage) {
            model.setState(false);
            model.setMsg(getString(R.string.req_pic_national));
            binding.nationalCardStatus.setText(getString(R.string.can_not_empty));
            binding.nationalCardStatus.setTextColor(getResources().getColor(R.color.red_700));
        } else binding.nationalCardStatus.setText("");


        // The message is overwritten by later failing checks, so the snackbar shows only the last
        // of the national card, province/city and birthday messages.
        if (idProvince == null || selectedCityId == null) {
            model.setState(false);
            model.setMsg(getString(R.string.req_state_city));
            binding.provinceCityStatus.setTextColor(getResources().getColor(R.color.red_700));
            binding.provinceCityStatus.setText(getString(R.string.can_not_empty));
        } else binding.provinceCityStatus.setText("");

        // A year is only set by fillFields, so a new profile fails here unless the birthday is set
        // elsewhere.
        if (birthday == null || birthday.getYear() == null) {
            model.setState(false);
            model.setMsg(getString(R.string.req_birthe));
        }


        // Uploads run one at a time in this order: identification card, then national card, then
        // other documents. Each success comes back here through the upload observer.
        if (model.isState()) {
            if (identificationCardFile != null) {
                uploadFile("IDENTIFICATION_CARD", "PROFILE", identificationCardFile);
            } else if (nationalCardFile != null) {
                uploadFile("NATIONAL_CARD", "PROFILE", nationalCardFile);
            } else if (otherDocFile != null && docsAdapter.getFirstPendingImage() != null) {
                uploadOtherDocs();
            } else {

                toolbar.setLoading(true);
                ApplicationC.setContinuationLoading(binding.submitButton, true);
                ApplicationC.setContinuationLoading(binding.submitButton, true);
                HashMap<String, Object> keyBody = new HashMap<>();
                keyBody.put("full_name", txtName);
                // With no day set, the request carries no birthday key; a failed conversion also
                // leaves it out.
                if (birthday.getDay() != null) {
                    try {
                        keyBody.put("birthday", ViewUtils.formatApiDate(new CalendarHelper().toDate(birthday.getYear(), birthday.getMonth(), birthday.getDay())));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                keyBody.put("national_code", txtNationalsCode);


                // Optional fields are only sent when they are non-empty.
                if (ViewUtils.isNotEmpty(txtIdentificationNum))
                    keyBody.put("identification_number", txtIdentificationNum);

                if (ViewUtils.isNotEmpty(txtPhone))
                    keyBody.put("phone", txtPhone);

                keyBody.put("post_code", txtPostal);
                keyBody.put("tax_code", txtTaxCode);
                keyBody.put("province_id", idProvince);
                keyBody.put("city_id", selectedCityId);
                keyBody.put("type", "PERSONAL");
                keyBody.put("address", txtAddress);
                // Cleared first so that a repeated submit does not send duplicate entries.
                uploadParams.clear();
                for (UploadMediaDataV2 data : uploadedMedia)
                    uploadParams.add(new UploadDocFilesRequestParam(data.getId(), data.getFieldName().getId()));
                boolean found;

                // For an existing profile, stored card images are sent again unless this session
                // uploaded a replacement. For example, after a new NATIONAL_CARD upload only the
                // new id is sent for that card.
                if (profileData != null) {
                    if (profileData.getPersonal().getImageIdentificationCard() != null) {
                        found = false;
                        for (int x = 0; x < uploadedMedia.size(); x++) {
                            if (uploadedMedia.get(x).getFieldName().getId().equalsIgnoreCase("IDENTIFICATION_CARD")) {
                                found = true;
                            }
                        }

                        if (!found)
                            uploadParams.add(new UploadDocFilesRequestParam(profileData.getPersonal().getImageIdentificationCard().getFileId(), profileData.getPersonal().getImageIdentificationCard().getType().getId()));
                    }

                    if (profileData.getPersonal().getImageNationalCard() != null) {
                        found = false;
                        for (int x = 0; x < uploadedMedia.size(); x++) {
                            if (uploadedMedia.get(x).getFieldName().getId().equalsIgnoreCase("NATIONAL_CARD")) {
                                found = true;

                            }
                        }

                        if (!found)
                            uploadParams.add(new UploadDocFilesRequestParam(profileData.getPersonal().getImageNationalCard().getFileId(), profileData.getPersonal().getImageNationalCard().getType().getId()));
                    }

                    // Adds every adapter entry with a non-empty file id, which includes the
                    // documents loaded from the profile.
                    if (docsAdapter.images != null) {
                        for (ImageSelectModel image : docsAdapter.images)
                            if (!image.getFileId().isEmpty())
                                uploadParams.add(new UploadDocFilesRequestParam(image.getFileId(), image.getType()));
                    }

                }

                keyBody.put("files", uploadParams);

                keyBody.put("tel", txtTel);
                // In show mode the profile is updated by its id; otherwise a new profile is
                // created. Both results reach the observers registered in initView.
                if (showProfile) {
                    accountViewModel.updateProfile("v2/profile/" + profileData.getId(), authHeader, keyBody);
                } else accountViewModel.createProfile("v2/profile/", authHeader, keyBody);

            }
        } else {
            // Nothing is uploaded or sent when a check fails; only the stored message is shown.
            ApplicationC.showSnackbar(requireActivity(), null, model.getMsg());
        }


    }

    /**
     * Used as the row tag in the sheets; onItemBind acts only on PROVINCE and CITY.
     */
    public enum SheetType {
        BANK, OWNER, PROVINCE, CITY, NATURAL, LEGAL, TYPE_ACCOUNT
    }

    /**
     * Tags each row with the current selectedSheetType, so it must be called after openSheet sets
     * that field.
     */
    public ArrayList<RowsSheetModel<SheetType>> buildProvinceRows(List<ProfileProvincesData> s) {
        ArrayList<RowsSheetModel<SheetType>> list = new ArrayList<>();
        for (ProfileProvincesData data : s) {
            // Each row carries the province as JSON, which onItemBind parses back into
            // selectedProvince.
            list.add(new RowsSheetModel.Builder().setTitle(data.getTitle()).setCode(data.getId()).setTag(selectedSheetType).setData(gson.toJson(data)).build());
        }
        return list;
    }

    /**
     * Choosing a city needs a province first. A new sheet is made on every call, so rows never
     * carry over from an earlier pick.
     */
    public void openSheet(View view, SheetType type, String s) {
        if (type == SheetType.CITY && idProvince == null) {
            ApplicationC.showSnackbar(requireActivity(), null, getString(R.string.Province_need));
        } else {
            selectionSheet = new BottomSheetHelper<>(requireContext(), this);
            selectionSheet.showListSheet(requireActivity(), binding.avatarFrame, null, s);
            selectionSheet.showDialog();
            selectedInput = (InputComponent) view;
            HashMap<String, Object> keyBody = new HashMap<>();
            keyBody.put("include", "cities");
            // Set before any rows are built, because the rows take it as their tag.
            selectedSheetType = type;
            if (type == SheetType.PROVINCE) {
                // Uses the cached provinces when there are any; otherwise it fetches them again.
                if (provinces != null && provinces.size() > 0)
                    selectionSheet.adapter.setRows(buildProvinceRows(provinces));
                else
                    accountViewModel.fetchProvinces("v2/profile/provinces/", authHeader, keyBody);

            } else {

                // If no province row was picked in this session, for example when the province
                // came from fillFields, no city rows are set.
                if (selectedProvince != null) {
                    ArrayList<RowsSheetModel<SheetType>> cities = new ArrayList<>();
                    for (ProfileIdOption dataCity : selectedProvince.getCities()) {
                        cities.add(new RowsSheetModel.Builder().setTitle(dataCity.getTitle()).setCode(dataCity.getId()).setTag(selectedSheetType).setData(gson.toJson(dataCity)).build());
                    }
                    selectionSheet.adapter.setRows(cities);

                }
            }
        }
    }

}

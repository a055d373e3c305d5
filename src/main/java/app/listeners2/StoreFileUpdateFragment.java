/*
 * Edits an existing store file: it pre-fills the form from the parcelled record, lets the user
 * pick a gateway, statuses, discount, sale dates and times, logos and files, and then sends an
 * update request. Submitting is a chain driven by shared fields. validateAndSubmit uploads at most
 * one pending item per pass, in the order sample, main file, new logos. handleUploadResult stores
 * the returned id, clears the pending file and calls validateAndSubmit again. A pass with nothing
 * left to upload calls submitStoreFile, which builds the request body from the form and the stored
 * ids and codes.
 */
package app.listeners2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.observers.CallbackDispatcher;
import app.observers.SheetInputBinder;
import app.callbacks4.ItemClickListener;
import app.callbacks4.ItemRecycleListener;
import app.databinding.InputFormBinding;
import app.databinding.TextFieldValues;
import app.adapter.SelectedImageAdapter;
import app.common.ActionClickListener;
import app.common.AppConstants;
import app.dialog.BottomSheetHelper;
import app.observer.ResponseObserverA;
import app.observer.ResponseObserverB;
import app.response.Event;
import campaign.FiltersObserver;

import com.google.android.material.textfield.TextInputLayout;
import com.mohamadamin.persianmaterialdatetimepicker.time.TimePickerDialog;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.LogoDetail;
import ir.normevia.idpay.services.model.ModelListIndex;
import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.services.model.StatusModel;
import ir.normevia.idpay.services.model.UploadModel;
import ir.normevia.idpay.services.model.business.gateway.RecordGatewayModel;
import ir.normevia.idpay.services.model.business.store.DateCSendModel;
import ir.normevia.idpay.services.model.business.store.DatePerHours;
import ir.normevia.idpay.services.model.business.store.DiscountSentModel;
import ir.normevia.idpay.services.model.business.store.ImageSelectModel;
import ir.normevia.idpay.services.model.business.store.RecordStoreFileModel;
import ir.normevia.idpay.services.model.business.store.ShippingModel;
import ir.normevia.idpay.services.model.business.webServices.GatewayModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.customview.InputComponent;
import ir.normevia.idpay.view.ui.fragment.business.request.RequestMoneyObserver;
import ir.normevia.idpay.view.util.FileUtil;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.VMPUploadDownload;
import ir.normevia.idpay.viewmodel.gateway.GatewayViewModel;
import ir.normevia.idpay.viewmodel.store.StoreFileViewModel;
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;

import com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar;
import date.PersianDate;
import images.ImageListUtil;
import app.util.InputLayoutUtils;
import app.binding.ProfileBindingUtils;

import java.io.File;
import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * The fragment itself is passed as the listener to the logo adapter and the bottom sheet; sheet
 * rows reach it through onItemBind and image removals through onItemRecycle.
 */
public class StoreFileUpdateFragment extends HiltInjectedFragmentBase implements ItemClickListener, ItemRecycleListener {
    /**
     * Request codes given to startActivityForResult; onActivityResult routes a result by them, so
     * the three must stay distinct. PICK_IMAGE feeds the logo list, the other two feed the main
     * and sample file slots.
     */
    public static final int PICK_FILE_MAIN = 2;
    public static final int PICK_FILE_DEMO = 3;
    public static final int PICK_IMAGE = 1;

    public VMPUploadDownload uploadViewModel;
    public GatewayViewModel gatewayViewModel;
    public StoreFileViewModel storeFileViewModel;

    /**
     * Latest picked logo after compression. Non-null means a new logo still waits to be uploaded,
     * but the files sent are taken from the adapter list, not from this field.
     */
    public File logoFile;
    /**
     * Files picked but not yet uploaded. Each is set back to null once its upload succeeds, which
     * moves validateAndSubmit on to the next step.
     */
    public File mainFile, sampleFile;
    public String discountType;
    public List<ImageSelectModel> logoList;

    public DecimalFormat priceFormat;
    /**
     * price is the string checked by validation and sent on submit; in edit mode it is loaded from
     * the record rather than read from the edit text.
     */
    public String defPriceS, price, priceDiscount;
    public String priceShipping, priceMinShipping;
    /**
     * Ids of the choices made in the bottom sheets. Validation requires gatewayCode; the other two
     * are sent as they are, null included.
     */
    public String saleStatusCode, publishStatusCode, gatewayCode;
    /**
     * unlimitedCount mirrors the radio icon and sends the count as -1. logoEdited becomes true on
     * any image removal and makes the submit send the ids of the logos that remain.
     */
    public boolean unlimitedCount, logoEdited;
    /**
     * Server ids of files already uploaded or loaded from the record. A non-null mainFileID passes
     * the main-file check without a new pick.
     */
    public String mainFileID, sampleFileID;
    public String userAuthorization, storeFileID;
    public String priceInput, discountInput;

    public SelectedImageAdapter imageAdapter;
    public BottomSheetHelper<SheetTag> sheetDialog;
    /**
     * Start and end of the sale window, each holding a date part and a time part that are set and
     * cleared separately. Both are sent together with the sale status on submit.
     */
    public final DatePerHours saleTimeStart = new DatePerHours(), saleTimeEnd = new DatePerHours();
    public String defMinPriceS;

    public InputFormBinding binding;

    public CVToolbar storeToolbar;
    public RecyclerView dataRecycler;
    public TextInputLayout layoutPrice;
    public RecordStoreFileModel storeFile;
    public TextInputLayout layoutDiscount;

    public long defaultPrice, defaultMinPrice;

    public StoreFileUpdateFragment() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; without them storeFile stays null, so the view opens with no
        // prefill.
        Bundle bundle = getArguments();
        if (bundle != null) {
            storeFileID = bundle.getString("store_file_id");
            storeFile = getArguments().getParcelable("data");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // All three view models use this fragment as their owner, so they share its lifetime and
        // survive configuration changes.
        uploadViewModel = new ViewModelProvider(this).get(VMPUploadDownload.class);
        gatewayViewModel = new ViewModelProvider(this).get(GatewayViewModel.class);
        storeFileViewModel = new ViewModelProvider(this).get(StoreFileViewModel.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_store_file_update, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Because the binding is dropped here, handleUploadResult checks it for null before it
        // touches any view.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Hands the fragment to the layout so the layout's binding expressions can reach its
        // public methods.
        binding.setElement(this);

        // The header is built once here and reused by both upload requests and the update request.
        userAuthorization = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();
        storeToolbar = binding.toolbar;
        dataRecycler = binding.listItems;
        layoutPrice = binding.inputLayoutFourth;
        layoutDiscount = binding.inputLayoutFifth;

        imageAdapter = new SelectedImageAdapter(this);
        // Horizontal list of selected logos, both existing ones and new picks; the adapter is
        // given this fragment.
        LinearLayoutManager manager = new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false);
        dataRecycler.setLayoutManager(manager);
        dataRecycler.setHasFixedSize(true);
        dataRecycler.setAdapter(imageAdapter);


        binding.toolbar.getBack().setOnClickListener(new StoreFileClickListener(this, 0));
        binding.imageView4.setOnClickListener(new ActionClickListener(this, 2));


        // binding data in edit mode
        if (storeFile != null) {
            // With comma grouping, 50000000 formats as 50,000,000; the rial label is appended
            // after a space.
            priceFormat = new DecimalFormat("###,###,###");
            price = storeFile.getPrice();
            defaultPrice = AppConstants.MAX_AMOUNT;
            defaultMinPrice = AppConstants.MIN_AMOUNT;
            defPriceS = priceFormat.format(Double.parseDouble(String.valueOf(defaultPrice))) + " " + requireContext().getString(R.string.rial);
            defMinPriceS = priceFormat.format(Double.parseDouble(String.valueOf(defaultMinPrice))) + " " + requireContext().getString(R.string.rial);

            // A null description shows as empty text rather than the word null.
            binding.inputLayoutFirst.getEditText().setText(storeFile.getDesc() != null ? storeFile.getDesc() : "");

            // init gateway
            GatewayModel gateway = storeFile.getGateway();
            // The dispatcher receives the gateway only when the check below finds content in it.
            CallbackDispatcher dispatcher = new CallbackDispatcher(this, 4);
            boolean hasValue = false;
            try {
                // For a model object the loop decides: a declared field other than CREATOR that
                // holds a non-null value marks the gateway as set. An exception on a single field
                // is swallowed, so one unreadable field does not stop the scan.
                if ((Object) gateway instanceof String && !((String) (Object) gateway).isEmpty() ||
                        (Object) gateway instanceof Boolean ||
                        (Object) gateway instanceof Integer ||
                        (Object) gateway instanceof Long) {
                    hasValue = true;
                } else if (gateway != null) {
                    for (Field field : gateway.getClass().getDeclaredFields()) {
                        try {
                            field.setAccessible(true);
                            if (field.get(gateway) != null && !field.getName().contains("CREATOR")) {
                                hasValue = true;
                                break;
                            }
                        } catch (Exception ignored) {

                        }
                    }
                    // an empty string does not count as a value
                    if ((Object) gateway instanceof String) {
                        hasValue = false;
                    }
                }
            } catch (NullPointerException ignored) {

            }
            if (hasValue) {
                dispatcher.onResult(gateway);
            }


            // init Sale time
            if (storeFile.getSale() != null) {

                // check and define start date and time
                if (storeFile.getSale().getStartDate() != null) {
                    // The start arrives as a numeric timestamp string, and Long.parseLong throws
                    // on anything else. It is formatted and turned into a Persian date. That date
                    // then fills the date input, the time input and both parts of saleTimeStart,
                    // so a submit without changes sends it back.
                    String serverDateS = ViewUtils.formatTimestamp(Long.parseLong(storeFile.getSale().getStartDate()));
                    PersianDate persianDate = ViewUtils.toPersianDate(serverDateS);
                    binding.inputSecond.setInputText(persianDate.toDateString());
                    binding.inputFifth.setInputText(ViewUtils.formatTime(persianDate, false));
                    saleTimeStart.setDate(persianDate);
                    saleTimeStart.setTime(ViewUtils.toTime(serverDateS));
                }

                // check and define end date and time
                if (storeFile.getSale().getEndDate() != null) {
                    // Same steps for the end, filling the end inputs and saleTimeEnd.
                    String serverDateEndS = ViewUtils.formatTimestamp(Long.parseLong(storeFile.getSale().getEndDate()));
                    PersianDate persianDateEnd = ViewUtils.toPersianDate(serverDateEndS);
                    binding.inputFirst.setInputText(persianDateEnd.toDateString());
                    binding.inputEighth.setInputText(ViewUtils.formatTime(persianDateEnd, false));
                    saleTimeEnd.setDate(persianDateEnd);
                    saleTimeEnd.setTime(ViewUtils.toTime(serverDateEndS));
                }
            }

            // init publish status
            if (storeFile.getPublishStatus() != null) {
                // The title is shown while the id is kept, so a submit without a new choice
                // resends the stored status.
                binding.inputSixth.setInputText(storeFile.getPublishStatus().getTitle());
                publishStatusCode = storeFile.getPublishStatus().getId();
            }

            // init sale status
            if (storeFile.getSale() != null && storeFile.getSale().getStatus() != null) {
                binding.inputSeventh.setInputText(storeFile.getSale().getStatus().getTitle());
                saleStatusCode = storeFile.getSale().getStatus().getId();
            }

            // init dicount
            if (storeFile.getDiscount() != null && storeFile.getDiscount().getType() != null) {
                // Only a type other than none opens the discount field. The amount type reads the
                // stored amount and any other type reads the percent, so a type of percent with a
                // percent of 15 leaves priceDiscount as 15.
                binding.inputThird.setInputText(storeFile.getDiscount().getType().getTitle());
                discountType = storeFile.getDiscount().getType().getId();
                if (discountType != null && !discountType.equals("none")) {
                    binding.inputLayoutFifth.setVisibility(View.VISIBLE);
                    priceDiscount = discountType.equals("amount") ?
                            storeFile.getDiscount().getAmount() :
                            storeFile.getDiscount().getPercent();
                }
            }

            // init title file
            binding.inputLayoutSeventh.getEditText().setText(storeFile.getTitle());

            // init logo list
            if (storeFile.getLogo() != null) {
                // Existing logos are wrapped with true, marking them as already uploaded, so the
                // upload step skips them and only collects their ids.
                List<ImageSelectModel> imageModels = new ArrayList<>();
                for (LogoDetail url : storeFile.getLogo()) {
                    imageModels.add(new ImageSelectModel(url,true));
                }
                imageAdapter.images.addAll(imageModels);
                imageAdapter.notifyDataSetChanged();
            }

            // init count
            unlimitedCount = storeFile.getCount().equals("-1");
            if (unlimitedCount) {
                binding.imageView4.setImageResource(R.drawable.ic_baseline_radio_button_checked_24);
            } else {
                binding.imageView4.setImageResource(R.drawable.ic_baseline_radio_button_unchecked_24);
            }
            if (!unlimitedCount) {
                binding.inputLayoutSixth.getEditText().setText(storeFile.getCount());
                binding.inputLayoutSixth.setVisibility(View.VISIBLE);
            }

            // init main file
            if (storeFile.getFile() != null) {
                // Keeping the id lets validation pass and lets the submit resend the same file
                // without uploading it again.
                mainFileID = storeFile.getFile().getId();
                binding.labelSecond.setVisibility(View.GONE);
                binding.iconFourth.setVisibility(View.VISIBLE);
                binding.subtitleText.setText(storeFile.getFile().getName());
            }

            // init sample file
            if (storeFile.getSample() != null) {
                // Same for the sample: its id is kept and the picker row shows its name.
                sampleFileID = storeFile.getSample().getId();
                binding.labelFirst.setVisibility(View.GONE);
                binding.iconFirst.setVisibility(View.VISIBLE);
                binding.titleText.setText(storeFile.getSample().getName());
            }

            // init password
            binding.inputLayoutSecond.getEditText().setText(storeFile.getPassword());

            // init link
            binding.inputLayoutThird.getEditText().setText(storeFile.getLink());
        }

        // These setup calls and watchers run in both create and edit mode; each watcher receives
        // this fragment.
        ViewUtils.setupInputLayout(binding.inputLayoutFourth);
        ViewUtils.setupInputLayout(binding.inputLayoutSeventh);
        ViewUtils.setupInputLayout(binding.inputLayoutSixth);
        binding.inputLayoutFourth.getEditText().addTextChangedListener(new TransferPriceWatcher(this));
        layoutDiscount.getEditText().addTextChangedListener(new PaymentDiscountWatcher(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick reads no file.
        if (resultCode != Activity.RESULT_CANCELED) {
            // Each branch turns the uri into a File and drops it with a snackbar when it is over
            // its size limit.
            Uri uri = data.getData();

            if (requestCode == PICK_IMAGE) {
                logoFile = ViewUtils.getFileFromUri(requireContext(), uri);
                if (logoFile != null) {
                    try {
                        // If compression throws, the file is cleared and nothing below keeps it.
                        logoFile = FileUtil.compressImageToCache(requireContext(), logoFile.getPath(), logoFile.getName());
                    } catch (Exception e) {
                        logoFile = null;
                        ApplicationC.showSnackbar(requireActivity(), null, getResources().getString(R.string.file_not_acceptable));
                        e.printStackTrace();
                    }
                }
                if (logoFile != null) {
                    // The logo limit is 10 MB. An accepted image is previewed and appended with
                    // false, marking it as a new entry that still needs uploading.
                    if (FileUtil.isLargerThanMb(logoFile, 10)) {
                        logoFile = null;
                        ApplicationC.showSnackbar(requireActivity(), null, "فایل تصویر باید کمتر از 10 مگابایت باشد");
                    } else {
                        binding.avatarView.getAvatar().setImageURI(Uri.fromFile(logoFile));
                        imageAdapter.images.add(new ImageSelectModel(logoFile,false));
                        imageAdapter.notifyDataSetChanged();
                    }
                }
            } else if (requestCode == PICK_FILE_MAIN) {
                mainFile = ViewUtils.getFileFromUri(requireContext(), uri);
                if (mainFile != null) {
                    // The main file limit is 200 MB. When the file is accepted the placeholder
                    // label is hidden and the file name is shown.
                    boolean large = FileUtil.isLargerThanMb(mainFile, 200);
                    if (large) {
                        mainFile = null;
                        ApplicationC.showSnackbar(requireActivity(), null, "فایل اصلی باید کمتر از 200 مگابایت باشد");
                    } else {
                        binding.labelSecond.setVisibility(View.GONE);
                        binding.iconFourth.setVisibility(View.VISIBLE);
                        binding.subtitleText.setText(mainFile.getName());
                    }
                }
            } else if (requestCode == PICK_FILE_DEMO) {
                sampleFile = ViewUtils.getFileFromUri(requireContext(), uri);

                if (sampleFile != null) {
                    // The sample limit is 10 MB; the sample row shows the name the same way the
                    // main file row does.
                    boolean large = FileUtil.isLargerThanMb(sampleFile, 10);
                    if (large) {
                        sampleFile = null;
                        ApplicationC.showSnackbar(requireActivity(), null, "فایل نمونه باید کمتر از 10 مگابایت باشد");
                    } else {
                        binding.labelFirst.setVisibility(View.GONE);
                        binding.iconFirst.setVisibility(View.VISIBLE);
                        binding.titleText.setText(sampleFile.getName());
                    }
                }
            }
        }
    }

    /**
     * Requests the gateway list with an empty parameter map. The observer is bound to the
     * activity's lifecycle, not to the view's.
     */
    public final void loadGateways() {
        HashMap<String, Object> params = new HashMap<>();
        String authorization = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();
        gatewayViewModel.loadRecords("api/app/v1/gateway", authorization, params).observe(requireActivity(), new RequestMoneyObserver(this, 1));
    }

    /**
     * Maps each gateway record to a sheet row tagged GATEWAY. A link L becomes the url L/shop/,
     * the gateway drawable serves as fallback, and the image url is empty when the record has no
     * logo.
     */
    public ArrayList<RowsSheetModel<SheetTag>> toSheetModels(ModelListIndex<RecordGatewayModel> statuses) {
        ArrayList<RowsSheetModel<SheetTag>> models = new ArrayList<>();
        for (RecordGatewayModel status : statuses.getRecords()) {
            models.add(new RowsSheetModel.Builder()
                    .setTitle(status.getTitle()).setCode(status.getId())
                    .setTag(SheetTag.GATEWAY).setUrl(status.getLink() + "/shop/")
                    .setDefImage(R.drawable.gateway)
                    .setImage(status.getLogo() != null ? status.getLogo().getUrl() : "").build());
        }
        return models;
    }

    /**
     * Opens the Persian date picker with the app font. The chosen date goes to a
     * TransferDateListener built with this fragment and the given tag.
     */
    public void showPersianDatePicker(SheetTag sheetTag) {
        Typeface typeface = androidx.core.content.res.ResourcesCompat.getFont(requireContext(), R.font.iran_sans_mobile);
        PersianDatePickerDialog picker = new PersianDatePickerDialog(requireContext());
        picker.b = "باشه";
        picker.c = "بیخیال";
        picker.j = "امروز";
        picker.k = true;
        picker.h = 1300;
        picker.e = 1420;
        picker.i.e(-2, -1, -1);
        picker.l = -7829368;
        PersianDatePickerDialog.u = typeface;
        picker.s = 2;
        picker.t = true;
        picker.d_4 = new TransferDateListener(this, sheetTag);
        picker.a();
    }

    /**
     * The picker starts at the current hour and minute read from a PersianCalendar and uses
     * 24-hour mode. Its listener is given the view and tag that were passed in.
     */
    public void showTimePicker(View v, SheetTag sheetTag) {
        Calendar now = new PersianCalendar();
        TimePickerDialog picker = TimePickerDialog.newInstance(new TimeSetListener(this, v, sheetTag),
                now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true);
        picker.show(requireActivity().getFragmentManager(), "tpd");
    }


    public final void validateAndSubmit() {
        // Every check runs even after one has failed, so all field errors show at once. setMsg
        // overwrites, so when both the gateway and the main file are missing, only the main-file
        // message reaches the snackbar.
        StatusModel statusModel = new StatusModel(true);
        if (binding.inputLayoutSeventh.getEditText().getText() == null || InputLayoutUtils.textLength(binding.inputLayoutSeventh) < 1) {
            statusModel.setState(false);
            binding.inputLayoutSeventh.setError(getString(R.string.field_not_null));
        }
        if (price == null || (price != null && price.length() < 1)) {
            statusModel.setState(false);
            binding.inputLayoutFourth.setError(getString(R.string.field_not_null));
        }
        if (gatewayCode == null) {
            statusModel.setState(false);
            statusModel.setMsg(getString(R.string.gateway_req));
        }
        if (!unlimitedCount) {
            if (InputLayoutUtils.textLength(binding.inputLayoutSixth) < 1) {
                statusModel.setState(false);
                binding.inputLayoutSixth.setError(getString(R.string.amount_count_req));
            }
        }
        if (mainFile == null && mainFileID == null) {
            statusModel.setState(false);
            statusModel.setMsg(getString(R.string.field_req_file_main));
        }
        if (statusModel.isState()) {
            // One upload per pass, in this order: sample, main file, new logos. handleUploadResult
            // clears the uploaded file and calls this method again, so each later pass takes the
            // next step, and the pass with nothing left to upload submits.
            if (sampleFile != null) {
                uploadFile("sample", sampleFile);
            } else if (mainFile != null) {
                uploadFile("file", mainFile);
            } else if (logoFile != null) {
                storeToolbar.setLoading(true);
                ApplicationC.setContinuationLoading(binding.continueButton, true);
                // Only entries not marked as uploaded become parts, numbered by their own counter
                // rather than the list index. For the list [old, new, old, new] the parts are
                // files[logo][0] and files[logo][1].
                logoList = imageAdapter.images;
                okhttp3.MediaType mediaType = okhttp3.MediaType.parse("multipart/form-data");
                okhttp3.MultipartBody.Builder builder = new okhttp3.MultipartBody.Builder().setType(mediaType).addFormDataPart("bundle", "file").addFormDataPart("field_name", "logo");
                int counter = 0;
                for (int i = 0; i < logoList.size(); i++) {
                    StringBuilder action = new StringBuilder("files[logo]");
                    if (!logoList.get(i).isStateLogo()) {
                        action.append("[").append(counter).append("]");
                        builder.addFormDataPart(action.toString(), logoList.get(i).getFilesList().getName(), okhttp3.RequestBody.create(mediaType, logoList.get(i).getFilesList()));
                        counter++;
                    }
                }
                okhttp3.MultipartBody body = builder.build();
                uploadViewModel.loadUploads("api/file/v1/file/upload", userAuthorization, body).observe(getViewLifecycleOwner(), new FiltersObserver(this, 2));
            } else {
                storeToolbar.setLoading(true);
                ApplicationC.setContinuationLoading(binding.continueButton, true);
                // With no removals the logo key is left out of the body. After a removal the ids
                // of the remaining uploaded logos are sent, which may be an empty list.
                if (!logoEdited) {
                    submitStoreFile(null);
                } else {
                    List<String> logoIDs = new ArrayList<>();
                    for (ImageSelectModel imageModel : imageAdapter.images) {
                        if (imageModel.isStateLogo()) {
                            ImageListUtil.addLogoId(imageModel, logoIDs);
                        }
                    }
                    submitStoreFile(logoIDs);
                }
            }
        } else if (statusModel.getMsg() != null) {
            // A failure that only set field errors shows no snackbar.
            ApplicationC.showSnackbar(requireActivity(), null, statusModel.getMsg());
        }
    }

    /**
     * Opens the system document picker for openable documents, narrowed by the app's MIME list.
     * The result returns to onActivityResult under requestCode, which it handles only for the
     * three PICK_ constants.
     */
    public void pickFile(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, AppConstants.MIME_TYPES);
        startActivityForResult(intent, requestCode, null);
    }


    /**
     * Sends one file as a multipart form whose field_name and part key both use fieldName. For
     * example, sample gives field_name sample and the part files[sample][0]. The loading state is
     * switched on before sending.
     */
    public final void uploadFile(String fieldName, File file) {
        storeToolbar.setLoading(true);
        ApplicationC.setContinuationLoading(binding.continueButton, true);
        okhttp3.MediaType mediaType = okhttp3.MediaType.parse("multipart/form-data");
        okhttp3.MultipartBody.Builder builder = new okhttp3.MultipartBody.Builder().setType(mediaType).addFormDataPart("bundle", "file").addFormDataPart("field_name", fieldName);
        String key = "files[" + fieldName + "][0]";
        builder.addFormDataPart(key, file.getName(), okhttp3.RequestBody.create(mediaType, file));
        okhttp3.MultipartBody body = builder.build();
        uploadViewModel.loadUploads("api/file/v1/file/upload", userAuthorization, body).observe(getViewLifecycleOwner(), new ResponseObserverB(this, 2));
    }

    /**
     * Decides which upload a reply belongs to by checking which pending file is still set, in the
     * same order validateAndSubmit uses. Nothing happens if the content is null or the view is
     * already destroyed.
     */
    public static void handleUploadResult(StoreFileUpdateFragment fragment, Event res
    ) {

        Integer responseStatusCode = res.status;
        List<UploadModel> uploadModelList = (List<UploadModel>) res.getContentIfNotHandled();
        if (uploadModelList != null && fragment.binding != null) {
            // Only 200 and 201 count as success. Any other code turns the loading state off and
            // asks the user to try again or remove the image.
            if (responseStatusCode == 200 || responseStatusCode == 201) {
                if (fragment.sampleFile != null) {
                    // The first returned fid becomes the sample id. Clearing sampleFile before
                    // calling validateAndSubmit moves the chain to the next upload instead of
                    // repeating this one.
                    fragment.sampleFileID = uploadModelList.get(0).getFid();
                    fragment.sampleFile = null;
                    fragment.validateAndSubmit();
                    // isEdit true keeps the new id while the picker row is reset.
                    fragment.updateFileViews(fragment.binding.iconFirst, fragment.binding.labelFirst, SheetTag.FILE_DEMO, true);
                } else if (fragment.mainFile != null) {
                    fragment.mainFileID = uploadModelList.get(0).getFid();
                    fragment.mainFile = null;
                    fragment.validateAndSubmit();
                    fragment.updateFileViews(fragment.binding.iconFourth, fragment.binding.labelSecond, SheetTag.FILE_MAIN, true);
                } else if (fragment.logoFile != null) {
                    // New fids are appended after the ids of the logos already uploaded, so the
                    // submit carries the full logo set. An empty reply sends no logo key.
                    if (uploadModelList.size() > 0) {
                        ArrayList<String> logoIDs = new ArrayList<>();
                        // keep already uploaded logos
                        for (ImageSelectModel imageModel : fragment.imageAdapter.images) {
                            if (imageModel.isStateLogo()) {
                                ImageListUtil.addLogoId(imageModel, logoIDs);
                            }
                        }
                        // add logo
                        for (UploadModel uploadModelLogo : uploadModelList) {
                            logoIDs.add(uploadModelLogo.getFid());
                        }
                        fragment.submitStoreFile(logoIDs);
                    } else {
                        fragment.submitStoreFile(null);
                    }
                } else {
                    fragment.submitStoreFile(null);
                }
            } else {
                fragment.storeToolbar.setLoading(false);
                ApplicationC.setContinuationLoading(fragment.binding.continueButton, false);
                ApplicationC.showSnackbar(fragment.requireActivity(), null, "آپلود عکس با خطا مواجه شد دوباره تلاش کنید\n" + " یا حذف کنید عکس را");
            }
        }
    }

    /**
     * Builds the full update body from the current inputs and fields and sends it to the shop-file
     * endpoint for storeFileID. A null logoIDs leaves the logos out of the body.
     */
    public final void submitStoreFile(List<String> logoIDs) {
        HashMap<String, Object> bodyMap = new HashMap<>();
        // add title

        if (binding.inputLayoutSeventh.getEditText().getText() != null) {
            TextFieldValues.putFieldText(binding.inputLayoutSeventh, bodyMap, "title");
        }
        // add price
        if (price != null) {
            ProfileBindingUtils.putMappedValue(price, bodyMap, "price");
        }
        // add count
        String count;
        // The unlimited flag or a null count text both send -1.
        if (unlimitedCount || binding.inputLayoutSixth.getEditText().getText() == null) {
            count = "-1";
        } else {
            count = InputLayoutUtils.getText(binding.inputLayoutSixth);
        }
        bodyMap.put("count", count);

        // add description
        if (binding.inputLayoutFirst.getEditText().getText() != null) {
            TextFieldValues.putFieldText(binding.inputLayoutFirst, bodyMap, "desc");
        }
        // add gateway code
        bodyMap.put("gateway", gatewayCode);

        // add files and logos code
        if (logoIDs != null) {
            bodyMap.put("logo", logoIDs);
        }
        // Missing file ids are sent as empty strings rather than left out.
        bodyMap.put("file", mainFileID == null ? "" : mainFileID);
        bodyMap.put("sample", sampleFileID == null ? "" : sampleFileID);
        bodyMap.put("config_count", null);


        // add link and password
        TextFieldValues.putFieldText(binding.inputLayoutThird, bodyMap, "link");
        TextFieldValues.putFieldText(binding.inputLayoutSecond, bodyMap, "password");

        // add publish status code and model sale
        bodyMap.put("publish_status", publishStatusCode);
        // The sale block is built from both time holders and the sale status, whichever parts are
        // set or cleared.
        bodyMap.put("sale", new DateCSendModel(saleTimeStart, saleTimeEnd, saleStatusCode));


        // add shipping
        ShippingModel shippingModel = new ShippingModel(
                false,
                ViewUtils.normalizeNumber(ViewUtils.cleanPrice(priceShipping)),
                ViewUtils.normalizeNumber(ViewUtils.cleanPrice(priceMinShipping))
        );
        bodyMap.put("shipping", shippingModel);
        // The cleaned discount goes into the slot that matches the type, and the other slot gets
        // 0. For a type of amount with 20,000, the amount slot gets the cleaned 20,000 and the
        // percent slot gets 0.
        if (discountType != null) {
            DiscountSentModel discountModel = new DiscountSentModel(
                    discountType,
                    discountType.equals("amount") ?
                            ViewUtils.normalizeNumber(ViewUtils.cleanPrice(priceDiscount)) : "0",
                    discountType.equals("percent") ?
                            ViewUtils.normalizeNumber(ViewUtils.cleanPrice(priceDiscount)) : "0");
            bodyMap.put("discount", discountModel);
        }

        storeFileViewModel.updateStoreFile("api/app/v1/shop-file/" + storeFileID, userAuthorization, bodyMap).observe(requireActivity(), new ResponseObserverA(this, 1));
    }


    /**
     * Hides oldView, shows newView, then empties the slot named by mFile. The pending file and the
     * shown name are cleared each time, but the id only when isEdit is false. Any other tag only
     * swaps the two views.
     */
    public final void updateFileViews(View oldView, View newView, SheetTag mFile, boolean isEdit) {
        ((AppCompatImageView) oldView).setVisibility(View.GONE);
        newView.setVisibility(View.VISIBLE);
        switch (mFile) {
            case FILE_MAIN:
                mainFile = null;
                if (!isEdit) {
                    mainFileID = null;
                }
                binding.subtitleText.setText("");
                break;
            case FILE_DEMO:
                sampleFile = null;
                if (!isEdit) {
                    sampleFileID = null;
                }
                binding.titleText.setText("");
                break;
        }
    }

    /**
     * Fills the sheet from parallel arrays, pairing codes[i] with titles[i], so titles must be at
     * least as long as codes. Each row carries tag, which onItemBind switches on.
     */
    public void showSheet(String[] codes, String[] titles, SheetTag tag, String title) {
        sheetDialog = new BottomSheetHelper<>(requireContext(), this);
        sheetDialog.showListSheet(requireActivity(), binding.gateLayout, null, title);
        sheetDialog.showDialog();

        ArrayList<RowsSheetModel<SheetTag>> list = new ArrayList<>();
        for (int i = 0; i < codes.length; i++) {
            list.add(new RowsSheetModel.Builder()
                    .setTitle(titles[i]).setCode(codes[i])
                    .setTag(tag).build());
        }
        sheetDialog.adapter.setRows(list);
    }

    /**
     * Hides the clear control, empties the input and clears only the matching date or time part.
     * Other tags only clear the text.
     */
    public void onClearInput(View v, InputComponent inputComponent, SheetTag tag) {
        v.setVisibility(View.GONE);
        inputComponent.setInputText("");
        switch (tag) {
            case DATE_START:
                saleTimeStart.clearDate();
                break;
            case TIME_START:
                saleTimeStart.clearTime();
                break;
            case DATE_END:
                saleTimeEnd.clearDate();
                break;
            case TIME_END:
                saleTimeEnd.clearTime();
                break;
        }
    }

    @Override
    public void onItemBind(View view, Object item, int position) {
        RowsSheetModel<SheetTag> dataModel = (RowsSheetModel<SheetTag>) item;
        switch ((SheetTag) dataModel.getTag()) {
            case GATEWAY:
                binding.inputFourth.setInputText(dataModel.getTitle());
                binding.inputFourth.setInputText(dataModel.getTitle());
                // A non-empty image url is loaded into the end icon; otherwise the default
                // drawable is used, and the icon is hidden when there is neither.
                if (dataModel.getImage() != null && dataModel.getImage().length() > 0) {
                    binding.iconEnd.setVisibility(View.VISIBLE);
                    ViewUtils.loadImage(binding.iconEnd, dataModel.getImage());
                } else if (dataModel.getDefImage() != null) {
                    binding.iconEnd.setImageResource(dataModel.getDefImage());
                } else {
                    binding.iconEnd.setVisibility(View.GONE);
                }
                gatewayCode = dataModel.getCode();
                break;
            case SALE_STATUS:
                saleStatusCode = SheetInputBinder.bindSheet(dataModel, binding.inputSeventh);
                break;
            case PUBLISH_STATUS:
                publishStatusCode = SheetInputBinder.bindSheet(dataModel, binding.inputSixth);
                break;
            case DISCOUNT_STATUS:
                discountType = SheetInputBinder.bindSheet(dataModel, binding.inputThird);
                binding.inputLayoutFifth.setHelperText("");
                // The helper text is reset on every choice; none hides the discount field and any
                // other code shows it.
                if (!dataModel.getCode().equals("none")) {
                    binding.inputLayoutFifth.setVisibility(View.VISIBLE);
                } else {
                    binding.inputLayoutFifth.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void onItemRecycle(View v, Object item, int position) {
        ImageSelectModel imageModel = (ImageSelectModel) item;
        logoEdited = true;
        imageAdapter.images.remove(position);
        if (!imageAdapter.hasNewImage()) {
            logoFile = null;
        }
        imageAdapter.notifyDataSetChanged();
    }
    /**
     * Tags a sheet row, picker or file slot so that one callback can tell which input a result
     * belongs to.
     */
    public enum SheetTag {
        GATEWAY,
        PUBLISH_STATUS,
        SALE_STATUS,
        DISCOUNT_STATUS,
        DATE_START,
        DATE_END,
        TIME_START,
        TIME_END,
        FILE_MAIN,
        FILE_DEMO
    }
}

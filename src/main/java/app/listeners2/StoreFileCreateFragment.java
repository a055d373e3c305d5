/*
 * Builds the screen for creating a shop file: title, price, stock count, description, link,
 * password, gateway, publish and sale status, sale dates, discount and logo images. submit
 * validates the form and then starts at most one upload per call, in the order sample file, main
 * file, logo images. onUploadResult stores the returned id, clears the pending File and calls
 * submit again, and after the logo upload it calls submitStoreFile directly with the combined logo
 * ids. Bottom-sheet picks, pickers and file results write into shared fields (gatewayCode, the
 * status strings, startDateTime/endDateTime, the File fields) that submitStoreFile reads when it
 * builds the request map.
 */
package app.listeners2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.mohamadamin.persianmaterialdatetimepicker.time.TimePickerDialog;

import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ModelListIndex;
import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.services.model.StatusModel;
import ir.normevia.idpay.services.model.UploadModel;
import ir.normevia.idpay.services.model.business.gateway.RecordGatewayModel;
import ir.normevia.idpay.services.model.business.store.DateCSendModel;
import ir.normevia.idpay.services.model.business.store.DatePerHours;
import ir.normevia.idpay.services.model.business.store.DiscountSentModel;
import ir.normevia.idpay.services.model.business.store.ImageSelectModel;
import ir.normevia.idpay.services.model.business.store.ShippingModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.customview.InputComponent;
import ir.normevia.idpay.view.ui.fragment.business.gateway.GatewayActionObserver;
import ir.normevia.idpay.view.util.FileUtil;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.VMPUploadDownload;
import ir.normevia.idpay.viewmodel.gateway.GatewayViewModel;
import ir.normevia.idpay.viewmodel.store.StoreFileViewModel;

import app.adapter.SelectedImageAdapter;
import com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar;
import app.callbacks4.ItemClickListener;
import app.callbacks4.ItemRecycleListener;
import campaign.CampaignActionListener;
import app.common.AppConstants;
import app.databinding.ProfileBinding;
import app.databinding.TextFieldValues;
import app.dialog.BottomSheetHelper;
import androidx.core.content.res.ResourcesCompat;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import images.ImageListUtil;
import app.util.InputLayoutUtils;
import app.binding.ProfileBindingUtils;
import app.observers.ResponseObserver2;
import app.observers.SheetInputBinder;
import app.response.Event;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;

/**
 * Passes itself as the listener to BottomSheetHelper and SelectedImageAdapter; onItemBind switches
 * on a row's StoreFileField tag, and onItemRecycle removes an adapter image by position.
 */
public class StoreFileCreateFragment extends HiltBaseFragment implements ItemClickListener, ItemRecycleListener {

    public ProfileBinding binding;
    public CVToolbar toolbar;
    /**
     * Copy of the imageAdapter.images reference, taken in submit's logo branch.
     */
    public List<ImageSelectModel> images;
    public RecyclerView imageList;
    /**
     * Pending local files: a non-null value means that file still has to be uploaded, and
     * onUploadResult nulls it once the server returns an id. logoFile only marks that at least one
     * new image exists; the images themselves are read from imageAdapter.
     */
    public File logoFile, mainFile, sampleFile;
    /**
     * Request codes that openFilePicker passes on and onActivityResult switches on.
     */
    public static final int PICK_FILE_MAIN = 2;
    public static final int PICK_FILE_DEMO = 3;
    public static final int PICK_IMAGE = 1;
    public TextInputLayout priceLayout, discountLayout;
    public SelectedImageAdapter imageAdapter;
    public VMPUploadDownload uploadViewModel;
    public BottomSheetHelper<StoreFileField> selectorDialog;
    public StoreFileViewModel storeFileViewModel;
    public GatewayViewModel gatewayViewModel;
    public DecimalFormat priceFormat;
    /**
     * Loaded from AppConstants in onViewCreated and formatted into minPriceText and maxPriceText.
     */
    public long minPrice, maxPrice;
    /**
     * gatewayCode stays null until a gateway row is picked, and submit rejects the form while it
     * is null. mainFileId and sampleFileId hold the ids returned by uploads. bearerToken is built
     * once in onViewCreated.
     */
    public String price, gatewayCode, mainFileId, sampleFileId, bearerToken, draftText, minPriceText, maxPriceText;
    /**
     * Final, so each pick or reset changes the same instances that submitStoreFile wraps in a
     * DateCSendModel.
     */
    public final DatePerHours startDateTime = new DatePerHours();
    public final DatePerHours endDateTime = new DatePerHours();
    /**
     * imagesChanged is set by onItemRecycle. unlimitedCount starts true, which skips count
     * validation and sends count as -1.
     */
    public boolean imagesChanged, unlimitedCount;
    /**
     * The status fields hold code values rather than display text; the price strings may contain
     * separators, which submitStoreFile strips before normalizing.
     */
    public String priceMinShipping, priceShipping, priceDiscount, draftValue, discountStatus, saleStatus, publishStatus;

    /**
     * Sends one file as a multipart form with bundle=file and field_name=field, then turns on
     * loading on the toolbar and the continue button; the observer is bound to the activity's
     * lifecycle.
     */
    public final void uploadFile(String field, File file) {
        toolbar.setLoading(true);
        ApplicationC.setContinuationLoading(binding.continueButton, true);
        MediaType imageType = MediaType.parse("multipart/form-data");
        MultipartBody.Builder imageBuilder = new okhttp3.MultipartBody.Builder().setType(imageType).addFormDataPart("bundle", "file").addFormDataPart("field_name", field);
        // The part name embeds the field, so the field "sample" gives files[sample][0].
        String fileKey = "files[" + field + "][0]";
        imageBuilder.addFormDataPart(fileKey, file.getName(), RequestBody.create(imageType, file));
        MultipartBody imageBody = imageBuilder.build();
        uploadViewModel.loadUploads("api/file/v1/file/upload", bearerToken, imageBody)
                .observe(requireActivity(), new ResultObserver(this, 0));
    }

    /**
     * Runs several times in one save: each call validates again, starts at most one upload, and a
     * successful upload leads back here until nothing is left to upload.
     */
    public final void submit() {
        // Starts valid, and every failing check flips it. Field errors show inline, but setMsg
        // keeps only the last message, so with no gateway and no main file only the main-file
        // message reaches the snackbar.
        StatusModel statusModel = new StatusModel(true);
        Editable editable = binding.inputLayout7.getEditText().getText();
        if (editable == null || InputLayoutUtils.textLength(binding.inputLayout7) < 1) {
            statusModel.setState(false);
            binding.inputLayout7.setError(getString(R.string.field_not_null));
        }

        // Checks the price field, not the text in inputLayout4, so the error depends on what has
        // been stored in price.
        if (price == null || price.length() < 1) {
            statusModel.setState(false);
            binding.inputLayout4.setError(getString(R.string.field_not_null));
        }

        if (gatewayCode == null) {
            statusModel.setState(false);
            statusModel.setMsg(getString(R.string.gateway_req));
        }

        // A count is required only when unlimited stock is off.
        if (!unlimitedCount) {
            if (InputLayoutUtils.textLength(binding.inputLayout6) < 1) {
                statusModel.setState(false);
                binding.inputLayout6.setError(getString(R.string.amount_count_req));
            }
        }
        // The main file passes if it has either been picked (mainFile) or already uploaded
        // (mainFileId).
        if (mainFile == null && mainFileId == null) {
            statusModel.setState(false);
            statusModel.setMsg(getString(R.string.field_req_file_main));
        }
        if (statusModel.isState()) {
            // Each success in onUploadResult nulls the File it uploaded, so the next call falls
            // through to the next branch: sample, then main, then logos.
            if (sampleFile != null) {
                uploadFile("sample", sampleFile);
            } else if (mainFile != null) {
                uploadFile("file", mainFile);
            } else if (logoFile != null) {
                // Logo branch: every new image in the adapter goes out in one request, and its
                // result is handled as the last upload.
                toolbar.setLoading(true);
                ApplicationC.setContinuationLoading(binding.continueButton, true);
                images = imageAdapter.images;
                MediaType imageType = MediaType.parse("multipart/form-data");
                MultipartBody.Builder imageBuilder = new okhttp3.MultipartBody.Builder().setType(imageType).addFormDataPart("bundle", "file").addFormDataPart("field_name", "logo");
                // Only images that are not already uploaded logos are sent
                for (int i = 0, j = 0; i < images.size(); i++) {
                    StringBuilder fileKey = new StringBuilder("files[logo]");
                    // j counts only the images that are sent, so indexes stay contiguous: with
                    // [uploaded, new, new] the parts are files[logo][0] and files[logo][1].
                    if (!images.get(i).isStateLogo()) {
                        fileKey.append("[").append(j).append("]");
                        imageBuilder.addFormDataPart(fileKey.toString(), images.get(i).getFilesList().getName(), RequestBody.create(imageType, images.get(i).getFilesList()));
                        j++;
                    }
                }
                MultipartBody imageBody = imageBuilder.build();
                uploadViewModel.loadUploads("api/file/v1/file/upload", bearerToken, imageBody)
                        .observe(requireActivity(), new ResponseObserver2(this, 1));
            } else {
                // Nothing is left to upload. Without image edits the logo key is left out. After a
                // removal the ids of the logos still in the adapter are sent, which is an empty
                // list when all were removed.
                toolbar.setLoading(true);
                ApplicationC.setContinuationLoading(binding.continueButton, true);
                if (!imagesChanged)
                    submitStoreFile(null);
                else {
                    ArrayList<String> fileIds = new ArrayList<>();
                    for (ImageSelectModel model : imageAdapter.images) if (model.isStateLogo()) ImageListUtil.addLogoId(model, fileIds);
                    submitStoreFile(fileIds);
                }
            }
        } else if (statusModel.getMsg() != null) ApplicationC.showSnackbar(requireActivity(), null, statusModel.getMsg());
    }

    /**
     * Hides the preview, shows the placeholder and clears the file name text. mode true keeps the
     * uploaded id, as onUploadResult does after a success; mode false also drops the id, so submit
     * then needs a new file. imageView must be an AppCompatImageView, and tags other than
     * FILE_MAIN and FILE_DEMO only change the two views.
     */
    public final void resetFileField(View imageView, View placeholder, StoreFileField field, boolean mode) {
        ((AppCompatImageView) imageView).setVisibility(View.GONE);
        placeholder.setVisibility(View.VISIBLE);
        switch (field) {
            case FILE_MAIN:
                mainFile = null;
                if (!mode) mainFileId = null;
                binding.subtitleText.setText("");
                break;
            case FILE_DEMO:
                sampleFile = null;
                if (!mode) sampleFileId = null;
                binding.titleText.setText("");
                break;
        }
    }

    /**
     * Builds the request map for the create call and posts it; a null fileIds leaves the logo key
     * out of the request.
     */
    public final void submitStoreFile(List<String> fileIds) {
        HashMap<String, Object> params = new HashMap<>();
        if (binding.inputLayout7.getEditText().getText() != null)
            TextFieldValues.putFieldText(binding.inputLayout7, params, "title");
        if (price != null)
            ProfileBindingUtils.putMappedValue(price, params, "price");
        // Unlimited stock, or a null editable, sends -1; otherwise the raw text of inputLayout6 is
        // sent.
        if (unlimitedCount || binding.inputLayout6.getEditText().getText() == null)
            params.put("count", "-1");
        else
            params.put("count", InputLayoutUtils.getText(binding.inputLayout6));
        if (binding.inputLayout1.getEditText().getText() != null)
            TextFieldValues.putFieldText(binding.inputLayout1, params, "desc");
        params.put("gateway", gatewayCode);
        if (fileIds != null)
            params.put("logo", fileIds);
        // A file that was never uploaded is sent as an empty string rather than left out.
        params.put("file", mainFileId == null ? "" : mainFileId);
        params.put("sample", sampleFileId != null ? sampleFileId : "");
        params.put("config_count", null);
        TextFieldValues.putFieldText(binding.inputLayout3, params, "link");
        TextFieldValues.putFieldText(binding.inputLayout2, params, "password");
        params.put("publish_status", publishStatus);
        params.put("sale", new DateCSendModel(startDateTime, endDateTime, saleStatus));
        // The shipping amounts are stripped of separators and then normalized before they go into
        // ShippingModel.
        params.put("shipping", new ShippingModel(false,
                ViewUtils.normalizeAmount(ViewUtils.removeSeparators(priceShipping)),
                ViewUtils.normalizeAmount(ViewUtils.removeSeparators(priceMinShipping))
        ));
        // "amount" puts the normalized priceDiscount in the amount slot and "0" in the percent
        // slot, and "percent" does the reverse. Any other status, such as "none", sends "0" for
        // both; a null status leaves the discount key out.
        if (discountStatus != null)
            params.put("discount", new DiscountSentModel(discountStatus
                    , discountStatus.equals("amount") ? ViewUtils.normalizeAmount(ViewUtils.removeSeparators(priceDiscount)) : "0"
                    , discountStatus.equals("percent") ? ViewUtils.normalizeAmount(ViewUtils.removeSeparators(priceDiscount)) : "0"));

        storeFileViewModel.createStoreFile("api/app/v1/shop-file", bearerToken, params)
                .observe(requireActivity(), new ResponseObserver(this, 0));
    }

    /**
     * Turns each gateway record into a GATEWAY-tagged sheet row. The code is the gateway id, which
     * onItemBind stores in gatewayCode, and the url is the link plus "/shop/". A missing logo
     * gives an empty image string, so onItemBind falls back to the default drawable.
     */
    public ArrayList<RowsSheetModel<StoreFileField>> buildGatewayRows(ModelListIndex<RecordGatewayModel> list) {
        ArrayList<RowsSheetModel<StoreFileField>> menuList = new ArrayList<>();
        StoreFileField tag = StoreFileField.GATEWAY;
        for (RecordGatewayModel model : list.getRecords())
            menuList.add(new RowsSheetModel.Builder().setTitle(model.getTitle())
                    .setCode(model.getId())
                    .setTag(tag)
                    .setUrl(model.getLink() + "/shop/")
                    .setDefImage(R.drawable.gateway)
                    .setImage(model.getLogo() != null ? model.getLogo().getUrl() : "")
                    .build());
        return menuList;
    }

    /**
     * Applies a picked row according to its tag; each status case stores the string returned by
     * SheetInputBinder.bindSheet, and submitStoreFile later sends it.
     */
    @Override
    public void onItemBind(View view, Object switcher, int pos) {
        String title;
        RowsSheetModel<StoreFileField> model = (RowsSheetModel<StoreFileField>) switcher;
        switch (model.getTag()) {
            case GATEWAY:
                binding.inputComponent4.setInputText(model.getTitle());
                binding.inputComponent4.setInputText(model.getTitle());
                // A non-empty image url is loaded into imageView1; otherwise the default drawable
                // is shown, or the view is hidden when the row has none.
                if (model.getImage() != null && model.getImage().length() > 0) {
                    binding.imageView1.setVisibility(View.VISIBLE);
                    ViewUtils.loadImage(binding.imageView1, model.getImage());
                } else {
                    if (model.getDefImage() != null) binding.imageView1.setImageResource(model.getDefImage());
                    else binding.imageView1.setVisibility(View.GONE);
                }
                gatewayCode = model.getCode();
                break;
            case PUBLISH_STATUS:
                title = SheetInputBinder.bindSheet(model, binding.inputComponent6);
                publishStatus = title;
                break;
            case SALE_STATUS:
                title = SheetInputBinder.bindSheet(model, binding.inputComponent7);
                saleStatus = title;
                break;
            case DISCOUNT_STATUS:
                title = SheetInputBinder.bindSheet(model, binding.inputComponent3);
                discountStatus = title;
                // Clears any helper text, then shows the discount amount input for every code
                // except "none".
                binding.inputLayout5.setHelperText("");
                if (!model.getCode().equals("none")) binding.inputLayout5.setVisibility(View.VISIBLE);
                else binding.inputLayout5.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Opens a list bottom sheet and fills it with one row per item: items gives the codes and
     * titles gives the labels at the same index, so titles must be at least as long as items. Each
     * row carries tag, which onItemBind uses to route the choice.
     */
    public void showRowsSheet(String[] items, String[] titles, StoreFileField tag, String title) {
        selectorDialog = new BottomSheetHelper<>(requireContext(), this);
        selectorDialog.showListSheet(requireActivity(), binding.avatarFrame, null, title);
        selectorDialog.showDialog();
        ArrayList<RowsSheetModel<StoreFileField>> rows = new ArrayList<>();
        for (int i = 0; i < items.length; i++)
            rows.add(new RowsSheetModel.Builder()
                    .setTitle(titles[i])
                    .setCode(items[i])
                    .setTag(tag)
                    .build());
        selectorDialog.adapter.setRows(rows);
    }

    /**
     * Requests the gateway list with an empty parameter map and a freshly built bearer token; the
     * result goes to a GatewayActionObserver bound to the activity.
     */
    public final void loadGateways() {
        HashMap<String, Object> params = new HashMap<>();
        String token = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();
        gatewayViewModel.loadRecords("api/app/v1/gateway", token, params)
                .observe(requireActivity(), new GatewayActionObserver(this, 1));
    }

    /**
     * Opens a Persian date picker that uses the app font and a PaymentDateListener created with
     * this fragment and tag.
     */
    public void showDatePicker(StoreFileField tag) {
        Typeface font = ResourcesCompat.getFont(requireContext(), R.font.iran_sans_mobile);
        PersianDatePickerDialog picker = new PersianDatePickerDialog(requireContext());
        picker.b = "باشه";
        picker.c = "بیخیال";
        picker.j = "امروز";
        picker.k = true;
        picker.h = 1300;
        picker.e = 1420;
        picker.i.e(-2, -1, -1);
        picker.l = -7829368;
        PersianDatePickerDialog.u = font;
        picker.s = 2;
        picker.t = true;
        picker.d_4 = new PaymentDateListener(this, tag);
        picker.a();
    }

    /**
     * Launches the system document picker for any openable file, narrowed by
     * AppConstants.MIME_TYPES. mode becomes the request code, so it must be PICK_IMAGE,
     * PICK_FILE_MAIN or PICK_FILE_DEMO for onActivityResult to handle the result.
     */
    public void openFilePicker(int mode) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, AppConstants.MIME_TYPES);
        startActivityForResult(intent, mode, null);
    }

    /**
     * Opens a time picker preset to the current hour and minute of a PersianCalendar; the
     * CampaignActionListener gets this fragment, the clicked view and the field tag.
     */
    public void showTimePicker(View view, StoreFileField field) {
        GregorianCalendar now = new PersianCalendar();
        TimePickerDialog timePicker =
                TimePickerDialog.newInstance(new CampaignActionListener(this, view, field),
                        now.get(Calendar.HOUR_OF_DAY),
                        now.get(Calendar.MINUTE), true);
        timePicker.show(requireActivity().getFragmentManager(), "tpd");
    }

    /**
     * Hides view, empties the input and clears only the date or only the time half of the matching
     * DatePerHours, so the other half stays set. Any other tag only changes the two views.
     */
    public void resetDateField(View view, InputComponent field, StoreFileField tag) {
        view.setVisibility(View.GONE);
        field.setInputText("");
        switch (tag) {
            case DATE_START:
                startDateTime.clearDate();
                break;
            case DATE_END:
                endDateTime.clearDate();
                break;
            case TIME_START:
                startDateTime.clearTime();
                break;
            case TIME_END:
                endDateTime.clearTime();
                break;
        }
    }

    /**
     * Routing tags: GATEWAY and the three statuses are read in onItemBind, the date and time
     * values in resetDateField, and FILE_MAIN and FILE_DEMO in resetFileField.
     */
    public enum StoreFileField {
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

    /**
     * Removes the image at pos and marks imagesChanged, so submit sends a rebuilt logo id list.
     * When no new image remains, logoFile is cleared, which keeps submit out of the logo upload
     * branch.
     */
    @Override
    public void onItemRecycle(View view, Object switcher, int pos) {
        imagesChanged = true;
        ImageSelectModel model = (ImageSelectModel) switcher;
        imageAdapter.images.remove(pos);
        if (!imageAdapter.hasNewImage()) logoFile = null;
        imageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * The view models come from this fragment's ViewModelProvider, so they use the factory from
     * HiltBaseFragment and are scoped to the fragment. The binding created here is nulled again in
     * onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        uploadViewModel = new ViewModelProvider(this).get(VMPUploadDownload.class);
        gatewayViewModel = new ViewModelProvider(this).get(GatewayViewModel.class);
        storeFileViewModel = new ViewModelProvider(this).get(StoreFileViewModel.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_store_file_create, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View itemView, Bundle savedInstanceState) {
        // Makes this fragment the layout's viewModel variable.
        binding.setViewModel(this);
        // Built once per view and reused by every upload and by the create call.
        bearerToken = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();
        toolbar = binding.toolbar;
        imageList = binding.recyclerView;
        priceLayout = binding.inputLayout4;
        discountLayout = binding.inputLayout5;
        imageAdapter = new SelectedImageAdapter(this);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
        imageList.setLayoutManager(mLinearLayoutManager);
        imageList.setHasFixedSize(true);
        imageList.setAdapter(imageAdapter);
        binding.toolbar.getBack().setOnClickListener(new NavigationClickListener(this, 0));
        binding.imageView8.setOnClickListener(new ActionClickListener(this, 0));
        // Groups digits by thousands, so 2500000 formats as 2,500,000 (the separator follows the
        // default locale); each limit text then gets a space and the rial string.
        priceFormat = new DecimalFormat("###,###,###");
        minPrice = AppConstants.MIN_AMOUNT;
        maxPrice = AppConstants.MAX_AMOUNT;
        minPriceText = priceFormat.format(Double.parseDouble(String.valueOf(minPrice))) + " " + requireContext().getString(R.string.rial);
        maxPriceText = priceFormat.format(Double.parseDouble(String.valueOf(maxPrice))) + " " + requireContext().getString(R.string.rial);
        // Display arrays (_fa) and value arrays are both read at index 0, so they must be in the
        // same order: the input shows the display text and the status field keeps the value that
        // is sent.
        binding.inputComponent6.setInputText(getResources().getStringArray(R.array.publish_status_values_fa)[0]);
        publishStatus = getResources().getStringArray(R.array.publish_status_values)[0];
        binding.inputComponent7.setInputText(getResources().getStringArray(R.array.sale_status_fa)[0]);
        saleStatus = getResources().getStringArray(R.array.sale_status)[0];
        binding.inputComponent3.setInputText(getResources().getStringArray(R.array.discountStates_fa)[0]);
        discountStatus = getResources().getStringArray(R.array.discountStates)[0];
        // Starts in unlimited mode with the checked radio icon, to match the flag.
        unlimitedCount = true;
        binding.imageView8.setImageResource(R.drawable.ic_baseline_radio_button_checked_24);
        ViewUtils.setupInput(binding.inputLayout4);
        ViewUtils.setupInput(binding.inputLayout7);
        ViewUtils.setupInput(binding.inputLayout6);
        binding.inputLayout4.getEditText().addTextChangedListener(new PaymentPriceWatcher(this));
        discountLayout.getEditText().addTextChangedListener(new TransferDiscountWatcher(this));
    }

    /**
     * After this, onUploadResult sees a null binding and ignores late upload results.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Any result except RESULT_CANCELED is treated as a pick, and the Uri is read from data before
     * the request code is checked.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_CANCELED) {
            Uri uri = data.getData();
            switch (requestCode) {
                case PICK_IMAGE:
                    // The picked image is copied and compressed into the cache; if compression
                    // fails, a snackbar is shown and the pick is dropped.
                    File picked = ViewUtils.getFileFromUri(requireContext(), uri);
                    if (picked != null) {
                        try {
                            picked = FileUtil.compressImageToCache(requireContext(), picked.getPath(), picked.getName());
                        } catch (Exception e) {
                            picked = null;
                            ApplicationC.showSnackbar(requireActivity(), null, getResources().getString(R.string.file_not_acceptable));
                            e.printStackTrace();
                        }
                    }
                    if (picked != null) {
                        // Size limits are 10 MB for images, 200 MB for the main file and 10 MB for
                        // the sample. An oversize pick is dropped and not added to the list.
                        if (!FileUtil.isLargerThanMb(picked, 10)) {
                            // logoFile points at the latest accepted pick, and the avatar previews
                            // it while the adapter list keeps every new image.
                            logoFile = picked;
                            binding.avatarView.getAvatar().setImageURI(Uri.fromFile(logoFile));
                            ImageSelectModel selectModel = new ImageSelectModel(logoFile, false);
                            imageAdapter.images.add(selectModel);
                            imageAdapter.notifyDataSetChanged();
                        } else {
                            ApplicationC.showSnackbar(requireActivity(), null, "فایل تصویر باید کمتر از 10 مگابایت باشد");
                        }
                    }
                    break;
                case PICK_FILE_MAIN:
                    // A main file that is too large resets mainFile to null; an accepted one swaps
                    // the placeholder for the preview and shows its name, which resetFileField
                    // later undoes.
                    mainFile = ViewUtils.getFileFromUri(requireContext(), uri);
                    if (mainFile != null) {
                        if (!FileUtil.isLargerThanMb(mainFile, 200)) {
                            binding.textView2.setVisibility(View.GONE);
                            binding.imageView5.setVisibility(View.VISIBLE);
                            binding.subtitleText.setText(mainFile.getName());
                        } else {
                            mainFile = null;
                            ApplicationC.showSnackbar(requireActivity(), null, "فایل اصلی باید کمتر از 200 مگابایت باشد");
                        }
                    }
                    break;
                case PICK_FILE_DEMO:
                    // Same handling as the main file, using the sample views and sampleFile.
                    sampleFile = ViewUtils.getFileFromUri(requireContext(), uri);
                    if (sampleFile != null) {
                        if (!FileUtil.isLargerThanMb(sampleFile, 10)) {
                            binding.textView1.setVisibility(View.GONE);
                            binding.imageView2.setVisibility(View.VISIBLE);
                            binding.titleText.setText(sampleFile.getName());
                        } else {
                            sampleFile = null;
                            ApplicationC.showSnackbar(requireActivity(), null, "فایل نمونه باید کمتر از 10 مگابایت باشد");
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Static, so it acts on the fragment it is passed. Nothing happens when getContentIfNotHandled
     * yields null or the view has already been destroyed.
     */
    public static void onUploadResult(StoreFileCreateFragment fragment, Event event) {
        Integer status = event.status;
        List<UploadModel> files = (List<UploadModel>) event.getContentIfNotHandled();
        if (files != null && fragment.binding != null) {
            // Any status other than 200 or 201 stops loading and shows an error; the pending File
            // stays set, so the next submit tries the same upload again.
            if (status != 200 & status != 201) {
                fragment.toolbar.setLoading(false);
                ApplicationC.setContinuationLoading(fragment.binding.continueButton, false);
                ApplicationC.showSnackbar(fragment.requireActivity(), null, "آپلود عکس با خطا مواجه شد دوباره تلاش کنید\n یا حذف کنید عکس را");
            } else {
                // Store the returned file id and continue with the remaining uploads
                if (fragment.sampleFile != null) {
                    // Takes the first returned entry, since uploadFile sends one file per request.
                    fragment.sampleFileId = files.get(0).getFid();
                    fragment.sampleFile = null;
                    fragment.submit();
                    // Called with mode true so the id just stored survives while the preview is
                    // cleared.
                    fragment.resetFileField(fragment.binding.imageView2, fragment.binding.textView1, StoreFileField.FILE_DEMO, true);
                } else if (fragment.mainFile != null) {
                    fragment.mainFileId = files.get(0).getFid();
                    fragment.mainFile = null;
                    fragment.submit();
                    fragment.resetFileField(fragment.binding.imageView5, fragment.binding.textView2, StoreFileField.FILE_MAIN, true);
                } else {
                    // Merges the ids of logos already on the server, in adapter order, with the
                    // new ids in response order; one kept logo plus two uploads sends three ids.
                    // An empty response, or no pending logo, posts without the logo key.
                    if (fragment.logoFile != null) {
                        if (files.size() > 0) {
                            ArrayList<String> fileIds = new ArrayList<>();
                            for (ImageSelectModel model : fragment.imageAdapter.images) if (model.isStateLogo()) ImageListUtil.addLogoId(model, fileIds);
                            for (UploadModel uploadModel : files) fileIds.add(uploadModel.getFid());
                            fragment.submitStoreFile(fileIds);
                        } else
                            fragment.submitStoreFile(null);
                    } else
                        fragment.submitStoreFile(null);
                }
            }
        }
    }
}

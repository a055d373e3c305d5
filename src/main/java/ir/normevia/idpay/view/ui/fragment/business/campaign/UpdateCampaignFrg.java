/*
 * Edits an existing campaign. onCreate reads the campaign parcel, and onViewCreated fills the text
 * fields, status and gateway ids, images and the start/end date-time holders from it. Pickers,
 * bottom sheets and adapter callbacks then update those ids and holders in place. submitCampaign
 * gathers them, with an image id list passed in, into one request body for the campaign's endpoint
 * and hands the reply to FormResultObserver. Gateway options come from loadGateways and are turned
 * into sheet rows by toGatewaySheetItems. The form methods need the binding, so they work only
 * between onCreateView and onDestroyView.
 */
package ir.normevia.idpay.view.ui.fragment.business.campaign;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar;
import androidx.core.content.res.ResourcesCompat;
import date.PersianDate;

import campaign.CampaignTimePickListener;
import campaign.FragmentClickRouter;
import campaign.PriceTextWatcher2;
import campaign.UpdateCampaignFragmentBase;

import com.google.android.material.textfield.TextInputLayout;

import app.adapter.SelectedImageAdapter;
import app.binding.ProfileBindingUtils;
import app.callbacks4.ItemClickListener;
import app.callbacks4.ItemRecycleListener;
import app.common.AppConstants;
import app.databinding.TextFieldValues;
import app.databinding.UpdateCampaignBinding;
import app.dialog.BottomSheetHelper;
import app.observers.FormResultObserver;
import observers.GatewayListObserver;
import app.observers.SheetInputBinder;

import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.LogoDetail;
import ir.normevia.idpay.services.model.ModelListIndex;
import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.services.model.business.campaign.RecordCampaignModel;
import ir.normevia.idpay.services.model.business.gateway.RecordGatewayModel;
import ir.normevia.idpay.services.model.business.store.DateCSendModel;
import ir.normevia.idpay.services.model.business.store.DatePerHours;
import ir.normevia.idpay.services.model.business.store.ImageSelectModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.customview.InputComponent;
import ir.normevia.idpay.view.util.FileUtil;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.CampaignViewModel;
import ir.normevia.idpay.viewmodel.VMPUploadDownload;
import ir.normevia.idpay.viewmodel.gateway.GatewayViewModel;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;

/**
 * Receives sheet-row selections through onItemBind and image removals from the selected-image
 * adapter through onItemRecycle.
 */
public class UpdateCampaignFrg extends UpdateCampaignFragmentBase implements ItemClickListener, ItemRecycleListener {

    /**
     * Request code matched in onActivityResult when a picked image returns.
     */
    public static final int PICK_IMAGE = 1;
    /**
     * Set once the user removes any image from the list.
     */
    public boolean imageChanged;
    public CVToolbar toolbar;
    public RecyclerView imageList;
    public SelectedImageAdapter imageAdapter;
    public CampaignViewModel campaignViewModel;
    public UpdateCampaignBinding binding;
    public RecordCampaignModel campaign;
    /**
     * Replaced on every showSelectionSheet call, so it refers to the most recently opened sheet.
     */
    public BottomSheetHelper<CampaignFieldType> sheetDialog;
    public TextInputLayout inputLayout;
    public File imageFile;
    public Uri imageUri;
    public String authHeader;
    public DecimalFormat amountFormat;
    public String pendingStatus;
    public String minAmountLabel;
    /**
     * Starts as the campaign's amount and is written to the request's "amount" key.
     */
    public String price;
    public boolean modified;

    /**
     * Sent as "publish_status"; set from the campaign, then from a PUBLISH_STATUS sheet row.
     */
    public String publishStatusId;
    /**
     * Sent inside the "active" object together with both date-time holders.
     */
    public String saleStatusId;
    public long maxAmount;
    public long minAmount;
    public String maxAmountLabel;
    /**
     * Sent as "gateway"; null if the campaign had no gateway and none was picked.
     */
    public String gatewayId;

    /**
     * Final holders that are filled and cleared in place, never replaced, so listeners that hold
     * them keep seeing the current values.
     */
    public final DatePerHours startDateTime = new DatePerHours();
    public final DatePerHours endDateTime = new DatePerHours();

    public VMPUploadDownload uploadViewModel;
    public GatewayViewModel gatewayViewModel;

    /**
     * Tags sheet rows and picker callbacks so a single handler knows which field or holder a
     * result belongs to.
     */
    public enum CampaignFieldType {GATEWAY, PUBLISH_STATUS, SALE_STATUS, SEE_VALUE, DATE_START, DATE_END, TIME_START, TIME_END}
    // Enum representing available options for campaign updates

    public UpdateCampaignFrg() {
    }

    /**
     * Builds one GATEWAY-tagged row for each record, in order, with the gateway's link plus
     * "/shop/" as URL. When a gateway has no logo the image URL is an empty string, and the
     * gateway drawable is set as the default image. An empty record list gives an empty list.
     */
    public ArrayList<RowsSheetModel<CampaignFieldType>> toGatewaySheetItems(ModelListIndex<RecordGatewayModel> response) {

        ArrayList<RowsSheetModel<CampaignFieldType>> sheetModels = new ArrayList<>();

        for (RecordGatewayModel model : response.getRecords()) {
            sheetModels.add(new RowsSheetModel.Builder()
                    .setTitle(model.getTitle())
                    .setCode(model.getId())
                    .setTag(CampaignFieldType.GATEWAY)
                    .setUrl(model.getLink() + "/shop/")
                    .setDefImage(R.drawable.gateway)
                    .setImage(model.getLogo() != null ? model.getLogo().getUrl() : "")
                    .build()
            );
        }

        return sheetModels;
    }

    /**
     * Requests the gateway list with an empty parameter map. The token is read again on each call,
     * unlike authHeader, and the reply is observed by GatewayListObserver key 1 for the view's
     * lifetime only.
     */
    public final void loadGateways() {
        HashMap<String, Object> map = new HashMap<>();
        final String url ="api/app/v1/gateway";
        String val="Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();
        gatewayViewModel.loadRecords(url,
                val, map)
                .observe(getViewLifecycleOwner(),
                new GatewayListObserver(UpdateCampaignFrg.this, 1));
    }

    /**
     * Opens the time picker at the device's current hour and minute in 24-hour mode.
     * CampaignTimePickListener gets the view and field, so the chosen time goes to the matching
     * input and holder. It is shown through the activity's framework FragmentManager, not the
     * support one.
     */
    public void showTimePicker(View view, CampaignFieldType fieldType) {

        GregorianCalendar now = new PersianCalendar();

        com.mohamadamin.persianmaterialdatetimepicker.time.TimePickerDialog timePicker = com.mohamadamin.persianmaterialdatetimepicker.time.TimePickerDialog.newInstance(
                new CampaignTimePickListener(this, view, fieldType), now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE),
                true);

        timePicker.show(
                requireActivity().getFragmentManager(), "tpd");
    }

    /**
     * Key order here does not matter, but the values do: "title" comes from tilDescription and
     * "desc" from tilTitle, "logo" is added only when imageIds is non-null, and "active" carries
     * the start and end holders with saleStatusId.
     */
    public final void submitCampaign(List<String> imageIds) {

        HashMap<String, Object> body = new HashMap<>();
        body.put("gateway", gatewayId);
        body.put("stop", binding.chkAgree.isChecked());
        TextFieldValues.putFieldText(binding.tilDescription, body, "title");
        ProfileBindingUtils.putMappedValue(price, body, "amount");
        TextFieldValues.putFieldText(binding.tilTitle, body, "desc");
        if (imageIds != null) {
            body.put("logo", imageIds);
        }
        body.put("publish_status", publishStatusId);
        body.put("active", new DateCSendModel(startDateTime, endDateTime, saleStatusId));
        // campaign must be non-null, because its id ends the URL. Observation is tied to the view
        // lifecycle, so a reply after the view is destroyed is not delivered.
        campaignViewModel.fetchMessage(
                "api/app/v1/campaign/" + campaign.getId(),
                authHeader, body)
                .observe(getViewLifecycleOwner(), new FormResultObserver(UpdateCampaignFrg.this, 1));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_CANCELED is handled, including custom codes. For
        // PICK_IMAGE, data is assumed non-null.
        if (resultCode != Activity.RESULT_CANCELED) {
            switch (requestCode) {
                case PICK_IMAGE:
                    imageUri = data.getData();
                    // When no file can be resolved from the Uri, imageFile is null and nothing is
                    // added.
                    imageFile = ViewUtils.getFile(requireContext(), imageUri);
                    if (imageFile != null) {
                        try {
                            // If compression throws, the file is cleared and nothing below keeps it.
                            imageFile = FileUtil.compressImageToCache(requireContext(), imageFile.getPath(), imageFile.getName());
                        } catch (Exception e) {
                            imageFile = null;
                            ApplicationC.showSnackbar(requireActivity(), null, getResources().getString(R.string.file_not_acceptable));
                            e.printStackTrace();
                        }
                    }
                    if (imageFile != null) {

                        // A file that isLargerThanMb reports as over 10 MB is dropped with a size
                        // message. Otherwise it becomes the avatar preview and is appended as a
                        // new image (flag false), unlike existing logos, which use true.
                        if (!FileUtil.isLargerThanMb(imageFile, 10)) {

                            binding.avatarView.getAvatar().setImageURI(Uri.fromFile(imageFile));
                            imageAdapter.images.add(new ImageSelectModel(imageFile, false));
                            imageAdapter.notifyDataSetChanged();

                        } else {
                            imageFile = null;
                            ApplicationC.showSnackbar(requireActivity(), null, getString(R.string.max_size_file));
                        }
                    }
                // PICK_IMAGE falls through to here; the break only ends the switch.
                default:
                    break;
            }
        }

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        if (getArguments() != null) {
            campaign = getArguments().getParcelable("data");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // All three view models are scoped to this fragment, so they survive view recreation while
        // the fragment lives.
        uploadViewModel = new ViewModelProvider(UpdateCampaignFrg.this).get(VMPUploadDownload.class);
        campaignViewModel = new ViewModelProvider(UpdateCampaignFrg.this).get(CampaignViewModel.class);
        gatewayViewModel = new ViewModelProvider(this).get(GatewayViewModel.class);
        // Inflates fragment_edit_camp without attaching it; the fragment adds the returned root.
        binding = (UpdateCampaignBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_camp, container, false, null);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view's binding is dropped because the fragment can outlive its view.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Makes this fragment available to the layout's binding expressions.
        binding.setFragment(this);
        // Groups digits in threes, e.g. 1234567 formats as 1,234,567 where the locale uses a comma
        // separator.
        amountFormat = new DecimalFormat("###,###,###");
        // Built once per view, so submitCampaign keeps this token even if a newer one is stored
        // later.
        authHeader = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();
        toolbar = binding.toolbar;

        inputLayout = binding.tilDate;

        toolbar.getBack().setOnClickListener(new FragmentClickRouter(this, 0));

        imageList = binding.recyclerView;
        imageAdapter = new SelectedImageAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false);
        imageList.setLayoutManager(layoutManager);
        imageList.setHasFixedSize(true);
        imageList.setAdapter(imageAdapter);
        maxAmount = AppConstants.MAX_AMOUNT;
        minAmount = AppConstants.MIN_AMOUNT;
        // The long goes through a String and a double only to feed DecimalFormat. The label is the
        // grouped number, a space, then the rial string.
        maxAmountLabel = amountFormat.format(Double.parseDouble(String.valueOf(maxAmount))) + " " + requireContext().getString(R.string.rial);
        minAmountLabel = amountFormat.format(Double.parseDouble(String.valueOf(minAmount))) + " " + requireContext().getString(R.string.rial);

        // With no campaign, the form stays blank and every id and holder stays unset.
        if (campaign != null) {
            price = campaign.getAmount();
            // The binding's tilDescription holds the title field (edt_name) and tilTitle the description.
            binding.tilDescription.getEditText().setText(campaign.getTitle());
            binding.tilTitle.getEditText().setText(campaign.getDesc());

            if (campaign.getGateway() != null) {
                gatewayId = campaign.getGateway().getId();
                binding.inputThird.setInputText(campaign.getGateway().getTitle());
            }
            if (campaign.getActive() != null) {
                binding.inputFirst.setInputText(campaign.getActive().getStatus().getTitle());
                saleStatusId = campaign.getActive().getStatus().getId();
            }
            // Unlike gateway and active, publish status is read without a null check.
            binding.inputFourth.setInputText(campaign.getPublishStatus().getTitle());
            publishStatusId = campaign.getPublishStatus().getId();
            binding.chkAgree.setChecked(campaign.getStop());
            if (campaign.getActive() != null) {

                if (campaign.getActive().getStartDate() != null) {
                    // The start date arrives as a numeric string. It is formatted to a date-time
                    // string, turned into a PersianDate for inputFifth and inputSeventh, and then
                    // both its date and time are copied into startDateTime.
                    String dateTime = ViewUtils.formatDateTime(Long.parseLong(campaign.getActive().getStartDate()));
                    PersianDate date = ViewUtils.toPersianDate(dateTime);
                    binding.inputFifth.setInputText(date.formatDate());
                    binding.inputSeventh.setInputText(ViewUtils.formatDate(date, false));
                    startDateTime.setDate(date);
                    startDateTime.setTime(ViewUtils.getTime(dateTime));
                }


                // Same steps for the end date, filling inputSecond, inputSixth and endDateTime.
                if (campaign.getActive().getEndDate() != null) {
                    String dateTime = ViewUtils.formatDateTime(Long.parseLong(campaign.getActive().getEndDate()));
                    PersianDate date = ViewUtils.toPersianDate(dateTime);
                    binding.inputSecond.setInputText(date.formatDate());
                    binding.inputSixth.setInputText(ViewUtils.formatDate(date, false));
                    endDateTime.setDate(date);
                    endDateTime.setTime(ViewUtils.getTime(dateTime));

                }

            }
            if (campaign.getLogos() != null) {

                // Existing logos are wrapped with flag true so they can be told apart from newly
                // picked files.
                ArrayList<ImageSelectModel> imageArray = new ArrayList<>();
                for (LogoDetail image : campaign.getLogos()) {
                    imageArray.add(new ImageSelectModel(image, true));
                }

                imageAdapter.images.addAll(imageArray);
                imageAdapter.notifyDataSetChanged();
            }
        }

        // tilDate is the amount field here; the amount setup runs before PriceTextWatcher2 is
        // attached.
        ViewUtils.setupAmountInput(inputLayout);
        this.binding.tilDate.getEditText().addTextChangedListener(new PriceTextWatcher2(this));
    }

    @Override
    public void onItemBind(View rootLayout, Object object, int position) {

        // Rows from either bottom sheet land here, and the row's tag chooses which id and input
        // change. SALE_STATUS is set directly, while PUBLISH_STATUS and GATEWAY take the code
        // returned by SheetInputBinder. Any other tag is ignored.
        RowsSheetModel<CampaignFieldType> model = (RowsSheetModel<CampaignFieldType>) object;

        switch (model.getTag()) {
            case SALE_STATUS:
                binding.inputFirst.setInputText(model.getTitle());
                saleStatusId = model.getCode();
                return;
            case PUBLISH_STATUS:
                publishStatusId = SheetInputBinder.bindSheet(model, binding.inputFourth);
                return;

            case GATEWAY:
                gatewayId = SheetInputBinder.bindSheet(model, binding.inputThird);
                return;
            default: return;
        }

    }

    @Override
    public void onItemRecycle(View rootLayout, Object object, int position) {

        ImageSelectModel model = (ImageSelectModel) object;
        imageChanged = true;
        // Removes by adapter position, so the position must still index images.
        imageAdapter.images.remove(position);
        imageAdapter.notifyDataSetChanged();

    }

    /**
     * Hides the clear control v, blanks the input, and clears only the matching part of one
     * holder. For example, TIME_END clears the end time but keeps the end date. Tags that are
     * neither date nor time affect only the view and input.
     */
    public void clearDateTime(View v, InputComponent input, CampaignFieldType fieldType) {
        v.setVisibility(View.GONE);
        input.setInputText("");
        switch (fieldType) {
            case DATE_START:
                startDateTime.clearDate();

                return;
            case DATE_END:
                endDateTime.clearDate();
                return;
            case TIME_START:
                startDateTime.clearTime();

                return;
            case TIME_END:
                endDateTime.clearTime();
                return;
            default: return;
        }
    }

    public void showDatePicker(CampaignFieldType fieldType) {

        // The font is loaded on every call and applied to this picker.
        Typeface iranSans = ResourcesCompat.getFont(requireContext(), R.font.iran_sans_mobile);

        PersianDatePickerDialog picker = new PersianDatePickerDialog(requireContext());
        picker.b = "باشه";
        picker.c = "بیخیال";
        picker.j = "امروز";
        picker.k = true;
        picker.h = 1300;
        picker.e = 1420;
        picker.i.e(-2, -1, -1);
        picker.l = -7829368;
        PersianDatePickerDialog.u = iranSans;
        picker.s = 2;
        picker.t = true;

        // The listener carries this fragment and the field tag, so the picked date goes to the
        // matching input and holder.
        picker.d_4 = new CampaignDatePickerListener(UpdateCampaignFrg.this, fieldType);

        picker.a();
    }

    /**
     * ids and titles are parallel arrays. titles must be at least as long as ids or indexing
     * throws, and extra titles are ignored. The sheet is shown first and its rows filled
     * afterwards, each tagged with fieldType so onItemBind can route the chosen row.
     */
    public void showSelectionSheet(String[] ids, String[] titles, CampaignFieldType fieldType, String title) {
        sheetDialog = new BottomSheetHelper<>(requireContext(), this);
        sheetDialog.showListSheet(requireActivity(), binding.loadingContainer, null, title);
        sheetDialog.showDialog();
        BottomSheetHelper<CampaignFieldType> dialog = sheetDialog;
        ArrayList<RowsSheetModel<CampaignFieldType>> sheetObjects = new ArrayList<>();
        for (int i = 0; i < ids.length; i++) {
            sheetObjects.add(new RowsSheetModel.Builder().setTitle(titles[i]).setCode(ids[i]).setTag(fieldType).build());
        }
        dialog.adapter.setRows(sheetObjects);
    }

}

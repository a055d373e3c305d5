/*
 * Screen for creating a campaign: it collects a gateway, title, description, price, images,
 * publish and sale status, and start and end dates and times, then posts them to the campaign
 * endpoint. onCreateView gets three fragment-scoped view models and inflates the binding.
 * onViewCreated then sets defaults, the horizontal image list and the price watcher, so every
 * other method assumes both have run and that onDestroyView has not yet cleared the binding.
 * Bottom-sheet choices come back through onItemBind, keyed by the FieldKind tag on each row, and
 * fill the fields that submitCampaign later reads. Picked images arrive in onActivityResult, where
 * they are compressed, size-checked and added to the adapter's image list.
 */
package ir.normevia.idpay.view.ui.fragment.business.campaign;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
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

import app.adapter.SelectedImageAdapter;
import app.binding.ProfileBindingUtils;
import app.callbacks4.ItemClickListener;
import app.callbacks4.ItemRecycleListener;
import app.common.ActionClickListener;
import app.common.AppConstants;
import app.databinding.CreateCampaignFrgBinding;
import app.databinding.TextFieldValues;
import app.dialog.BottomSheetHelper;
import app.listeners.RequestObserver;
import app.observers.SheetInputBinder;

import campaign.CreateCampaignFragmentBase;
import campaign.FiltersObserver;
import campaign.PriceTextWatcher;
import campaign.SheetAdapter;

import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ModelListIndex;
import ir.normevia.idpay.services.model.RowsSheetModel;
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

public class CreateCampaignFrg extends CreateCampaignFragmentBase implements ItemClickListener, ItemRecycleListener {

    /**
     * Request code checked in onActivityResult; only results that carry it are handled as image
     * picks.
     */
    public static final int PICK_IMAGE = 1;
    public File imageFile;
    /**
     * Set to true when an image is removed from the list.
     */
    public boolean imageChanged;
    public SelectedImageAdapter adapter;
    public DecimalFormat amountFormat;
    public String authHeader;
    /**
     * Copied from AppConstants in onViewCreated; the matching Text fields hold the same limits
     * with digit grouping and the rial label.
     */
    public long minAmount;
    public long maxAmount;
    public String minAmountText;
    public String maxAmountText;
    public CreateCampaignFrgBinding binding;
    public RecyclerView recyclerView;
    public Uri selectedImageUri;
    public VMPUploadDownload uploadViewModel;
    public GatewayViewModel gatewayViewModel;
    public CampaignViewModel campaignViewModel;

    /**
     * Final and kept for the fragment's whole life; clearDateField resets parts of them in place,
     * and submitCampaign wraps both into the request.
     */
    public final DatePerHours startDate = new DatePerHours();
    public final DatePerHours endDate = new DatePerHours();
    /**
     * publishStatus and saleStatus start from the first array entries in onViewCreated; gatewayId
     * stays null until a gateway row is chosen in onItemBind.
     */
    public String gatewayId, publishStatus, price, saleStatus;
    public TextInputLayout amountInputLayout;
    public String pendingValue;
    public boolean priceSet;
    public CVToolbar toolbar;
    /**
     * Replaced with a new helper on each showSelectionSheet call.
     */
    public BottomSheetHelper<FieldKind> selectionSheet;

    @Override
    public void onItemRecycle(View view, Object obj, int position) {
        imageChanged = true;
        final ImageSelectModel item = (ImageSelectModel) obj;
        adapter.images.remove(position);
        adapter.notifyDataSetChanged();
    }

    /**
     * Tags sheet rows and picker callbacks so that one handler can tell which field a value
     * belongs to; onItemBind handles the first three tags, clearDateField the last four.
     */
    public enum FieldKind {
        GATEWAY,
        PUBLISH_STATUS,
        SALE_STATUS,
        SEE_VALUE,
        DATE_START,
        DATE_END,
        TIME_START,
        TIME_END
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Each view model is scoped to this fragment rather than to its view.
        uploadViewModel = new ViewModelProvider(this).get(VMPUploadDownload.class);
        campaignViewModel = new ViewModelProvider(this).get(CampaignViewModel.class);
        gatewayViewModel = new ViewModelProvider(this).get(GatewayViewModel.class);
        // Inflated without attaching to the container; the binding is kept until onDestroyView
        // clears it.
        binding = (CreateCampaignFrgBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.fragment_create_camp, container, false, null);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        binding.setFrag(this);

        // Groups digits in threes, e.g. 1000000 is formatted as 1,000,000 with the default
        // locale's separator.
        amountFormat = new DecimalFormat("###,###,###");
        // Built once here and reused by submitCampaign, while loadGateways builds its own header
        // from a fresh token read.
        authHeader = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();
        toolbar = binding.toolbar;
        amountInputLayout = binding.priceLayout;

        toolbar.getBack().setOnClickListener(new ActionClickListener(this, 1));

        recyclerView = binding.recyclerView;
        adapter = new SelectedImageAdapter(this);
        requireContext();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        minAmount = AppConstants.MIN_AMOUNT;
        maxAmount = AppConstants.MAX_AMOUNT;
        // The long is passed through a string to a double only so DecimalFormat can format it,
        // e.g. 1000 becomes "1,000" followed by a space and the rial text.
        minAmountText = amountFormat.format(Double.parseDouble(String.valueOf(minAmount))) + " " + requireContext().getString(R.string.rial);
        maxAmountText = amountFormat.format(Double.parseDouble(String.valueOf(maxAmount))) + " " + requireContext().getString(R.string.rial);
        // Both statuses default to index 0 of paired arrays: the _fa array gives the label shown,
        // the other gives the code sent to the server, so each pair of arrays must stay in the
        // same order.
        binding.titleTextView.setInputText(getResources().getStringArray(R.array.sale_status_fa)[0]);
        saleStatus = getResources().getStringArray(R.array.sale_status)[0];

        binding.dateInput.setInputText(getResources().getStringArray(R.array.publish_status_values_fa)[0]);
        publishStatus = getResources().getStringArray(R.array.publish_status_values)[0];

        ViewUtils.setupInputLayout(amountInputLayout);
        binding.priceLayout.getEditText().addTextChangedListener(new PriceTextWatcher(this));
    }

    public void showTimePicker(View view, FieldKind kind) {
        // PersianCalendar is a GregorianCalendar subclass, so HOUR_OF_DAY and MINUTE give the
        // current time that the picker opens at.
        GregorianCalendar now = new com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar();

        // The final true selects 24-hour mode, and the chosen time goes to a SheetAdapter that
        // holds the target view and kind; the dialog is shown with the activity's framework
        // FragmentManager.
        com.mohamadamin.persianmaterialdatetimepicker.time.TimePickerDialog.newInstance(
                new SheetAdapter(this, view, kind),
                now.get(Calendar.HOUR_OF_DAY),
                now.get(Calendar.MINUTE),
                true
        ).show(requireActivity().getFragmentManager(), "tpd");
    }


    /**
     * Sends an empty parameter map and hands the gateway list to a FiltersObserver with code 0;
     * getViewLifecycleOwner throws if this runs while no view exists.
     */
    public final void loadGateways() {
        HashMap<String, Object> map = new HashMap<>();
        gatewayViewModel.loadRecords("api/app/v1/gateway", "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken(), map).observe(getViewLifecycleOwner(),
                new FiltersObserver(this, 0));
    }

    /**
     * Each gateway becomes a GATEWAY-tagged row whose code is the gateway id and whose url is the
     * link plus "/shop/"; a missing logo gives an empty image url, and the gateway drawable is set
     * as the default image.
     */
    public ArrayList<RowsSheetModel<FieldKind>> toRowsSheetModels(ModelListIndex<RecordGatewayModel> model) {
        ArrayList<RowsSheetModel<FieldKind>> list = new ArrayList<>();
        for (RecordGatewayModel record : model.getRecords()) {
            list.add(
                    new RowsSheetModel.Builder()
                            .setTitle(record.getTitle())
                            .setCode(record.getId())
                            .setTag(FieldKind.GATEWAY)
                            .setUrl(record.getLink() + "/shop/")
                            .setDefImage(R.drawable.gateway)
                            .setImage(record.getLogo() != null ? record.getLogo().getUrl() : "")
                            .build()
            );
        }
        return list;
    }


    /**
     * keys, when not null, are sent as the logo list, and a null keys leaves logo out; gatewayId
     * is sent as it stands, null if no gateway was chosen.
     */
    public final void submitCampaign(List<String> keys) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("gateway", gatewayId);
        // The binding's descLayout holds the title field (edt_name) and titleLayout the description.
        TextFieldValues.putFieldText(binding.descLayout, map, "title");
        ProfileBindingUtils.putMappedValue(price, map, "amount");
        TextFieldValues.putFieldText(binding.titleLayout, map, "desc");
        if (keys != null)
            map.put("logo", keys);
        map.put("publish_status", publishStatus);

        // Start, end and sale status go together as the single "active" entry.
        DateCSendModel activeDateTime = new DateCSendModel(startDate, endDate, saleStatus);
        map.put("active", activeDateTime);
        // The reply goes to a RequestObserver with code 1, bound to the view lifecycle.
        campaignViewModel.createAccount("api/app/v1/campaign", authHeader, map).observe(getViewLifecycleOwner(),
                new RequestObserver(this, 1));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment holds no views after they are destroyed; any code that runs
        // later must not use the binding.
        binding = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // A cancelled pick does nothing.
        if (resultCode != Activity.RESULT_CANCELED && requestCode == PICK_IMAGE) {
            selectedImageUri = intent.getData();
            // ViewUtils turns the picked content Uri into a File; a null File skips compression
            // and every later step.
            imageFile = ViewUtils.getFileFromUri(requireContext(), selectedImageUri);
            // If compression throws, imageFile is cleared, so the checks below are skipped.
            try {
                if (imageFile != null)
                    imageFile = FileUtil.compressImageToCache(requireContext(), imageFile.getPath(), imageFile.getName());
            } catch (Exception e) {
                imageFile = null;
                ApplicationC.showSnackbar(requireActivity(), null, getResources().getString(R.string.file_not_acceptable));
                e.printStackTrace();
            }
            if (imageFile != null) {
                // Files over 10 MB after compression are rejected with a snackbar; smaller ones
                // become the avatar preview and are appended as an ImageSelectModel created with
                // false.
                if (!FileUtil.isLargerThanMb(imageFile, 10)) {
                    binding.avatarView.getAvatar().setImageURI(Uri.fromFile(imageFile));
                    ImageSelectModel item = new ImageSelectModel(imageFile, false);
                    adapter.images.add(item);
                    adapter.notifyDataSetChanged();
                } else {
                    imageFile = null;
                    ApplicationC.showSnackbar(requireActivity(), null, getString(R.string.max_size_file));
                }
            }
        }
    }

    @Override
    public void onItemBind(View view, Object obj, int index) {
        // The chosen row's tag decides which field it fills: GATEWAY and PUBLISH_STATUS store what
        // SheetInputBinder returns for the row, SALE_STATUS shows the title and keeps the code,
        // and other tags are ignored.
        final RowsSheetModel<FieldKind> selectedSheet = (RowsSheetModel<FieldKind>) obj;

        switch ((FieldKind) selectedSheet.getTag()) {

            case GATEWAY:
                gatewayId = SheetInputBinder.bindSheet(selectedSheet, binding.priceTextView);
                break;

            case PUBLISH_STATUS:
                publishStatus = SheetInputBinder.bindSheet(selectedSheet, binding.dateInput);
                break;

            case SALE_STATUS:
                binding.titleTextView.setInputText(selectedSheet.getTitle());
                saleStatus = selectedSheet.getCode();
                break;
            default:
        }
    }

    public void clearDateField(View view, InputComponent _v, FieldKind field) {
        // Hides the clear control and empties the shown text for any kind, but only the four date
        // and time kinds also reset the date or the time part of startDate or endDate.
        view.setVisibility(View.GONE);
        _v.setInputText("");

        switch (field) {
            case DATE_START:
                startDate.clearDate();
                break;
            case DATE_END:
                endDate.clearDate();
                break;
            case TIME_START:
                startDate.clearTime();
                break;
            case TIME_END:
                endDate.clearTime();
                break;
            default:
        }
    }

    public void showPersianDatePicker(final FieldKind field) {
        Typeface typeFace = androidx.core.content.res.ResourcesCompat.getFont(requireContext(), R.font.iran_sans_mobile);
        ir.hamsaa.persiandatepicker.PersianDatePickerDialog picker = new ir.hamsaa.persiandatepicker.PersianDatePickerDialog(requireContext());
        picker.b = "باشه";
        picker.c = "بیخیال";
        picker.j = "امروز";
        picker.k = true;
        picker.h = 1300;
        picker.e = 1420;
        picker.i.e(-2, -1, -1);
        picker.l = Color.GRAY;
        // Set on a static field, so the typeface applies to the dialog class as a whole and not
        // just to this picker.
        ir.hamsaa.persiandatepicker.PersianDatePickerDialog.u = typeFace;
        picker.s = 2;
        picker.t = true;
        // The picked date goes to a CampaignDatePickedListener that holds this fragment and the
        // field, which tells a start date from an end date.
        picker.d_4 = new CampaignDatePickedListener(this, field);
        picker.a();
    }

    public void showSelectionSheet(String[] codes, String[] names,
                                              FieldKind tag, String title) {
        (selectionSheet = new BottomSheetHelper<>(requireContext(), this))
                .showListSheet(
                        requireActivity(), binding.container, null, title);
        selectionSheet.showDialog();
        ArrayList<RowsSheetModel<FieldKind>> rows = new ArrayList<>();
        // codes and names are paired by index, so names shorter than codes throws
        // ArrayIndexOutOfBoundsException; every row carries tag so that onItemBind can route the
        // choice.
        for (int i = 0; i < codes.length; i++) {
            RowsSheetModel<FieldKind> row = new RowsSheetModel.Builder()
                    .setTitle(names[i])
                    .setCode(codes[i])
                    .setTag(tag)
                    .build();
            rows.add(row);
        }
        selectionSheet.adapter.setRows(rows);
    }
}

/*
 * Collects the fields of a new store plan and posts them to the shop-plan endpoint. onCreateView
 * gets the view models and inflates the binding, and onViewCreated wires the image list, click
 * listeners, price text watchers and the default choice of each dropdown. Bottom sheet picks come
 * back through onItemBind, which shows the localized title in an input and keeps the matching code
 * in a field. Gallery picks arrive in onActivityResult, which compresses and size-checks them
 * before adding them to the image adapter. submitPlan then reads those stored fields into one
 * request map, and binding is null after onDestroyView, which loadGateways checks for.
 */
package ir.normevia.idpay.view.ui.fragment.business.store.plan;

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

import androidx.core.content.res.ResourcesCompat;

import app.util.InputLayoutUtils;

import com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar;

import campaign.CampaignClickListener;
import campaign.ViewClickListener;

import com.google.android.material.textfield.TextInputLayout;
import com.mohamadamin.persianmaterialdatetimepicker.time.TimePickerDialog;

import app.observer.TaggedClickListener;
import app.observer.FragmentLiveDataObserver;

import app.observers.SheetInputBinder;

import app.dialog.BottomSheetHelper;

import app.hilt.fragment.HiltCreateStorePlanBase;
import app.hilt.fragment.PriceWatcher;
import app.hilt.fragment.DiscountPriceWatcher;
import app.hilt.fragment.ShippingPriceWatcher;
import app.hilt.fragment.MinShippingPriceWatcher;
import app.hilt.fragment.TimePickerListener;

import app.binding.ProfileBindingUtils;

import app.adapter.SelectedImageAdapter;

import app.databinding.CreateStorePlanFrgBinding;
import app.databinding.TextFieldValues;

import app.callbacks4.ItemClickListener;
import app.callbacks4.ItemRecycleListener;

import app.common.AppConstants;

import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ModelListIndex;
import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.services.model.business.gateway.RecordGatewayModel;
import ir.normevia.idpay.services.model.business.store.DateCSendModel;
import ir.normevia.idpay.services.model.business.store.DatePerHours;
import ir.normevia.idpay.services.model.business.store.DiscountSentModel;
import ir.normevia.idpay.services.model.business.store.ImageSelectModel;
import ir.normevia.idpay.services.model.business.store.ShippingModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.customview.InputComponent;
import ir.normevia.idpay.view.ui.fragment.business.campaign.FragmentResultObserver;
import ir.normevia.idpay.view.util.FileUtil;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.VMPUploadDownload;
import ir.normevia.idpay.viewmodel.gateway.GatewayViewModel;
import ir.normevia.idpay.viewmodel.store.StorePlanViewModel;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;

public class CreateStorePlanFrg extends HiltCreateStorePlanBase implements ItemClickListener, ItemRecycleListener {
    public CreateStorePlanFrgBinding binding;
    public StorePlanViewModel storePlanViewModel;
    public CVToolbar toolbar;
    public String authHeader;
    public SelectedImageAdapter imageAdapter;
    public RecyclerView imageList;
    public Uri pickedUri;
    public File pickedFile;
    /**
     * The status, unit and seeValue fields hold codes from the non-localized resource arrays,
     * while the inputs show the matching localized titles.
     */
    public String descText, countText, titleText, price, priceShipping,priceMinShipping,priceDiscount, unit, imageName, publishStatus, saleStatus,discountStatus, seeValue,formattedMaxPrice,formattedMinPrice;
    public long minPrice, maxPrice;
    public String lastPriceText;
    public DecimalFormat priceFormat;
    public TextInputLayout priceLayout,discountLayout,shippingLayout,minShippingLayout;
    /**
     * imageChanged is set only when an image is removed in onItemRecycle; unlimitedCount is forced
     * to true in onViewCreated and decides whether submitPlan sends "-1" as the count.
     */
    public boolean imageChanged, shippingEnabled = false,unlimitedCount = false;
    /**
     * Both dates are final and reused: clearField wipes only their date or time half, and
     * submitPlan wraps them with saleStatus in a DateCSendModel.
     */
    public final DatePerHours startDate = new DatePerHours();
    public final DatePerHours endDate = new DatePerHours();

    public GatewayViewModel gatewayViewModel;
    public VMPUploadDownload uploadViewModel;
    public BottomSheetHelper<SheetType> sheet;
    /**
     * Stays null until a GATEWAY row is picked in onItemBind, and submitPlan sends it as it is.
     */
    public String gatewayCode;
    /**
     * Request code that onActivityResult matches before treating the result as a gallery image.
     */
    public static final int PICK_IMAGE = 1;

    //Reset and show bottom sheet for select options
    public void showSheetOptions(String[] codes, String[] titles, SheetType tag, String title) {
        // A new helper is built on each call and replaces the previous sheet reference, so
        // onItemBind always receives rows from the latest sheet.
        sheet = new BottomSheetHelper<>(requireContext(), this);
        sheet.showListSheet(requireActivity(), binding.container, null, title);
        sheet.showDialog();
        ArrayList<RowsSheetModel<SheetType>> rows = new ArrayList<>();
        // codes and titles are parallel arrays; titles must be at least as long as codes or the
        // lookup by i throws. Adding at index i equals appending, since i always equals the list
        // size here.
        for (int i =0;i<codes.length;i++) {
            RowsSheetModel<SheetType> model = new RowsSheetModel
                    .Builder().setTitle(titles[i]).setCode(codes[i]).setTag(tag).build();
            rows.add(i, model);
        }
        sheet.adapter.setRows(rows);
    }

    // Map model item => row model
    public ArrayList<RowsSheetModel<SheetType>> buildGatewayRows(ModelListIndex<RecordGatewayModel> model) {
        ArrayList<RowsSheetModel<SheetType>> rows = new ArrayList<>();
        // Each record becomes one row tagged GATEWAY; the URL is the record link plus "/shop/", so
        // a link "x" gives "x/shop/".
        for (RecordGatewayModel item : model.getRecords()) {
            rows.add(new RowsSheetModel.Builder()
                    .setTitle(item.getTitle())
                    .setCode(item.getId())
                    .setTag(SheetType.GATEWAY)
                    .setUrl(item.getLink() + "/shop/")
                    .setDefImage(R.drawable.gateway)
                    .setImage((item.getLogo()) != null ? item.getLogo().getUrl() : "")
                    .build());
        }
        return rows;
    }

    //Get list of gateways from server
    public final void loadGateways() {
        // After onDestroyView there is no view, and getViewLifecycleOwner would throw, so the call
        // is skipped.
        if (binding == null) {
            return;
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        String token = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();
        // An empty parameter map is passed, and the result goes to FragmentLiveDataObserver with
        // tag 1, tied to the view lifecycle.
        gatewayViewModel.loadRecords("api/app/v1/gateway", token, hashMap).observe(getViewLifecycleOwner(), new FragmentLiveDataObserver(this, 1));
    }

    //Switch radio button
    public void setRadioState(AppCompatImageView imageView, boolean enums, View bodyView) {
        // enums picks the checked or unchecked icon; bodyView is optional and is shown or removed
        // from layout along with it.
        if (enums) {
            imageView.setImageResource(R.drawable.ic_baseline_radio_button_checked_24);
            if (bodyView != null)
                bodyView.setVisibility(View.VISIBLE);
        } else {
            imageView.setImageResource(R.drawable.ic_baseline_radio_button_unchecked_24);
            if (bodyView != null)
                bodyView.setVisibility(View.GONE);
        }
    }

    public void showTimePicker(View view, SheetType enums) {
        // The dialog opens at the current hour and minute in 24-hour mode, and its tag is the enum
        // name, e.g. "TIME_START".
        GregorianCalendar calendar = new PersianCalendar();
        TimePickerDialog dpd = TimePickerDialog.newInstance(
                new TimePickerListener(this, view, enums),
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true
        );
        dpd.show(requireActivity().getFragmentManager(), String.valueOf(enums));
    }

    //Handle image picked from gallery
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a cancel returns early; any other result code goes on to read the intent data.
        if (resultCode == Activity.RESULT_CANCELED)
            return;
        if (requestCode == PICK_IMAGE) {
            pickedUri = data.getData();
            pickedFile = ViewUtils.uriToFile(requireContext(), pickedUri);
            if (pickedFile != null) {
                try {
                    // On success the picked file is swapped for a compressed cached copy. On
                    // failure a snackbar is shown and the file is cleared.
                    pickedFile = FileUtil.compressImageToCache(requireContext(), pickedFile.getPath(), pickedFile.getName());
                } catch (Exception e) {
                    pickedFile = null;
                    ApplicationC.showSnackbar(requireActivity(), null, getResources().getString(R.string.file_not_acceptable));
                    e.printStackTrace();
                }
            }

            if (pickedFile != null) {
                // Files over 10 MB are rejected with a snackbar; smaller ones are shown in the
                // avatar and appended to the adapter as an ImageSelectModel with false.
                if (!FileUtil.isLargerThanMb(pickedFile, 10)) {
                    binding.avatar.getAvatar().setImageURI(Uri.fromFile(pickedFile));
                    imageAdapter.images.add(new ImageSelectModel(pickedFile, false));
                    imageAdapter.notifyDataSetChanged();
                } else {
                    pickedFile = null;
                    ApplicationC.showSnackbar(requireActivity(), null, getString(R.string.max_size_file));
                }
            }
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    //Set picked option from bottom sheet to related field
    @Override
    public void onItemBind(View view, Object model, int position) {
        RowsSheetModel<SheetType> rows = (RowsSheetModel<SheetType>) model;
        // Date and time tags have no case here, so picking them through a sheet changes nothing.
        switch (rows.getTag()) {
            case GATEWAY:
                // For a gateway the title goes into discountInput and the logo into infoIcon, with
                // the default drawable used when the row has no image URL.
                binding.discountInput.setInputText(rows.getTitle());
                if (rows.getImage() != null && rows.getImage().length() > 0) {
                    binding.infoIcon.setVisibility(View.VISIBLE);
                    ViewUtils.loadImage(binding.infoIcon, rows.getImage());
                } else {
                    if (rows.getDefImage() != null) {
                        binding.infoIcon.setImageResource(rows.getDefImage());
                    } else
                        binding.infoIcon.setVisibility(View.GONE);
                }
                gatewayCode = rows.getCode();
                break;
            case UNITS:
                unit = SheetInputBinder.bindSheet(rows, binding.codeInput);
                break;
            case PUBLISH_STATUS:
                publishStatus = SheetInputBinder.bindSheet(rows, binding.dateInput);
                break;
            case SALE_STATUS:
                saleStatus = SheetInputBinder.bindSheet(rows, binding.limitInput);
                break;
            case DISCOUNT_STATUS:
                discountStatus = SheetInputBinder.bindSheet(rows, binding.priceInput);
                // The discount layout's helper text is cleared on every change, and the layout is
                // hidden only when the chosen code is "none".
                binding.feeLayout.setHelperText("");
                if (!rows.getCode().equals("none")){
                    binding.feeLayout.setVisibility(View.VISIBLE);
                }else {
                    binding.feeLayout.setVisibility(View.GONE);
                }
                break;
            case SEE_VALUE:
                seeValue = SheetInputBinder.bindSheet(rows, binding.descInput);
                break;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        gatewayViewModel = new ViewModelProvider(this).get(GatewayViewModel.class);
        uploadViewModel = new ViewModelProvider(this).get(VMPUploadDownload.class);
        storePlanViewModel = new ViewModelProvider(this).get(StorePlanViewModel.class);
        // The binding is kept until onDestroyView nulls it, and loadGateways and onItemBind use it
        // without re-inflating.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_store_plan_create, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setFrg(this);
        // The bearer header is built once here and reused by submitPlan.
        authHeader = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();

        toolbar = binding.toolbar;
        imageList = binding.itemsList;
        // The pattern groups thousands with the default locale's separator, e.g. 1500000 becomes
        // "1,500,000".
        priceFormat = new DecimalFormat("###,###,###");

        // These aliases point at differently named layouts: priceLayout is phoneLayout,
        // discountLayout is feeLayout, shippingLayout is limitLayout and minShippingLayout is
        // dateLayout.
        priceLayout = binding.phoneLayout;
        discountLayout = binding.feeLayout;
        shippingLayout = binding.limitLayout;
        minShippingLayout = binding.dateLayout;

        imageAdapter = new SelectedImageAdapter(this);
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false);
        imageList.setLayoutManager(horizontalLayoutManager);
        imageList.setHasFixedSize(true);
        imageList.setAdapter(imageAdapter);

        binding.toolbar.getBack().setOnClickListener(new ViewClickListener(this, 2));

        binding.closeIcon.setOnClickListener(new TaggedClickListener(this, 1));

        binding.imageIcon.setOnClickListener(new CampaignClickListener(this, 1));

        priceFormat = new DecimalFormat("###,###,###");
        maxPrice = AppConstants.MAX_AMOUNT;
        minPrice = AppConstants.MIN_AMOUNT;
        // The long is turned into a string, then a double, so that DecimalFormat adds grouping,
        // and the localized currency word is appended after a space.
        formattedMaxPrice = priceFormat.format(Double.parseDouble(String.valueOf(maxPrice))) + " " + requireContext().getString(R.string.rial);
        formattedMinPrice = priceFormat.format(Double.parseDouble(String.valueOf(minPrice))) + " " + requireContext().getString(R.string.rial);

         // Each dropdown starts at index 0 of a localized array for display and the same index of
         // a code array for the stored value, so the two arrays must list their items in the same
         // order.
         binding.codeInput.setInputText(getResources().getStringArray(R.array.units_fa)[0]);
         unit = getResources().getStringArray(R.array.units)[0];

         binding.descInput.setInputText(getResources().getStringArray(R.array.see_values_fa)[0]);
         seeValue = getResources().getStringArray(R.array.see_values)[0];

         binding.dateInput.setInputText(getResources().getStringArray(R.array.publish_status_values_fa)[0]);
         publishStatus = getResources().getStringArray(R.array.publish_status_values)[0];

         binding.limitInput.setInputText(getResources().getStringArray(R.array.sale_status_fa)[0]);
         saleStatus = getResources().getStringArray(R.array.sale_status)[0];

         binding.priceInput.setInputText(getResources().getStringArray(R.array.discountStates_fa)[0]);
         discountStatus = getResources().getStringArray(R.array.discountStates)[0];

        // Count starts as unlimited with its radio icon checked; no body view is toggled.
        unlimitedCount = true;
        setRadioState(binding.closeIcon, unlimitedCount, null);

        ViewUtils.resetLayout(binding.phoneLayout);
        ViewUtils.resetLayout(binding.typeLayout);


        // Each amount input gets its own watcher holding this fragment.
        binding.phoneLayout.getEditText().addTextChangedListener(new PriceWatcher(this));
        discountLayout.getEditText().addTextChangedListener(new DiscountPriceWatcher(this));
        minShippingLayout.getEditText().addTextChangedListener(new ShippingPriceWatcher(this));
        shippingLayout.getEditText().addTextChangedListener(new MinShippingPriceWatcher(this));

    }

    @Override
    public void onItemRecycle(View view, Object model, int position) {
        ImageSelectModel item = (ImageSelectModel) model;
        // position must be within the list; the guard only stops removal from an empty list.
        // imageChanged is set before removal so later code can tell the image set differs.
        if (!imageAdapter.images.isEmpty()) {
            imageChanged = true;
            imageAdapter.images.remove(position);
            imageAdapter.notifyDataSetChanged();
        }

    }

    public void  clearField(View view, InputComponent inputComponent, SheetType enums){
        // Hides the given view, empties the input and then clears only the date or time half that
        // enums names; other tags only hide and empty.
        view.setVisibility(View.GONE);
        inputComponent.setInputText("");
        switch (enums){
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
        }

    }


    // Build the plan request and send it to the server
    public final void submitPlan(List<String> images) {
        HashMap<String, Object> params = new HashMap<>();
        // Title and description are added only when their text is not null, through
        // TextFieldValues under "title" and "desc".
        if (binding.codeLayout.getEditText().getText() != null)
            TextFieldValues.putFieldText(binding.codeLayout, params, "title");
        if (price != null)
            ProfileBindingUtils.putMappedValue(price, params, "price");
        (params).put("count", unlimitedCount || binding.typeLayout.getEditText().getText() == null ? "-1" : InputLayoutUtils.getText(binding.typeLayout));
        if (unit != null)
            (params).put("unit", unit);
        if (binding.nameLayout.getEditText().getText() != null)
            TextFieldValues.putFieldText(binding.nameLayout, params, "desc");

        (params).put("gateway", gatewayCode);
        if (images != null)
            (params).put("logo", images);
        (params).put("config_count", seeValue);
        (params).put("publish_status", publishStatus);
        (params).put("sale", new DateCSendModel(startDate, endDate, saleStatus));
        (params).put("shipping", new ShippingModel(shippingEnabled,  ViewUtils.formatValue(ViewUtils.parsePrice(priceShipping)), ViewUtils.formatValue(ViewUtils.parsePrice(priceMinShipping))));
        if (discountStatus != null)
            (params).put("discount", new DiscountSentModel(discountStatus, discountStatus.equals("amount") ? ViewUtils.formatValue(ViewUtils.parsePrice(priceDiscount)) : "0", discountStatus.equals("percent") ? ViewUtils.formatValue(ViewUtils.parsePrice(priceDiscount)) : "0"));
        // The result is observed with the activity as lifecycle owner, unlike loadGateways, and
        // goes to FragmentResultObserver with tag 2.
        storePlanViewModel.createAccount("api/app/v1/shop-plan", authHeader, params).observe(requireActivity(), new FragmentResultObserver(this, 2));

    }

    public void showDatePicker(SheetType view) {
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
        // The SheetType passed in goes to StorePlanDateListener, so the picked date can be routed
        // to the matching field.
        picker.d_4 = new StorePlanDateListener(this, view);
        picker.a();

    }

    /**
     * The first six values tag bottom sheet rows handled in onItemBind; the last four name the
     * date and time halves that clearField and the pickers work with.
     */
    public enum SheetType {
        GATEWAY,
        UNITS,
        PUBLISH_STATUS,
        SALE_STATUS,
        DISCOUNT_STATUS,
        SEE_VALUE,
        DATE_START,
        DATE_END,
        TIME_START,
        TIME_END
    }


}

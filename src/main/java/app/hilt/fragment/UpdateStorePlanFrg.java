/*
 * Edits an existing store plan. onCreate takes the plan id and the parcelled plan from the
 * arguments, onCreateView creates the view models and inflates the form, and onViewCreated copies
 * the plan into the form and into the public fields before it wires clicks and text watchers.
 * Choices made in bottom sheets come back through onItemBind, which stores the chosen ids, and
 * picked images arrive through onActivityResult and are appended to the image adapter. submitPlan
 * later reads those fields and the form to build one request for the plan id. Everything that
 * touches binding must run between onCreateView and onDestroyView.
 */
package app.hilt.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.mohamadamin.persianmaterialdatetimepicker.time.TimePickerDialog;

import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.LogoDetail;
import ir.normevia.idpay.services.model.ModelListIndex;
import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.services.model.business.gateway.RecordGatewayModel;
import ir.normevia.idpay.services.model.business.store.DateCSendModel;
import ir.normevia.idpay.services.model.business.store.DatePerHours;
import ir.normevia.idpay.services.model.business.store.DiscountSentModel;
import ir.normevia.idpay.services.model.business.store.ImageSelectModel;
import ir.normevia.idpay.services.model.business.store.RecordStorePlanModel;
import ir.normevia.idpay.services.model.business.store.ShippingModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.customview.InputComponent;
import ir.normevia.idpay.view.util.FileUtil;
import ir.normevia.idpay.view.util.Optional2;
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

import app.adapter.SelectedImageAdapter;
import app.binding.ProfileBindingUtils;
import app.callbacks4.ItemClickListener;
import app.callbacks4.ItemRecycleListener;
import app.common.AppConstants;
import app.databinding.TextFieldValues;
import app.databinding.TransferFormBinding;
import app.dialog.BottomSheetHelper;
import app.listeners.FragmentResponseObserver;
import app.observer.ButtonClickListener;
import app.observer.MultiClickListener;
import app.observer.ResultObserver2;
import app.observers.SheetInputBinder;
import campaign.ResultHandler;
import androidx.core.content.res.ResourcesCompat;
import app.util.InputLayoutUtils;
import com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar;
import date.PersianDate;

public class UpdateStorePlanFrg extends HiltFragmentBase implements ItemClickListener, ItemRecycleListener {

    /**
     * Set from AppConstants only when a plan was passed in; each bound is also kept as a grouped
     * string in rial.
     */
    public long minAmount, maxAmount;
    /**
     * Built once in onViewCreated and reused by submitPlan, so submitPlan depends on onViewCreated
     * having run.
     */
    public String authHeader;
    /**
     * Appended to the shop-plan endpoint path in submitPlan; it comes from the "store_plan_id"
     * argument.
     */
    public String storePlanId;
    /**
     * True when the plan's count is "-1"; submitPlan then sends "-1" and ignores the count field.
     */
    public boolean unlimitedCount;
    /**
     * Set when a GATEWAY row is chosen in onItemBind and sent unchanged, null included, under
     * "gateway".
     */
    public String gatewayCode;
    public String saleStatusId;
    /**
     * Holds a discount type code: "amount" and "percent" decide which slot of the sent discount
     * gets priceDiscount, and "none" sends "0" in both slots.
     */
    public String discountTypeId;
    /**
     * Price strings kept as raw text; submitPlan passes the shipping and discount values through
     * cleanPrice and toEnglishDigits before sending them.
     */
    public String price;
    public String priceShipping;
    public String priceMinShipping;
    public String priceDiscount;
    public boolean shippingEnabled;
    public String publishStatusId;
    public String unitId;
    public String configCountId;
    public String lastShippingText;
    public String formattedMinAmount, formattedMaxAmount;
    /**
     * The pattern groups digits in threes with the default locale's grouping separator, so 1000000
     * becomes "1,000,000".
     */
    public DecimalFormat priceFormat;
    public boolean imageRemoved;
    /**
     * The image from the latest pick; imageFile is reset to null when compression fails or the
     * result is over the size limit.
     */
    public Uri imageUri;
    public File imageFile;
    public StorePlanViewModel storePlanViewModel;
    public GatewayViewModel gatewayViewModel;
    public RecyclerView imageList;
    public SelectedImageAdapter imageAdapter;
    public VMPUploadDownload uploadViewModel;
    /**
     * Final, so these two objects are never replaced: they are filled from the plan's sale dates,
     * emptied piecemeal by clearDateField and wrapped with saleStatusId when submitted.
     */
    public final DatePerHours saleStart = new DatePerHours();
    public final DatePerHours saleEnd = new DatePerHours();
    /**
     * onActivityResult handles only results that carry this request code.
     */
    public static final int PICK_IMAGE = 1;
    public CVToolbar toolbar;
    public RecordStorePlanModel storePlan;
    public TextInputLayout shippingInput, discountInput, minShippingInput, priceInput;
    public String lastMinShippingText, lastDiscountText, lastPriceText;
    /**
     * Replaced by a new sheet on every showSelectionSheet call.
     */
    public BottomSheetHelper<FieldTag> selectionSheet;
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public TransferFormBinding binding;

    /**
     * Tags each sheet row so onItemBind knows which field a selection belongs to; the DATE and
     * TIME tags instead choose which half of saleStart or saleEnd clearDateField clears.
     */
    public enum FieldTag {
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

    /**
     * Turns every gateway record into a GATEWAY row whose url is the gateway link plus "/shop/". A
     * gateway without a logo gets an empty image string, so onItemBind shows the default gateway
     * drawable for it.
     */
    public ArrayList<RowsSheetModel<FieldTag>> gatewayRows(ModelListIndex<RecordGatewayModel> data) {
        ArrayList<RowsSheetModel<FieldTag>> gatewayList = new ArrayList<>();
        for (RecordGatewayModel gateway : data.getRecords()) {
            gatewayList.add(new RowsSheetModel.Builder()
                    .setTitle(gateway.getTitle())
                    .setCode(gateway.getId())
                    .setTag(FieldTag.GATEWAY)
                    .setUrl(gateway.getLink() + "/shop/")
                    .setDefImage(R.drawable.gateway)
                    .setImage(gateway.getLogo() != null ? gateway.getLogo().getUrl() : "")
                    .build());
        }
        return gatewayList;
    }

    public final void loadGateways() {
        // An empty parameter map is sent, and a fresh bearer token is read rather than authHeader,
        // so this works before onViewCreated has set that field.
        HashMap<String, Object> params = new HashMap<>();
        gatewayViewModel.loadRecords("api/app/v1/gateway", "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken(), params)
                .observe(requireActivity(), new ResultObserver2(this, 2));
    }

    /**
     * Switches the radio icon and shows or hides the optional child view; with a null child only
     * the icon changes.
     */
    public void updateRadio(AppCompatImageView imageView, boolean isAdd, View childField) {
        if (isAdd) {
            imageView.setImageResource(R.drawable.ic_baseline_radio_button_checked_24);
            if (childField != null)
                childField.setVisibility(View.VISIBLE);
        } else {
            imageView.setImageResource(R.drawable.ic_baseline_radio_button_unchecked_24);
            if (childField != null)
                childField.setVisibility(View.GONE);
        }
    }

    public void showTimePicker(View v, FieldTag type) {
        // The picker opens at the current hour and minute taken from a PersianCalendar.
        GregorianCalendar now = new PersianCalendar();
        // The platform fragment manager of the activity is used because this dialog is shown
        // through it.
        TimePickerDialog.newInstance(
                new TimeSetListener(this, v, type),
                now.get(Calendar.HOUR_OF_DAY),
                now.get(Calendar.MINUTE),
                true
        ).show(requireActivity().getFragmentManager(), "tpd");
    }

    /**
     * Builds the request map from the form and the stored ids and posts it to the plan's endpoint.
     * With null uploadedUrls no "logo" key is sent. The form is read from binding, so this must
     * run while the view exists.
     */
    public final void submitPlan(List<String> uploadedUrls) {
        HashMap<String, Object> params = new HashMap<>();

        // Basic fields
        if (binding.inputLayoutSeventh.getEditText().getText() != null) {
            // A null editable leaves the "title" key out of the map.
            TextFieldValues.putFieldText(binding.inputLayoutSeventh, params, "title");
        }

        // Add price
        if (price != null) {
            // price is only set when a plan was passed in; otherwise "price" is left out.
            ProfileBindingUtils.putMappedValue(price, params, "price");
        }

        // Add count
        String count = (unlimitedCount || binding.inputLayoutSixth.getEditText().getText() == null)
                ? "-1" : InputLayoutUtils.getText(binding.inputLayoutSixth);
        // When the count is limited it is the count field's text, for example "25"; an unlimited
        // count or a null editable sends "-1".
        params.put("count", count);

        // Add unit if exists
        if (unitId != null) {
            // unitId is the plan's unit id until a UNITS row replaces it; with no unit the key is
            // left out.
            params.put("unit", unitId);
        }

        // Add description
        if (binding.inputLayoutFirst.getEditText().getText() != null) {
            TextFieldValues.putFieldText(binding.inputLayoutFirst, params, "desc");
        }

        // Add gateway
        params.put("gateway", gatewayCode);

        // Add logo if exists
        if (uploadedUrls != null) {
            // The uploaded URL list goes in as a single value under "logo".
            params.put("logo", uploadedUrls);
        }

        // Add status fields
        params.put("config_count", configCountId);
        // Both ids may be null when the plan had neither value and nothing was picked; the keys
        // are still added.
        params.put("publish_status", publishStatusId);

        // Sale config
        params.put("sale", new DateCSendModel(saleStart, saleEnd, saleStatusId));

        // Shipping config
        params.put("shipping", new ShippingModel(
                shippingEnabled,
                ViewUtils.toEnglishDigits(ViewUtils.cleanPrice(priceShipping)),
                ViewUtils.toEnglishDigits(ViewUtils.cleanPrice(priceMinShipping))
        ));

        // Discount config
        if (discountTypeId != null) {
            // With type "percent" and priceDiscount "15", this sends ("percent", "0", the cleaned
            // "15"); "amount" fills the second slot instead. No discount key is sent while the
            // type is null.
            params.put("discount", new DiscountSentModel(
                    discountTypeId,
                    discountTypeId.equals("amount")
                            ? ViewUtils.toEnglishDigits(ViewUtils.cleanPrice(priceDiscount))
                            : "0",
                    discountTypeId.equals("percent")
                            ? ViewUtils.toEnglishDigits(ViewUtils.cleanPrice(priceDiscount))
                            : "0"
            ));
        }

        // Submit to server
        storePlanViewModel.fetchMessage("api/app/v1/shop-plan/" + storePlanId, authHeader, params)
                .observe(requireActivity(), new FragmentResponseObserver(this, 2));
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Data is not read for a cancelled pick.
        if (resultCode == Activity.RESULT_CANCELED) return;

        // The URI is turned into a File, compressed into the cache and size-checked before the
        // image is shown or kept.
        if (requestCode == PICK_IMAGE) {
            imageUri = data.getData();

            imageFile = ViewUtils.getFileFromUri(requireContext(), imageUri);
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
                // The 10 MB limit applies to the compressed file. Only a file under it replaces
                // the avatar preview and is appended to the adapter with the flag false, where
                // logos loaded from the plan use true.
                if (!FileUtil.isLargerThanMb(imageFile, 10)) {
                    binding.avatarView.getAvatar().setImageURI(Uri.fromFile(imageFile));
                    imageAdapter.images.add(new ImageSelectModel(imageFile, false));
                    imageAdapter.notifyDataSetChanged();
                } else {
                    // An oversize file is dropped and not added to the list.
                    imageFile = null;
                    ApplicationC.showSnackbar(requireActivity(), null, getString(R.string.max_size_file));
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, storePlan stays null and onViewCreated skips all mapping, leaving the
        // form empty.
        Bundle arguments = getArguments();
        if (arguments != null) {
            storePlanId = arguments.getString("store_plan_id");
            storePlan = arguments.getParcelable("data");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Initialize view models
        storePlanViewModel = new ViewModelProvider(this).get(StorePlanViewModel.class);
        // All three view models are scoped to this fragment, so they are shared by calls on this
        // fragment and not by other screens.
        gatewayViewModel = new ViewModelProvider(this).get(GatewayViewModel.class);
        uploadViewModel = new ViewModelProvider(this).get(VMPUploadDownload.class);

        // Inflate binding
        binding = TransferFormBinding.inflate(inflater, container, false);
        // The binding is inflated without attaching to the container; the fragment framework adds
        // the root view itself.
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed view be freed; any call that reads binding after
        // this point throws.
        binding = null;
    }

    @Override
    public void onItemBind(View itemView, Object obj, int pos) {
        // obj must be a row built by gatewayRows or showSelectionSheet; the row's tag decides
        // which field takes the choice.
        RowsSheetModel<FieldTag> data = (RowsSheetModel<FieldTag>) obj;
        switch (data.getTag()) {
            case GATEWAY:
                (binding).inputSecondSlot.setInputText(data.getTitle());
                (binding).inputSecondSlot.setInputText(data.getTitle());

                // A non-empty image is shown and loaded; an empty image with a default drawable
                // shows that drawable without changing visibility; otherwise the header is hidden.
                if (data.getImage() != null && data.getImage().length() > 0) {
                    (binding).imageHeader.setVisibility(View.VISIBLE);
                    ViewUtils.loadImage((binding).imageHeader, data.getImage());
                } else if (data.getDefImage() != null) {
                    (binding).imageHeader.setImageResource(data.getDefImage());
                } else {
                    (binding).imageHeader.setVisibility(View.GONE);
                }

                gatewayCode = data.getCode();
                break;
            case UNITS:
                // Each sheet case stores the id returned by bindSheet, which is later sent by
                // submitPlan.
                unitId = SheetInputBinder.bindSheet(data, binding.inputEighthSlot);
                break;
            case PUBLISH_STATUS:
                publishStatusId = SheetInputBinder.bindSheet(data, binding.inputFifthSlot);
                break;
            case SALE_STATUS:
                saleStatusId = SheetInputBinder.bindSheet(data, binding.inputSixthSlot);
                break;
            case DISCOUNT_STATUS:
                discountTypeId = SheetInputBinder.bindSheet(data, binding.inputFirstSlot);

                // inputLayoutThird is the same layout that is held as minShippingInput. Its helper
                // text is reset and it is shown for any type except "none".
                binding.inputLayoutThird.setHelperText("");
                if (!data.getCode().equals("none")) {
                    binding.inputLayoutThird.setVisibility(View.VISIBLE);
                } else
                    binding.inputLayoutThird.setVisibility(View.GONE);
                break;
            case SEE_VALUE:
                configCountId = SheetInputBinder.bindSheet(data, binding.inputThirdSlot);
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Bind this fragment to the layout
        binding.setViewModel(this);

        // Initialize authentication header
        authHeader = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();

        // Initialize view references from binding
        toolbar = binding.toolbar;
        // The images bound below are shown in this horizontal list.
        imageList = binding.listItems;
        // Named as the watchers use them: each watcher formats and labels the field it is attached to.
        priceInput = binding.inputLayoutFifth;
        discountInput = binding.inputLayoutFourth;
        minShippingInput = binding.inputLayoutThird;
        shippingInput = binding.inputLayoutSecond;

        // Setup image recycler view
        imageAdapter = new SelectedImageAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
        imageList.setLayoutManager(layoutManager);
        // setHasFixedSize tells the RecyclerView that changes to the adapter's contents do not
        // change the list's own size.
        imageList.setHasFixedSize(true);
        imageList.setAdapter(imageAdapter);

        // Set clicks
        binding.toolbar.getBack().setOnClickListener(new ButtonClickListener(this, 1));
        // imageAction is the unlimited-count radio icon and imageLogo the shipping radio icon, as
        // the updateRadio calls below show.
        binding.imageAction.setOnClickListener(new ClickDispatcher2(this, 0));
        binding.imageLogo.setOnClickListener(new MultiClickListener(this, 2));

        // All mapping from the plan runs only when one was passed in.
        if (storePlan != null) {
            // Initialize price formatting
            priceFormat = new DecimalFormat("###,###,###");
            price = storePlan.getPrice();
            // Get default min and max amounts from AppConstants
            maxAmount = AppConstants.MAX_AMOUNT;
            minAmount = AppConstants.MIN_AMOUNT;
            // A bound of 1000 becomes "1,000" followed by a space and the rial string.
            formattedMaxAmount = priceFormat.format(Double.parseDouble(String.valueOf(maxAmount))) + " " + requireContext().getString(R.string.rial);
            formattedMinAmount = priceFormat.format(Double.parseDouble(String.valueOf(minAmount))) + " " + requireContext().getString(R.string.rial);

            // Mapping data from storePlan to UI components
            binding.inputLayoutFirst.getEditText().setText(storePlan.getDesc() != null ? storePlan.getDesc() : "");
            // Mapping gateway if exists
            Optional2 gateway = storePlan.getGateway();
            ResultHandler gatewayHandler = new ResultHandler(this, 1);
            // Only a present gateway is passed to the handler; otherwise gatewayCode stays null
            // until a row is picked.
            if (gateway.isPresent()) {
                gatewayHandler.accept(gateway.value);
            }
            // Mapping units
            if (storePlan.getUnit() != null) {
                binding.inputEighthSlot.setInputText(storePlan.getUnit().getTitle());
                unitId = storePlan.getUnit().getId();
            }
            // Mapping sale dates and times
            if (storePlan.getSale() != null) {
                if (storePlan.getSale().getStartDate() != null) {
                    // The stored start date must be a numeric string; otherwise parseLong throws a
                    // NumberFormatException. The parsed date fills both inputs, and the date and
                    // time parts are copied into saleStart.
                    String startDate = ViewUtils.toDateString(Long.parseLong(storePlan.getSale().getStartDate()));
                    PersianDate persianDate = ViewUtils.parsePersianDate(startDate);
                    binding.inputDescription.setInputText(persianDate.formatDate());
                    binding.inputFourthSlot.setInputText(ViewUtils.formatDate(persianDate, false));
                    saleStart.setDate(persianDate);
                    saleStart.setTime(ViewUtils.parseTime(startDate));
                }
                if (storePlan.getSale().getEndDate() != null) {
                    // The end date follows the same path into saleEnd and its two inputs.
                    String endDate = ViewUtils.toDateString(Long.parseLong(storePlan.getSale().getEndDate()));
                    PersianDate persianDate = ViewUtils.parsePersianDate(endDate);
                    binding.inputAmount.setInputText(persianDate.formatDate());
                    binding.inputSeventhSlot.setInputText(ViewUtils.formatDate(persianDate, false));
                    saleEnd.setDate(persianDate);
                    saleEnd.setTime(ViewUtils.parseTime(endDate));
                }
            }
            // Mapping config count
            if (storePlan.getConfigCount() != null) {
                binding.inputThirdSlot.setInputText(storePlan.getConfigCount().getTitle());
                // configCountId is kept so that submitPlan resends it unchanged when no SEE_VALUE
                // row is picked.
                configCountId = storePlan.getConfigCount().getId();
            }
            // Mapping publish and sale status
            if (storePlan.getPublishStatus() != null) {
                binding.inputFifthSlot.setInputText(storePlan.getPublishStatus().getTitle());
                publishStatusId = storePlan.getPublishStatus().getId();
            }
            if (storePlan.getSale() != null && storePlan.getSale().getStatus() != null) {
                binding.inputSixthSlot.setInputText(storePlan.getSale().getStatus().getTitle());
                saleStatusId = storePlan.getSale().getStatus().getId();
            }

            // Mapping discount
            if (storePlan.getDiscount() != null) {
                if (storePlan.getDiscount().getType() != null) {
                    binding.inputFirstSlot.setInputText(storePlan.getDiscount().getType().getTitle());
                    discountTypeId = storePlan.getDiscount().getType().getId();
                    // The "none" type and a null id leave the field's visibility as it is and
                    // priceDiscount null. "amount" reads the amount, and any other type reads the
                    // percent.
                    if (discountTypeId != null && !discountTypeId.equals("none")) {
                        binding.inputLayoutThird.setVisibility(View.VISIBLE);
                        priceDiscount = discountTypeId.equals("amount") ? storePlan.getDiscount().getAmount() : storePlan.getDiscount().getPercent();
                    }
                }
            }

            // Mapping title
            binding.inputLayoutSeventh.getEditText().setText(storePlan.getTitle());
            // Mapping logo
            if (storePlan.getLogo() != null) {
                ArrayList<ImageSelectModel> list = new ArrayList<>();
                // Logos already on the plan are added with the flag true, which sets them apart
                // from new picks.
                for (LogoDetail item : storePlan.getLogo()) {
                    list.add(new ImageSelectModel(item, true));
                }
                imageAdapter.images.addAll(list);
                imageAdapter.notifyDataSetChanged();
            }
            // Mapping count
            unlimitedCount = storePlan.getCount().equals("-1");
            updateRadio(binding.imageAction, unlimitedCount, null);
            if (!unlimitedCount) {
                // A limited count is written into the count field, which is then made visible.
                binding.inputLayoutSixth.getEditText().setText(storePlan.getCount());
                binding.inputLayoutSixth.setVisibility(View.VISIBLE);
            }
            // Mapping shipping
            if (storePlan.getShipping() != null) {
                // A missing shipping status counts as FALSE, so the unboxing below cannot throw.
                Boolean shippingStatus = new Optional2<>(storePlan.getShipping().getStatus()).orElse(Boolean.FALSE);
                shippingEnabled = shippingStatus;
                priceShipping = storePlan.getShipping().getPrice();
                priceMinShipping = storePlan.getShipping().getFreeAmount();
                // groupContent is shown or hidden with the shipping radio.
                updateRadio(binding.imageLogo, shippingEnabled, binding.groupContent);
            }
        }

        ViewUtils.clearError(binding.inputLayoutSecond);
        ViewUtils.clearError(binding.inputLayoutSixth);

        // Setup text watchers
        binding.inputLayoutSecond.getEditText().addTextChangedListener(new PriceFieldWatcher(this));
        // The watchers are attached after all setText calls above, so filling the form from the
        // plan does not trigger them.
        minShippingInput.getEditText().addTextChangedListener(new DiscountWatcher(this));
        priceInput.getEditText().addTextChangedListener(new ShippingWatcher(this));
        discountInput.getEditText().addTextChangedListener(new MinShippingWatcher(this));
    }

    @Override
    public void onItemRecycle(View itemView, Object obj, int pos) {
        ImageSelectModel selectImage = (ImageSelectModel) obj;
        // The row is removed by its position, and imageRemoved records that an image was taken
        // out.
        imageRemoved = true;
        imageAdapter.images.remove(pos);
        imageAdapter.notifyDataSetChanged();
    }


    public void clearDateField(View v, InputComponent input, FieldTag type) {
        // Hides the clear control, empties the input and clears only the matching date or time
        // part; other tags clear nothing from the sale state.
        v.setVisibility(View.GONE);
        input.setInputText("");
        switch (type) {
            case DATE_START:
                saleStart.clearDate();
                break;
            case DATE_END:
                saleEnd.clearDate();
                break;
            case TIME_START:
                saleStart.clearTime();
                break;
            case TIME_END:
                saleEnd.clearTime();
                break;
            default:
                break;
        }
    }

    public void showPersianDatePicker(FieldTag type) {
        Typeface typefaceIranSans;
        Context context = requireContext();
        typefaceIranSans = ResourcesCompat.getFont(context, R.font.iran_sans_mobile);

        PersianDatePickerDialog picker = new PersianDatePickerDialog(context);
        picker.setPositiveButtonString("باشه");
        picker.setNegativeButton("بیخیال");
        picker.setTodayButton("\u0627\u0645\u0631\u0648\u0632");
        picker.setTodayButtonVisible(true);
        // The picker is limited to Persian calendar years 1300 to 1420.
        picker.setMinYear(1300);
        picker.setMaxYear(1420);
        picker.setInitDate(-2, -1, -1);
        picker.setActionTextColor(Color.GRAY);
        picker.setTypeFace(typefaceIranSans);
        picker.setShowInBottomSheet(true);
        picker.setTitleType(2);
        // The chosen date goes to a DateSetListener that holds this fragment and the field tag.
        picker.setListener(new DateSetListener(this, type));
        picker.show();
    }

    /**
     * keys and values are parallel arrays: each row takes its code from keys[i] and its title from
     * values[i]. values must be at least as long as keys, or indexing throws. For example, keys
     * {"none","amount","percent"} with DISCOUNT_STATUS lead onItemBind to set discountTypeId to
     * the chosen key.
     */
    public void showSelectionSheet(String[] keys, String[] values, FieldTag tag, String title) {
        // Create and show the selection bottom sheet
        selectionSheet = new BottomSheetHelper<>(requireContext(), this);
        // The sheet is shown before its rows are set, so the rows fill in after it opens.
        selectionSheet.showListSheet(requireActivity(), binding.frameContainer, null, title);
        selectionSheet.showDialog();

        // Fill the sheet with one row per key
        BottomSheetHelper<FieldTag> finalSelectionSheet = selectionSheet;
        ArrayList<RowsSheetModel<FieldTag>> list = new ArrayList<>();
        for (int i = 0; i < keys.length; i++) {
            RowsSheetModel<FieldTag> model = new RowsSheetModel.Builder()
                    .setTitle(values[i])
                    .setCode(keys[i])
                    .setTag(tag)
                    .build();
            list.add(model);
        }
        finalSelectionSheet.adapter.setRows(list);
    }

}

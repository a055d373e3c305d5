/*
 * Binds a form's views to an UpdateStorePlanFrg held in viewModel and routes their clicks and text
 * edits back into it. Construction collects the inflated views into a 46-slot array, hands typed
 * views to the superclass and creates sixteen ClickHandler listeners whose numeric ids lead back
 * into onClick. It then calls invalidateAll so the first executeBindings attaches everything.
 * executeBindings drains mDirtyFlags: bit 0x2 attaches listeners and text watchers, and either bit
 * copies the fragment's four price strings into the edit texts. The watchers write edits back into
 * those same fields, giving two-way binding, while onClick drives the pickers, selection sheets,
 * gateway loading and submission.
 */
package app.databinding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ModelListIndex;
import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.services.model.StatusModel;
import ir.normevia.idpay.services.model.business.gateway.RecordGatewayModel;
import ir.normevia.idpay.services.model.business.store.ImageSelectModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVAvatarView;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.customview.InputComponent;
import ir.normevia.idpay.view.ui.fragment.business.account.DispatchObserver;

import app.dialog.BottomSheetHelper;
import app.hilt.fragment.ImageUploadObserver;
import app.hilt.fragment.UpdateStorePlanFrg;
import app.listeners2.ActionDispatcher;

import app.util.InputLayoutUtils;
import images.ImageListUtil;
import callback.ClickHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements ClickHandler.ClickCallback so that all sixteen click listeners share the single
 * onClick, told apart only by the id each ClickHandler carries.
 */
public class UpdateGatewayBindingImpl extends TransferFormBinding implements ClickHandler.ClickCallback {

    /**
     * Maps layout view ids to fixed slots, 21 to 45, in the bindings array. Slots 0 to 20 are not
     * listed here and are filled by mapBindings from the layout itself; those are the views that
     * get tags cleared and listeners attached.
     */
    public static final SparseIntArray sViewIds;
    public final TextInputEditText etPriceDiscount;
    public final TextInputEditText etPriceShipping;
    public final TextInputEditText etPriceMinShipping;
    public final TextInputEditText etPrice;
    /**
     * Each listener is a ClickHandler built with a fixed id, and a click calls onClick with that
     * id, so the id chosen in the constructor decides which action runs.
     */
    public final View.OnClickListener seeValuesClickListener;
    public final View.OnClickListener discountStatusClickListener;
    public final View.OnClickListener imageSelectClickListener;
    public final View.OnClickListener gatewayClickListener;
    public final View.OnClickListener publishStatusClickListener;
    public final View.OnClickListener saleStatusClickListener;
    public final View.OnClickListener unitsClickListener;
    public final View.OnClickListener submitClickListener;
    public final View.OnClickListener dateStartClickListener;
    public final View.OnClickListener dateStartPickerListener;
    public final View.OnClickListener dateEndPickerListener;
    public final View.OnClickListener dateEndClickListener;
    public final View.OnClickListener timeStartPickerListener;
    public final View.OnClickListener timeEndPickerListener;
    public final View.OnClickListener timeStartClickListener;
    public final View.OnClickListener timeEndClickListener;
    /**
     * Bit 0x1 marks a new viewModel and bit 0x2 marks a full rebind. The initial -1 sets every
     * bit, but the constructor's invalidateAll replaces it with exactly 0x2. Every read and write
     * happens inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    static {
        // Each value is an index into the bindings array, so it must stay below the 46 passed to
        // mapBindings; the largest here is 45.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.cv_toobar, 21);
        sViewIds.put(R.id.view6, 22);
        sViewIds.put(R.id.tooltip_avatar, 23);
        sViewIds.put(R.id.rv_list_image, 24);
        sViewIds.put(R.id.cv_avatar, 25);
        sViewIds.put(R.id.tooltip_avatar2, 26);
        sViewIds.put(R.id.space_panel_avatar, 27);
        sViewIds.put(R.id.gateway_logo, 28);
        sViewIds.put(R.id.loading_account, 29);
        sViewIds.put(R.id.te_st_account, 30);
        sViewIds.put(R.id.ed_title, 31);
        sViewIds.put(R.id.ed_price, 32);
        sViewIds.put(R.id.te_helper_price, 33);
        sViewIds.put(R.id.ed_desc, 34);
        sViewIds.put(R.id.title_rdn, 35);
        sViewIds.put(R.id.rdn_stock, 36);
        sViewIds.put(R.id.ed_stock, 37);
        sViewIds.put(R.id.ed_price_discount, 38);
        sViewIds.put(R.id.rdn_shipping, 39);
        sViewIds.put(R.id.ed_price_shipping, 40);
        sViewIds.put(R.id.ed_price_min_shipping, 41);
        sViewIds.put(R.id.guideline_v2, 42);
        sViewIds.put(R.id.guideline_v1, 43);
        sViewIds.put(R.id.group_shipping, 44);
        sViewIds.put(R.id.bottom_sheet, 45);
    }

    public UpdateGatewayBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
        // mapBindings fills an array of 46 entries, indices 0 to 45, which the private constructor
        // then casts to concrete view types.
        this(component, root, ViewDataBinding.mapBindings(component, root, 46, null, sViewIds));
    }

    private UpdateGatewayBindingImpl(androidx.databinding.DataBindingComponent component,
            View root,
            Object[] bindings) {
        // Each index must match the superclass constructor's parameter order. A wrong index either
        // throws ClassCastException at inflation or quietly binds a same-typed view to the wrong
        // field.
        super(component, root, 0,
                (AppCompatImageView) bindings[1],
                (FrameLayout) bindings[45],
                (CVButtonContinuation) bindings[20],
                (CVAvatarView) bindings[25],
                (CVToolbar) bindings[21],
                (TextInputLayout) bindings[34],
                (TextInputLayout) bindings[32],
                (TextInputLayout) bindings[38],
                (TextInputLayout) bindings[41],
                (TextInputLayout) bindings[40],
                (TextInputLayout) bindings[37],
                (TextInputLayout) bindings[31],
                (AppCompatImageView) bindings[28],
                (Group) bindings[44],
                (Guideline) bindings[43],
                (Guideline) bindings[42],
                (AppCompatImageView) bindings[17],
                (AppCompatImageView) bindings[19],
                (AppCompatImageView) bindings[13],
                (AppCompatImageView) bindings[15],
                (InputComponent) bindings[16],
                (InputComponent) bindings[12],
                (LottieAnimationView) bindings[29],
                (AppCompatImageView) bindings[39],
                (AppCompatImageView) bindings[36],
                (RecyclerView) bindings[24],
                (View) bindings[27],
                (InputComponent) bindings[6],
                (InputComponent) bindings[2],
                (AppCompatTextView) bindings[33],
                (InputComponent) bindings[5],
                (AppCompatTextView) bindings[30],
                (InputComponent) bindings[14],
                (InputComponent) bindings[11],
                (InputComponent) bindings[10],
                (InputComponent) bindings[18],
                (InputComponent) bindings[4],
                (AppCompatTextView) bindings[35],
                (AppCompatTextView) bindings[23],
                (AppCompatTextView) bindings[26],
                (View) bindings[22]);
        this.imageBack.setTag(null);
        this.buttonContinue.setTag(null);
        this.imageIcon.setTag(null);
        this.imageArrow.setTag(null);
        this.imageClose.setTag(null);
        this.imageEdit.setTag(null);
        this.inputAmount.setTag(null);
        this.inputDescription.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // The four price edit texts are kept as fields of this class because executeBindings
        // writes into them and the inverse listeners read from them.
        TextInputEditText editText2 = (TextInputEditText) bindings[3];
        editText2.setTag(null);
        this.etPrice = editText2;
        TextInputEditText editText = (TextInputEditText) bindings[7];
        editText.setTag(null);
        this.etPriceDiscount = editText;
        TextInputEditText editText3 = (TextInputEditText) bindings[8];
        editText3.setTag(null);
        this.etPriceShipping = editText3;
        TextInputEditText editText1 = (TextInputEditText) bindings[9];
        editText1.setTag(null);
        this.etPriceMinShipping = editText1;
        this.inputFirstSlot.setTag(null);
        this.inputSecondSlot.setTag(null);
        this.inputThirdSlot.setTag(null);
        this.inputFourthSlot.setTag(null);
        this.inputFifthSlot.setTag(null);
        this.inputSixthSlot.setTag(null);
        this.inputSeventhSlot.setTag(null);
        this.inputEighthSlot.setTag(null);
        // Storing this binding under R.id.dataBinding on the root view lets the data binding
        // library find the binding again from that view.
        root.setTag(R.id.dataBinding, this);
        // The ids 1 to 16 given here are the case labels in onClick. Changing or reusing one sends
        // a click to a different action.
        this.dateStartClickListener = new ClickHandler(this, 8);
        this.seeValuesClickListener = new ClickHandler(this, 4);
        this.submitClickListener = new ClickHandler(this, 16);
        this.dateEndClickListener = new ClickHandler(this, 12);
        this.dateStartPickerListener = new ClickHandler(this, 9);
        this.discountStatusClickListener = new ClickHandler(this, 5);
        this.dateEndPickerListener = new ClickHandler(this, 13);
        this.imageSelectClickListener = new ClickHandler(this, 1);
        this.saleStatusClickListener = new ClickHandler(this, 6);
        this.gatewayClickListener = new ClickHandler(this, 2);
        this.timeEndClickListener = new ClickHandler(this, 14);
        this.publishStatusClickListener = new ClickHandler(this, 7);
        this.timeEndPickerListener = new ClickHandler(this, 15);
        this.unitsClickListener = new ClickHandler(this, 3);
        this.timeStartPickerListener = new ClickHandler(this, 11);
        this.timeStartClickListener = new ClickHandler(this, 10);
        // Sets flag 0x2 and schedules a rebind, so click listeners and watchers are attached on
        // the first pass even if setViewModel is never called.
        this.invalidateAll();
    }

    /**
     * Stores the fragment, sets bit 0x1 under the lock, notifies property id 9 and schedules a
     * rebind. Since only 0x1 is added, the next executeBindings refreshes the four price texts but
     * attaches no listeners, unless an earlier 0x2 is still pending.
     */
    @Override
    public void setViewModel(UpdateStorePlanFrg viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Picks a branch by ClickHandler id. Each case first checks viewModel for null, so a click
     * before setViewModel does nothing. callbackArg_0 is the clicked view; only the time picker
     * and clear-field cases pass it on.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // let the user pick an image document
                UpdateStorePlanFrg viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Starts the system document picker, limited to openable images, with request
                    // code 1; the fragment receives the chosen document as an activity result
                    // under that code.
                    Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                    intent.addCategory("android.intent.category.OPENABLE");
                    intent.setType("image/*");
                    viewModel.startActivityForResult(intent, 1, null);
                }
                return;
            }
            case 2: {
                // show the gateway sheet, filled from the cache when available
                UpdateStorePlanFrg viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    (viewModel.selectionSheet = new BottomSheetHelper<>(viewModel.requireContext(), viewModel))
                            .showListSheet(viewModel.requireActivity(), viewModel.binding.frameContainer, null, viewModel.getString(R.string.select_gateway));
                    // A new sheet has just replaced any earlier selectionSheet on the fragment. It
                    // is shown first, and its rows are filled afterwards, either from the cache
                    // below or by loadGateways.
                    viewModel.selectionSheet.showDialog();
                    // With a cached gateway summary, its rows are shown at once and the cache's
                    // timestamp is sent to the update endpoint, with the reply going to
                    // DispatchObserver under id 1. Without a cache, loadGateways is called
                    // instead.
                    if (ApplicationC.getGatewaySummary(viewModel.requireContext()) != null) {
                        ModelListIndex<RecordGatewayModel> index = ApplicationC.getGatewaySummary(viewModel.requireContext());
                        ArrayList<RowsSheetModel<UpdateStorePlanFrg.FieldTag>> list = viewModel.gatewayRows(index);
                        viewModel.selectionSheet.adapter.setRows(list);
                        // The cached summary's attachment and timestamp must be non-null here, or
                        // this line throws before any request is made.
                        String timestamp = index.getAttachment().getTimestamp().toString();
                        ActionDispatcher dispatcher = new ActionDispatcher(viewModel, 1);
                        HashMap map = new HashMap(1);
                        map.put("timestamp", timestamp);
                        viewModel.gatewayViewModel.fetchBooleanList("api/app/v1/gateway/updated", viewModel.authHeader, map)
                                .observe(viewModel.requireActivity(), new DispatchObserver(viewModel, dispatcher, 1));
                        return;
                    }
                    viewModel.loadGateways();
                }
                return;
            }
            case 3: {
                UpdateStorePlanFrg viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Each selection case passes two parallel string arrays, the second being the
                    // _fa variant, plus a FieldTag naming the field to fill and a sheet title.
                    // Resources are reached through the same slot view that carries this case's
                    // listener.
                    viewModel.showSelectionSheet(inputEighthSlot.getResources().getStringArray(R.array.units), inputEighthSlot.getResources().getStringArray(R.array.units_fa), UpdateStorePlanFrg.FieldTag.UNITS, inputEighthSlot.getResources().getString(R.string.product_type));
                }
                return;
            }
            case 4: {
                UpdateStorePlanFrg viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showSelectionSheet(inputThirdSlot.getResources().getStringArray(R.array.see_values), inputThirdSlot.getResources().getStringArray(R.array.see_values_fa), UpdateStorePlanFrg.FieldTag.SEE_VALUE, inputThirdSlot.getResources().getString(R.string.num_sale));
                }
                return;
            }
            case 5: {
                UpdateStorePlanFrg viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showSelectionSheet(inputFirstSlot.getResources().getStringArray(R.array.discountStates), inputFirstSlot.getResources().getStringArray(R.array.discountStates_fa), UpdateStorePlanFrg.FieldTag.DISCOUNT_STATUS, inputFirstSlot.getResources().getString(R.string.discount_type));
                }
                return;
            }
            case 6: {
                UpdateStorePlanFrg viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showSelectionSheet(inputSixthSlot.getResources().getStringArray(R.array.sale_status), inputSixthSlot.getResources().getStringArray(R.array.sale_status_fa), UpdateStorePlanFrg.FieldTag.SALE_STATUS, inputSixthSlot.getResources().getString(R.string.state_sale));
                }
                return;
            }
            case 7: {
                UpdateStorePlanFrg viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showSelectionSheet(inputFifthSlot.getResources().getStringArray(R.array.publish_status_values), inputFifthSlot.getResources().getStringArray(R.array.publish_status_values_fa), UpdateStorePlanFrg.FieldTag.PUBLISH_STATUS, inputFifthSlot.getResources().getString(R.string.state_publish));
                }
                return;
            }
            case 8: {
                UpdateStorePlanFrg viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Cases 8 and 12 open the date picker for the start or end date, while cases
                    // 10 and 14 open a time picker and also receive the clicked view.
                    viewModel.showPersianDatePicker(UpdateStorePlanFrg.FieldTag.DATE_START);
                }
                return;
            }
            case 9: {
                UpdateStorePlanFrg viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Cases 9, 11, 13 and 15 fire from the icon views. Each passes clearDateField
                    // the clicked icon plus the slot view that opens the matching picker; here
                    // that is inputDescription, which carries case 8.
                    viewModel.clearDateField(callbackArg_0, inputDescription, UpdateStorePlanFrg.FieldTag.DATE_START);
                }
                return;
            }
            case 10: {
                UpdateStorePlanFrg viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showTimePicker(callbackArg_0, UpdateStorePlanFrg.FieldTag.TIME_START);
                }
                return;
            }
            case 11: {
                UpdateStorePlanFrg viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clearDateField(callbackArg_0, inputFourthSlot, UpdateStorePlanFrg.FieldTag.TIME_START);
                }
                return;
            }
            case 12: {
                UpdateStorePlanFrg viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showPersianDatePicker(UpdateStorePlanFrg.FieldTag.DATE_END);
                }
                return;
            }
            case 13: {
                UpdateStorePlanFrg viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clearDateField(callbackArg_0, inputAmount, UpdateStorePlanFrg.FieldTag.DATE_END);
                }
                return;
            }
            case 14: {
                UpdateStorePlanFrg viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showTimePicker(callbackArg_0, UpdateStorePlanFrg.FieldTag.TIME_END);
                }
                return;
            }
            case 15: {
                UpdateStorePlanFrg viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clearDateField(callbackArg_0, inputSeventhSlot, UpdateStorePlanFrg.FieldTag.TIME_END);
                }
                return;
            }
            case 16: {
                // validate the form, then upload new images or submit directly
                UpdateStorePlanFrg viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The state starts true, and every check below runs even after one fails, so
                    // all invalid fields show their errors at the same time; any single failure
                    // leaves the state false.
                    StatusModel model = new StatusModel();
                    model.setState(true);
                    if (viewModel.binding.inputLayoutSeventh.getEditText().getText() == null || InputLayoutUtils.textLength(viewModel.binding.inputLayoutSeventh) < 1) {
                        model.setState(false);
                        viewModel.binding.inputLayoutSeventh.setError(viewModel.getString(R.string.field_not_null));
                    }
                    String price = viewModel.price;
                    if (price == null || price.length() < 1) {
                        model.setState(false);
                        viewModel.binding.inputLayoutSecond.setError(viewModel.getString(R.string.field_not_null));
                    }
                    // A missing gateway code records a message on the model rather than setting an
                    // error on a field.
                    if (viewModel.gatewayCode == null) {
                        model.setState(false);
                        model.setMsg(viewModel.getString(R.string.gateway_req));
                    }
                    // The count field is required only when unlimitedCount is false.
                    if (!viewModel.unlimitedCount && InputLayoutUtils.textLength(viewModel.binding.inputLayoutSixth) < 1) {
                        model.setState(false);
                        viewModel.binding.inputLayoutSixth.setError(viewModel.getString(R.string.amount_count_req));
                    }
                    // Shipping prices are checked only when shipping is enabled, and they need at
                    // least 2 characters rather than 1. For example, "5" fails while "50" passes.
                    if (viewModel.shippingEnabled) {
                        String priceMinShipping = viewModel.priceMinShipping;
                        if (priceMinShipping == null || priceMinShipping.length() < 2) {
                            model.setState(false);
                            viewModel.binding.inputLayoutFourth.setError(viewModel.getString(R.string.field_not_null));
                        }
                        String priceShipping = viewModel.priceShipping;
                        if (priceShipping == null || priceShipping.length() < 2) {
                            model.setState(false);
                            viewModel.binding.inputLayoutFifth.setError(viewModel.getString(R.string.field_not_null));
                        }
                    }
                    // Once valid, there are two paths. With a new image file, the images are
                    // uploaded first and ImageUploadObserver takes over; otherwise the plan is
                    // submitted directly.
                    if (model.isState()) {
                        if (viewModel.imageFile != null) {
                            viewModel.binding.buttonContinue.setLoading(true);
                            ApplicationC.setContinuationLoading(viewModel.binding.buttonContinue, true);
                            List<ImageSelectModel> images = viewModel.imageAdapter.images;
                            okhttp3.MediaType mediaType = okhttp3.MediaType.parse("multipart/form-data");
                            // The body begins with fixed bundle and field_name text parts; file
                            // parts follow, all sent as multipart/form-data.
                            okhttp3.MultipartBody.Builder builder = new okhttp3.MultipartBody.Builder().setType(mediaType).addFormDataPart("bundle", "plan").addFormDataPart("field_name", "logo");
                            // fileIndex counts only the images actually added, so part names stay
                            // consecutive. With images [logo, new, new], the parts are
                            // files[logo][0] and files[logo][1].
                            int fileIndex = 0;
                            for (int i = 0; i < images.size(); i++) {
                                StringBuilder partName = new StringBuilder("files[logo]");
                                // only images that are not yet uploaded logos are sent
                                if (!images.get(i).isStateLogo()) {
                                    builder.addFormDataPart(partName.append("[").append(fileIndex).append("]").toString(),
                                            images.get(i).getFilesList().getName(),
                                            okhttp3.RequestBody.create(mediaType, images.get(i).getFilesList()));
                                    fileIndex++;
                                }
                            }
                            okhttp3.MultipartBody body = builder.build();
                            // ImageUploadObserver receives the whole image list, already-uploaded
                            // logos included, along with the fragment.
                            viewModel.uploadViewModel.loadUploads("api/file/v1/file/upload", viewModel.authHeader, body).observe(viewModel.requireActivity(), new ImageUploadObserver(viewModel, images));
                            return;
                        }
                        viewModel.binding.buttonContinue.setLoading(true);
                        ApplicationC.setContinuationLoading(viewModel.binding.buttonContinue, true);
                        // Without a new file, submitPlan gets null when no image was removed.
                        // Otherwise it gets the ids collected from images still marked as logos.
                        if (!viewModel.imageRemoved) {
                            viewModel.submitPlan(null);
                            return;
                        }
                        ArrayList<String> list = new ArrayList<>();
                        for (ImageSelectModel image : viewModel.imageAdapter.images) {
                            if (image.isStateLogo()) {
                                ImageListUtil.addLogoId(image, list);
                            }
                        }
                        viewModel.submitPlan(list);
                    }
                }
                return;
            }
        }
    }

    @Override
    public void executeBindings() {
        // Copying and then zeroing mDirtyFlags under the lock means flags raised while binding
        // runs schedule another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelSelectedPriceDiff = null;
        String viewModelSelectedPriceShipping = null;
        String viewModelSelectedPriceMinShipping = null;
        String viewModelDiscountPriceFilter = null;
        UpdateStorePlanFrg viewModel = this.viewModel;

        // Mask 0x3 means either a new viewModel or a full rebind, so the four price strings are
        // read. With a null viewModel they stay null and are passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read viewModel.price
                viewModelSelectedPriceDiff = viewModel.price;
                // read viewModel.priceShipping
                viewModelSelectedPriceShipping = viewModel.priceShipping;
                // read viewModel.priceMinShipping
                viewModelSelectedPriceMinShipping = viewModel.priceMinShipping;
                // read viewModel.priceDiscount
                viewModelDiscountPriceFilter = viewModel.priceDiscount;
            }
        }
        // Only bit 0x2 reattaches listeners and watchers. They never depend on viewModel, because
        // each one reads viewModel at the moment it fires.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imageBack.setOnClickListener(this.imageSelectClickListener);
            this.buttonContinue.setOnClickListener(this.submitClickListener);
            this.imageIcon.setOnClickListener(this.dateEndPickerListener);
            this.imageArrow.setOnClickListener(this.timeEndPickerListener);
            this.imageClose.setOnClickListener(this.dateStartPickerListener);
            this.imageEdit.setOnClickListener(this.timeStartPickerListener);
            this.inputAmount.setOnClickListener(this.dateEndClickListener);
            this.inputDescription.setOnClickListener(this.dateStartClickListener);

            // Only the last argument, the InverseBindingListener, is supplied. The adapter calls
            // it on each text change, and it copies the text back into the fragment.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPrice, null, null, null, priceTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPriceDiscount, null, null, null, priceDiscountTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPriceShipping, null, null, null, priceShippingTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPriceMinShipping, null, null, null, priceMinShippingTextWatcher);

            this.inputFirstSlot.setOnClickListener(this.discountStatusClickListener);
            this.inputSecondSlot.setOnClickListener(this.gatewayClickListener);
            this.inputThirdSlot.setOnClickListener(this.seeValuesClickListener);
            this.inputFourthSlot.setOnClickListener(this.timeStartClickListener);
            this.inputFifthSlot.setOnClickListener(this.publishStatusClickListener);
            this.inputSixthSlot.setOnClickListener(this.saleStatusClickListener);
            this.inputSeventhSlot.setOnClickListener(this.timeEndClickListener);
            this.inputEighthSlot.setOnClickListener(this.unitsClickListener);
        }
        // Writing text here can fire the watchers just attached, which store the same value back
        // into the fragment. The watchers never request a rebind, so no loop follows.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPrice, viewModelSelectedPriceDiff);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPriceDiscount, viewModelDiscountPriceFilter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPriceShipping, viewModelSelectedPriceShipping);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPriceMinShipping, viewModelSelectedPriceMinShipping);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    /**
     * Reads etPrice's text and stores it in viewModel.price, the value submit validation later
     * checks. Edits made while viewModel is null are not stored anywhere.
     */
    public androidx.databinding.InverseBindingListener priceTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String boundValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPrice);
            UpdateStorePlanFrg viewModel = UpdateGatewayBindingImpl.this.viewModel;
            boolean variableSetNotNull = (viewModel) != (null);
            if (variableSetNotNull) {
                viewModel.price = boundValue;
            }
        }
    };
    /**
     * Same pattern for the discount text, which is stored in priceDiscount.
     */
    public androidx.databinding.InverseBindingListener priceDiscountTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String boundValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPriceDiscount);
            UpdateStorePlanFrg viewModel = UpdateGatewayBindingImpl.this.viewModel;
            boolean variableSetNotNull = (viewModel) != (null);
            if (variableSetNotNull) {
                viewModel.priceDiscount = boundValue;
            }
        }
    };
    /**
     * Stores the shipping price text in priceShipping. When shipping is enabled, submit requires
     * it to have at least 2 characters.
     */
    public androidx.databinding.InverseBindingListener priceShippingTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String boundValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPriceShipping);
            UpdateStorePlanFrg viewModel = UpdateGatewayBindingImpl.this.viewModel;
            boolean variableSetNotNull = (viewModel) != (null);
            if (variableSetNotNull) {
                viewModel.priceShipping = boundValue;
            }
        }
    };
    /**
     * Stores the minimum shipping price text in priceMinShipping, which is held to the same
     * 2-character rule when shipping is enabled.
     */
    public androidx.databinding.InverseBindingListener priceMinShippingTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String boundValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPriceMinShipping);
            UpdateStorePlanFrg viewModel = UpdateGatewayBindingImpl.this.viewModel;
            boolean variableSetNotNull = (viewModel) != (null);
            if (variableSetNotNull) {
                viewModel.priceMinShipping = boundValue;
            }
        }
    };
}

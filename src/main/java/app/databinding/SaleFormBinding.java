/*
 * Binds a form layout to a StoreFileUpdateFragment held in element. Twenty click listeners each
 * carry a numbered source id, and onClick uses that id to pick a picker, sheet, file or submit
 * method on the fragment. executeBindings is driven by dirty bits: bit 0x2, set by invalidateAll,
 * wires every listener and the two price text watchers, and bits 0x1 or 0x2 push element.price and
 * element.priceDiscount into the two price fields. setElement sets bit 0x1 and requests a rebind.
 * The two InverseBindingListener fields copy user edits of those fields back into the fragment,
 * and every fragment call is skipped while element is null.
 */
package app.databinding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;
import callback.ClickHandler;
import app.dialog.BottomSheetHelper;
import app.listeners2.GatewayUpdateObserver;
import app.listeners2.StoreFileUpdateFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ModelListIndex;
import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.services.model.business.gateway.RecordGatewayModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVAvatarView;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.customview.InputComponent;

import app.callbacks4.Refreshable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Each listener field is built with this binding as its ClickCallback and a source id, and onClick
 * switches on that id.
 */
public class SaleFormBinding extends InputFormBinding implements ClickHandler.ClickCallback {
    public static final SparseIntArray VIEW_INDEXES;
    public final View.OnClickListener submitClick;
    public final View.OnClickListener timeStartClick;
    public final View.OnClickListener demoFileClick;
    public final View.OnClickListener saleStatusClick;
    public final View.OnClickListener timeEndClick;
    public final View.OnClickListener openImagePicker;
    public final View.OnClickListener clearTimeStartClick;
    public final View.OnClickListener publishStatusClick;
    public final View.OnClickListener fileOptionTwoClick;
    public final View.OnClickListener clearTimeEndClick;
    public final View.OnClickListener dateEndClick;
    public final View.OnClickListener mainFileClick;
    public final View.OnClickListener dateStartClick;
    public final View.OnClickListener typeOptionClick;
    public final View.OnClickListener gatewayClick;
    public final View.OnClickListener clearDateEndClick;
    public final View.OnClickListener clearDateStartClick;
    public final View.OnClickListener fileOptionTwoAltClick;
    public final View.OnClickListener discountPickerClick;
    public final View.OnClickListener typeOptionAltClick;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 2. After
     * that, only bit 0x1 (element changed) and bit 0x2 (full rebind) are used.
     */
    public long mDirtyFlags = -1L;

    public SaleFormBinding(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for a 51-slot array, indexes 0 to 50, using VIEW_INDEXES for views
        // found by id; the private constructor then casts each slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 51, null, VIEW_INDEXES));
    }

    private SaleFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The positional arguments must follow InputFormBinding's constructor order, and each cast
        // takes one slot of the mapped array. A slot holding a different view type throws
        // ClassCastException here.
        super(bindingComponent, root, 0,
                (androidx.appcompat.widget.AppCompatImageView) bindings[1],
                (androidx.appcompat.widget.AppCompatTextView) bindings[16],
                (androidx.appcompat.widget.AppCompatTextView) bindings[19],
                (FrameLayout) bindings[50],
                (CVButtonContinuation) bindings[22],
                (CVAvatarView) bindings[27],
                (CVToolbar) bindings[23],
                (TextInputLayout) bindings[36],
                (TextInputLayout) bindings[47],
                (TextInputLayout) bindings[46],
                (TextInputLayout) bindings[34],
                (TextInputLayout) bindings[40],
                (TextInputLayout) bindings[39],
                (TextInputLayout) bindings[33],
                (androidx.appcompat.widget.AppCompatImageView) bindings[30],
                (Guideline) bindings[49],
                (Guideline) bindings[48],
                (androidx.appcompat.widget.AppCompatImageView) bindings[18],
                (androidx.appcompat.widget.AppCompatImageView) bindings[13],
                (androidx.appcompat.widget.AppCompatImageView) bindings[15],
                (androidx.appcompat.widget.AppCompatImageView) bindings[20],
                (androidx.appcompat.widget.AppCompatImageView) bindings[9],
                (androidx.appcompat.widget.AppCompatImageView) bindings[11],
                (InputComponent) bindings[12],
                (InputComponent) bindings[8],
                (LottieAnimationView) bindings[31],
                (androidx.appcompat.widget.AppCompatImageView) bindings[38],
                (RecyclerView) bindings[26],
                (View) bindings[29],
                (androidx.appcompat.widget.AppCompatTextView) bindings[17],
                (InputComponent) bindings[4],
                (androidx.appcompat.widget.AppCompatTextView) bindings[21],
                (InputComponent) bindings[2],
                (androidx.appcompat.widget.AppCompatTextView) bindings[45],
                (androidx.appcompat.widget.AppCompatTextView) bindings[35],
                (androidx.appcompat.widget.AppCompatTextView) bindings[32],
                (androidx.appcompat.widget.AppCompatTextView) bindings[41],
                (androidx.appcompat.widget.AppCompatTextView) bindings[43],
                (InputComponent) bindings[10],
                (InputComponent) bindings[7],
                (InputComponent) bindings[6],
                (InputComponent) bindings[14],
                (androidx.appcompat.widget.AppCompatTextView) bindings[37],
                (androidx.appcompat.widget.AppCompatTextView) bindings[25],
                (androidx.appcompat.widget.AppCompatTextView) bindings[28],
                (androidx.appcompat.widget.AppCompatTextView) bindings[42],
                (androidx.appcompat.widget.AppCompatTextView) bindings[44],
                (View) bindings[24]
        );
        // Clears the tag of each bound view once mapBindings has resolved it; the root
        // CoordinatorLayout at slot 0 is cleared the same way below.
        this.iconHeader.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.continueButton.setTag(null);
        this.iconFirst.setTag(null);
        this.iconSecond.setTag(null);
        this.iconThird.setTag(null);
        this.iconFourth.setTag(null);
        this.iconFifth.setTag(null);
        this.iconSixth.setTag(null);
        this.inputFirst.setTag(null);
        this.inputSecond.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Slots 3 and 5 are not passed to the superclass, so they are cast here, before the text
        // watchers and setText calls in executeBindings use them.
        this.priceInput = (TextInputEditText) bindings[3];
        this.priceInput.setTag(null);
        this.priceDiscountInput = (TextInputEditText) bindings[5];
        this.priceDiscountInput.setTag(null);
        this.labelFirst.setTag(null);
        this.inputThird.setTag(null);
        this.labelSecond.setTag(null);
        this.inputFourth.setTag(null);
        this.inputFifth.setTag(null);
        this.inputSixth.setTag(null);
        this.inputSeventh.setTag(null);
        this.inputEighth.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // that view.
        root.setTag(R.id.dataBinding, this);
        // Source ids 1 to 20 are each used once. Ids 14 and 15 lead to the same fragment call, and
        // so do 17 and 19.
        submitClick = new ClickHandler(this, 20);
        this.timeStartClick = new ClickHandler(this, 8);
        this.demoFileClick = new ClickHandler(this, 16);
        this.saleStatusClick = new ClickHandler(this, 4);
        this.timeEndClick = new ClickHandler(this, 12);
        this.openImagePicker = new ClickHandler(this,1);
        this.clearTimeStartClick = new ClickHandler(this, 9);
        this.publishStatusClick = new ClickHandler(this, 5);
        this.fileOptionTwoClick = new ClickHandler(this, 17);
        this.clearTimeEndClick = new ClickHandler(this, 13);
        this.dateEndClick = new ClickHandler(this, 10);
        this.mainFileClick = new ClickHandler(this,18);
        this.dateStartClick = new ClickHandler(this, 6);
        this.typeOptionClick = new ClickHandler(this,14);
        this.gatewayClick = new ClickHandler(this,2);
        this.clearDateEndClick = new ClickHandler(this, 11);
        this.clearDateStartClick = new ClickHandler(this, 7);
        this.fileOptionTwoAltClick = new ClickHandler(this,19);
        this.discountPickerClick = new ClickHandler(this,3);
        this.typeOptionAltClick = new ClickHandler(this,15);
        // Sets the dirty bits to 2 and requests a rebind, so the first executeBindings wires every
        // listener. If element is still unset at that point, the price reads stay null.
        invalidateAll();
    }

    @Override
    public void setElement(StoreFileUpdateFragment element) {
        this.element = element;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1:{
                StoreFileUpdateFragment element = this.element;
                boolean elementNotNull = (element != null);
                if (elementNotNull) {
                    // Case 1 opens the system document picker filtered to images, and the result
                    // returns to the fragment under request code 1.
                    Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                    intent.addCategory("android.intent.category.OPENABLE");
                    intent.setType("image/*");
                    element.startActivityForResult(intent, 1, null);
                }
                break;
            }
            case 2:{
                StoreFileUpdateFragment element = this.element;
                boolean elementNotNull = (element != null);
                if (elementNotNull) {
                    (element.sheetDialog = new BottomSheetHelper<>(element.requireContext(), element))
                            .showListSheet(element.requireActivity(), element.binding.gateLayout, null, element.getString(R.string.select_gateway));
                    element.sheetDialog.showDialog();
                    // Use the cached gateway list and ask the server whether it changed since its timestamp
                    if (ApplicationC.getGatewaySummary(element.requireContext()) != null) {
                        ModelListIndex<RecordGatewayModel> index = ApplicationC.getGatewaySummary(element.requireContext());
                        ArrayList<RowsSheetModel<StoreFileUpdateFragment.SheetTag>> rows = element.toSheetModels(index);
                        element.sheetDialog.adapter.setRows(rows);
                        // The attachment's timestamp is sent as the only request parameter, which
                        // is why the HashMap has capacity 1.
                        String timestamp = index.getAttachment().getTimestamp().toString();
                        // loadGateways is handed to GatewayUpdateObserver as the Refreshable,
                        // together with the fragment.
                        Refreshable onUpdated = element::loadGateways;
                        HashMap params = new HashMap(1);
                        params.put("timestamp", timestamp);
                        // Removes the observers that earlier taps left on booleanCodeResult for
                        // this view lifecycle before a new observer is attached.
                        element.gatewayViewModel.booleanCodeResult.removeObservers(element.getViewLifecycleOwner());
                        element.gatewayViewModel.fetchBooleanList("api/app/v1/gateway/updated", element.userAuthorization, params)
                                .observe(element.getViewLifecycleOwner(), new GatewayUpdateObserver(element, onUpdated));
                        // Breaking here skips the loadGateways call below, which runs only when no
                        // cached gateway summary exists.
                        break;
                    }
                    element.loadGateways();
                }
                break;
            }
            case 3:{
                StoreFileUpdateFragment element = this.element;
                boolean elementNotNull = (element != null);
                if (elementNotNull) {
                    // Cases 3, 4 and 5 each give showSheet two parallel string arrays, a SheetTag
                    // for the field and a sheet title. The resources come from the input that
                    // opens the sheet: inputThird, inputSeventh and inputSixth.
                    element.showSheet(inputThird.getResources().getStringArray(R.array.discountStates),
                            inputThird.getResources().getStringArray(R.array.discountStates_fa),
                            StoreFileUpdateFragment.SheetTag.DISCOUNT_STATUS,
                            inputThird.getResources().getString(R.string.discount_type)
                    );
                }
                break;
            }
            case 4:{
                StoreFileUpdateFragment element = this.element;
                boolean elementNotNull = (element != null);
                if (elementNotNull) {
                    element.showSheet(inputSeventh.getResources().getStringArray(R.array.sale_status),
                            inputSeventh.getResources().getStringArray(R.array.sale_status_fa),
                            StoreFileUpdateFragment.SheetTag.SALE_STATUS,
                            inputSeventh.getResources().getString(R.string.state_sale)
                    );
                }
                break;
            }
            case 5:{
                StoreFileUpdateFragment element = this.element;
                boolean elementNotNull = (element != null);
                if (elementNotNull) {
                    element.showSheet(
                            inputSixth.getResources().getStringArray(R.array.publish_status_values),
                            inputSixth.getResources().getStringArray(R.array.publish_status_values_fa),
                            StoreFileUpdateFragment.SheetTag.PUBLISH_STATUS,
                            inputSixth.getResources().getString(R.string.state_publish)
                    );
                }
                break;
            }
            case 6:{
                StoreFileUpdateFragment element = this.element;
                boolean elementNotNull = (element != null);
                if (elementNotNull) {
                    // The date pickers are opened from inputSecond (case 6, DATE_START) and from
                    // inputFirst (case 10, DATE_END).
                    element.showPersianDatePicker(StoreFileUpdateFragment.SheetTag.DATE_START);
                }
                break;
            }
            case 7:{
                StoreFileUpdateFragment element = this.element;
                boolean elementNotNull = (element != null);
                if (elementNotNull) {
                    // Each clear action pairs an icon with the input it empties. Case 7
                    // (iconFifth) clears inputSecond, 9 (iconSixth) clears inputFifth, 11
                    // (iconSecond) clears inputFirst and 13 (iconThird) clears inputEighth, each
                    // with the matching SheetTag.
                    element.onClearInput(callbackArg_0,inputSecond, StoreFileUpdateFragment.SheetTag.DATE_START);
                }
                break;
            }
            case 8:{
                StoreFileUpdateFragment element = this.element;
                boolean elementNotNull = (element != null);
                if (elementNotNull) {
                    // The time pickers receive the tapped view: case 8 comes from inputFifth
                    // (TIME_START) and case 12 from inputEighth (TIME_END).
                    element.showTimePicker(callbackArg_0, StoreFileUpdateFragment.SheetTag.TIME_START);
                }
                break;
            }
            case 9:{
                StoreFileUpdateFragment element = this.element;
                boolean elementNotNull = (element != null);
                if (elementNotNull) {
                    element.onClearInput(callbackArg_0,inputFifth, StoreFileUpdateFragment.SheetTag.TIME_START);
                }
                break;
            }
            case 10:{
                StoreFileUpdateFragment element = this.element;
                boolean elementNotNull = (element != null);
                if (elementNotNull) {
                    element.showPersianDatePicker(StoreFileUpdateFragment.SheetTag.DATE_END);
                }
                break;
            }
            case 11:{
                StoreFileUpdateFragment element = this.element;
                boolean elementNotNull = (element != null);
                if (elementNotNull) {
                    element.onClearInput(callbackArg_0,inputFirst, StoreFileUpdateFragment.SheetTag.DATE_END);
                }
                break;
            }
            case 12:{
                StoreFileUpdateFragment element = this.element;
                boolean elementNotNull = (element != null);
                if (elementNotNull) {
                    element.showTimePicker(callbackArg_0, StoreFileUpdateFragment.SheetTag.TIME_END);
                }
                break;
            }
            case 13:{
                StoreFileUpdateFragment element = this.element;
                boolean elementNotNull = (element != null);
                if (elementNotNull) {
                    element.onClearInput(callbackArg_0,inputEighth, StoreFileUpdateFragment.SheetTag.TIME_END);
                }
                break;
            }
            case 14:{
                StoreFileUpdateFragment element = this.element;
                boolean elementNotNull = (element != null);
                if (elementNotNull) {
                    // Cases 14 and 15, from titleText and labelFirst, both call pickFile(3). Cases
                    // 17 and 19, from subtitleText and labelSecond, both call pickFile(2).
                    element.pickFile(3);
                }
                break;
            }
            case 15:{
                StoreFileUpdateFragment element = this.element;
                boolean elementNotNull = (element != null);
                if (elementNotNull) {
                    element.pickFile(3);
                }
                break;
            }
            case 16:{
                StoreFileUpdateFragment element = this.element;
                boolean elementNotNull = (element != null);
                if (elementNotNull) {
                    // Cases 16 (iconFirst) and 18 (iconFourth) pass the tapped view and a label to
                    // updateFileViews, with FILE_DEMO or FILE_MAIN and false.
                    element.updateFileViews(callbackArg_0,labelFirst, StoreFileUpdateFragment.SheetTag.FILE_DEMO,false);
                }
                break;
            }
            case 17:{
                StoreFileUpdateFragment element = this.element;
                boolean elementNotNull = (element != null);
                if (elementNotNull) {
                    element.pickFile(2);
                }
                break;
            }
            case 18:{
                StoreFileUpdateFragment element = this.element;
                boolean elementNotNull = (element != null);
                if (elementNotNull) {
                    element.updateFileViews(callbackArg_0,labelSecond, StoreFileUpdateFragment.SheetTag.FILE_MAIN,false);
                }
                break;
            }
            case 19:{
                StoreFileUpdateFragment element = this.element;
                boolean elementNotNull = (element != null);
                if (elementNotNull) {
                    element.pickFile(2);
                }
                break;
            }
            case 20:{
                StoreFileUpdateFragment element = this.element;
                boolean elementNotNull = (element != null);
                if (elementNotNull) {
                    // Case 20 comes from continueButton, and validation and submission are left to
                    // the fragment.
                    element.validateAndSubmit();
                }
                break;
            }
        }
    }
    @Override
    public void executeBindings() {
        // Takes and clears the dirty bits under the lock, so changes made during the rest of this
        // method set fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        java.lang.String price = null;
        java.lang.String priceDiscount = null;

        StoreFileUpdateFragment element = this.element;

        // Mask 0x3 reads the prices when either bit is set. The bits are 2 after invalidateAll
        // alone, 1 after setElement alone and 3 after both, and a null element leaves both values
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (element != null) {
                // read element.price
                price = element.price;
                // read element.priceDiscount
                priceDiscount = element.priceDiscount;
            }
        }
        // Bit 0x2 is set only by invalidateAll or by the initial -1, so listeners and text
        // watchers are registered once per full invalidation, not on each setElement.
        if ((dirtyFlags & 0x2L) != 0) {

            this.iconHeader.setOnClickListener(this.openImagePicker);
            this.titleText.setOnClickListener(this.typeOptionClick);
            this.subtitleText.setOnClickListener(this.fileOptionTwoClick);
            this.continueButton.setOnClickListener(this.submitClick);
            this.iconFirst.setOnClickListener(this.demoFileClick);
            this.iconSecond.setOnClickListener(this.clearDateEndClick);
            this.iconThird.setOnClickListener(this.clearTimeEndClick);
            this.iconFourth.setOnClickListener(this.mainFileClick);
            this.iconFifth.setOnClickListener(this.clearDateStartClick);
            this.iconSixth.setOnClickListener(this.clearTimeStartClick);
            this.inputFirst.setOnClickListener(this.dateEndClick);
            this.inputSecond.setOnClickListener(this.dateStartClick);
            // The two InverseBindingListener fields already exist here, because field initializers
            // run right after super() and before the constructor body.
            BindingAdapters.setTextWatcher(this.priceInput, null, null, null, priceChangedCallback);
            BindingAdapters.setTextWatcher(this.priceDiscountInput, null, null, null, priceDiscountChangedCallback);
            this.labelFirst.setOnClickListener(this.typeOptionAltClick);
            this.inputThird.setOnClickListener(this.discountPickerClick);
            this.labelSecond.setOnClickListener(this.fileOptionTwoAltClick);
            this.inputFourth.setOnClickListener(this.gatewayClick);
            this.inputFifth.setOnClickListener(this.timeStartClick);
            this.inputSixth.setOnClickListener(this.publishStatusClick);
            this.inputSeventh.setOnClickListener(this.saleStatusClick);
            this.inputEighth.setOnClickListener(this.timeEndClick);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Pushes the fragment's strings into the two fields; this also runs with null values
            // when element is null.
            BindingAdapters.setText(this.priceInput, price);
            BindingAdapters.setText(this.priceDiscountInput, priceDiscount);
        }
    }
    /**
     * Reads element when it is called, so an edit goes to whichever fragment is bound at that
     * moment and is dropped while none is.
     */
    public InverseBindingListener priceChangedCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the edited text back into element.price
            String pricePayVal = BindingAdapters.getTextString(priceInput);
            StoreFileUpdateFragment elementObj = element;
            boolean elementObjNotNull = (elementObj != null);
            if (elementObjNotNull) {
                elementObj.price = (pricePayVal);
            }
        }
    };
    /**
     * Works like priceChangedCallback, but for priceDiscountInput and element.priceDiscount.
     */
    public InverseBindingListener priceDiscountChangedCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the edited text back into element.priceDiscount
            String discountPriceGet = BindingAdapters.getTextString(priceDiscountInput);
            StoreFileUpdateFragment elementObj = element;
            boolean elementObjNotNull = (elementObj != null);
            if (elementObjNotNull) {
                elementObj.priceDiscount = discountPriceGet;
            }
        }
    };

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including the initial -1, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 is replaced. Bit 0x2 still falls inside
            // the 0x3 mask, so the price fields are refreshed anyway.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    // Views that have an id but no binding expression, mapped to their binding index
    static {
        // The entries cover slots 23 to 50, the upper end of the 51-slot array the constructor
        // asks mapBindings to fill.
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.cv_toobar,23);
        VIEW_INDEXES.put(R.id.view6,24);
        VIEW_INDEXES.put(R.id.tooltip_avatar,25);
        VIEW_INDEXES.put(R.id.rv_list_image,26);
        VIEW_INDEXES.put(R.id.cv_avatar,27);
        VIEW_INDEXES.put(R.id.tooltip_avatar2,28);
        VIEW_INDEXES.put(R.id.space_panel_avatar,29);
        VIEW_INDEXES.put(R.id.gateway_logo,30);
        VIEW_INDEXES.put(R.id.loading_account,31);
        VIEW_INDEXES.put(R.id.te_st_account,32);
        VIEW_INDEXES.put(R.id.ed_title,33);
        VIEW_INDEXES.put(R.id.ed_price,34);
        VIEW_INDEXES.put(R.id.te_helper_price,35);
        VIEW_INDEXES.put(R.id.ed_desc,36);
        VIEW_INDEXES.put(R.id.title_rdn,37);
        VIEW_INDEXES.put(R.id.rdn_stock,38);
        VIEW_INDEXES.put(R.id.ed_stock,39);
        VIEW_INDEXES.put(R.id.ed_price_discount,40);
        VIEW_INDEXES.put(R.id.te_st_upload_demo,41);
        VIEW_INDEXES.put(R.id.tooltip_upload_demo,42);
        VIEW_INDEXES.put(R.id.te_st_upload_file,43);
        VIEW_INDEXES.put(R.id.tooltip_upload_file,44);
        VIEW_INDEXES.put(R.id.te_help_files,45);
        VIEW_INDEXES.put(R.id.ed_link_file,46);
        VIEW_INDEXES.put(R.id.ed_file_pass,47);
        VIEW_INDEXES.put(R.id.guideline_v2,48);
        VIEW_INDEXES.put(R.id.guideline_v1,49);
        VIEW_INDEXES.put(R.id.bottom_sheet,50);

    }
    /**
     * Slots 3 and 5 of the mapped array, assigned in the constructor instead of being passed to
     * InputFormBinding.
     */
    public final TextInputEditText priceInput;
    public final TextInputEditText priceDiscountInput;
}

/*
 * Binds the product form layout to a StoreFileCreateFragment, which acts as the view model. Views
 * are collected by mapBindings into a 51-slot array, the price and discount inputs are bound in
 * both directions, and each of twenty click listeners is a ClickHandler holding a number that
 * onClick switches on. Two dirty bits drive executeBindings. The bit with value 2, set by
 * invalidateAll, attaches all listeners and text watchers. Either bit makes the two input texts be
 * reread from the model. Typed text flows back through priceWatcher and discountWatcher into the
 * model's price and priceDiscount. Each click branch forwards to the fragment and does nothing
 * while no view model is set.
 */
package app.databinding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.services.model.ModelListIndex;
import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.services.model.business.gateway.RecordGatewayModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVAvatarView;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.customview.InputComponent;

import adapters.BindingAdapters;
import callback.ClickHandler;
import app.callbacks2.ActionCallback;
import app.dialog.BottomSheetHelper;
import app.listeners2.GatewayUpdateObserver;
import app.listeners2.StoreFileCreateFragment;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Each ClickHandler is built with this binding and a number, and that number matches one case
 * label in onClick.
 */
public class ProductFormBinding extends ProfileBinding implements ClickHandler.ClickCallback {
    /**
     * Maps the layout ids of views that get no listener or text here to slots 23 to 50 of the
     * bindings array; slots below 23 are not listed. Class initialization fills it before any
     * constructor can run.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    /**
     * Taken from slot 3. executeBindings pushes viewModel.price into it, and priceWatcher copies
     * its text back.
     */
    public final TextInputEditText priceInput;

    /**
     * Taken from slot 5; it holds priceDiscount in the same two-way way.
     */
    public final TextInputEditText discountInput;

    /**
     * Each listener is created once in the constructor and attached on the first executeBindings
     * after invalidateAll. For example, onSubmitClick carries 20, which reaches the case that
     * calls submit.
     */
    public final View.OnClickListener onDemoIconClick;
    public final View.OnClickListener onSaleStatusClick;
    public final View.OnClickListener onEndTimeClick;
    public final View.OnClickListener onSubmitClick;
    public final View.OnClickListener onStartTimeClick;
    public final View.OnClickListener onPublishStatusClick;
    public final View.OnClickListener onSelectMainFileClick;
    public final View.OnClickListener onEndTimeIconClick;
    public final View.OnClickListener onStartTimeIconClick;
    public final View.OnClickListener onStartDateClick;
    public final View.OnClickListener onMainFileIconClick;
    public final View.OnClickListener onGatewayClick;
    public final View.OnClickListener onSelectDemoClick;
    public final View.OnClickListener onPickImageClick;
    public final View.OnClickListener onEndDateClick;
    public final View.OnClickListener onStartDateIconClick;
    public final View.OnClickListener onDemoFileClick;
    public final View.OnClickListener onDiscountTypeClick;
    public final View.OnClickListener onMainFileClick;
    public final View.OnClickListener onEndDateIconClick;

    /**
     * Inverse half of the price binding. When priceInput's text changes, the text is copied into
     * viewModel.price. With no view model set, the edit stays only in the view.
     */
    public InverseBindingListener priceWatcher = new InverseBindingListener(){
        @Override
        public void onChange() {
            String price = BindingAdapters.getTextString(priceInput);
            // Reads the field once, so the null check and the write use the same reference even if
            // setViewModel runs in between.
            StoreFileCreateFragment viewModel = ProductFormBinding.this.viewModel;
            if ((viewModel != null) ) {
                viewModel.price = price ;
            }
        }
    };
    /**
     * Same as priceWatcher, but it copies discountInput's text into viewModel.priceDiscount.
     */
    public InverseBindingListener discountWatcher = new InverseBindingListener(){
        @Override
        public void onChange() {
            String price = BindingAdapters.getTextString(discountInput);
            StoreFileCreateFragment viewModel = ProductFormBinding.this.viewModel;
            if ((viewModel != null) ) {
                viewModel.priceDiscount = price ;
            }
        }
    };
    /**
     * Bit value 1 means the view model changed, and bit value 2 means listener setup is due. The
     * start value of -1 is overwritten with 2 by invalidateAll before the constructor returns.
     * Each method here that touches these flags does so inside synchronized(this).
     */
    public long dirtyFlags = -1L;

    static {
        // mapBindings places each view found with one of these ids at its slot. For example, the
        // view with id bottom_sheet lands in slot 50, which the constructor casts to FrameLayout.
        viewIdIndex.put(ir.normevia.idpay.R.id.cv_toobar, 23);
        viewIdIndex.put(ir.normevia.idpay.R.id.view6, 24);
        viewIdIndex.put(ir.normevia.idpay.R.id.tooltip_avatar, 25);
        viewIdIndex.put(ir.normevia.idpay.R.id.rv_list_image, 26);
        viewIdIndex.put(ir.normevia.idpay.R.id.cv_avatar, 27);
        viewIdIndex.put(ir.normevia.idpay.R.id.tooltip_avatar2, 28);
        viewIdIndex.put(ir.normevia.idpay.R.id.space_panel_avatar, 29);
        viewIdIndex.put(ir.normevia.idpay.R.id.gateway_logo, 30);
        viewIdIndex.put(ir.normevia.idpay.R.id.loading_account, 31);
        viewIdIndex.put(ir.normevia.idpay.R.id.te_st_account, 32);
        viewIdIndex.put(ir.normevia.idpay.R.id.ed_title, 33);
        viewIdIndex.put(ir.normevia.idpay.R.id.ed_price, 34);
        viewIdIndex.put(ir.normevia.idpay.R.id.te_helper_price, 35);
        viewIdIndex.put(ir.normevia.idpay.R.id.ed_desc, 36);
        viewIdIndex.put(ir.normevia.idpay.R.id.title_rdn, 37);
        viewIdIndex.put(ir.normevia.idpay.R.id.rdn_stock, 38);
        viewIdIndex.put(ir.normevia.idpay.R.id.ed_stock, 39);
        viewIdIndex.put(ir.normevia.idpay.R.id.ed_price_discount, 40);
        viewIdIndex.put(ir.normevia.idpay.R.id.te_st_upload_demo, 41);
        viewIdIndex.put(ir.normevia.idpay.R.id.tooltip_upload_demo, 42);
        viewIdIndex.put(ir.normevia.idpay.R.id.te_st_upload_file, 43);
        viewIdIndex.put(ir.normevia.idpay.R.id.tooltip_upload_file, 44);
        viewIdIndex.put(ir.normevia.idpay.R.id.te_help_files, 45);
        viewIdIndex.put(ir.normevia.idpay.R.id.ed_link_file, 46);
        viewIdIndex.put(ir.normevia.idpay.R.id.ed_file_pass, 47);
        viewIdIndex.put(ir.normevia.idpay.R.id.guideline_v2, 48);
        viewIdIndex.put(ir.normevia.idpay.R.id.guideline_v1, 49);
        viewIdIndex.put(ir.normevia.idpay.R.id.bottom_sheet, 50);
    }

    /**
     * Collects the views under root into an array of 51 entries, one more than the highest slot,
     * 50, and hands it to the private constructor.
     */
    public ProductFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 51, null, viewIdIndex));
    }

    /**
     * Casts each slot to the type ProfileBinding's constructor expects, in that constructor's
     * parameter order. A layout with a different view type at some slot fails here with a
     * ClassCastException.
     */
    private ProductFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[16]
                , (AppCompatTextView) bindings[19]
                , (FrameLayout) bindings[50]
                , (CVButtonContinuation) bindings[22]
                , (CVAvatarView) bindings[27]
                , (CVToolbar) bindings[23]
                , (TextInputLayout) bindings[36]
                , (TextInputLayout) bindings[47]
                , (TextInputLayout) bindings[46]
                , (TextInputLayout) bindings[34]
                , (TextInputLayout) bindings[40]
                , (TextInputLayout) bindings[39]
                , (TextInputLayout) bindings[33]
                , (AppCompatImageView) bindings[30]
                , (Guideline) bindings[49]
                , (Guideline) bindings[48]
                , (AppCompatImageView) bindings[18]
                , (AppCompatImageView) bindings[13]
                , (AppCompatImageView) bindings[15]
                , (AppCompatImageView) bindings[20]
                , (AppCompatImageView) bindings[9]
                , (AppCompatImageView) bindings[11]
                , (InputComponent) bindings[12]
                , (InputComponent) bindings[8]
                , (LottieAnimationView) bindings[31]
                , (AppCompatImageView) bindings[38]
                , (RecyclerView) bindings[26]
                , (View) bindings[29]
                , (AppCompatTextView) bindings[17]
                , (InputComponent) bindings[4]
                , (AppCompatTextView) bindings[21]
                , (InputComponent) bindings[2]
                , (AppCompatTextView) bindings[45]
                , (AppCompatTextView) bindings[35]
                , (AppCompatTextView) bindings[32]
                , (AppCompatTextView) bindings[41]
                , (AppCompatTextView) bindings[43]
                , (InputComponent) bindings[10]
                , (InputComponent) bindings[7]
                , (InputComponent) bindings[6]
                , (InputComponent) bindings[14]
                , (AppCompatTextView) bindings[37]
                , (AppCompatTextView) bindings[25]
                , (AppCompatTextView) bindings[28]
                , (AppCompatTextView) bindings[42]
                , (AppCompatTextView) bindings[44]
                , (View) bindings[24]);
        // Clears the tag of each view that executeBindings later wires, once mapBindings has
        // collected them.
        imageBack.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        continueButton.setTag(null);
        imageView2.setTag(null);
        imageView3.setTag(null);
        imageView4.setTag(null);
        imageView5.setTag(null);
        imageView6.setTag(null);
        imageView7.setTag(null);
        inputComponent1.setTag(null);
        inputComponent2.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // The two text inputs are stored in this class's own fields instead of being passed to
        // ProfileBinding.
        priceInput = (TextInputEditText) bindings[3];
        priceInput.setTag(null);
        discountInput = (TextInputEditText) bindings[5];
        discountInput.setTag(null);
        textView1.setTag(null);
        inputComponent3.setTag(null);
        textView2.setTag(null);
        inputComponent4.setTag(null);
        inputComponent5.setTag(null);
        inputComponent6.setTag(null);
        inputComponent7.setTag(null);
        inputComponent8.setTag(null);

        // Stores this binding on the root under the dataBinding id, so it can be looked up again
        // from the view.
        root.setTag(ir.normevia.idpay.R.id.dataBinding, this);
        // Numbers 1 to 20 each occur once here. The pairing of number and listener is what
        // matters, not the order of creation.
        this.onDemoIconClick = new ClickHandler(this, 16);
        this.onSaleStatusClick = new ClickHandler(this, 4);
        this.onEndTimeClick = new ClickHandler(this, 12);
        this.onSubmitClick = new ClickHandler(this, 20);
        this.onStartTimeClick = new ClickHandler(this, 8);
        this.onPublishStatusClick = new ClickHandler(this, 5);
        this.onSelectMainFileClick = new ClickHandler(this, 17);
        this.onEndTimeIconClick = new ClickHandler(this, 13);
        this.onStartTimeIconClick = new ClickHandler(this, 9);
        this.onStartDateClick = new ClickHandler(this, 6);
        this.onMainFileIconClick = new ClickHandler(this, 18);
        this.onGatewayClick = new ClickHandler(this, 2);
        this.onSelectDemoClick = new ClickHandler(this, 14);
        this.onPickImageClick = new ClickHandler(this, 1);
        this.onEndDateClick = new ClickHandler(this, 10);
        this.onStartDateIconClick = new ClickHandler(this, 7);
        this.onDemoFileClick = new ClickHandler(this, 15);
        this.onDiscountTypeClick = new ClickHandler(this, 3);
        this.onMainFileClick = new ClickHandler(this, 19);
        this.onEndDateIconClick = new ClickHandler(this, 11);
        // Sets the flags to 2 and requests a rebind. The first executeBindings therefore attaches
        // every listener and watcher and also pushes the model's texts.
        invalidateAll();
    }

    /**
     * Stores the fragment as view model and sets bit 1, so the next bind rereads price and
     * priceDiscount. It then notifies property id 9 and schedules the rebind. Passing null is
     * allowed: the next bind passes null text to both inputs, and the watchers stop storing edits.
     */
    @Override
    public void setViewModel(StoreFileCreateFragment viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    /**
     * One pass does two kinds of work. Listener and watcher setup runs only when bit 2 is set, and
     * the text refresh runs when either bit is set. Example: after setViewModel alone the flags
     * are 1, so 1 & 3 is nonzero and both texts are refreshed, while 1 & 2 is 0 and the listeners
     * are not attached again.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A setViewModel arriving during the bind then
        // sets a fresh bit for the next pass instead of being cleared unseen.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Local copy keeps both reads below on one model even if the field changes meanwhile.
        StoreFileCreateFragment viewModel = this.viewModel;
        String viewModelPrice = null;
        String viewModelPriceDiscount = null;
        // With no view model, both values stay null and are still handed to setText further down.
        if ((dirtyFlags & 3) != 0) {
            if (viewModel != null) {
                // read viewModel.price
                viewModelPrice = viewModel.price;
                // read viewModel.priceDiscount
                viewModelPriceDiscount = viewModel.priceDiscount;
            }
        }
        if ((dirtyFlags & 2) != 0) {
            this.imageBack.setOnClickListener(onPickImageClick);
            this.titleText.setOnClickListener(onSelectDemoClick);
            this.subtitleText.setOnClickListener(onSelectMainFileClick);
            this.continueButton.setOnClickListener(onSubmitClick);
            this.imageView2.setOnClickListener(onDemoIconClick);
            this.imageView3.setOnClickListener(onEndDateIconClick);
            this.imageView4.setOnClickListener(onEndTimeIconClick);
            this.imageView5.setOnClickListener(onMainFileIconClick);
            this.imageView6.setOnClickListener(onStartDateIconClick);
            this.imageView7.setOnClickListener(onStartTimeIconClick);
            this.inputComponent1.setOnClickListener(onEndDateClick);
            this.inputComponent2.setOnClickListener(onStartDateClick);
            // Installs the inverse watchers, passing null for the three other watcher arguments.
            BindingAdapters.setTextWatcher(this.priceInput, null, null, null, priceWatcher);
            BindingAdapters.setTextWatcher(this.discountInput, null, null, null, discountWatcher);
            this.textView1.setOnClickListener(onDemoFileClick);
            this.inputComponent3.setOnClickListener(onDiscountTypeClick);
            this.textView2.setOnClickListener(onMainFileClick);
            this.inputComponent4.setOnClickListener(onGatewayClick);
            this.inputComponent5.setOnClickListener(onStartTimeClick);
            this.inputComponent6.setOnClickListener(onPublishStatusClick);
            this.inputComponent7.setOnClickListener(onSaleStatusClick);
            this.inputComponent8.setOnClickListener(onEndTimeClick);
        }
        // Reuses the values read at the top of the pass, not a fresh read of the model.
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.setText(this.priceInput, viewModelPrice);
            BindingAdapters.setText(this.discountInput, viewModelPriceDiscount);
        }
    }

    /**
     * True while any flag bit is set, which covers the time between invalidateAll or setViewModel
     * and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns 2 rather than ORing it, so a pending bit 1 is dropped. Its effect is kept because
     * mask 3 in executeBindings also refreshes the texts when only bit 2 is set.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Dispatches by ClickHandler number. Every case reads the current viewModel and skips its work
     * when it is null, and numbers outside 1 to 20 match no case and do nothing.
     */
    @Override
    public final void onClick(int viewId, View v) {
        StoreFileCreateFragment viewModel;
        switch (viewId) {
            case 1: {
                // Uses the view model as a Fragment to open the document picker for any image
                // type. Request code 1 is used, and the result is delivered to that fragment.
                Fragment fragment = this.viewModel;
                if ((fragment != null)) {
                    Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                    intent.addCategory("android.intent.category.OPENABLE");
                    intent.setType("image/*");
                    fragment.startActivityForResult(intent, 1, null);
                }
                break;
            }
            case 2: {
                viewModel = this.viewModel;
                // Builds a new selector sheet on each tap, stores it on the view model, titles it
                // with select_gateway, anchors it to the avatarFrame view, and shows it before its
                // rows are filled.
                if ((viewModel != null)) {
                    (viewModel.selectorDialog = new BottomSheetHelper<>(viewModel.requireContext(), viewModel))
                            .showListSheet(viewModel.requireActivity(), viewModel.binding.avatarFrame, null, viewModel.getString(ir.normevia.idpay.R.string.select_gateway));
                    viewModel.selectorDialog.showDialog();
                    // When cached gateways exist, the sheet is filled from the cache at once. The
                    // server is then asked whether gateways changed since the cache's timestamp,
                    // and the reply is observed with the activity as owner by a
                    // GatewayUpdateObserver.
                    if (ApplicationC.getGatewaySummary(viewModel.requireContext()) != null) {
                        ModelListIndex<RecordGatewayModel> index = ApplicationC.getGatewaySummary(viewModel.requireContext());
                        ArrayList<RowsSheetModel<StoreFileCreateFragment.StoreFileField>> list = viewModel.buildGatewayRows(index);
                        viewModel.selectorDialog.adapter.setRows(list);
                        // The timestamp is sent as its toString text under the key timestamp, with
                        // the view model's bearer token.
                        String timestamp = index.getAttachment().getTimestamp().toString();
                        ActionCallback callback = new ActionCallback(viewModel, 1);
                        HashMap map = new HashMap(1);
                        map.put("timestamp", timestamp);
                        viewModel.gatewayViewModel.fetchBooleanList("api/app/v1/gateway/updated", viewModel.bearerToken, map)
                                .observe(viewModel.requireActivity(), new GatewayUpdateObserver(viewModel, callback));
                        // Leaves the switch, so loadGateways runs only when there is no cache.
                        break;
                    }
                    // no cached gateways, load them
                    viewModel.loadGateways();
                }
                break;
            }
            // Cases 3, 4 and 5 open a rows sheet for the named field from a pair of string arrays,
            // the plain one and its _fa counterpart, titled with a string resource. Resources come
            // from the input component that carries the listener.
            case 3:
                viewModel = this.viewModel;
                if ((viewModel != null)) viewModel.showRowsSheet(inputComponent3.getResources().getStringArray(ir.normevia.idpay.R.array.discountStates),
                        inputComponent3.getResources().getStringArray(ir.normevia.idpay.R.array.discountStates_fa),
                        StoreFileCreateFragment.StoreFileField.DISCOUNT_STATUS,
                        inputComponent3.getResources().getString(ir.normevia.idpay.R.string.discount_type));
                break;
            case 4:
                viewModel = this.viewModel;
                if ((viewModel != null)) viewModel.showRowsSheet(inputComponent7.getResources().getStringArray(ir.normevia.idpay.R.array.sale_status),
                        inputComponent7.getResources().getStringArray(ir.normevia.idpay.R.array.sale_status_fa),
                        StoreFileCreateFragment.StoreFileField.SALE_STATUS,
                        inputComponent7.getResources().getString(ir.normevia.idpay.R.string.state_sale));
                break;
            case 5:
                viewModel = this.viewModel;
                if ((viewModel != null)) viewModel.showRowsSheet(inputComponent6.getResources().getStringArray(ir.normevia.idpay.R.array.publish_status_values),
                        inputComponent6.getResources().getStringArray(ir.normevia.idpay.R.array.publish_status_values_fa),
                        StoreFileCreateFragment.StoreFileField.PUBLISH_STATUS,
                        inputComponent6.getResources().getString(ir.normevia.idpay.R.string.state_publish));
                break;
            // Cases 6 and 10 open the date picker for the start and end date. Cases 8 and 12 open
            // the time picker for the start and end time and also pass the tapped view.
            case 6:
                viewModel = this.viewModel;
                if ((viewModel != null)) viewModel.showDatePicker(StoreFileCreateFragment.StoreFileField.DATE_START);
                break;
            // The icon cases 7, 9, 11 and 13 each reset a field, passing the tapped icon and the
            // input that the matching picker case listens on. For example, 7 comes from imageView6
            // and resets inputComponent2, the view whose tap is case 6.
            case 7:
                viewModel = this.viewModel;
                if ((viewModel != null)) viewModel.resetDateField(v, inputComponent2, StoreFileCreateFragment.StoreFileField.DATE_START);
                break;
            case 8:
                viewModel = this.viewModel;
                if ((viewModel != null)) viewModel.showTimePicker(v, StoreFileCreateFragment.StoreFileField.TIME_START);
                break;
            case 9:
                viewModel = this.viewModel;
                if ((viewModel != null)) viewModel.resetDateField(v, inputComponent5, StoreFileCreateFragment.StoreFileField.TIME_START);
                break;
            case 10:
                viewModel = this.viewModel;
                if ((viewModel != null)) viewModel.showDatePicker(StoreFileCreateFragment.StoreFileField.DATE_END);
                break;
            case 11:
                viewModel = this.viewModel;
                if ((viewModel != null)) viewModel.resetDateField(v, inputComponent1, StoreFileCreateFragment.StoreFileField.DATE_END);
                break;
            case 12:
                viewModel = this.viewModel;
                if ((viewModel != null)) viewModel.showTimePicker(v, StoreFileCreateFragment.StoreFileField.TIME_END);
                break;
            case 13:
                viewModel = this.viewModel;
                if ((viewModel != null)) viewModel.resetDateField(v, inputComponent8, StoreFileCreateFragment.StoreFileField.TIME_END);
                break;
            // Cases 14 and 15, from titleText and textView1, both open the file picker with 3. The
            // main-file cases 17 and 19, from subtitleText and textView2, pass 2.
            case 14:
                viewModel = this.viewModel;
                if ((viewModel != null)) viewModel.openFilePicker(3);
                break;
            case 15:
                viewModel = this.viewModel;
                if ((viewModel != null)) viewModel.openFilePicker(3);
                break;
            // Clears the demo file field, passing the tapped icon, the text view whose tap is case
            // 15, and false.
            case 16:
                viewModel = this.viewModel;
                if ((viewModel != null)) viewModel.resetFileField(v, textView1, StoreFileCreateFragment.StoreFileField.FILE_DEMO, false);
                break;
            case 17:
                viewModel = this.viewModel;
                if ((viewModel != null)) viewModel.openFilePicker(2);
                break;
            // Clears the main file field in the same way, with textView2, the text view whose tap
            // is case 19.
            case 18:
                viewModel = this.viewModel;
                if ((viewModel != null)) viewModel.resetFileField(v, textView2, StoreFileCreateFragment.StoreFileField.FILE_MAIN, false);
                break;
            case 19:
                viewModel = this.viewModel;
                if ((viewModel != null)) viewModel.openFilePicker(2);
                break;
            // Tap on continueButton. Validation and sending are left to the view model's submit.
            case 20:
                viewModel = this.viewModel;
                if ((viewModel != null)) viewModel.submit();
                break;
        }
    }
}

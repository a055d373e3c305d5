/*
 * Binds the campaign edit screen's views to an UpdateCampaignFrg and sends clicks on them to that
 * fragment. The constructor maps the inflated layout into a slot array, passes the views to the
 * superclass, and builds one ClickHandler per action, each carrying the integer that onClick
 * switches on. executeBindings attaches those handlers and keeps the price field in two-way sync
 * with fragment.price. It is driven by dirtyFlags, which setFragment and invalidateAll set under
 * the object lock. Every click case does nothing until setFragment has supplied a fragment; the
 * save action validates the form, then either uploads new images or submits the campaign.
 */
package app.databinding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import campaign.GatewayListObserver;
import campaign.UpdateGatewayAction;
import campaign.ImageUploadObserver;
import app.dialog.BottomSheetHelper;
import app.util.InputLayoutUtils;
import images.ImageListUtil;
import callback.ClickHandler;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import adapters.BindingAdapters;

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
import ir.normevia.idpay.view.ui.fragment.business.campaign.UpdateCampaignFrg;
import ir.normevia.idpay.view.ui.fragment.business.campaign.UpdateCampaignFrg.CampaignFieldType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public  class CampaignUpdateBinding extends UpdateCampaignBinding implements ClickHandler.ClickCallback{

    // view id -> index in the mapped bindings array
    public static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put( ir.normevia.idpay.R.id.cv_toolbar, 15);
        viewIdIndex.put( ir.normevia.idpay.R.id.textView2, 16);
        viewIdIndex.put( ir.normevia.idpay.R.id.rv_list_image, 17);
        viewIdIndex.put( ir.normevia.idpay.R.id.cv_avatar, 18);
        viewIdIndex.put( ir.normevia.idpay.R.id.textView6, 19);
        viewIdIndex.put( ir.normevia.idpay.R.id.cons1, 20);
        viewIdIndex.put( ir.normevia.idpay.R.id.edt_name, 21);
        viewIdIndex.put( ir.normevia.idpay.R.id.cons2, 22);
        viewIdIndex.put( ir.normevia.idpay.R.id.edt_price, 23);
        viewIdIndex.put( ir.normevia.idpay.R.id.te_helper_price, 24);
        viewIdIndex.put( ir.normevia.idpay.R.id.txt_gate_detail, 25);
        viewIdIndex.put( ir.normevia.idpay.R.id.txt_check, 26);
        viewIdIndex.put( ir.normevia.idpay.R.id.checkbox, 27);
        viewIdIndex.put( ir.normevia.idpay.R.id.cons3, 28);
        viewIdIndex.put( ir.normevia.idpay.R.id.edt_description, 29);
        viewIdIndex.put( ir.normevia.idpay.R.id.txt_description_detail, 30);
        viewIdIndex.put( ir.normevia.idpay.R.id.bottom_sheet, 31);
    }


    /**
     * Each listener below is a ClickHandler built in the constructor with a fixed id, so trace it
     * by that id into onClick rather than by its name: saveListener has id 10, which clears the
     * end-date field, and dateEndListener has id 13, which runs the save flow.
     */
    public final View.OnClickListener timeStartFieldListener;

    public final View.OnClickListener saleStatusListener;

    public final View.OnClickListener timeEndFieldListener;

    public final View.OnClickListener dateStartListener;

    public final View.OnClickListener dateEndListener;

    public final View.OnClickListener pickImageListener;

    public final View.OnClickListener dateEndFieldListener;

    public final View.OnClickListener dateStartFieldListener;

    public final View.OnClickListener gatewayListener;

    public final View.OnClickListener saveListener;

    public final View.OnClickListener timeStartListener;

    public final View.OnClickListener publishStatusListener;

    public final View.OnClickListener timeEndListener;

    /**
     * The price input from slot 2 is kept in this class rather than passed to the superclass;
     * channelWatcher and executeBindings both read it.
     */
    public final TextInputEditText priceEdit;
    
    // writes the edited price text back to the fragment
    public InverseBindingListener channelWatcher =  new InverseBindingListener() {
        @Override
        public void onChange() {
            // channelId holds the field's current text, not an id; it reaches fragment.price only
            // while a fragment is set, otherwise the edit is dropped.
            String channelId = BindingAdapters.getTextString(priceEdit);
            UpdateCampaignFrg fragment = mFragment;
            if (fragment != null) {
                fragment.price = channelId;
            }
        }
    };
    /**
     * Bit 0x1 means the fragment changed and the price must be re-read; bit 0x2 means the
     * listeners must be attached. Starting at -1 marks every bit pending until invalidateAll
     * replaces the value with 0x2 at the end of the constructor.
     */
    public long dirtyFlags = -1L;

    public CampaignUpdateBinding(DataBindingComponent bindingComponent, View view) {
        // 32 is the slot count, one more than the highest index 31 in viewIdIndex; the null
        // argument means no included layouts are mapped.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 32, null, viewIdIndex));
    }

    private CampaignUpdateBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view,0
                , (androidx.appcompat.widget.AppCompatImageView) objects[1]
                , (FrameLayout) objects[31]
                , (CVButtonContinuation) objects[14]
                , (AppCompatCheckBox) objects[27]
                , (ConstraintLayout) objects[20]
                , (ConstraintLayout) objects[22]
                , (ConstraintLayout) objects[28]
                , (CVAvatarView) objects[18]
                , (CVToolbar) objects[15]
                , (TextInputLayout) objects[29]
                , (TextInputLayout) objects[21]
                , (TextInputLayout) objects[23]
                , (androidx.appcompat.widget.AppCompatImageView) objects[11]
                , (androidx.appcompat.widget.AppCompatImageView) objects[13]
                , (androidx.appcompat.widget.AppCompatImageView) objects[7]
                , (androidx.appcompat.widget.AppCompatImageView) objects[9]
                , (InputComponent) objects[5]
                , (InputComponent) objects[10]
                , (InputComponent) objects[3]
                , (InputComponent) objects[4]
                , (InputComponent) objects[6]
                , (RecyclerView) objects[17]
                , (InputComponent) objects[12]
                , (TextView) objects[24]
                , (InputComponent) objects[8]
                , (TextView) objects[16]
                , (TextView) objects[19]
                , (TextView) objects[26]
                , (TextView) objects[30]
                , (TextView) objects[25]
                );
        // Clears the layout tags that mapBindings used to locate these views.
        this.imgBack.setTag(null);
        this.btnContinue.setTag(null);
        this.imgClear1.setTag(null);
        this.imgClear2.setTag(null);
        this.imgClear3.setTag(null);
        this.imgClear4.setTag(null);
        this.inputFirst.setTag(null);
        this.inputSecond.setTag(null);
        this.inputThird.setTag(null);
        this.inputFourth.setTag(null);
        this.inputFifth.setTag(null);
        ((CoordinatorLayout) objects[0]).setTag(null);
        this.priceEdit = (TextInputEditText) objects[2];
        this.priceEdit.setTag(null);
        this.inputSixth.setTag(null);
        this.inputSeventh.setTag(null);
        // Tagging the root with this binding lets it be retrieved from the view later.
        view.setTag(ir.normevia.idpay.R.id.dataBinding , this);
        // These ids are the keys of onClick's switch and have no relation to the slot indexes
        // above.
        timeStartFieldListener =new ClickHandler(this,8);
        saleStatusListener =new ClickHandler(this,4);
        timeEndFieldListener =new ClickHandler(this,12);
        dateStartListener =new ClickHandler(this,5);
        dateEndListener =new ClickHandler(this,13);
        pickImageListener =new ClickHandler(this,1);
        dateEndFieldListener =new ClickHandler(this,9);
        dateStartFieldListener =new ClickHandler(this,6);
        gatewayListener =new ClickHandler(this,2);
        saveListener =new ClickHandler(this,10);
        timeStartListener =new ClickHandler(this,7);
        publishStatusListener =new ClickHandler(this,3);
        timeEndListener =new ClickHandler(this,11);
        // invalidateAll must come after every listener field is assigned, because the rebind it
        // schedules attaches these listeners.
        invalidateAll();
    }

    @Override
    public void setFragment(UpdateCampaignFrg Fragment) {
        // The field is written before the flag is raised, so the scheduled rebind reads the new
        // fragment; only bit 0x1 is set, so executeBindings refreshes the price but leaves the
        // listeners as they are.
        this.mFragment = Fragment;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void onClick(int viewId, View view) {
        switch (viewId) {
                // Id 8 is imgClear4's click and clears the start-time field inputSeventh.
                case 8: {
                    // mFragment.clearDateTime(view,inputSeventh, CampaignFieldType.TIME_START)
                    UpdateCampaignFrg mFragment =this.mFragment;
                    if(mFragment != null) mFragment.clearDateTime(view, inputSeventh, CampaignFieldType.TIME_START);
                    break;
                }
                
                // Id 4 is inputFirst's click.
                case 4: {
                    // mFragment.showSelectionSheet(...)
                    UpdateCampaignFrg mFragment =this.mFragment;
                    // Both string arrays and the sheet title are read from inputFirst's resources
                    // and passed in matching order with the SALE_STATUS type.
                    if(mFragment != null) mFragment.showSelectionSheet(inputFirst.getResources().getStringArray(ir.normevia.idpay.R.array.sale_status),
                            inputFirst.getResources().getStringArray(ir.normevia.idpay.R.array.sale_status_fa),
                            CampaignFieldType.SALE_STATUS,
                            inputFirst.getResources().getString(ir.normevia.idpay.R.string.txt_title_choose_active_status));
                    break;
                }
                
                // Id 12 is imgClear2's click and clears the end-time field inputSixth.
                case 12: {
                    // mFragment.clearDateTime(view,inputSixth, CampaignFieldType.TIME_END)
                    UpdateCampaignFrg mFragment =this.mFragment;
                    if(mFragment != null) mFragment.clearDateTime(view, inputSixth, CampaignFieldType.TIME_END);
                    break;
                }
                
                // Id 5 is inputFifth's click.
                case 5: {
                    // mFragment.showDatePicker(CampaignFieldType.DATE_START)
                    UpdateCampaignFrg mFragment =this.mFragment;
                    if(mFragment != null) mFragment.showDatePicker(CampaignFieldType.DATE_START);
                    break;
                }
                
                // Id 13 is btnContinue's click.
                case 13: {
                    // validate the form, then upload new images or update the campaign
                    UpdateCampaignFrg mFragment = this.mFragment;
                    if (mFragment != null) {
                        // status starts valid, and each failed check below only turns it off, so
                        // all checks run and every faulty field shows its error in one pass. For
                        // example, an empty description plus a missing gateway marks status false
                        // twice, and only the gateway check sets the message.
                        StatusModel status = new StatusModel();
                        status.setState(true);
                        // The description counts as empty when the edit text has no text or
                        // InputLayoutUtils reports a length under 1.
                        if (mFragment.binding.tilDescription.getEditText().getText() == null || InputLayoutUtils.textLength(mFragment.binding.tilDescription) < 1) {
                            status.setState(false);
                            mFragment.binding.tilDescription.setError(mFragment.getString(ir.normevia.idpay.R.string.field_not_null));
                        }
                        // fragment.price is the value channelWatcher copies from priceEdit, so it
                        // reflects what the user typed.
                        String price = mFragment.price;
                        if (price == null || price.length() < 1) {
                            status.setState(false);
                            mFragment.inputLayout.setErrorEnabled(true);
                            mFragment.inputLayout.setError(mFragment.getString(ir.normevia.idpay.R.string.field_not_null));
                        }
                        // When fragment.modified is false, the price layout gets a range error
                        // built from the price_between string, minAmountLabel and maxAmountLabel
                        // joined by fixed separators.
                        if (!mFragment.modified) {
                            status.setState(false);
                            mFragment.inputLayout.setErrorEnabled(true);
                            TextInputLayout layout = mFragment.inputLayout;
                            FormUtils.appendAndSetError(new StringBuilder().append(mFragment.getString(ir.normevia.idpay.R.string.price_between)).append(mFragment.minAmountLabel)
                                    .append(" \u0648 "), mFragment.maxAmountLabel, " \u0628\u0627\u0634\u062f", layout);
                        }
                        // This is the only check that sets status's message.
                        if (mFragment.gatewayId == null) {
                            status.setState(false);
                            status.setMsg(mFragment.getString(ir.normevia.idpay.R.string.gateway_req));
                        }
                        if (status.isState()) {
                            // A non-null imageFile selects the upload path; the response is
                            // handled by ImageUploadObserver, which receives the fragment and the
                            // same image list.
                            if (mFragment.imageFile != null) {
                                // The button enters its loading state before any request starts,
                                // on both paths.
                                mFragment.binding.btnContinue.setLoading(true);
                                ApplicationC.setContinuationLoading(mFragment.binding.btnContinue, true);
                                List<ImageSelectModel> images = mFragment.imageAdapter.images;
                                MediaType formType = MediaType.parse("multipart/form-data");
                                // The bundle and field_name parts are fixed to campaign and logo
                                // for this upload.
                                MultipartBody.Builder form = new okhttp3.MultipartBody.Builder().setType(formType).addFormDataPart("bundle", "campaign").addFormDataPart("field_name", "logo");
                                int fileIndex = 0;
                                // only images that are not already stored logos are uploaded
                                for (int i = 0; i < images.size(); i++) {
                                    // The builder is new on each pass, so index suffixes never
                                    // stack. fileIndex counts only uploaded parts: with images
                                    // [stored, new, new], the parts are files[logo][0] and
                                    // files[logo][1].
                                    StringBuilder builder = new StringBuilder("files[logo]");
                                    if (!images.get(i).isStateLogo()) {
                                        // Each part uses the file's own name and is typed as
                                        // multipart/form-data.
                                        form.addFormDataPart(builder.append("[").append(fileIndex).append("]").toString(),
                                                images.get(i).getFilesList().getName(),
                                                RequestBody.create(formType, images.get(i).getFilesList()));
                                        fileIndex++;
                                    }
                                }
                                MultipartBody body = form.build();
                                // Observing with the activity as owner ties delivery to the
                                // activity's lifecycle rather than to the fragment's view.
                                mFragment.uploadViewModel.uploadFile("api/file/v1/file/upload", mFragment.authHeader, body)
                                        .observe(mFragment.requireActivity(), new ImageUploadObserver(mFragment, images));
                            } else {
                                mFragment.binding.btnContinue.setLoading(true);
                                ApplicationC.setContinuationLoading(mFragment.binding.btnContinue, true);
                                // With no new file, imageChanged decides the payload. Unchanged
                                // images submit null; otherwise ids gathered by
                                // ImageListUtil.addLogoId from the adapter's stored logos are
                                // submitted, so only logos still in the adapter contribute.
                                if (!mFragment.imageChanged) {
                                    mFragment.submitCampaign(null);
                                } else {
                                    ArrayList<String> ids = new ArrayList<>();
                                    for (ImageSelectModel image : mFragment.imageAdapter.images) {
                                        if (image.isStateLogo()) {
                                            ImageListUtil.addLogoId(image, ids);
                                        }
                                    }
                                    mFragment.submitCampaign(ids);
                                }
                            }
                        } else {
                            // Field errors were already set on their layouts above; this shows
                            // status's message.
                            ApplicationC.showMessage(mFragment.requireActivity(), null, status.getMsg());
                        }
                    }
                    break;
                    
                }
                
                // Id 1 is imgBack's click.
                case 1: {
                    // let the user pick an image document
                    Fragment mFragment =this.mFragment;
                    // Request code 1 comes back to the fragment with the chosen document;
                    // CATEGORY_OPENABLE limits choices to documents that can be opened as streams,
                    // and the type limits them to images.
                    if(mFragment != null) mFragment.startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*"),1,null);
                    break;
                }
                
                // Id 9 is inputSecond's click.
                case 9: {
                    // mFragment.showDatePicker(CampaignFieldType.DATE_END)
                    UpdateCampaignFrg mFragment =this.mFragment;
                    if(mFragment != null) mFragment.showDatePicker(CampaignFieldType.DATE_END);
                    break;
                }
                
                // Id 6 is imgClear3's click and clears the start-date field inputFifth.
                case 6: {
                    // mFragment.clearDateTime(view,inputFifth, CampaignFieldType.DATE_START)
                    UpdateCampaignFrg mFragment =this.mFragment;
                    if(mFragment != null) mFragment.clearDateTime(view, inputFifth, CampaignFieldType.DATE_START);
                    break;
                }
                
                // Id 2 is inputThird's click.
                case 2: {
                    // open the gateway sheet, using cached gateways when available
                    UpdateCampaignFrg mFragment = this.mFragment;
                    if (mFragment != null) {
                        (mFragment.sheetDialog = new BottomSheetHelper<>(mFragment.requireContext(), mFragment))
                                .showListSheet(mFragment.requireActivity(), mFragment.binding.loadingContainer, null, mFragment.getString(ir.normevia.idpay.R.string.select_gateway));
                        // The sheet is created with the loading container, stored in
                        // fragment.sheetDialog, and shown before any rows exist; the rows below
                        // are set on that same stored sheet.
                        mFragment.sheetDialog.showDialog();
                        // With a cached gateway summary, its rows appear at once, and a request to
                        // api/app/v1/gateway/updated carries the cache's timestamp.
                        // GatewayListObserver receives UpdateGatewayAction with the answer.
                        // Without a cache, loadGateways supplies the data instead.
                        if (ApplicationC.getGatewaySummary(mFragment.requireContext()) != null) {
                            ModelListIndex<RecordGatewayModel> index = ApplicationC.getGatewaySummary(mFragment.requireContext());
                            BottomSheetHelper sheet = mFragment.sheetDialog;
                            ArrayList<RowsSheetModel<CampaignFieldType>> rows = mFragment.toGatewaySheetItems(index);
                            sheet.adapter.setRows(rows);
                            String timestamp = index.getAttachment().getTimestamp().toString();
                            UpdateGatewayAction fallback = new UpdateGatewayAction(mFragment);
                            HashMap params = new HashMap(1);
                            params.put("timestamp", timestamp);
                            mFragment.gatewayViewModel.fetchBooleanList("api/app/v1/gateway/updated", mFragment.authHeader, params)
                                    .observe(mFragment.requireActivity(), new GatewayListObserver(mFragment, fallback));
                        } else {
                            mFragment.loadGateways();
                        }
                    }
                    break;
                    
                }
                
                // Id 10 is imgClear1's click and clears the end-date field inputSecond.
                case 10: {
                    // mFragment.clearDateTime(view,inputSecond, CampaignFieldType.DATE_END)
                    UpdateCampaignFrg mFragment =this.mFragment;
                    if(mFragment != null) mFragment.clearDateTime(view, inputSecond, CampaignFieldType.DATE_END);
                    break;
                }
                
                // Id 7 is inputSeventh's click.
                case 7: {
                    // mFragment.showTimePicker(view,CampaignFieldType.TIME_START)
                    UpdateCampaignFrg mFragment =this.mFragment;
                    if(mFragment != null) mFragment.showTimePicker(view,CampaignFieldType.TIME_START);
                    break;
                }
                
                // Id 11 is inputSixth's click.
                case 11: {
                    // mFragment.showTimePicker(view, CampaignFieldType.TIME_END)
                    UpdateCampaignFrg mFragment =this.mFragment;
                    if(mFragment != null) mFragment.showTimePicker(view, CampaignFieldType.TIME_END);
                    break;
                }
                
                // Id 3 is inputFourth's click; its arrays and title come from inputFourth's
                // resources with the PUBLISH_STATUS type.
                case 3: {
                    // mFragment.showSelectionSheet(inputFourth.getResources()
                    UpdateCampaignFrg mFragment =this.mFragment;
                    if(mFragment != null) mFragment.showSelectionSheet(inputFourth.getResources().getStringArray(ir.normevia.idpay.R.array.publish_status_values),
                            inputFourth.getResources().getStringArray(ir.normevia.idpay.R.array.publish_status_values_fa),
                            CampaignFieldType.PUBLISH_STATUS,
                            inputFourth.getResources().getString(ir.normevia.idpay.R.string.txt_title_choose_publish_status));
                    break;
                }
            // Ids outside 1 to 13 are ignored.
            default:
                // do nothing
        }
    }
    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a setFragment arriving during this pass
        // raises a fresh bit and schedules another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UpdateCampaignFrg mFragment =this.mFragment;
        String fragmentPrice = null;
        // The 0x3 mask covers both bits, so the price is re-read after construction (0x2) or after
        // a new fragment (0x1); with no fragment it stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (mFragment != null) {
                // read fragment.price
                fragmentPrice = mFragment.price;
            }
        }
        // Only bit 0x2 attaches listeners, so they are set after invalidateAll, not after each
        // setFragment.
        if ((dirtyFlags & 0x2L) != 0) {
            // Views are paired with ids as follows: imgBack 1, btnContinue 13, imgClear1 10,
            // imgClear2 12, imgClear3 6, imgClear4 8, inputFirst 4, inputSecond 9, inputThird 2,
            // inputFourth 3, inputFifth 5, inputSixth 11, inputSeventh 7.
            this.imgBack.setOnClickListener(pickImageListener);
            this.btnContinue.setOnClickListener(dateEndListener);
            this.imgClear1.setOnClickListener(saveListener);
            this.imgClear2.setOnClickListener(timeEndFieldListener);
            this.imgClear3.setOnClickListener(dateStartFieldListener);
            this.imgClear4.setOnClickListener(timeStartFieldListener);
            this.inputFirst.setOnClickListener(saleStatusListener);
            this.inputSecond.setOnClickListener(dateEndFieldListener);
            this.inputThird.setOnClickListener(gatewayListener);
            this.inputFourth.setOnClickListener(publishStatusListener);
            this.inputFifth.setOnClickListener(dateStartListener);
            // channelWatcher is passed as the inverse listener, so edits in priceEdit flow back
            // into fragment.price.
            BindingAdapters.setTextWatcher(this.priceEdit, null, null, null, channelWatcher);
            this.inputSixth.setOnClickListener(timeEndListener);
            this.inputSeventh.setOnClickListener(timeStartListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The forward direction writes fragment.price, or null, into the field.
            BindingAdapters.setTextValue(this.priceEdit, fragmentPrice);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing drops a pending 0x1, but 0x2 still falls inside the 0x3
            // mask, so the price is re-read anyway.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

}

/*
 * Binds the campaign creation form to its fragment. The constructor resolves 32 view slots and
 * builds thirteen ClickHandler listeners whose ids 1 to 13 all lead back to onClick. Its
 * invalidateAll schedules the first executeBindings pass, which attaches those listeners and a
 * text watcher once. After that, executeBindings keeps the price field and the fragment's price in
 * step both ways. onClick reads the current frag on each click and turns the id into an action: an
 * image picker, the gateway sheet, option sheets, date and time pickers and clearers, or
 * validation followed by an upload or a direct submit.
 */
package app.databinding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import callback.ClickHandler;
import campaign.GatewayAction;
import campaign.GatewayObserver;
import campaign.UploadObserver;
import app.util.InputLayoutUtils;
import images.ImageListUtil;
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
import ir.normevia.idpay.view.ui.fragment.business.campaign.CreateCampaignFrg;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import app.dialog.BottomSheetHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CreateCampaignBinding extends CreateCampaignFrgBinding implements ClickHandler.ClickCallback {
    /**
     * Maps layout ids to slots 15 to 31 of the bindings array; slots 0 to 14 are views found by
     * their layout tags, including the root at 0 and the price edit text at 2.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * The price edit text from slot 2, kept here because the base class has no field for it;
     * executeBindings writes the fragment's price into it.
     */
    public final TextInputEditText mboundView2;
    /**
     * Reverse half of the two-way price binding: on each text change it copies the edit text's
     * current string into frag.price, and it drops the change while no fragment is set.
     */
    public InverseBindingListener priceCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(CreateCampaignBinding.this.mboundView2);
            CreateCampaignFrg Frag = CreateCampaignBinding.this.frag;
            boolean syncField = true;
            if (Frag == null) {
                syncField = false;
            }
            if (syncField) {
                Frag.price = callbackArg_0;
            }
        }
    };
    /**
     * Each callback is a ClickHandler whose id, not the number in its field name, picks the branch
     * in onClick; for example mCallback11 carries id 1 and mCallback21 carries id 13.
     */
    public final View.OnClickListener mCallback10;
    public final View.OnClickListener mCallback11;
    public final View.OnClickListener mCallback12;
    public final View.OnClickListener mCallback13;
    public final View.OnClickListener mCallback14;
    public final View.OnClickListener mCallback15;
    public final View.OnClickListener mCallback16;
    public final View.OnClickListener mCallback17;
    public final View.OnClickListener mCallback18;
    public final View.OnClickListener mCallback19;
    public final View.OnClickListener mCallback20;
    public final View.OnClickListener mCallback21;
    public final View.OnClickListener mCallback9;
    /**
     * Bit 1 is set by setFrag and bit 2 by invalidateAll; executeBindings consumes both.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cv_toolbar, 15);
        sparseIntArray.put(R.id.textView2, 16);
        sparseIntArray.put(R.id.rv_list_image, 17);
        sparseIntArray.put(R.id.cv_avatar, 18);
        sparseIntArray.put(R.id.textView6, 19);
        sparseIntArray.put(R.id.cons1, 20);
        sparseIntArray.put(R.id.edt_name, 21);
        sparseIntArray.put(R.id.cons2, 22);
        sparseIntArray.put(R.id.edt_price, 23);
        sparseIntArray.put(R.id.te_helper_price, 24);
        sparseIntArray.put(R.id.txt_gate_detail, 25);
        sparseIntArray.put(R.id.txt_check, 26);
        sparseIntArray.put(R.id.checkbox, 27);
        sparseIntArray.put(R.id.cons3, 28);
        sparseIntArray.put(R.id.edt_description, 29);
        sparseIntArray.put(R.id.txt_description_detail, 30);
        sparseIntArray.put(R.id.bottom_sheet, 31);
    }

    public CreateCampaignBinding(DataBindingComponent component, View root) {
        // 32 slots, matching indices 0 to 31 read by the private constructor.
        this(component, root, mapBindings(component, root, 32, null, sViewsWithIds));
    }

    private CreateCampaignBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (FrameLayout) bindings[31], (CVButtonContinuation) bindings[14], (AppCompatCheckBox) bindings[27], (ConstraintLayout) bindings[20], (ConstraintLayout) bindings[22], (ConstraintLayout) bindings[28], (CVAvatarView) bindings[18], (CVToolbar) bindings[15], (TextInputLayout) bindings[29], (TextInputLayout) bindings[21], (TextInputLayout) bindings[23], (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[9], (InputComponent) bindings[5], (InputComponent) bindings[10], (InputComponent) bindings[3], (InputComponent) bindings[4], (InputComponent) bindings[6], (RecyclerView) bindings[17], (InputComponent) bindings[12], (TextView) bindings[24], (InputComponent) bindings[8], (TextView) bindings[16], (TextView) bindings[19], (TextView) bindings[26], (TextView) bindings[30], (TextView) bindings[25]);
        // -1 marks everything dirty until invalidateAll narrows it to bit 2.
        this.mDirtyFlags = -1;
        this.addIcon.setTag(null);
        this.continueButton.setTag(null);
        this.editIcon.setTag(null);
        this.iconView1.setTag(null);
        this.iconView2.setTag(null);
        this.iconView3.setTag(null);
        this.titleTextView.setTag(null);
        this.descriptionInput.setTag(null);
        this.priceTextView.setTag(null);
        this.dateInput.setTag(null);
        this.typeIdPayTextView.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        TextInputEditText textInputEditText = (TextInputEditText) bindings[2];
        this.mboundView2 = textInputEditText;
        textInputEditText.setTag(null);
        this.gatewayInput.setTag(null);
        this.campaignTypeInput.setTag(null);
        // Registers the binding on its root so it can be found from the view.
        root.setTag(R.id.dataBinding, this);
        // The second argument is the id passed to onClick, so which action a view triggers is
        // decided by these ids together with the listener assignments in executeBindings.
        this.mCallback16 = new ClickHandler(this, 11);
        this.mCallback13 = new ClickHandler(this, 7);
        this.mCallback9 = new ClickHandler(this, 3);
        this.mCallback14 = new ClickHandler(this, 8);
        this.mCallback10 = new ClickHandler(this, 4);
        this.mCallback18 = new ClickHandler(this, 12);
        this.mCallback19 = new ClickHandler(this, 9);
        this.mCallback17 = new ClickHandler(this, 5);
        this.mCallback11 = new ClickHandler(this, 1);
        this.mCallback21 = new ClickHandler(this, 13);
        this.mCallback20 = new ClickHandler(this, 10);
        this.mCallback15 = new ClickHandler(this, 6);
        this.mCallback12 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone passes both the (j & 2) listener check and the (j & 3) price check, so a
            // full invalidate redoes everything.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setFrag(CreateCampaignFrg Frag) {
        this.frag = Frag;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Observers receive property id 9 for the fragment change.
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Snapshot and clear under the lock; a change that arrives during binding sets a new
            // bit and causes another pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CreateCampaignFrg Frag = this.frag;
        String str2 = null;
        // Example: setFrag on an already bound screen leaves flags at 1, so the price is read
        // again but the listener block below is skipped.
        if ((j & 3) != 0 && Frag != null) {
            str2 = Frag.price;
        }
        // Listeners and the text watcher do not depend on the fragment, so they are attached only
        // on a full rebind, which first happens through the constructor's invalidateAll.
        if ((j & 2) != 0) {
            this.addIcon.setOnClickListener(this.mCallback11);
            this.continueButton.setOnClickListener(this.mCallback21);
            this.editIcon.setOnClickListener(this.mCallback20);
            this.iconView1.setOnClickListener(this.mCallback18);
            this.iconView2.setOnClickListener(this.mCallback15);
            this.iconView3.setOnClickListener(this.mCallback14);
            this.titleTextView.setOnClickListener(this.mCallback10);
            this.descriptionInput.setOnClickListener(this.mCallback19);
            // The view in priceTextView opens the gateway sheet (id 2), and dateInput opens the
            // publish status sheet (id 3); the handler ids, not the field names, decide each
            // action.
            this.priceTextView.setOnClickListener(this.mCallback12);
            this.dateInput.setOnClickListener(this.mCallback9);
            this.typeIdPayTextView.setOnClickListener(this.mCallback17);
            // Only the after-change slot is filled, with priceCallback, so typing updates
            // frag.price.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.priceCallback);
            this.gatewayInput.setOnClickListener(this.mCallback16);
            this.campaignTypeInput.setOnClickListener(this.mCallback13);
        }
        if ((j & 3) != 0) {
            // With no fragment str2 stays null, so the field is given null text.
            TextViewBindingAdapter.setText(this.mboundView2, str2);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // state gates every branch on a fragment being present; a click while frag is null does
        // nothing.
        boolean state = false;
        switch (sourceId) {
            case 1:
                CreateCampaignFrg Frag = this.frag;
                if (Frag != null) {
                    state = true;
                }
                if (state) {
                    // Asks the system document picker for an openable image; the result comes back
                    // to the fragment under request code 1.
                    Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                    intent.addCategory("android.intent.category.OPENABLE");
                    intent.setType("image/*");
                    Frag.startActivityForResult(intent, 1, null);
                    return;
                }
                return;
            case 2:
                CreateCampaignFrg Frag2 = this.frag;
                if (Frag2 != null) {
                    state = true;
                }
                // A new sheet is built on every click and replaces the one stored in
                // frag.selectionSheet, then it is shown with the select_gateway title.
                if (state) {
                    (Frag2.selectionSheet = new BottomSheetHelper<>(Frag2.requireContext(), Frag2))
                            .showListSheet(Frag2.requireActivity(), Frag2.binding.container, null, Frag2.getString(R.string.select_gateway));
                    Frag2.selectionSheet.showDialog();
                    // show the cached gateways at once and ask the server whether they changed since
                    if (ApplicationC.getGatewaySummary(Frag2.requireContext()) != null) {
                        ModelListIndex<RecordGatewayModel> index = ApplicationC.getGatewaySummary(Frag2.requireContext());
                        BottomSheetHelper sheet = Frag2.selectionSheet;
                        ArrayList<RowsSheetModel<CreateCampaignFrg.FieldKind>> list = Frag2.toRowsSheetModels(index);
                        sheet.adapter.setRows(list);
                        // The cached list's timestamp is sent under the key timestamp so the
                        // update check can compare against it.
                        String timestamp = index.getAttachment().getTimestamp().toString();
                        GatewayAction action = new GatewayAction(Frag2, 0);
                        HashMap map = new HashMap(1);
                        map.put("timestamp", timestamp);
                        // fetchBooleanList answers on the view model's one booleanCodeResult, so one observer per view.
                        Frag2.gatewayViewModel.booleanCodeResult.removeObservers(Frag2.getViewLifecycleOwner());
                        Frag2.gatewayViewModel.fetchBooleanList("api/app/v1/gateway/updated", Frag2.authHeader, map).observe(Frag2.getViewLifecycleOwner(), new GatewayObserver(Frag2, action, 0));
                        return;
                    }
                    // With no cached summary the fragment loads the gateway list itself.
                    Frag2.loadGateways();
                    return;
                }
                return;
            case 3:
                CreateCampaignFrg Frag3 = this.frag;
                if (Frag3 != null) {
                    state = true;
                }
                if (state) {
                    // Passes the publish_status_values array, its _fa counterpart, the kind
                    // PUBLISH_STATUS and a title, all read from dateInput's resources.
                    Frag3.showSelectionSheet(this.dateInput.getResources().getStringArray(R.array.publish_status_values), this.dateInput.getResources().getStringArray(R.array.publish_status_values_fa), CreateCampaignFrg.FieldKind.PUBLISH_STATUS, this.dateInput.getResources().getString(R.string.txt_title_choose_publish_status));
                    return;
                }
                return;
            case 4:
                CreateCampaignFrg Frag4 = this.frag;
                if (Frag4 != null) {
                    state = true;
                }
                if (state) {
                    // Same pattern as id 3, with the sale status arrays and the SALE_STATUS kind.
                    Frag4.showSelectionSheet(this.titleTextView.getResources().getStringArray(R.array.sale_status), this.titleTextView.getResources().getStringArray(R.array.sale_status_fa), CreateCampaignFrg.FieldKind.SALE_STATUS, this.titleTextView.getResources().getString(R.string.txt_title_choose_active_status));
                    return;
                }
                return;
            case 5:
                CreateCampaignFrg Frag5 = this.frag;
                if (Frag5 != null) {
                    state = true;
                }
                if (state) {
                    // Ids 5, 7, 9 and 11 open, in turn, the date picker for DATE_START, the time
                    // picker for TIME_START, the date picker for DATE_END and the time picker for
                    // TIME_END.
                    Frag5.showPersianDatePicker(CreateCampaignFrg.FieldKind.DATE_START);
                    return;
                }
                return;
            case 6:
                CreateCampaignFrg Frag6 = this.frag;
                if (Frag6 != null) {
                    state = true;
                }
                if (state) {
                    // Ids 6, 8, 10 and 12 clear a value: each passes the clicked view, the view
                    // showing that value (typeIdPayTextView, campaignTypeInput, descriptionInput
                    // or gatewayInput) and its kind.
                    Frag6.clearDateField(callbackArg_0, this.typeIdPayTextView, CreateCampaignFrg.FieldKind.DATE_START);
                    return;
                }
                return;
            case 7:
                CreateCampaignFrg Frag7 = this.frag;
                if (Frag7 != null) {
                    state = true;
                }
                if (state) {
                    Frag7.showTimePicker(callbackArg_0, CreateCampaignFrg.FieldKind.TIME_START);
                    return;
                }
                return;
            case 8:
                CreateCampaignFrg Frag8 = this.frag;
                if (Frag8 != null) {
                    state = true;
                }
                if (state) {
                    Frag8.clearDateField(callbackArg_0, this.campaignTypeInput, CreateCampaignFrg.FieldKind.TIME_START);
                    return;
                }
                return;
            case 9:
                CreateCampaignFrg Frag9 = this.frag;
                if (Frag9 != null) {
                    state = true;
                }
                if (state) {
                    Frag9.showPersianDatePicker(CreateCampaignFrg.FieldKind.DATE_END);
                    return;
                }
                return;
            case 10:
                CreateCampaignFrg Frag10 = this.frag;
                if (Frag10 != null) {
                    state = true;
                }
                if (state) {
                    Frag10.clearDateField(callbackArg_0, this.descriptionInput, CreateCampaignFrg.FieldKind.DATE_END);
                    return;
                }
                return;
            case 11:
                CreateCampaignFrg Frag11 = this.frag;
                if (Frag11 != null) {
                    state = true;
                }
                if (state) {
                    Frag11.showTimePicker(callbackArg_0, CreateCampaignFrg.FieldKind.TIME_END);
                    return;
                }
                return;
            case 12:
                CreateCampaignFrg Frag12 = this.frag;
                if (Frag12 != null) {
                    state = true;
                }
                if (state) {
                    Frag12.clearDateField(callbackArg_0, this.gatewayInput, CreateCampaignFrg.FieldKind.TIME_END);
                    return;
                }
                return;
            case 13:
                CreateCampaignFrg Frag13 = this.frag;
                if (Frag13 != null) {
                    state = true;
                }
                if (state) {
                    // Every check below runs even after one fails, so all field errors appear at
                    // once; state only moves from true to false here.
                    StatusModel model = new StatusModel();
                    model.setState(true);
                    // A missing or empty description marks descLayout with field_not_null.
                    if (Frag13.binding.descLayout.getEditText().getText() == null || InputLayoutUtils.textLength(Frag13.binding.descLayout) < 1) {
                        model.setState(false);
                        Frag13.binding.descLayout.setError(Frag13.getString(R.string.field_not_null));
                    }
                    String price = Frag13.price;
                    if (price == null || price.length() < 1) {
                        model.setState(false);
                        Frag13.amountInputLayout.setErrorEnabled(true);
                        Frag13.amountInputLayout.setError(Frag13.getString(R.string.field_not_null));
                    }
                    // When priceSet is false, the range message is built from price_between, the
                    // min and max texts and fixed connecting text.
                    if (!Frag13.priceSet) {
                        model.setState(false);
                        Frag13.amountInputLayout.setErrorEnabled(true);
                        TextInputLayout layout = Frag13.amountInputLayout;
                        FormUtils.appendAndSetError(new StringBuilder().append(Frag13.getString(R.string.price_between)).append(Frag13.minAmountText)
                                .append(" \u0648 "), Frag13.maxAmountText, " \u0628\u0627\u0634\u062f", layout);
                    }
                    // A missing gateway has no field to mark, so it only fills msg, which is shown
                    // after the checks.
                    if (Frag13.gatewayId == null) {
                        model.setState(false);
                        model.setMsg(Frag13.getString(R.string.gateway_req));
                    }
                    if (model.isState()) {
                        // new images are uploaded first, otherwise the campaign is sent right away
                        if (Frag13.imageFile != null) {
                            // Both the button's own loading state and the app-wide helper are
                            // switched on before the request.
                            Frag13.binding.continueButton.setLoading(true);
                            ApplicationC.setContinuationLoading(Frag13.binding.continueButton, true);
                            List<ImageSelectModel> images = Frag13.adapter.images;
                            MediaType mediaType = MediaType.parse("multipart/form-data");
                            // The fixed parts name the campaign bundle and its logo field for the
                            // upload endpoint.
                            MultipartBody.Builder builder = new okhttp3.MultipartBody.Builder().setType(mediaType).addFormDataPart("bundle", "campaign").addFormDataPart("field_name", "logo");
                            // fileIndex counts only the images that are sent, so keys stay
                            // contiguous. Example: images [existing logo, new, new] give
                            // files[logo][0] and files[logo][1], and the existing logo is skipped.
                            int fileIndex = 0;
                            for (int i = 0; i < images.size(); i++) {
                                // Rebuilt on each pass so a key never carries the previous index.
                                StringBuilder key = new StringBuilder("files[logo]");
                                if (!images.get(i).isStateLogo()) {
                                    builder.addFormDataPart(key.append("[").append(fileIndex).append("]").toString(),
                                            images.get(i).getFilesList().getName(),
                                            RequestBody.create(mediaType, images.get(i).getFilesList()));
                                    fileIndex++;
                                }
                            }
                            MultipartBody body = builder.build();
                            // Returns after starting the upload; the next step is left to
                            // UploadObserver, which receives the same image list.
                            Frag13.uploadViewModel.uploadFile("api/file/v1/file/upload", Frag13.authHeader, body).observe(Frag13.getViewLifecycleOwner(), new UploadObserver(Frag13, images));
                            return;
                        }
                        Frag13.binding.continueButton.setLoading(true);
                        ApplicationC.setContinuationLoading(Frag13.binding.continueButton, true);
                        // With no new file and no image change, the campaign is submitted with a
                        // null list.
                        if (!Frag13.imageChanged) {
                            Frag13.submitCampaign(null);
                            return;
                        }
                        // Otherwise the ids of images already marked as logos are gathered and
                        // submitted.
                        ArrayList<String> list = new ArrayList<>();
                        for (ImageSelectModel image : Frag13.adapter.images) {
                            if (image.isStateLogo()) {
                                ImageListUtil.addLogoId(image, list);
                            }
                        }
                        Frag13.submitCampaign(list);
                        return;
                    }
                    // Only the gateway check sets msg, so failures on other fields alone show just
                    // the field errors.
                    if (model.getMsg() != null && !model.getMsg().isEmpty()) {
                        ApplicationC.showMessage(Frag13.requireActivity(), null, model.getMsg());
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }
}

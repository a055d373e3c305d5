/*
 * Concrete binding for a gateway edit screen whose clicks are all routed back to the
 * UpdateGatewayFrg set through setFragment. The constructor resolves views through VIEW_ID_INDEX,
 * creates ten ClickHandler listeners numbered 1 to 10 and calls invalidateAll; the next
 * executeBindings, seeing bit 0x2, attaches them to ten views. Each click reaches onClick with its
 * number, and every case reads mFragment at that moment and does nothing when it is null. The
 * submit case checks the settled account and chosen account with the reflective hasValue, then
 * uploads a new logo, submits directly or opens OTP verification.
 */
package app.databinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import callback.ClickHandler;
import app.dao.ModelIndexDao;
import app.dialog.BottomSheetHelper;
import app.observer.ResultObserver;
import app.util.InputLayoutUtils;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.business.gateway.UpdateGatewayFrg;
import ir.normevia.idpay.view.util.ViewUtils;

import java.io.File;
import java.lang.reflect.Field;

public class UpdateGatewayBinding2 extends UpdateGatewayBinding implements ClickHandler.ClickCallback {

    /**
     * Slots 11 to 29 of the bindings array; slots 0 to 10 are not listed here, and the top slot 29
     * is why mapBindings asks for 30 entries.
     */
    public static final android.util.SparseIntArray VIEW_ID_INDEX;
    static {
        VIEW_ID_INDEX = new android.util.SparseIntArray();
        VIEW_ID_INDEX.put(ir.normevia.idpay.R.id.cv_toobar, 11);
        VIEW_ID_INDEX.put(ir.normevia.idpay.R.id.tooltip_avatar, 12);
        VIEW_ID_INDEX.put(ir.normevia.idpay.R.id.cv_avatar, 13);
        VIEW_ID_INDEX.put(ir.normevia.idpay.R.id.cv_avatar_selected, 14);
        VIEW_ID_INDEX.put(ir.normevia.idpay.R.id.tooltip_avatar2, 15);
        VIEW_ID_INDEX.put(ir.normevia.idpay.R.id.space_panel_avatar, 16);
        VIEW_ID_INDEX.put(ir.normevia.idpay.R.id.bank_logo, 17);
        VIEW_ID_INDEX.put(ir.normevia.idpay.R.id.loading_account, 18);
        VIEW_ID_INDEX.put(ir.normevia.idpay.R.id.te_st_account, 19);
        VIEW_ID_INDEX.put(ir.normevia.idpay.R.id.ed_title, 20);
        VIEW_ID_INDEX.put(ir.normevia.idpay.R.id.ed_address, 21);
        VIEW_ID_INDEX.put(ir.normevia.idpay.R.id.ed_desc, 22);
        VIEW_ID_INDEX.put(ir.normevia.idpay.R.id.loading_wage, 23);
        VIEW_ID_INDEX.put(ir.normevia.idpay.R.id.te_st_wage, 24);
        VIEW_ID_INDEX.put(ir.normevia.idpay.R.id.rdn_default, 25);
        VIEW_ID_INDEX.put(ir.normevia.idpay.R.id.guideline_v2, 26);
        VIEW_ID_INDEX.put(ir.normevia.idpay.R.id.guideline_v1, 27);
        VIEW_ID_INDEX.put(ir.normevia.idpay.R.id.group_pic_s, 28);
        VIEW_ID_INDEX.put(ir.normevia.idpay.R.id.bottom_sheet, 29);
    }
    // listeners
    public final View.OnClickListener mCallback8;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback10;
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback9;

    public UpdateGatewayBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Resolves the views once into a 30-slot array and hands it to the private constructor,
        // which casts each slot for the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, VIEW_ID_INDEX));
    }
    private UpdateGatewayBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 tracks no observable fields; each slot index must agree with
        // VIEW_ID_INDEX and the parent's parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.FrameLayout) bindings[29]
            , (ir.normevia.idpay.view.customview.CVButtonContinuation) bindings[10]
            , (ir.normevia.idpay.view.customview.CVAvatarView) bindings[13]
            , (ir.normevia.idpay.view.customview.CVAvatarView) bindings[14]
            , (ir.normevia.idpay.view.customview.CVToolbar) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            , (com.airbnb.lottie.LottieAnimationView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.Space) bindings[16]
            , (ir.normevia.idpay.view.customview.InputComponent) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (ir.normevia.idpay.view.customview.InputComponent) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // Tags are cleared on every view that later gets a click listener, plus the root
        // CoordinatorLayout below.
        this.ivSelectImage.setTag(null);
        this.btnContinue.setTag(null);
        this.ivDecor.setTag(null);
        androidx.coordinatorlayout.widget.CoordinatorLayout innerLayout_0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        innerLayout_0.setTag(null);
        this.tvDateEndPicker.setTag(null);
        this.tvTimeEndPicker.setTag(null);
        this.tvDateStartLabel.setTag(null);
        this.tvTimeStartPicker.setTag(null);
        this.tvDateEndLabel.setTag(null);
        this.icvGatewayInput.setTag(null);
        this.icvStockInput.setTag(null);
        // Registering this binding on the root view under R.id.dataBinding is what lets a lookup
        // from the root return it.
        root.setTag(ir.normevia.idpay.R.id.dataBinding, this);
        // listeners
        mCallback8 = new ClickHandler(this, 8);
        // Each handler holds this binding as its callback and a number matching one case of
        // onClick; they are created once, here, and the same objects are reattached on every full
        // rebind.
        mCallback6 = new ClickHandler(this, 6);
        mCallback4 = new ClickHandler(this, 4);
        mCallback2 = new ClickHandler(this, 2);
        mCallback10 = new ClickHandler(this, 10);
        mCallback7 = new ClickHandler(this, 7);
        mCallback5 = new ClickHandler(this, 5);
        mCallback3 = new ClickHandler(this, 3);
        mCallback1 = new ClickHandler(this, 1);
        mCallback9 = new ClickHandler(this, 9);
        // Called last, after the listeners exist, because the pass it requests attaches them;
        // mDirtyFlags goes from all ones to 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1; nothing is lost because executeBindings
                // reads no fragment data.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means executeBindings has not yet taken the latest change; the read
            // uses the same lock as the setters.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFragment(@Nullable ir.normevia.idpay.view.ui.fragment.business.gateway.UpdateGatewayFrg Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Only bit 0x1 is set, and executeBindings acts only on 0x2, so a new fragment does
            // not reattach listeners; none is needed since the handlers read mFragment on each
            // click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing under the lock means bits raised during the pass stay for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mapping: ivSelectImage 1, ivDecor 2, icvGatewayInput 3, icvStockInput 4,
        // tvTimeStartPicker 5, tvDateEndLabel 6, tvDateStartLabel 7, tvTimeEndPicker 8,
        // tvDateEndPicker 9, btnContinue 10. A pass with only bit 0x1 skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
                    this.ivSelectImage.setOnClickListener(mCallback1);
                    this.btnContinue.setOnClickListener(mCallback10);
                    this.ivDecor.setOnClickListener(mCallback2);
                    this.tvDateEndPicker.setOnClickListener(mCallback9);
                    this.tvTimeEndPicker.setOnClickListener(mCallback8);
                    this.tvDateStartLabel.setOnClickListener(mCallback7);
                    this.tvTimeStartPicker.setOnClickListener(mCallback5);
                    this.tvDateEndLabel.setOnClickListener(mCallback6);
                    this.icvGatewayInput.setOnClickListener(mCallback3);
                    this.icvStockInput.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the number given to the ClickHandler; ids outside 1 to 10 fall to default
        // and do nothing.
        switch(sourceId) {
            case 1: {
                // fragment
                ir.normevia.idpay.view.ui.fragment.business.gateway.UpdateGatewayFrg fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    // Asks the system document picker for any openable image; the result returns
                    // to the fragment under request code 1 with no extra options.
                    Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                    intent.addCategory("android.intent.category.OPENABLE");
                    intent.setType("image/*");
                    fragment.startActivityForResult(intent, 1, null);
                }
                break;
            }
            case 2: {
                // fragment
                ir.normevia.idpay.view.ui.fragment.business.gateway.UpdateGatewayFrg fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    // The logo group is hidden and logoRemoved records the removal
                    // on the fragment.
                    fragment.binding.groupShipping.setVisibility(View.GONE);
                    fragment.logoRemoved = true;
                }
                break;
            }
            case 3: {
                // fragment
                ir.normevia.idpay.view.ui.fragment.business.gateway.UpdateGatewayFrg fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    // The view bound as icvGatewayInput opens the fragment's account sheet.
                    fragment.showAccountSheet();
                }
                break;
            }
            case 4: {
                // fragment
                ir.normevia.idpay.view.ui.fragment.business.gateway.UpdateGatewayFrg fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    (fragment.rowsSheet = new BottomSheetHelper<>(fragment.requireActivity(), fragment, UpdateGatewayFrg.RowType.WAGE))
                            .showListSheet(fragment.requireActivity(), fragment.binding.bottomSheet, null, fragment.getString(ir.normevia.idpay.R.string.type_wage));
                    // Each click builds a fresh BottomSheetHelper for the WAGE row type and stores
                    // it in fragment.rowsSheet, replacing any earlier one, before the dialog is
                    // shown.
                    fragment.rowsSheet.showDialog();
                    // The wage subscription starts only when the dao returns an id above 0 for the
                    // wageTopic key; fetchWages runs on every click either way.
                    if (fragment.gatewayViewModel.serviceHolder.dao.lookupId("wageTopic") > 0) {
                        fragment.subscribeWageTopic();
                    }
                    fragment.fetchWages();
                }
                break;
            }
            case 5: {
                // fragment
                ir.normevia.idpay.view.ui.fragment.business.gateway.UpdateGatewayFrg fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    // Cases 5 to 9 all pass the clicked view to onButtonClick, so the fragment
                    // must tell the date and time views apart by the view itself.
                    fragment.onButtonClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // fragment
                ir.normevia.idpay.view.ui.fragment.business.gateway.UpdateGatewayFrg fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onButtonClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // fragment
                ir.normevia.idpay.view.ui.fragment.business.gateway.UpdateGatewayFrg fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onButtonClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // fragment
                ir.normevia.idpay.view.ui.fragment.business.gateway.UpdateGatewayFrg fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onButtonClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                // fragment
                ir.normevia.idpay.view.ui.fragment.business.gateway.UpdateGatewayFrg fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onButtonClick(callbackArg_0);
                }
                break;
            }
            case 10: {
                // fragment
                ir.normevia.idpay.view.ui.fragment.business.gateway.UpdateGatewayFrg fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    // Both texts are copied to the fragment before any check, so they are stored
                    // even when the guards below fail.
                    fragment.aboutText = InputLayoutUtils.getText(fragment.binding.tilPrice);
                    fragment.titleText = InputLayoutUtils.getText(fragment.titleLayout);
                    // The guards need a gatewayModel whose settled value passes hasValue and an
                    // accountId that passes it too; if either fails, control falls to the
                    // try_again message. Each inner break leaves the whole switch, so that message
                    // appears only on a failed guard.
                    if (fragment.gatewayModel != null && hasValue(fragment.gatewayModel.getSettled())) {
                        if (hasValue(fragment.accountId)) {
                            File file = fragment.selectedFile;
                            // A selected file takes priority: the logo upload is sent and the
                            // account comparison below is not reached on this click.
                            if (file != null) {
                                // upload the new logo first
                                fragment.submitButton.setLoading(true);
                                // The form carries bundle=gateway and field_name=logo, then the
                                // file under files[logo][0] with its own name.
                                okhttp3.MultipartBody.Builder builder = new okhttp3.MultipartBody.Builder().setType(okhttp3.MediaType.parse("multipart/form-data")).addFormDataPart("bundle", "gateway").addFormDataPart("field_name", "logo");
                                // The part's media type is the content resolver's type for
                                // selectedImageUri, not one guessed from the file name.
                                builder.addFormDataPart("files[logo][0]", file.getName(),
                                        okhttp3.RequestBody.create(okhttp3.MediaType.parse(fragment.requireContext().getContentResolver().getType(fragment.selectedImageUri)), file));
                                okhttp3.MultipartBody body = builder.build();
                                // The upload is authorised with the stored access token in a
                                // Bearer header.
                                String accessToken = ApplicationC.getToken(fragment.requireContext()).getAccessToken();
                                fragment.uploadViewModel.loadUploads("api/file/v1/file/upload", "Bearer " + accessToken, body)
                                        .observe(fragment.requireActivity(), new ResultObserver(fragment, 0));
                                // What follows a finished upload is left to the ResultObserver
                                // built with id 0; this case does not call submitGateway itself.
                                break;
                            }
                            // When accountId equals the settled account's id the gateway is
                            // submitted at once, with null for the last two arguments; any other
                            // account goes to OTP verification with the phone number, type gateway
                            // and the gateway id.
                            if (fragment.accountId.equals(fragment.gatewayModel.getSettled().getId())) {
                                fragment.submitGateway(fragment.gatewayIdArg, fragment.accountId, null, null);
                                break;
                            }
                            // a changed account needs an OTP confirmation
                            Bundle bundle = new Bundle();
                            // ApplicationC supplies the stored phone number; the id is the
                            // fragment's gatewayIdArg, the same id submitGateway receives.
                            bundle.putString("phone", ApplicationC.getPhoneNumber(fragment.requireContext()));
                            bundle.putString("type", "gateway");
                            bundle.putString("id", fragment.gatewayIdArg);
                            ViewUtils.navigate(fragment.getView(), ir.normevia.idpay.R.id.updateGatewayFrg,
                                    ir.normevia.idpay.R.id.action_updateGatewayFrg_to_otpVerifyFrg, bundle);
                            break;
                        }
                    }
                    // Reached only when the model, settled value or accountId check fails; the
                    // button's loading state is not touched here.
                    ApplicationC.showMessage(fragment.requireActivity(), null, fragment.getString(ir.normevia.idpay.R.string.try_again));
                }
                break;
            }
            default:
                break;
        }
    }

    // A non-empty string, a boolean or a number counts as set; any other non-null object counts
    // as set when one of its fields other than CREATOR holds a value
    private static boolean hasValue(Object value) {
        try {
            // Booleans and Integer or Long values count as set whatever they hold, so false and 0
            // pass; an empty String falls through to the field scan.
            if ((value instanceof String && !((String) value).isEmpty()) || value instanceof Boolean
                    || value instanceof Integer || value instanceof Long) {
                return true;
            }
            boolean hasField = false;
            if (value != null) {
                // getDeclaredFields lists only the value's own class, static fields included, so
                // inherited fields are never looked at.
                for (Field field : value.getClass().getDeclaredFields()) {
                    try {
                        field.setAccessible(true);
                        // Field.get boxes primitive fields, so any primitive field is non-null; an
                        // object with one int field holding 0 still counts as set.
                        if (field.get(value) != null && !field.getName().contains("CREATOR")) {
                            hasField = true;
                            break;
                        }
                    } catch (Exception e) {
                        // fields that cannot be read are skipped
                    }
                }
            }
            // A String never passes here even if its internal fields are set, and null leaves
            // hasField false; for example hasValue("") and hasValue(null) are both false, while
            // hasValue("12") returns true at the first check.
            return hasField && !(value instanceof String);
        } catch (NullPointerException e) {
            return false;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

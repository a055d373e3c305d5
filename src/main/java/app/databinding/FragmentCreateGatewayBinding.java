/*
 * Binds the create-gateway screen layout to a CreateGatewayFrg and routes nine click listeners
 * into that fragment. The constructor maps 32 view slots from the inflated root and hands them to
 * the superclass. It then builds one ClickHandler per onClick case and calls invalidateAll, so the
 * first executeBindings attaches the listeners. Each click reads the fragment field when it fires,
 * so setFragment may run before or after binding, and a click does nothing while the field is
 * null. The continue button checks wage, account, address state and name in turn, then either
 * uploads the logo as multipart or submits the gateway directly.
 */
package app.databinding;

import callback.ClickHandler;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.util.InputLayoutUtils;
import app.observers.ScreenResultObserver;
import app.dialog.BottomSheetHelper;
import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.business.gateway.CreateGatewayFrg;
import app.dao.ModelIndexDao;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import app.base.ViewModelObserver;

import java.util.HashMap;

public class  FragmentCreateGatewayBinding extends CreateGatewayBinding implements ClickHandler.ClickCallback {

    /**
     * Maps layout view ids to their slot in the bindings array. These 22 views, in slots 10 to 31,
     * are found by id. Slots 1 to 9 are the tagged views that get click listeners, and slot 0 is
     * the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_toobar, 10);
        sViewsWithIds.put(R.id.tooltip_avatar, 11);
        sViewsWithIds.put(R.id.cv_avatar, 12);
        sViewsWithIds.put(R.id.cv_avatar_selected, 13);
        sViewsWithIds.put(R.id.tooltip_avatar2, 14);
        sViewsWithIds.put(R.id.space_panel_avatar, 15);
        sViewsWithIds.put(R.id.bank_logo, 16);
        sViewsWithIds.put(R.id.loading_account, 17);
        sViewsWithIds.put(R.id.te_st_account, 18);
        sViewsWithIds.put(R.id.ed_title, 19);
        sViewsWithIds.put(R.id.ed_address, 20);
        sViewsWithIds.put(R.id.st_address, 21);
        sViewsWithIds.put(R.id.te_helper_url, 22);
        sViewsWithIds.put(R.id.im_address, 23);
        sViewsWithIds.put(R.id.ed_desc, 24);
        sViewsWithIds.put(R.id.loading_wage, 25);
        sViewsWithIds.put(R.id.te_st_wage, 26);
        sViewsWithIds.put(R.id.rdn_default, 27);
        sViewsWithIds.put(R.id.guideline_v2, 28);
        sViewsWithIds.put(R.id.guideline_v1, 29);
        sViewsWithIds.put(R.id.group_pic_s, 30);
        sViewsWithIds.put(R.id.bottom_sheet, 31);
    }
    // click listeners
    public final android.view.View.OnClickListener mCallback6;
    public final android.view.View.OnClickListener mCallback7;
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback8;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback5;
    public final android.view.View.OnClickListener mCallback9;

    /**
     * Stores the fragment, sets bit 0x1 under the lock, notifies observers of property id 9 and
     * schedules a rebind. executeBindings acts only on bit 0x2, so no listener is reattached here.
     * The new fragment still takes effect because every click case reads this.fragment when it
     * fires.
     */
    @Override
    public void setFragment(CreateGatewayFrg fragment) {
        this.fragment = fragment;
        synchronized (this) { dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
                requestRebind();
    }
            
        

    /**
     * Inflation entry point: mapBindings collects 32 slots from root, filling them from
     * sViewsWithIds and from the views' binding tags, with index 0 being the root
     * CoordinatorLayout.
     */
    public FragmentCreateGatewayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, sViewsWithIds
        ));
    }
    /**
     * Casts each slot to the type the superclass constructor expects, in that constructor's
     * parameter order rather than slot order. The 0 is the count of observed local fields, none
     * here. A layout change needs these indices kept in step with sViewsWithIds and the tags.
     */
    private FragmentCreateGatewayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.FrameLayout) bindings[31]
            , (ir.normevia.idpay.view.customview.CVButtonContinuation) bindings[9]
            , (ir.normevia.idpay.view.customview.CVAvatarView) bindings[12]
            , (ir.normevia.idpay.view.customview.CVAvatarView) bindings[13]
            , (ir.normevia.idpay.view.customview.CVToolbar) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (com.airbnb.lottie.LottieAnimationView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (android.widget.Space) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[21]
            , (ir.normevia.idpay.view.customview.InputComponent) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (ir.normevia.idpay.view.customview.InputComponent) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        // Clears the binding tags on the nine listener views and on the root layout, now that
        // their slots are resolved.
        this.logoImage.setTag(null);
        this.continueButton.setTag(null);
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.labelText.setTag(null);
        this.hintText.setTag(null);
        this.valueText.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        root.setTag(R.id.dataBinding, this);
        // Each ClickHandler gets this binding and the id of one onClick case. Two field suffixes
        // differ from their ids: mCallback6 dispatches case 9 and mCallback9 dispatches case 6.
        mCallback6 = new ClickHandler(this, 9);
        mCallback7 = new ClickHandler(this, 7);
        mCallback4 = new ClickHandler(this, 4);
        mCallback2 = new ClickHandler(this, 2);
        mCallback8 = new ClickHandler(this, 8);
        mCallback3 = new ClickHandler(this, 3);
        mCallback1 = new ClickHandler(this, 1);
        mCallback5 = new ClickHandler(this, 5);
        mCallback9 = new ClickHandler(this, 6);
        // Replaces the all-ones initial flags with 0x2, which works because field initializers run
        // after the super call. It then schedules the first executeBindings, which attaches the
        // listeners.
        invalidateAll();
    }

    /**
     * Switches on the id each ClickHandler was built with, not on an Android view id. Every case
     * first checks that a fragment has been set and otherwise ignores the click.
     */
    @Override
    public final void onClick(int viewId, View view) {
        switch(viewId) {
            case 9: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = this.fragment != null;
                if (fragmentJavaLangObjectNull) {
                    final CreateGatewayFrg fragment = this.fragment;

                    // Checks run in a fixed order and stop at the first failure. No wage shows a
                    // wage snackbar and no account an account snackbar. A false uploadPending puts
                    // an error on the URL input, and a name shorter than three characters puts one
                    // on the phone layout.
                    if (fragment.wageValue != null) {
                        if (fragment.accountValue != null) {
                            if (fragment.uploadPending) {
                                String phoneNo = InputLayoutUtils.getText(fragment.binding.phoneLayout);
                                // A null text, or one of length 2 or less, fails; for example "ab"
                                // is rejected and "abc" passes.
                                if (phoneNo != null && phoneNo.length() > 2) {
                                    // With a logo file, the logo is uploaded first and the upload
                                    // result goes to a ViewModelObserver with code 1;
                                    // submitGateway is not called on this branch. Without a logo
                                    // file, the gateway is submitted at once with null as its
                                    // second argument.
                                    if (fragment.logoFile != null) {
                                        // Both branches put the toolbar and the continue button
                                        // into loading before any request; nothing in this binding
                                        // switches them back.
                                        fragment.toolbar.setLoading(true);
                                        ApplicationC.setContinuationLoading(fragment.submitButton, true);
                                        MultipartBody.Builder builder = new MultipartBody.Builder()
                                                .setType(MediaType.parse("multipart/form-data"))
                                                .addFormDataPart("bundle", "ticket")
                                                .addFormDataPart("field_name", "attach");
                                        // The part's media type comes from the content resolver's
                                        // type for logoUri, while the bytes come from logoFile.
                                        // Both must therefore refer to the same image.
                                        RequestBody fileBody = RequestBody.create(
                                                MediaType.parse(fragment.requireContext().
                                                        getContentResolver().getType(fragment.logoUri)), fragment.logoFile);
                                        builder.addFormDataPart("files[attach][0]", fragment.logoFile.getName(), fileBody);

                                        MultipartBody sendFile = builder.build();
                                        // The authorization value is "Bearer " plus the access
                                        // token read from storage at click time.
                                        String bearerToken = "Bearer " + ApplicationC.getToken(fragment.requireContext()).getAccessToken();
                                        fragment.uploadViewModel.uploadFile("api/file/v1/file/upload", bearerToken, sendFile)
                                                .observe(fragment.getViewLifecycleOwner(), new ViewModelObserver(fragment, 1));
                                    } else {
                                        fragment.toolbar.setLoading(true);
                                        ApplicationC.setContinuationLoading(fragment.submitButton, true);
                                        // The address passed is the raw text of the URL input's
                                        // edit text.
                                        fragment.submitGateway(fragment.accountValue, null, fragment.urlInput.getEditText().getText().toString());
                                    }
                                } else
                                    fragment.binding.phoneLayout.setError(fragment.getString(R.string.err_name_gateway));
                            } else
                                fragment.urlInput.setError(fragment.getString(R.string.err_address_no_validate));
                        } else
                            ApplicationC.showSnackbar(fragment.requireActivity(), null, fragment.getString(R.string.err_select_account));
                    } else
                        ApplicationC.showSnackbar(fragment.requireActivity(), null, fragment.getString(R.string.err_select_wage));
                }
                break;
            }
            // Cases 7, 4, 8, 5 and 6 all forward to onFieldClick with the clicked view, which is
            // how the fragment tells the five text views apart.
            case 7: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = this.fragment != null;
                if (fragmentJavaLangObjectNull) {
                    final CreateGatewayFrg fragment = this.fragment;
                    fragment.onFieldClick(view);
                }
                break;
            }
            case 4: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = this.fragment != null;
                if (fragmentJavaLangObjectNull) {
                    final CreateGatewayFrg fragment = this.fragment;
                    fragment.onFieldClick(view);
                }
                break;
            }
            // Case 2 comes from firstInput and opens the account sheet owned by the fragment.
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = this.fragment != null;
                if (fragmentJavaLangObjectNull) {
                    final CreateGatewayFrg fragment = this.fragment;
                    fragment.showAccountSheet();
                }
                break;
            }
            case 8: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = this.fragment != null;
                if (fragmentJavaLangObjectNull) {
                    final CreateGatewayFrg fragment = this.fragment;
                    fragment.onFieldClick(view);
                }
                break;
            }
            // Case 3 comes from secondInput and builds a new wage list sheet on every click. It
            // stores the sheet in accountSheet, replacing any sheet held there, and shows it
            // titled with type_wage.
            case 3: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = this.fragment != null;
                if (fragmentJavaLangObjectNull) {
                    final CreateGatewayFrg fragment = this.fragment;
                    fragment.accountSheet = new BottomSheetHelper<>(
                            fragment.requireContext(), fragment,
                            CreateGatewayFrg.SheetKind.WAGE);
                    fragment.accountSheet.showListSheet(
                            fragment.requireActivity(),
                            fragment.binding.container, null,
                            fragment.getString(R.string.type_wage));
                    // After the dialog is shown, a saved gatewayTopic id above zero also
                    // subscribes observeGatewayTopic; an id of 0 or below skips only that step.
                    // Wage options are then always requested with an empty parameter map and
                    // delivered to a ScreenResultObserver with code 1.
                    fragment.accountSheet.showDialog();
                    // check saved wage
                    if (fragment.gatewayViewModel.serviceHolder.dao.lookupId("gatewayTopic") > 0) fragment.observeGatewayTopic();
                    // request  wage gateway
                    fragment.gatewayViewModel.loadObject("api/app/v1/wage/gateway", fragment.bearerToken, new HashMap<>())
                            .observe(fragment.getViewLifecycleOwner(), new ScreenResultObserver(fragment, 1));
                }
                break;
            }
            // Case 1 comes from logoImage and opens the system document picker, limited to
            // openable image files. The chosen document returns to the fragment under request code
            // 1, with no launch options.
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = this.fragment != null;
                if (fragmentJavaLangObjectNull) {
                    final androidx.fragment.app.Fragment fragment = this.fragment;
                    Intent intent = new Intent(
                            Intent.ACTION_OPEN_DOCUMENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("image/*");
                    fragment.startActivityForResult(intent, 1, null);
                }
                break;
            }
            case 5: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = this.fragment != null;
                if (fragmentJavaLangObjectNull) {
                    final CreateGatewayFrg fragment = this.fragment;
                    fragment.onFieldClick(view);
                }
                break;
            }
            case 6: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = this.fragment != null;
                if (fragmentJavaLangObjectNull) {
                    final CreateGatewayFrg fragment = this.fragment;
                    fragment.onFieldClick(view);
                }
                break;
            }
        }
    }

    /**
     * Copies and clears the flags under the lock, then applies them outside it, so a change that
     * arrives meanwhile sets a fresh bit for the next pass. Listeners are attached only when bit
     * 0x2 is set, as invalidateAll does.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.logoImage.setOnClickListener(mCallback1);
            this.continueButton.setOnClickListener(mCallback6);
            this.titleText.setOnClickListener(mCallback8);
            this.subtitleText.setOnClickListener(mCallback7);
            this.labelText.setOnClickListener(mCallback9);
            this.hintText.setOnClickListener(mCallback4);
            this.valueText.setOnClickListener(mCallback5);
            this.firstInput.setOnClickListener(mCallback2);
            this.secondInput.setOnClickListener(mCallback3);
        }
    }

    /**
     * Returns true from any setter or invalidateAll call until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns 0x2 rather than OR-ing it in, so a pending 0x1 bit from setFragment is dropped at
     * the same time.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}

/*
 * Ties the store-plan creation layout to a CreateStorePlanFrg. Four edit texts are two-way bound
 * to the fragment's price, priceDiscount, priceShipping and priceMinShipping strings. Sixteen
 * views get ClickHandler listeners that all lead into one onClick switch, which opens pickers and
 * option sheets, shows a gateway sheet, starts an image chooser, or validates and submits the
 * plan. setFrg sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings takes and clears those
 * bits under the lock, attaches listeners only when 0x2 was set, and pushes the fragment's text
 * into the fields when either bit was set.
 */
package app.databinding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import callback.ClickHandler;
import app.hilt.fragment.FragmentCallbacks;
import app.listeners2.GatewayUpdateObserver;
import images.ImageListUtil;
import app.util.InputLayoutUtils;
import app.dialog.BottomSheetHelper;
import app.observer.ActionResultObserver;

import ir.normevia.idpay.services.model.ModelListIndex;
import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.services.model.StatusModel;
import ir.normevia.idpay.services.model.business.gateway.RecordGatewayModel;
import ir.normevia.idpay.services.model.business.store.ImageSelectModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.business.store.plan.CreateStorePlanFrg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements ClickCallback so that every ClickHandler built in the constructor calls back into
 * onClick, and the int each handler is given is the case label that onClick matches.
 */
public class CreateStorePlanBinding extends CreateStorePlanFrgBinding implements ClickHandler.ClickCallback {

    /**
     * Maps layout view ids to slots in the array that mapBindings fills, from 21 up to 45. The
     * constructor reads the views back from these slots, together with slots 0 to 20, which are
     * not listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ir.normevia.idpay.R.id.cv_toobar, 21);
        sViewsWithIds.put(ir.normevia.idpay.R.id.view6, 22);
        sViewsWithIds.put(ir.normevia.idpay.R.id.tooltip_avatar, 23);
        sViewsWithIds.put(ir.normevia.idpay.R.id.rv_list_image, 24);
        sViewsWithIds.put(ir.normevia.idpay.R.id.cv_avatar, 25);
        sViewsWithIds.put(ir.normevia.idpay.R.id.tooltip_avatar2, 26);
        sViewsWithIds.put(ir.normevia.idpay.R.id.space_panel_avatar, 27);
        sViewsWithIds.put(ir.normevia.idpay.R.id.gateway_logo, 28);
        sViewsWithIds.put(ir.normevia.idpay.R.id.loading_account, 29);
        sViewsWithIds.put(ir.normevia.idpay.R.id.te_st_account, 30);
        sViewsWithIds.put(ir.normevia.idpay.R.id.ed_title, 31);
        sViewsWithIds.put(ir.normevia.idpay.R.id.ed_price, 32);
        sViewsWithIds.put(ir.normevia.idpay.R.id.te_helper_price, 33);
        sViewsWithIds.put(ir.normevia.idpay.R.id.ed_desc, 34);
        sViewsWithIds.put(ir.normevia.idpay.R.id.title_rdn, 35);
        sViewsWithIds.put(ir.normevia.idpay.R.id.rdn_stock, 36);
        sViewsWithIds.put(ir.normevia.idpay.R.id.ed_stock, 37);
        sViewsWithIds.put(ir.normevia.idpay.R.id.ed_price_discount, 38);
        sViewsWithIds.put(ir.normevia.idpay.R.id.rdn_shipping, 39);
        sViewsWithIds.put(ir.normevia.idpay.R.id.ed_price_shipping, 40);
        sViewsWithIds.put(ir.normevia.idpay.R.id.ed_price_min_shipping, 41);
        sViewsWithIds.put(ir.normevia.idpay.R.id.guideline_v2, 42);
        sViewsWithIds.put(ir.normevia.idpay.R.id.guideline_v1, 43);
        sViewsWithIds.put(ir.normevia.idpay.R.id.group_shipping, 44);
        sViewsWithIds.put(ir.normevia.idpay.R.id.bottom_sheet, 45);
    }
    /**
     * These edit texts come from slots 3, 7, 8 and 9, in order, and are two-way bound to price,
     * priceDiscount, priceShipping and priceMinShipping respectively.
     */
    public final TextInputEditText mboundView11;
    public final TextInputEditText mboundView12;
    public final TextInputEditText mboundView13;
    public final TextInputEditText mboundView14;
    /**
     * Each listener is a ClickHandler with its own id, and the number in the field name does not
     * match that id: for example, mCallback18 carries 14 and mCallback31 carries 16.
     */
    public final View.OnClickListener mCallback18;
    public final View.OnClickListener mCallback15;
    public final View.OnClickListener mCallback21;
    public final View.OnClickListener mCallback26;
    public final View.OnClickListener mCallback16;
    public final View.OnClickListener mCallback22;
    public final View.OnClickListener mCallback27;
    public final View.OnClickListener mCallback19;
    public final View.OnClickListener mCallback17;
    public final View.OnClickListener mCallback23;
    public final View.OnClickListener mCallback28;
    public final View.OnClickListener mCallback31;
    public final View.OnClickListener mCallback14;
    public final View.OnClickListener mCallback24;
    public final View.OnClickListener mCallback29;
    public final View.OnClickListener mCallback20;
    // Two-way bindings: copy the edited text back into the fragment's fields
    public InverseBindingListener mListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The fragment is read once into a local so that the null check and the write use the
            // same reference. If no fragment is bound, the edit is not stored anywhere.
            String text = TextViewBindingAdapter.getTextString(mboundView11);
            CreateStorePlanFrg planFrg = mPlanFrg;
            if (planFrg != null) {
                planFrg.price = text;
            }
        }
    };
    public InverseBindingListener mListener1 = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back as mListener, but it copies the discount field into priceDiscount.
            String text = TextViewBindingAdapter.getTextString(mboundView12);
            CreateStorePlanFrg planFrg = mPlanFrg;
            if (planFrg != null) {
                planFrg.priceDiscount = text;
            }
        }
    };
    public InverseBindingListener mListener2 = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back, copying the shipping field into priceShipping.
            String text = TextViewBindingAdapter.getTextString(mboundView13);
            CreateStorePlanFrg planFrg = mPlanFrg;
            if (planFrg != null) {
                planFrg.priceShipping = text;
            }
        }
    };
    public InverseBindingListener mListener3 = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back, copying the minimum-shipping field into priceMinShipping.
            String text = TextViewBindingAdapter.getTextString(mboundView14);
            CreateStorePlanFrg planFrg = mPlanFrg;
            if (planFrg != null) {
                planFrg.priceMinShipping = text;
            }
        }
    };

    public CreateStorePlanBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns 46 slots, 0 through 45, using
        // sViewsWithIds for the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, null, sViewsWithIds));
    }

    private CreateStorePlanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each view is matched to the superclass parameter by its slot number, so the order of the
        // arguments matters and the slot number decides which layout view lands in which field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[45]
            , (ir.normevia.idpay.view.customview.CVButtonContinuation) bindings[20]
            , (ir.normevia.idpay.view.customview.CVAvatarView) bindings[25]
            , (ir.normevia.idpay.view.customview.CVToolbar) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[34]
            , (com.google.android.material.textfield.TextInputLayout) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[38]
            , (com.google.android.material.textfield.TextInputLayout) bindings[41]
            , (com.google.android.material.textfield.TextInputLayout) bindings[40]
            , (com.google.android.material.textfield.TextInputLayout) bindings[37]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.constraintlayout.widget.Group) bindings[44]
            , (androidx.constraintlayout.widget.Guideline) bindings[43]
            , (androidx.constraintlayout.widget.Guideline) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (ir.normevia.idpay.view.customview.InputComponent) bindings[16]
            , (ir.normevia.idpay.view.customview.InputComponent) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.view.View) bindings[27]
            , (ir.normevia.idpay.view.customview.InputComponent) bindings[6]
            , (ir.normevia.idpay.view.customview.InputComponent) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (ir.normevia.idpay.view.customview.InputComponent) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (ir.normevia.idpay.view.customview.InputComponent) bindings[14]
            , (ir.normevia.idpay.view.customview.InputComponent) bindings[11]
            , (ir.normevia.idpay.view.customview.InputComponent) bindings[10]
            , (ir.normevia.idpay.view.customview.InputComponent) bindings[18]
            , (ir.normevia.idpay.view.customview.InputComponent) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.view.View) bindings[22]
            );
        // Clears the tags of views that are now held in fields; the root CoordinatorLayout in slot
        // 0 gets the same treatment below.
        this.backIcon.setTag(null);
        this.continueButton.setTag(null);
        this.arrowIcon.setTag(null);
        this.startIcon.setTag(null);
        this.endIcon.setTag(null);
        this.helpIcon.setTag(null);
        this.nameInput.setTag(null);
        this.phoneInput.setTag(null);
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        // The four two-way edit texts are kept as fields of this class rather than of the
        // superclass, because only this class's listeners and text pushes use them.
        this.mboundView11 = (TextInputEditText) bindings[3];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextInputEditText) bindings[7];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextInputEditText) bindings[8];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextInputEditText) bindings[9];
        this.mboundView14.setTag(null);
        this.priceInput.setTag(null);
        this.discountInput.setTag(null);
        this.descInput.setTag(null);
        this.typeInput.setTag(null);
        this.dateInput.setTag(null);
        this.limitInput.setTag(null);
        this.feeInput.setTag(null);
        this.codeInput.setTag(null);
        // Stores this binding on the root under the dataBinding id, so the binding can later be
        // found from its root view.
        root.setTag(ir.normevia.idpay.R.id.dataBinding, this);
        // The ids given here are the case labels in onClick. Which view fires which id is decided
        // by the setOnClickListener calls in executeBindings.
        mCallback18 = new ClickHandler(this, 14);
        mCallback15 = new ClickHandler(this, 2);
        mCallback21 = new ClickHandler(this, 10);
        mCallback26 = new ClickHandler(this, 6);
        mCallback16 = new ClickHandler(this, 3);
        mCallback22 = new ClickHandler(this, 11);
        mCallback27 = new ClickHandler(this, 7);
        mCallback19 = new ClickHandler(this, 15);
        mCallback17 = new ClickHandler(this, 4);
        mCallback23 = new ClickHandler(this, 12);
        mCallback28 = new ClickHandler(this, 8);
        mCallback31 = new ClickHandler(this, 16);
        mCallback14 = new ClickHandler(this, 1);
        mCallback24 = new ClickHandler(this, 13);
        mCallback29 = new ClickHandler(this, 9);
        mCallback20 = new ClickHandler(this, 5);
        // Runs last, after every listener exists, because the first pass attaches those listeners
        // to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned rather than OR-ed in. That is enough, because 0x2 passes
                // both the 0x2 test and the 0x3 tests in executeBindings, so a full pass also
                // refreshes the text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The field starts at all ones, but the constructor's
            // invalidateAll replaces that with 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFrg(CreateStorePlanFrg PlanFrg) {
        // The reference is stored before the flag is set, so the pass that follows reads the new
        // fragment.
        this.mPlanFrg = PlanFrg;
        synchronized(this) {
            // Sets only bit 0x1: the next pass refreshes the four price texts but does not attach
            // the click and text listeners again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared inside the lock, so changes that arrive during this
            // pass set new bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String planFrgPrice = null;
        java.lang.String planFrgPriceMinShipping = null;
        java.lang.String planFrgPriceShipping = null;
        CreateStorePlanFrg planFrg = mPlanFrg;
        java.lang.String planFrgPriceDiscount = null;

        // Either bit causes a re-read of the fragment's strings. For example, dirtyFlags 0x1 gives
        // 0x1 & 0x3 = 1, so the text is refreshed, but 0x1 & 0x2 = 0, so the listener block below
        // is skipped. With no fragment the strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                    if (planFrg != null) {
                        planFrgPrice = planFrg.price;
                        planFrgPriceMinShipping = planFrg.priceMinShipping;
                        planFrgPriceShipping = planFrg.priceShipping;
                        planFrgPriceDiscount = planFrg.priceDiscount;
                    }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Listeners are attached only on a full rebind, so calling setFrg alone never replaces
            // them.
            this.backIcon.setOnClickListener(mCallback14);
            this.continueButton.setOnClickListener(mCallback31);
            this.arrowIcon.setOnClickListener(mCallback24);
            this.startIcon.setOnClickListener(mCallback19);
            this.endIcon.setOnClickListener(mCallback29);
            this.helpIcon.setOnClickListener(mCallback22);
            this.nameInput.setOnClickListener(mCallback23);
            this.phoneInput.setOnClickListener(mCallback28);
            // Only the after-change slot of setTextWatcher is filled. Each change to the text runs
            // the matching InverseBindingListener, which writes into the fragment.
            TextViewBindingAdapter.setTextWatcher(this.mboundView11, null, null, null, mListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView12, null, null, null, mListener1);
            TextViewBindingAdapter.setTextWatcher(this.mboundView13, null, null, null, mListener2);
            TextViewBindingAdapter.setTextWatcher(this.mboundView14, null, null, null, mListener3);
            this.priceInput.setOnClickListener(mCallback20);
            this.discountInput.setOnClickListener(mCallback15);
            this.descInput.setOnClickListener(mCallback17);
            this.typeInput.setOnClickListener(mCallback21);
            this.dateInput.setOnClickListener(mCallback27);
            this.limitInput.setOnClickListener(mCallback26);
            this.feeInput.setOnClickListener(mCallback18);
            this.codeInput.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Pushes the fragment's values into the fields, which also happens when the fragment
            // is null, since the strings then stay null.
            TextViewBindingAdapter.setText(this.mboundView11, planFrgPrice);
            TextViewBindingAdapter.setText(this.mboundView12, planFrgPriceDiscount);
            TextViewBindingAdapter.setText(this.mboundView13, planFrgPriceShipping);
            TextViewBindingAdapter.setText(this.mboundView14, planFrgPriceMinShipping);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // planFrg != null
        boolean planFrgJavaLangObjectNull = false;
        // planFrg
        CreateStorePlanFrg planFrg = mPlanFrg;



        switch(sourceId) {
            // Id 14 comes from feeInput (mCallback18) and opens the end-time picker, passing along
            // the clicked view.
            case 14: {
                // planFrg != null
                planFrgJavaLangObjectNull = (planFrg) != (null);
                if (planFrgJavaLangObjectNull) {



                    planFrg.showTimePicker(callbackArg_0, CreateStorePlanFrg.SheetType.TIME_END);
                }
                break;
            }
            // Id 2 comes from discountInput (mCallback15) and opens the gateway selection sheet.
            case 2: {
                // planFrg != null
                planFrgJavaLangObjectNull = (planFrg) != (null);
                if (planFrgJavaLangObjectNull) {



                    // Each click builds a new BottomSheetHelper and replaces the fragment's
                    // previous sheet. The sheet is shown before any rows are set, so its rows
                    // appear later.
                    planFrg.sheet = new BottomSheetHelper<>(planFrg.requireContext(), planFrg);
                    planFrg.sheet.showListSheet(planFrg.requireActivity(), planFrg.binding.container, null,
                            planFrg.getString(ir.normevia.idpay.R.string.select_gateway));
                    planFrg.sheet.showDialog();
                    // Show the cached gateways at once and ask the server whether they changed since
                    if (ApplicationC.getGatewaySummary(planFrg.requireContext()) != null) {
                        ModelListIndex<RecordGatewayModel> index = ApplicationC.getGatewaySummary(planFrg.requireContext());
                        ArrayList<RowsSheetModel<CreateStorePlanFrg.SheetType>> rows = planFrg.buildGatewayRows(index);
                        planFrg.sheet.adapter.setRows(rows);
                        // The timestamp comes from the cached list's attachment and is the only
                        // entry in the request map.
                        String timestamp = index.getAttachment().getTimestamp().toString();
                        FragmentCallbacks handler = new FragmentCallbacks(planFrg, 0);
                        HashMap map = new HashMap(1);
                        map.put("timestamp", timestamp);
                        // The observer is tied to the activity's lifecycle, and its handler is a
                        // FragmentCallbacks built with 0.
                        planFrg.gatewayViewModel.fetchBooleanList("api/app/v1/gateway/updated", planFrg.authHeader, map)
                                .observe(planFrg.requireActivity(), new GatewayUpdateObserver(planFrg, handler));
                        // This break skips loadGateways, so gateways are loaded from scratch only
                        // when no cached summary exists.
                        break;
                    }
                    planFrg.loadGateways();
                }
                break;
            }
            // Id 10 comes from typeInput (mCallback21) and opens the start-time picker.
            case 10: {
                // planFrg != null
                planFrgJavaLangObjectNull = (planFrg) != (null);
                if (planFrgJavaLangObjectNull) {



                    planFrg.showTimePicker(callbackArg_0, CreateStorePlanFrg.SheetType.TIME_START);
                }
                break;
            }
            // Id 6 comes from limitInput (mCallback26). It opens an option sheet for sale status,
            // passing a values array, a matching array of labels, the sheet type and a title, all
            // read through limitInput's resources.
            case 6: {
                // planFrg != null
                planFrgJavaLangObjectNull = (planFrg) != (null);
                if (planFrgJavaLangObjectNull) {



                    planFrg.showSheetOptions(limitInput.getResources().getStringArray(ir.normevia.idpay.R.array.sale_status),
                                limitInput.getResources().getStringArray(ir.normevia.idpay.R.array.sale_status_fa),
                                CreateStorePlanFrg.SheetType.SALE_STATUS, limitInput.getResources().getString(ir.normevia.idpay.R.string.state_sale));
                }
                break;
            }
            // Id 3 comes from codeInput (mCallback16) and opens the units option sheet in the same
            // way.
            case 3: {
                // planFrg != null
                planFrgJavaLangObjectNull = (planFrg) != (null);
                if (planFrgJavaLangObjectNull) {



                    planFrg.showSheetOptions(codeInput.getResources().getStringArray(ir.normevia.idpay.R.array.units),
                                codeInput.getResources().getStringArray(ir.normevia.idpay.R.array.units_fa),
                                CreateStorePlanFrg.SheetType.UNITS, codeInput.getResources().getString(ir.normevia.idpay.R.string.product_type));
                }
                break;
            }
            // Id 11 comes from helpIcon (mCallback22). It passes the clicked view, typeInput and
            // TIME_START to clearField.
            case 11: {
                // planFrg != null
                planFrgJavaLangObjectNull = (planFrg) != (null);
                if (planFrgJavaLangObjectNull) {



                    planFrg.clearField(callbackArg_0, typeInput, CreateStorePlanFrg.SheetType.TIME_START);
                }
                break;
            }
            // Id 7 comes from dateInput (mCallback27) and opens the publish-status option sheet.
            case 7: {
                // planFrg != null
                planFrgJavaLangObjectNull = (planFrg) != (null);
                if (planFrgJavaLangObjectNull) {



                    planFrg.showSheetOptions(dateInput.getResources().getStringArray(ir.normevia.idpay.R.array.publish_status_values),
                                dateInput.getResources().getStringArray(ir.normevia.idpay.R.array.publish_status_values_fa),
                                CreateStorePlanFrg.SheetType.PUBLISH_STATUS, dateInput.getResources().getString(ir.normevia.idpay.R.string.state_publish));
                }
                break;
            }
            // Id 15 comes from startIcon (mCallback19). It passes the clicked view, feeInput and
            // TIME_END to clearField.
            case 15: {
                // planFrg != null
                planFrgJavaLangObjectNull = (planFrg) != (null);
                if (planFrgJavaLangObjectNull) {



                    planFrg.clearField(callbackArg_0, feeInput, CreateStorePlanFrg.SheetType.TIME_END);
                }
                break;
            }
            // Id 4 comes from descInput (mCallback17) and opens the option sheet for SEE_VALUE.
            case 4: {
                // planFrg != null
                planFrgJavaLangObjectNull = (planFrg) != (null);
                if (planFrgJavaLangObjectNull) {



                    planFrg.showSheetOptions(descInput.getResources().getStringArray(ir.normevia.idpay.R.array.see_values),
                                descInput.getResources().getStringArray(ir.normevia.idpay.R.array.see_values_fa),
                                CreateStorePlanFrg.SheetType.SEE_VALUE, descInput.getResources().getString(ir.normevia.idpay.R.string.num_sale));
                }
                break;
            }
            // Id 12 comes from nameInput (mCallback23) and opens the date picker for DATE_END.
            case 12: {
                // planFrg != null
                planFrgJavaLangObjectNull = (planFrg) != (null);
                if (planFrgJavaLangObjectNull) {



                    planFrg.showDatePicker(CreateStorePlanFrg.SheetType.DATE_END);
                }
                break;
            }
            // Id 8 comes from phoneInput (mCallback28) and opens the date picker for DATE_START.
            case 8: {
                // planFrg != null
                planFrgJavaLangObjectNull = (planFrg) != (null);
                if (planFrgJavaLangObjectNull) {



                    planFrg.showDatePicker(CreateStorePlanFrg.SheetType.DATE_START);
                }
                break;
            }
            // Id 16 comes from continueButton (mCallback31) and validates before it submits. Every
            // check runs even after one fails, so all field errors show at once, and any single
            // failure leaves the state false.
            case 16: {
                // planFrg != null
                planFrgJavaLangObjectNull = (planFrg) != (null);
                if (planFrgJavaLangObjectNull) {



                    StatusModel model = new StatusModel();
                    model.setState(true);
                    // The code field fails when its Editable is null or InputLayoutUtils reports a
                    // length below 1.
                    if (planFrg.binding.codeLayout.getEditText().getText() == null
                            || InputLayoutUtils.textLength(planFrg.binding.codeLayout) < 1) {
                        model.setState(false);
                        planFrg.binding.codeLayout.setError(planFrg.getString(ir.normevia.idpay.R.string.field_not_null));
                    }
                    // Reads the value that the two-way binding on mboundView11 keeps current, but
                    // a failure puts the error on phoneLayout.
                    String price = planFrg.price;
                    if (price == null || price.length() < 1) {
                        model.setState(false);
                        planFrg.binding.phoneLayout.setError(planFrg.getString(ir.normevia.idpay.R.string.field_not_null));
                    }
                    // A missing gateway has no field to mark, so it only records a message, which
                    // is shown below if validation fails. It is the only check that sets a
                    // message.
                    if (planFrg.gatewayCode == null) {
                        model.setState(false);
                        model.setMsg(planFrg.getString(ir.normevia.idpay.R.string.gateway_req));
                    }
                    // The count is required unless unlimitedCount is set, and it is checked on
                    // typeLayout.
                    if (!planFrg.unlimitedCount && InputLayoutUtils.textLength(planFrg.binding.typeLayout) < 1) {
                        model.setState(false);
                        planFrg.binding.typeLayout.setError(planFrg.getString(ir.normevia.idpay.R.string.amount_count_req));
                    }
                    if (planFrg.shippingEnabled) {
                        String priceMinShipping = planFrg.priceMinShipping;
                        // When shipping is enabled, both shipping values need at least two
                        // characters. For example, "5" fails and "50" passes.
                        if (priceMinShipping == null || priceMinShipping.length() < 2) {
                            model.setState(false);
                            planFrg.binding.limitLayout.setError(planFrg.getString(ir.normevia.idpay.R.string.field_not_null));
                        }
                        String priceShipping = planFrg.priceShipping;
                        if (priceShipping == null || priceShipping.length() < 2) {
                            model.setState(false);
                            planFrg.binding.dateLayout.setError(planFrg.getString(ir.normevia.idpay.R.string.field_not_null));
                        }
                    }
                    if (model.isState()) {
                        // If validation passed, there are three ways forward. With a pickedFile,
                        // the images are uploaded first. With no image change, the plan is
                        // submitted with null. Otherwise it is submitted with the ids of the
                        // images already marked as logos.
                        if (planFrg.pickedFile != null) {
                            // The loading state is set both on the button and through ApplicationC
                            // before the request starts.
                            planFrg.binding.continueButton.setLoading(true);
                            ApplicationC.setContinuationLoading(planFrg.binding.continueButton, true);
                            List<ImageSelectModel> images = planFrg.imageAdapter.images;
                            MediaType mediaType = MediaType.parse("multipart/form-data");
                            // The multipart body starts with two plain form fields, bundle=plan
                            // and field_name=logo, and the files follow after them.
                            MultipartBody.Builder bodyBuilder = new okhttp3.MultipartBody.Builder().setType(mediaType).addFormDataPart("bundle", "plan").addFormDataPart("field_name", "logo");
                            // Only images that are not uploaded logos yet are sent, numbered in order
                            int fileIndex = 0;
                            for (int i = 0; i < images.size(); i++) {
                                // A new builder on each pass keeps the suffixes from piling up.
                                // For example, images [logo, new, new] give files[logo][0] and
                                // files[logo][1], because the logo is skipped and fileIndex counts
                                // only the images that are sent.
                                StringBuilder partName = new StringBuilder("files[logo]");
                                if (!images.get(i).isStateLogo()) {
                                    bodyBuilder.addFormDataPart(partName.append("[").append(fileIndex).append("]").toString(),
                                            images.get(i).getFilesList().getName(),
                                            RequestBody.create(mediaType, images.get(i).getFilesList()));
                                    fileIndex++;
                                }
                            }
                            MultipartBody body = bodyBuilder.build();
                            // The upload result goes to ActionResultObserver along with the same
                            // images list and 1, and the rest of the submit depends on that
                            // observer.
                            planFrg.uploadViewModel.uploadFile("api/file/v1/file/upload", planFrg.authHeader, body)
                                    .observe(planFrg.requireActivity(), new ActionResultObserver(planFrg, images, 1));
                            break;
                        }
                        planFrg.binding.continueButton.setLoading(true);
                        ApplicationC.setContinuationLoading(planFrg.binding.continueButton, true);
                        // The button is already in its loading state on both branches below. An
                        // unchanged image set submits null instead of a list of ids.
                        if (!planFrg.imageChanged) {
                            planFrg.submitPlan(null);
                            break;
                        }
                        // ImageListUtil.addLogoId adds the id of each image flagged as a logo to
                        // ids, in the adapter's order.
                        ArrayList<String> ids = new ArrayList<>();
                        for (ImageSelectModel image : planFrg.imageAdapter.images) {
                            if (image.isStateLogo()) {
                                ImageListUtil.addLogoId(image, ids);
                            }
                        }
                        planFrg.submitPlan(ids);
                        break;
                    }
                    // This line is reached only when validation failed. Without a gateway message,
                    // the field errors set above are the only feedback.
                    if (model.getMsg() != null) {
                        ApplicationC.showMessage(planFrg.requireActivity(), null, model.getMsg());
                    }
                }
                break;
            }
            // Id 1 comes from backIcon (mCallback14). It asks the system document picker for one
            // openable image.
            case 1: {
                // planFrg != null
                planFrgJavaLangObjectNull = (planFrg) != (null);
                if (planFrgJavaLangObjectNull) {



                    Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                    intent.addCategory("android.intent.category.OPENABLE");
                    intent.setType("image/*");
                    // The result comes back to the fragment with request code 1 and no options
                    // bundle.
                    planFrg.startActivityForResult(intent, 1, null);
                }
                break;
            }
            // Id 13 comes from arrowIcon (mCallback24). It passes the clicked view, nameInput and
            // DATE_END to clearField.
            case 13: {
                // planFrg != null
                planFrgJavaLangObjectNull = (planFrg) != (null);
                if (planFrgJavaLangObjectNull) {



                    planFrg.clearField(callbackArg_0, nameInput, CreateStorePlanFrg.SheetType.DATE_END);
                }
                break;
            }
            // Id 9 comes from endIcon (mCallback29). It passes the clicked view, phoneInput and
            // DATE_START to clearField.
            case 9: {
                // planFrg != null
                planFrgJavaLangObjectNull = (planFrg) != (null);
                if (planFrgJavaLangObjectNull) {



                    planFrg.clearField(callbackArg_0, phoneInput, CreateStorePlanFrg.SheetType.DATE_START);
                }
                break;
            }
            // Id 5 comes from priceInput (mCallback20) and opens the discount-type option sheet.
            case 5: {
                // planFrg != null
                planFrgJavaLangObjectNull = (planFrg) != (null);
                if (planFrgJavaLangObjectNull) {



                    planFrg.showSheetOptions(priceInput.getResources().getStringArray(ir.normevia.idpay.R.array.discountStates),
                                priceInput.getResources().getStringArray(ir.normevia.idpay.R.array.discountStates_fa),
                                CreateStorePlanFrg.SheetType.DISCOUNT_STATUS, priceInput.getResources().getString(ir.normevia.idpay.R.string.discount_type));
                }
                break;
            }
        }
    }
    // bit 0 (0x1L): fragment variable changed, bit 1 (0x2L): full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}

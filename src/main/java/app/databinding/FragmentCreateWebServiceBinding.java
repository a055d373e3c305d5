/*
 * Binds the create-web-service form to a CreateWebservicesFrg. It pushes the fragment's title,
 * address and three selector texts into the views. Two text watchers copy typed title and address
 * text back into the fragment, and five click sources feed one onClick switch. Setters record
 * which input changed as a bit in mDirtyFlags and request a rebind; executeBindings then takes and
 * clears those bits under the lock and updates only what they cover. The submit branch checks the
 * fragment's fields, builds a request body map and sends it through the fragment's view model,
 * while the other branches open selection sheets or navigate to the notices screen.
 */
package app.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.dao.ApiService;
import app.dialog.BottomSheetHelper;
import callback.ClickHandler;
import io.reactivex.disposables.CompositeDisposable;
import retrofit2.Response;
import adapters.BindingAdapters;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.NoticesModel;
import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.services.model.StatusModel;
import ir.normevia.idpay.services.model.business.webServices.v2.WebServiceIdOptionV2;
import ir.normevia.idpay.services.model.business.webServices.v2.aggregator.WebServiceAggregatorDataV2;
import ir.normevia.idpay.services.model.business.webServices.v2.create.CreateWebServiceV2;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.customview.InputComponent;
import ir.normevia.idpay.view.ui.fragment.business.webServices.CreateWebservicesFrg;
import androidx.navigation.NavController;
import ir.normevia.idpay.viewmodel.webServices.WebServicesViewModel;
import app.webservice.callback.CreateWebServiceV2Callback;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FragmentCreateWebServiceBinding extends CreateWebservicesBinding implements ClickHandler.ClickCallback{

    /**
     * Maps layout view ids to slots 8 to 27 of the array that mapBindings fills. Slots 0 to 7 hold
     * the root and the tagged views that the constructor reads by index, such as the title field
     * at slot 1 and the address field at slot 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_toolbar, 8);
        sViewsWithIds.put(R.id.cons1, 9);
        sViewsWithIds.put(R.id.edt_title, 10);
        sViewsWithIds.put(R.id.txt_input_account_detail, 11);
        sViewsWithIds.put(R.id.cons2, 12);
        sViewsWithIds.put(R.id.edt_address, 13);
        sViewsWithIds.put(R.id.recycler_address, 14);
        sViewsWithIds.put(R.id.cons_add_address, 15);
        sViewsWithIds.put(R.id.textView4, 16);
        sViewsWithIds.put(R.id.imgPlus, 17);
        sViewsWithIds.put(R.id.checkbox, 18);
        sViewsWithIds.put(R.id.te_st_checkbox, 19);
        sViewsWithIds.put(R.id.recycler_ip, 20);
        sViewsWithIds.put(R.id.cons_add_ip, 21);
        sViewsWithIds.put(R.id.textView46, 22);
        sViewsWithIds.put(R.id.imgPlus3, 23);
        sViewsWithIds.put(R.id.imageView5, 24);
        sViewsWithIds.put(R.id.textView5, 25);
        sViewsWithIds.put(R.id.group_ip, 26);
        sViewsWithIds.put(R.id.bottom_sheet, 27);
    }
    // listeners
    public final View.OnClickListener mCallback6;
    /**
     * The field names do not follow the ids given in the constructor: mCallback6 is created with
     * id 2, so it fires the wage-sheet branch of onClick, while the other four carry the id in
     * their name.
     */
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback5;
    // Inverse Binding Event Handlers
    public InverseBindingListener titleAttrChanged = new InverseBindingListener() {
        // Two-way path for the title. It reads the current text of editTitle and stores it in the
        // fragment's strTitle, or drops it when no fragment is bound yet. It runs through the text
        // watcher that executeBindings attaches when bit 0x4 is set.
        @Override
        public void onChange() {
            // Inverse of createFragment.strTitle
            String callbackArg_0 = BindingAdapters.getTextString(editTitle);
            // localize variables for thread safety
            // createFragment
            CreateWebservicesFrg createFragment = mCreateFragment;
            // createFragment != null
            boolean createFragmentJavaLangObjectNull = false;
            // createFragment.strTitle = callbackArg_0
            createFragmentJavaLangObjectNull = (createFragment) != (null);
            if (createFragmentJavaLangObjectNull) {
                createFragment.strTitle = callbackArg_0;
            }
        }
    };
    /**
     * Same as the title listener, but copies editAddress into strAddress, which the submit branch
     * later requires to be at least two characters long.
     */
    public InverseBindingListener addressAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of createFragment.strAddress
            String callbackArg_0 = BindingAdapters.getTextString(editAddress);
            // localize variables for thread safety
            // createFragment
            CreateWebservicesFrg createFragment = mCreateFragment;
            // createFragment != null
            boolean createFragmentJavaLangObjectNull = false;
            // createFragment.strAddress = callbackArg_0
            createFragmentJavaLangObjectNull = (createFragment) != (null);
            if (createFragmentJavaLangObjectNull) {
                createFragment.strAddress = callbackArg_0;
            }
        }
    };

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x4 before any binding
     * runs; every read and write of it happens under the lock on this binding.
     */
    public long mDirtyFlags = -1L;
    public final TextInputEditText editAddress;
    public final TextInputEditText editTitle;
    /**
     * mapBindings walks the root view and fills a 28-slot array, putting id-matched views at the
     * slots from sViewsWithIds; the result goes to the private constructor.
     */
    public FragmentCreateWebServiceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }

    /**
     * Casts each slot to the view type the base class expects; a slot holding a view of another
     * type fails here with ClassCastException.
     */
    private FragmentCreateWebServiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[27], (CVButtonContinuation) bindings[7],
                (LottieAnimationView) bindings[18], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[12],
                (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[21], (ConstraintLayout) bindings[6],
                (CVToolbar) bindings[8], (TextInputLayout) bindings[13], (TextInputLayout) bindings[10],
                (Group) bindings[26], (ImageView) bindings[24], (ImageView) bindings[17], (ImageView) bindings[23],
                (InputComponent) bindings[2], (InputComponent) bindings[4], (InputComponent) bindings[3],
                (RecyclerView) bindings[14], (RecyclerView) bindings[20], (TextView) bindings[19],
                (TextView) bindings[16], (TextView) bindings[22], (TextView) bindings[25], (TextView) bindings[11]);
        // Clears the tags that marked these views for mapping, now that each one is held in a
        // field.
        this.btnApply.setTag(null);
        this.errorLayout.setTag(null);
        this.inputHeader.setTag(null);
        this.inputName.setTag(null);
        this.inputType.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.editTitle = (TextInputEditText) bindings[1];
        this.editTitle.setTag(null);
        this.editAddress = (TextInputEditText) bindings[5];
        this.editAddress.setTag(null);
        // Lets the binding be looked up later from its root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback6 = new ClickHandler(this, 2);
        // The integer given to each ClickHandler is the sourceId that onClick switches on.
        mCallback4 = new ClickHandler(this, 4);
        mCallback1 = new ClickHandler(this, 1);
        mCallback3 = new ClickHandler(this, 3);
        mCallback5 = new ClickHandler(this, 5);
        // Marks everything dirty, so the first executeBindings attaches listeners and text
        // watchers and pushes the fragment's values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setAggregatorData(WebServiceAggregatorDataV2 AggregatorData) {
        this.mAggregatorData = AggregatorData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setCreateFragment(CreateWebservicesFrg CreateFragment) {
        this.mCreateFragment = CreateFragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // createFragment.strAddress
        String createFragmentStrAddress = null;
        // createFragment
        CreateWebservicesFrg createFragment = mCreateFragment;
        // createFragment.inputWageType
        String createFragmentInputWageType = null;
        // createFragment.strTitle
        String createFragmentStrTitle = null;
        // createFragment.inputReturnType
        String createFragmentInputReturnType = null;
        // createFragment.inputConnectedAccount
        String createFragmentInputConnectedAccount = null;

        // 0x6 matches either the fragment bit or the full-rebind bit. With no fragment bound, the
        // locals stay null and the views below receive null text.
        if ((dirtyFlags & 0x6L) != 0) {



                if (createFragment != null) {
                    // read createFragment.strAddress
                    createFragmentStrAddress = createFragment.strAddress;
                    // read createFragment.inputWageType
                    createFragmentInputWageType = createFragment.inputWageType;
                    // read createFragment.strTitle
                    createFragmentStrTitle = createFragment.strTitle;
                    // read createFragment.inputReturnType
                    createFragmentInputReturnType = createFragment.inputReturnType;
                    // read createFragment.inputConnectedAccount
                    createFragmentInputConnectedAccount = createFragment.inputConnectedAccount;
                }
        }
        // Listeners and watchers are attached only on a full rebind, so binding a new fragment
        // does not add a second watcher to the edit fields.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnApply.setOnClickListener(mCallback5);
            this.errorLayout.setOnClickListener(mCallback4);
            this.inputHeader.setOnClickListener(mCallback1);
            this.inputName.setOnClickListener(mCallback3);
            this.inputType.setOnClickListener(mCallback6);
            BindingAdapters.setTextWatcher(this.editTitle, null, null, null
            , titleAttrChanged);
            BindingAdapters.setTextWatcher(this.editAddress, null, null, null
            , addressAttrChanged);
        }
        // Example: after setCreateFragment alone (flags 0x2) this block runs and the listener
        // block is skipped; after invalidateAll (0x4) both blocks run.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.setText(this.inputHeader, createFragmentInputConnectedAccount);
            BindingAdapters.setText(this.inputName, createFragmentInputReturnType);
            BindingAdapters.setText(this.inputType, createFragmentInputWageType);
            BindingAdapters.setText(this.editTitle, createFragmentStrTitle);
            BindingAdapters.setText(this.editAddress, createFragmentStrAddress);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // Ids map to branches as follows: 1 is the account sheet from inputHeader, 2 the wage
        // sheet from inputType, 3 the return-method sheet from inputName, 4 the notices screen
        // from errorLayout and 5 submit from btnApply. Each branch does nothing when no fragment
        // is bound.
        switch(sourceId) {
            // Builds a wage sheet with a null row list, titled with R.string.type_wage. It keeps
            // the sheet in the fragment's selectorSheet, shows it, and only then calls
            // updateWageOptions on the fragment.
            case 2: {
                // localize variables for thread safety
                // createFragment
                CreateWebservicesFrg createFragment = mCreateFragment;
                // createFragment != null
                boolean createFragmentJavaLangObjectNull = false;



                createFragmentJavaLangObjectNull = (createFragment) != (null);
                if (createFragmentJavaLangObjectNull) {




                    (createFragment.selectorSheet = new BottomSheetHelper<>(createFragment.requireActivity(), createFragment,
                            CreateWebservicesFrg.SheetType.WAGE))
                            .showListSheet(createFragment.requireActivity(), createFragment.binding.flPbDialog, null,
                                    createFragment.getString(R.string.type_wage));
                    createFragment.selectorSheet.showDialog();
                    createFragment.updateWageOptions();
                }
                break;
            }
            // Submit. A failed check clears the state flag but does not stop the later checks, so
            // every field error is set in one pass.
            case 5: {
                // localize variables for thread safety
                // aggregatorData
                WebServiceAggregatorDataV2 aggregatorData = mAggregatorData;
                // createFragment != null
                boolean createFragmentJavaLangObjectNull = false;
                // createFragment
                CreateWebservicesFrg createFragment = mCreateFragment;


                createFragmentJavaLangObjectNull = (createFragment) != (null);
                if (createFragmentJavaLangObjectNull) {




                    // The model starts valid. Only the account check sets a message; the title and
                    // address checks mark their input layout with an error instead, and the IP
                    // check sets neither.
                    StatusModel model = new StatusModel();
                    model.setState(true);
                    String strTitle = createFragment.strTitle;
                    if (strTitle == null || strTitle.length() < 1) {
                        model.setState(false);
                        createFragment.binding.secondInputLayout.setError(createFragment.getString(R.string.field_not_null));
                    }
                    if (createFragment.accountCode == null) {
                        model.setState(false);
                        model.setMsg(createFragment.getString(R.string.gateway_req));
                    }
                    String strAddress = createFragment.strAddress;
                    // An address of two or more characters rebuilds items as that address followed
                    // by every entry of accountAdapter.items; for example, address "ab" with
                    // adapter entries x and y gives [ab, x, y]. A null or shorter address fails
                    // and leaves items unchanged.
                    if (strAddress != null && strAddress.length() >= 2) {
                        createFragment.items.clear();
                        createFragment.items.add(createFragment.strAddress);
                        createFragment.items.addAll(createFragment.accountAdapter.items);
                    } else {
                        model.setState(false);
                        createFragment.binding.nameCodeLayout.setError(createFragment.getString(R.string.field_not_null));
                    }
                    // When shouldAnimate is on, at least one entry in walletAdapter.items is
                    // required; shouldAnimate is sent below as ip_sensitive and those entries as
                    // ips.
                    if (createFragment.shouldAnimate && createFragment.walletAdapter.items.size() == 0) {
                        model.setState(false);
                    }
                    if (model.isState()) {
                        // Puts the continue button into its loading state before the request is
                        // built and sent.
                        ApplicationC.setContinuationLoading(createFragment.continueButton, true);
                        createFragment.continueButton.setLoading(true);
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("title", createFragment.strTitle);
                        map.put("settled_type", createFragment.settledType);
                        map.put("settled_id", createFragment.settledId);
                        map.put("ip_sensitive", createFragment.shouldAnimate);
                        // website_sensitive is always sent as false, and wage and wage_side below
                        // both carry wageCode.
                        map.put("website_sensitive", Boolean.FALSE);
                        map.put("account", createFragment.accountCode);
                        map.put("wage", createFragment.wageCode);
                        List<String> websites = createFragment.items;
                        // On this path items always holds at least the address added by the check
                        // above, so websites is always sent.
                        if (websites != null && websites.size() > 0) {
                            map.put("websites", createFragment.items);
                        }
                        map.put("return_method", createFragment.returnTypeCode);
                        map.put("wage_side", createFragment.wageCode);
                        // wage_type takes the first allowed wage type, so the enums must list at
                        // least one; an empty list throws IndexOutOfBoundsException from get(0).
                        // This reads the binding's mAggregatorData, while the notices below come
                        // from the fragment's own aggregatorData.
                        if (aggregatorData != null && aggregatorData.getEnums() != null) {
                            map.put("wage_type",
                                    ((WebServiceIdOptionV2) aggregatorData.getEnums().getAllowedWageTypes().get(0))
                                    .getId());
                        }
                        HashMap notification = new HashMap<>();
                        List<String> ips = createFragment.walletAdapter.items;
                        if (ips != null && ips.size() > 0) {
                            map.put("ips", createFragment.walletAdapter.items);
                        }
                        // When the fragment's aggregator data has no notices, a fresh NoticesModel
                        // supplies the same six keys, so the notification map always carries the
                        // mail, telegram, webpush and webhook entries.
                        if (createFragment.aggregatorData.getNotices() != null) {
                            notification.put("mail_active", createFragment.aggregatorData.getNotices().getMailActive().booleanValue());
                            notification.put("mail", createFragment.aggregatorData.getNotices().getMail());
                            notification.put("telegram_active",
                                    createFragment.aggregatorData.getNotices().getTelegramActive().booleanValue());
                            notification.put("webpush_active", createFragment.aggregatorData.getNotices().getWebpushActive().booleanValue());
                            notification.put("webhook", createFragment.aggregatorData.getNotices().getWebhook());
                            notification.put("webhook_active", createFragment.aggregatorData.getNotices().getWebhookActive().booleanValue());
                        } else {
                            NoticesModel defaultNotices = new NoticesModel();
                            notification.put("mail_active", defaultNotices.getMailActive().booleanValue());
                            notification.put("mail", defaultNotices.getMail());
                            notification.put("telegram_active", defaultNotices.getTelegramActive().booleanValue());
                            notification.put("webpush_active", defaultNotices.getWebpushActive().booleanValue());
                            notification.put("webhook", defaultNotices.getWebhook());
                            notification.put("webhook_active", defaultNotices.getWebhookActive().booleanValue());
                        }
                        map.put("notification", notification);
                        WebServicesViewModel viewModel = createFragment.viewModel;
                        String token = createFragment.authHeader;
                        CompositeDisposable disposables = viewModel.disposables;
                        // The request runs on the background scheduler and delivers on the
                        // foreground one. The observer is added to the view model's CompositeDisposable.
                        Single<Response<CreateWebServiceV2>> request = viewModel.repository.api
                                .createWebService("v2/payment-web-service/web-services/", token, map)
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                        // The observer is built with the view model, and subscribing it starts the
                        // request on the io scheduler.
                        CreateWebServiceV2Callback observer = new CreateWebServiceV2Callback(viewModel);
                        request.subscribe(observer);
                        // Keeping the observer in the view model's CompositeDisposable lets
                        // clearing that container cancel a request still in flight.
                        disposables.add(observer);
                    } else {
                        // Shown only when a check failed, with whatever message the model holds.
                        ApplicationC.showMessage(createFragment.requireActivity(), null, model.getMsg());
                    }
                }
                break;
            }
            // Notices screen. It opens only once the fragment's aggregator data has enums;
            // otherwise a please-select-account message is shown. The bundle carries the notices
            // under data_notice, the whole aggregator data under data and state_phone as true, and
            // navigation goes from createWebservicesFrg to notifTransactionFrg2 through the
            // clicked view.
            case 4: {
                // localize variables for thread safety
                // createFragment
                CreateWebservicesFrg createFragment = mCreateFragment;


                // createFragment != null
                boolean createFragmentJavaLangObjectNull = false;


                createFragmentJavaLangObjectNull = (createFragment) != (null);
                if (createFragmentJavaLangObjectNull) {




                    if (createFragment.aggregatorData.getEnums() == null) {
                        ApplicationC.showMessage(createFragment.requireActivity(), null,
                                createFragment.getResources().getString(R.string.please_select_aacount));
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("data_notice", createFragment.aggregatorData.getNotices());
                        bundle.putParcelable("data", createFragment.aggregatorData);
                        bundle.putBoolean("state_phone", true);
                        ir.normevia.idpay.view.util.ViewUtils.navigate(callbackArg_0, R.id.createWebservicesFrg,
                                R.id.notifTransactionFrg2, bundle);
                    }
                }
                break;
            }
            // Return-method sheet with exactly two rows, GET and POST. Both rows carry the METHOD
            // sheet type, which the inline assignment also passes to BottomSheetHelper.
            case 3: {
                // localize variables for thread safety
                // createFragment != null
                boolean createFragmentJavaLangObjectNull = false;
                // createFragment
                CreateWebservicesFrg createFragment = mCreateFragment;


                createFragmentJavaLangObjectNull = (createFragment) != (null);
                if (createFragmentJavaLangObjectNull) {




                    CreateWebservicesFrg.SheetType sheetType;
                    createFragment.selectorSheet = new BottomSheetHelper<>(createFragment.requireActivity(), createFragment,
                            sheetType = CreateWebservicesFrg.SheetType.METHOD);
                    ArrayList list = new ArrayList<>();
                    list.add(new RowsSheetModel(createFragment.getString(R.string.use_get), "GET", sheetType, ""));
                    list.add(new RowsSheetModel(createFragment.getString(R.string.use_post), "POST", sheetType, ""));
                    createFragment.selectorSheet.showListSheet(createFragment.requireActivity(), createFragment.binding.flPbDialog, list,
                            createFragment.getString(R.string.input_title_return_type));
                    createFragment.selectorSheet.showDialog();
                }
                break;
            }
            // Account selection is left entirely to the fragment's showAccountSheet.
            case 1: {
                // localize variables for thread safety
                // createFragment
                CreateWebservicesFrg createFragment = mCreateFragment;


                // createFragment != null
                boolean createFragmentJavaLangObjectNull = false;


                createFragmentJavaLangObjectNull = (createFragment) != (null);
                if (createFragmentJavaLangObjectNull) {




                    createFragment.showAccountSheet();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): aggregatorData
        flag 1 (0x2L): createFragment
        flag 2 (0x4L): null
    flag mapping end*/
}

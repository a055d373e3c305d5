/*
 * Ties a web-service edit form to its fragment in both directions and routes the form's clicks to
 * fragment actions. executeBindings copies five string fields of the fragment into the inputs and
 * edit texts, while two inverse listeners copy typed title and address text back into
 * fragment.strTitle and fragment.strAddress. Five ClickHandler callbacks feed onClick, which
 * switches on their number to fetch accounts, open a method or wage-type sheet, open the
 * notification screen, or validate and submit the form. Dirty bit 0x2 comes from setFragment and
 * 0x4 from invalidateAll. Only 0x4 installs listeners, and either bit refreshes the text.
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
import adapters.BindingAdapters;
import adapters.BindingAdapters;
import callback.ClickHandler;
import app.common.AppConstants;
import app.dialog.BottomSheetHelper;
import io.reactivex.disposables.CompositeDisposable;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ModelListX;
import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.services.model.StatusModel;
import ir.normevia.idpay.services.model.business.otp.OtpResponseModel;
import ir.normevia.idpay.services.model.business.webServices.v2.retrieve.WebServiceRetrieveDataV2;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.customview.InputComponent;
import ir.normevia.idpay.view.ui.fragment.business.webServices.UpdateWebservicesFrg;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.walletRial.SecurityWalletRViewModel;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Response;
import pf.SecurityWalletOtpSubscriber;
import io.reactivex.Single;

public class UpdateWebservicesFrgBinding extends WebServicesUpdateBinding implements ClickHandler.ClickCallback {

    /**
     * Slots 8 to 27 hold views found by id. Slots 0 to 7 are the root and the seven tagged views,
     * so mapBindings is given 28 slots.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.cv_toolbar, 8);
        VIEWS_WITH_IDS.put(R.id.cons1, 9);
        VIEWS_WITH_IDS.put(R.id.edt_title, 10);
        VIEWS_WITH_IDS.put(R.id.txt_input_account_detail, 11);
        VIEWS_WITH_IDS.put(R.id.cons2, 12);
        VIEWS_WITH_IDS.put(R.id.edt_address, 13);
        VIEWS_WITH_IDS.put(R.id.recycler_address, 14);
        VIEWS_WITH_IDS.put(R.id.cons_add_address, 15);
        VIEWS_WITH_IDS.put(R.id.textView4, 16);
        VIEWS_WITH_IDS.put(R.id.imgPlus, 17);
        VIEWS_WITH_IDS.put(R.id.checkbox, 18);
        VIEWS_WITH_IDS.put(R.id.te_st_checkbox, 19);
        VIEWS_WITH_IDS.put(R.id.recycler_ip, 20);
        VIEWS_WITH_IDS.put(R.id.cons_add_ip, 21);
        VIEWS_WITH_IDS.put(R.id.textView46, 22);
        VIEWS_WITH_IDS.put(R.id.imgPlus3, 23);
        VIEWS_WITH_IDS.put(R.id.imageView5, 24);
        VIEWS_WITH_IDS.put(R.id.textView5, 25);
        VIEWS_WITH_IDS.put(R.id.group_ip, 26);
        VIEWS_WITH_IDS.put(R.id.bottom_sheet, 27);
    }

    /**
     * Each callback is created once in the constructor and reads the fragment field only when
     * clicked, so a later setFragment needs no new listeners. Their wiring is 1 to inputFirst, 3
     * to inputSecond, 2 to inputThird, 4 to layoutBottom and 5 to continueButton.
     */
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback1;
    /**
     * These are bind slots 1 and 5 and carry the two-way title and address bindings.
     */
    public final TextInputEditText titleEdit;
    public final TextInputEditText addressEdit;
    /**
     * Runs on title edits once executeBindings has attached it. Text typed while no fragment is
     * set is dropped, not stored for later.
     */
    public InverseBindingListener titleChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fragment.strTitle
            //         is titleEdit.getText()
            String fragmentStrTitle = BindingAdapters.getText(titleEdit);
            boolean fragmentJavaLangObjectNull = false;
            UpdateWebservicesFrg fragment = UpdateWebservicesFrgBinding.this.fragment;

            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {
                fragment.strTitle = ((java.lang.String) (fragmentStrTitle));
            }
        }
    };
    /**
     * Follows the same rule as the title listener, writing into fragment.strAddress.
     */
    public InverseBindingListener addressChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fragment.strAddress
            //         is addressEdit.getText()
            String fragmentStrAddress = BindingAdapters.getText(addressEdit);
            boolean fragmentJavaLangObjectNull = false;
            UpdateWebservicesFrg fragment = UpdateWebservicesFrgBinding.this.fragment;

            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {
                fragment.strAddress = ((java.lang.String) (fragmentStrAddress));
            }
        }
    };
    /**
     * All bits are set at first, then replaced with 0x4 by invalidateAll in the constructor, so
     * the first pass attaches the listeners.
     */
    public long mDirtyFlags = -1L;

    public UpdateWebservicesFrgBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, VIEWS_WITH_IDS));
    }

    private UpdateWebservicesFrgBinding(DataBindingComponent bindingComponent,
                                        View root, Object[] bind) {
        super(bindingComponent, root, 0,
                (FrameLayout) bind[27], (CVButtonContinuation) bind[7], (LottieAnimationView) bind[18], (ConstraintLayout) bind[9], (ConstraintLayout) bind[12], (ConstraintLayout) bind[15], (ConstraintLayout) bind[21], (ConstraintLayout) bind[6], (CVToolbar) bind[8], (TextInputLayout) bind[13], (TextInputLayout) bind[10], (Group) bind[26], (ImageView) bind[24], (ImageView) bind[17], (ImageView) bind[23], (InputComponent) bind[2], (InputComponent) bind[4], (InputComponent) bind[3], (RecyclerView) bind[14], (RecyclerView) bind[20], (TextView) bind[19], (TextView) bind[16], (TextView) bind[22], (TextView) bind[25], (TextView) bind[11]);
        // Tags on the seven tagged views and the root are cleared once the views are mapped.
        this.continueButton.setTag(null);
        this.layoutBottom.setTag(null);
        this.inputFirst.setTag(null);
        this.inputSecond.setTag(null);
        this.inputThird.setTag(null);
        ((CoordinatorLayout) bind[0]).setTag(null);
        // Slots 1 and 5 are cast to TextInputEditText and kept in fields of this class, since the
        // base constructor call does not receive them.
        this.titleEdit = (TextInputEditText) bind[1];
        this.titleEdit.setTag(null);
        this.addressEdit = (TextInputEditText) bind[5];
        this.addressEdit.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The number given to each ClickHandler is the sourceId that onClick switches on.
        mCallback4 = new ClickHandler(this, 4);
        mCallback2 = new ClickHandler(this, 2);
        mCallback5 = new ClickHandler(this, 5);
        mCallback3 = new ClickHandler(this, 3);
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void setWebServiceData(WebServiceRetrieveDataV2 webServiceData) {

    }

    @Override
    public void setFragment(UpdateWebservicesFrg fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // Only bit 0x2 is set, so executeBindings refreshes text from the new fragment but
            // leaves the listeners installed by the earlier 0x4 pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Each case copies the fragment field and does nothing when it is null, so clicks made
        // before setFragment are ignored.
        switch (sourceId) {
            case 1: {
                boolean fragmentJavaLangObjectNull1 = false;
                UpdateWebservicesFrg fragment1 = fragment;

                fragmentJavaLangObjectNull1 = (fragment1) != (null);
                if (fragmentJavaLangObjectNull1) {
                    fragment1.fetchAccounts();
                }
                break;
            }
            case 5: {
                boolean fragmentJavaLangObjectNull5 = false;
                UpdateWebservicesFrg fragment5 = fragment;

                fragmentJavaLangObjectNull5 = (fragment5) != (null);
                if (fragmentJavaLangObjectNull5) {
                    // status starts valid, and every failing check sets it false without
                    // returning, so one click marks all bad inputs. Only the account and IP checks
                    // set a message. The title and address checks put an error on codeInput and
                    // nameInput instead.
                    StatusModel status = new StatusModel();
                    status.setState(true);
                    String strTitle = fragment5.strTitle;
                    if (strTitle == null || strTitle.length() < 1) {
                        status.setState(false);
                        fragment5.binding.codeInput.setError(fragment5.getString(R.string.field_not_null));
                    }
                    // A missing accountCode blocks the submit and sets the message shown below.
                    if (fragment5.accountCode == null) {
                        status.setState(false);
                        status.setMsg(fragment5.getString(R.string.gateway_req));
                    }
                    String strAddress = fragment5.strAddress;
                    // An address needs at least two characters. When it passes, fragment.addresses
                    // is refilled with the typed address and then all adapter items, even if a
                    // later check fails.
                    if (strAddress != null && strAddress.length() >= 2) {
                        // The typed entry from nameInput goes first, followed by the adapter's
                        // items. The clear keeps repeated clicks from adding them twice.
                        fragment5.websites.clear();
                        fragment5.websites.add(fragment5.binding.nameInput.getEditText().getText().toString());
                        fragment5.websites.addAll(fragment5.websiteAdapter.items);
                    } else {
                        status.setState(false);
                        fragment5.binding.nameInput.setError(fragment5.getString(R.string.field_not_null));
                    }
                    // When ipSensitive is on, at least one IP row is required.
                    if (fragment5.ipSensitive && fragment5.ipAdapter.items.size() == 0) {
                        status.setState(false);
                        status.setMsg(fragment5.getString(R.string.gateway_req));
                    }
                    // Only a fully valid form reaches the submit or one-time-code paths.
                    if (status.isState()) {
                        // a settle id counts as set when it is a non-empty value,
                        // or an object (not a string) holding a non-null field
                        String newSettleId = fragment5.settledId;
                        // Because settledId is declared as a String, this comes down to true only
                        // for a non-empty value. A null or "" value leaves it false.
                        boolean hasSettleId = false;
                        try {
                            if (newSettleId instanceof String && !newSettleId.isEmpty()
                                    || (Object) newSettleId instanceof Boolean
                                    || (Object) newSettleId instanceof Integer
                                    || (Object) newSettleId instanceof Long) {
                                hasSettleId = true;
                            } else if (newSettleId != null) {
                                boolean hasFieldValue = false;
                                for (Field field : newSettleId.getClass().getDeclaredFields()) {
                                    try {
                                        field.setAccessible(true);
                                        if (field.get(newSettleId) != null
                                                && !field.getName().contains("CREATOR")) {
                                            hasFieldValue = true;
                                            break;
                                        }
                                    } catch (Exception ignored) {
                                    }
                                }
                                if (hasFieldValue && !(newSettleId instanceof String)) {
                                    hasSettleId = true;
                                }
                            }
                        } catch (NullPointerException ignored) {
                        }
                        // For example, settledId "A1" with settledAccountId "A1" submits directly
                        // with a null second argument. A changed id, or an empty one, goes through
                        // the one-time code request instead.
                        if (hasSettleId && fragment5.settledId.equals(fragment5.settledAccountId)) {
                            fragment5.submitUpdate(fragment5.retrieveData, null);
                        } else {
                            // a changed settle id is confirmed with a one-time code first
                            HashMap<String, Object> map = new HashMap<>();
                            Long timestamp = AppConstants.MIN_AMOUNT;
                            map.put("action", "WEB_SERVICE_SETTLE_ID");
                            // The reference is retrieveData's id, so retrieveData must be set
                            // before the continue button is pressed.
                            map.put("reference", fragment5.retrieveData.getId());
                            SecurityWalletRViewModel viewModel = fragment5.securityViewModel;
                            String token = fragment5.authorization;
                            CompositeDisposable disposable = viewModel.sendDisposable;
                            // The request runs on the io scheduler and delivers on the Android
                            // main thread. The subscriber is built from the view model and held by
                            // its sendDisposable, so disposing that container disposes it.
                            Single<Response<OtpResponseModel>> request = viewModel.repository.api
                                    .resendOtp("v2/otp/send", token, map).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                            SecurityWalletOtpSubscriber subscriber = new SecurityWalletOtpSubscriber(viewModel);
                            request.subscribe(subscriber);
                            disposable.add(subscriber);
                        }
                    } else {
                        // On failure the collected message is shown against the hosting activity,
                        // and no request is sent.
                        ApplicationC.showMessage(fragment5.requireActivity(), null, status.getMsg());
                    }
                }
                break;
            }
            case 2: {
                boolean fragmentJavaLangObjectNull2 = false;
                UpdateWebservicesFrg fragment2 = fragment;

                fragmentJavaLangObjectNull2 = (fragment2) != (null);
                if (fragmentJavaLangObjectNull2) {
                    UpdateWebservicesFrg.RowType wageType = UpdateWebservicesFrg.RowType.WAGE;
                    // A new sheet is created on every click and shown with no rows. Its rows are
                    // supplied below.
                    fragment2.sheetDialog = new BottomSheetHelper<>(fragment2.requireContext(), fragment2, wageType);
                    fragment2.sheetDialog.showListSheet(fragment2.requireActivity(), fragment2.binding.root, null, fragment2.getString(R.string.type_wage));
                    fragment2.sheetDialog.showDialog();
                    // The two fixed choices, with ids PAYEE and PAYER, are added only while the
                    // list is empty, so later clicks reuse them rather than duplicating them.
                    if (fragment2.accountRows.isEmpty()) {
                        fragment2.accountRows.clear();
                        fragment2.accountRows.add(new ModelListX("PAYEE",
                                "\u0627\u0632 \u062f\u0631\u06cc\u0627\u0641\u062a \u06a9\u0646\u0646\u062f\u0647"));
                        fragment2.accountRows.add(new ModelListX("PAYER",
                                "\u0627\u0632 \u067e\u0631\u062f\u0627\u062e\u062a \u06a9\u0646\u0646\u062f\u0647"));
                    }
                    BottomSheetHelper helper = fragment2.sheetDialog;
                    // Rows are pushed only when the sheet has an adapter and was built for the
                    // wage type. Each row keeps the choice's title and id, with an empty last
                    // field.
                    if (helper != null && helper.adapter != null && helper.data == wageType) {
                        List<ModelListX> wageTypes = fragment2.accountRows;
                        ArrayList rows = new ArrayList<>();
                        for (ModelListX wage : wageTypes) {
                            rows.add(new RowsSheetModel(wage.getTitle(), wage.getId(), UpdateWebservicesFrg.RowType.WAGE, ""));
                        }
                        fragment2.sheetDialog.adapter.setRows(rows);
                    }
                }
                break;
            }
            case 4: {
                boolean fragmentJavaLangObjectNull4 = false;
                UpdateWebservicesFrg fragment4 = fragment;

                fragmentJavaLangObjectNull4 = (fragment4) != (null);
                if (fragmentJavaLangObjectNull4) {
                    Bundle bundle = new Bundle();
                    // Reads retrieveData, which must be non-null. Its notification and the whole
                    // record travel in the bundle with two flags set to true.
                    bundle.putParcelable("data_notice", fragment4.retrieveData.getNotification());
                    bundle.putBoolean("state_phone", true);
                    bundle.putBoolean("fromUpdate", true);
                    bundle.putParcelable("data_retrieve", fragment4.retrieveData);
                    // Navigation starts from the clicked view and names both the current and the
                    // target destination.
                    ViewUtils.navigate(callbackArg_0, R.id.updateWebservicesFrg,
                            R.id.notifTransactionFrg2, bundle);
                }
                break;
            }
            case 3: {
                boolean fragmentJavaLangObjectNull3 = false;
                UpdateWebservicesFrg fragment3 = fragment;

                fragmentJavaLangObjectNull3 = (fragment3) != (null);
                if (fragmentJavaLangObjectNull3) {
                    UpdateWebservicesFrg.RowType methodType = UpdateWebservicesFrg.RowType.METHOD;
                    // The method sheet has exactly two rows, GET and POST with localized titles,
                    // passed straight into showListSheet.
                    fragment3.sheetDialog = new BottomSheetHelper<>(fragment3.requireContext(), fragment3, methodType);
                    ArrayList rows = new ArrayList<>();
                    rows.add(new RowsSheetModel(fragment3.getString(R.string.use_get), "GET", methodType, ""));
                    rows.add(new RowsSheetModel(fragment3.getString(R.string.use_post), "POST", methodType, ""));
                    fragment3.sheetDialog.showListSheet(fragment3.requireActivity(), fragment3.binding.root, rows, fragment3.getString(R.string.input_title_return_type));
                    fragment3.sheetDialog.showDialog();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        String fragmentStrAddress = null;
        String fragmentStrTitle = null;
        String fragmentInputWageType = null;
        String fragmentInputConnectedAccount = null;
        String fragmentInputReturnType = null;
        UpdateWebservicesFrg fragment = this.fragment;
        boolean fragmentJavaLangObjectNull = false;

        // Bits 0x2 and 0x4 both reread the five fields. With no fragment, every value stays null
        // and is still passed to setText.
        if ((dirtyFlags & 0x6L) != 0) {
            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {
                // read fragment.strAddress
                fragmentStrAddress = fragment.strAddress;
                // read fragment.strTitle
                fragmentStrTitle = fragment.strTitle;
                // read fragment.inputWageType
                fragmentInputWageType = fragment.inputWageType;
                // read fragment.inputConnectedAccount
                fragmentInputConnectedAccount = fragment.inputConnectedAccount;
                // read fragment.inputReturnType
                fragmentInputReturnType = fragment.inputReturnType;
            }
        }
        // Only a full invalidate attaches the click listeners and text watchers. setFragment's 0x2
        // never reaches this block, so they are set once per invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.continueButton.setOnClickListener(mCallback5);
            this.layoutBottom.setOnClickListener(mCallback4);
            this.inputFirst.setOnClickListener(mCallback1);
            this.inputSecond.setOnClickListener(mCallback3);
            this.inputThird.setOnClickListener(mCallback2);
            // The watchers call the inverse listeners on edit, and those write back into the
            // fragment.
            BindingAdapters.setTextWatcher(this.titleEdit, null, null, null, titleChangedListener);
            BindingAdapters.setTextWatcher(this.addressEdit, null, null, null, addressChangedListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setText(this.inputFirst, fragmentInputConnectedAccount);
            BindingAdapters.setText(this.inputSecond, fragmentInputReturnType);
            BindingAdapters.setText(this.inputThird, fragmentInputWageType);
            BindingAdapters.setText(this.titleEdit, fragmentStrTitle);
            BindingAdapters.setText(this.addressEdit, fragmentStrAddress);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from setFragment or invalidateAll until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so a pending 0x2 is replaced. Nothing is lost, because 0x4
        // still matches the 0x6 text mask.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}

/*
 * Exposes a contact and a RequestMoneyStep3Fragment to the step 3 layout. The setters set dirty
 * bits 1 and 2, and invalidateAll sets bit 4. executeBindings reads and clears the flags, copies
 * the contact's name and mobile into two edit texts and two text views, and shows the fragment's
 * formatted price with a rial suffix. On a full rebind it also attaches five ClickHandler
 * listeners whose ids drive onClick. onClick works on the fragment's own state and its binding
 * field: it submits the request, opens the gateway or send-time sheet, opens the date picker, or
 * clears the chosen date.
 */
package app.databinding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import adapters.BindingAdapters;
import app.callbacks.FragmentCallbacks;
import app.callbacks.FragmentResultObserver;
import androidx.core.content.res.ResourcesCompat;
import app.util.InputLayoutUtils;
import callback.ClickHandler;
import app.listeners.ResponseObserver;
import app.binding.ProfileBindingUtils;
import app.dialog.BottomSheetHelper;
import adapters.TextBindingAdapter;
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;
import ir.normevia.idpay.services.model.ContactModel;
import ir.normevia.idpay.services.model.ModelListIndex;
import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.services.model.StatusModel;
import ir.normevia.idpay.services.model.business.gateway.RecordGatewayModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVAvatarView;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.customview.InputComponent;
import ir.normevia.idpay.view.ui.fragment.business.request.RequestMoneyStep3Fragment;
import ir.normevia.idpay.view.ui.fragment.business.request.RequestStep3DateCallback;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

/**
 * Binding for step 3 of a money request. Clicks go through ClickHandler ids 1 to 5 into
 * onClick, and the contact and the fragment supply the displayed text.
 */
public class RequestMoneyStepBinding extends RequestMoneyStep3Binding implements ClickHandler.ClickCallback {

    /**
     * Bit 1 means contact, bit 2 means fragment and bit 4 means full rebind. For example,
     * setContact alone leaves 1: (1 & 5) refreshes the contact text, but (1 & 6) skips the price
     * and (1 & 4) skips the listeners.
     */
    public long mDirtyFlags = -1L;
    /**
     * Slots 11 to 27 are found by id through this map. Slots 0 to 10 are the views whose tags the
     * constructor clears.
     */
    public static final SparseIntArray sViewIdsWithTags = new SparseIntArray();
    static {
        sViewIdsWithTags.put(ir.normevia.idpay.R.id.constraintLayout5, 11);
        sViewIdsWithTags.put(ir.normevia.idpay.R.id.cv_toolbar, 12);
        sViewIdsWithTags.put(ir.normevia.idpay.R.id.constraintLayout2, 13);
        sViewIdsWithTags.put(ir.normevia.idpay.R.id.cv_avatar, 14);
        sViewIdsWithTags.put(ir.normevia.idpay.R.id.constraintLayout3, 15);
        sViewIdsWithTags.put(ir.normevia.idpay.R.id.txt_price_letter, 16);
        sViewIdsWithTags.put(ir.normevia.idpay.R.id.cons1, 17);
        sViewIdsWithTags.put(ir.normevia.idpay.R.id.edt_name, 18);
        sViewIdsWithTags.put(ir.normevia.idpay.R.id.cons2, 19);
        sViewIdsWithTags.put(ir.normevia.idpay.R.id.edt_mobile, 20);
        sViewIdsWithTags.put(ir.normevia.idpay.R.id.textView4, 21);
        sViewIdsWithTags.put(ir.normevia.idpay.R.id.textView466, 22);
        sViewIdsWithTags.put(ir.normevia.idpay.R.id.cons3, 23);
        sViewIdsWithTags.put(ir.normevia.idpay.R.id.edt_description, 24);
        sViewIdsWithTags.put(ir.normevia.idpay.R.id.te_helper_date, 25);
        sViewIdsWithTags.put(ir.normevia.idpay.R.id.cons_date, 26);
        sViewIdsWithTags.put(ir.normevia.idpay.R.id.bottom_sheet, 27);
    }
    /**
     * The edit texts in slots 4 and 5 are kept here because the superclass takes no argument for
     * them. They receive the contact's name and mobile.
     */
    public final TextInputEditText mboundView5;
    public final TextInputEditText mboundView6;
    public RequestMoneyStepBinding(DataBindingComponent bindingComponent, View root) {
        // Array size 28 gives slots 0 through 27, matching the highest index passed to the
        // superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28,
                null, sViewIdsWithTags));
    }

    // Views are resolved once and then handed to the superclass.
    private RequestMoneyStepBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[27], (CVButtonContinuation) bindings[10],
                (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[19], (ConstraintLayout) bindings[23],
                (Group) bindings[26], (InputComponent) bindings[6], (InputComponent) bindings[7],
                (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[11],
                (CVAvatarView) bindings[14], (CVToolbar) bindings[12], (TextInputLayout) bindings[24],
                (TextInputLayout) bindings[20], (TextInputLayout) bindings[18], (AppCompatImageView) bindings[9],
                (InputComponent) bindings[8], (TextView) bindings[25], (TextView) bindings[21],
                (TextView) bindings[22], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3],
                (TextView) bindings[16]);
        this.continueButton.setTag(null);
        this.inputFirst.setTag(null);
        this.inputSecond.setTag(null);
        this.iconImage.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.mboundView5 = (TextInputEditText) bindings[4];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextInputEditText) bindings[5];
        this.mboundView6.setTag(null);
        this.inputThird.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.descriptionText.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets code holding only the root
        // view look this binding up again.
        root.setTag(ir.normevia.idpay.R.id.dataBinding, this);
        // Ids 1 to 5 become switch keys in onClick. executeBindings attaches each listener to its
        // view.
        mCallback5 = new ClickHandler(this, 5);
        mCallback1 = new ClickHandler(this, 1);
        mCallback3 = new ClickHandler(this, 3);
        mCallback4 = new ClickHandler(this, 4);
        mCallback2 = new ClickHandler(this, 2);
        // Sets bit 4, which satisfies every mask in executeBindings, so the first pass attaches
        // listeners and writes all text.
        invalidateAll();
    }
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback2;
    @Override
    public void setContact(ContactModel contact) {
        this.contact = contact;
        synchronized(this) {
            // Bit 1 is tested through the mask 5, so a contact change refreshes only the name and
            // mobile views.
            mDirtyFlags |= 1L;
        }
        // Notifies observers of property id 8, the id used here for the contact variable.
        notifyPropertyChanged(8);
        requestRebind();
    }
    @Override
    public void setRequestFragment(RequestMoneyStep3Fragment requestFragment) {
        this.requestFragment = requestFragment;
        synchronized(this) {
            // Bit 2 is tested through the mask 6, so a fragment change refreshes only the price
            // text.
            mDirtyFlags |= 2L;
        }
        // Notifies observers of property id 9, the id used here for the fragment variable.
        notifyPropertyChanged(9);
        requestRebind();
    }
    @Override
    public final void onClick(int id, View which) {
        switch(id) {
            // Id 5, from the continue button. Validation starts valid, and each failed check turns
            // it invalid; every check runs, so all empty fields show their errors at once. Only a
            // missing gateway also sets a message. For example, with a gateway chosen and an empty
            // title, the title field shows an error but no snackbar appears.
            case 5 : {
                RequestMoneyStep3Fragment l = this.requestFragment;
                if ((l != null ? 1 : 0) != 0) {
                    Objects.requireNonNull(l);
                    StatusModel models = new StatusModel();
                    models.setState(true);
                    if (l.gatewayCode == null) {
                        models.setState(false);
                        models.setMsg(l.getString(ir.normevia.idpay.R.string.gateway_req));
                    }
                    // An empty or missing text fails: the field gets an inline error, and
                    // submission is blocked without setting the snackbar message.
                    if (l.binding.inputLayoutSecond1.getEditText().getText() == null || InputLayoutUtils.textLength(l.binding.inputLayoutSecond1) < 1) {
                        models.setState(false);
                        l.binding.inputLayoutSecond1.setErrorEnabled(true);
                        l.binding.inputLayoutSecond1.setError(l.getString(ir.normevia.idpay.R.string.field_not_null));
                    }
                    if (l.binding.inputLayoutFirst.getEditText().getText() == null || InputLayoutUtils.textLength(l.binding.inputLayoutFirst) < 1) {
                        models.setState(false);
                        l.binding.inputLayoutFirst.setErrorEnabled(true);
                        l.binding.inputLayoutFirst.setError(l.getString(ir.normevia.idpay.R.string.field_not_null));
                    }
                    if (models.isState()) {
                        // Loading is shown on both the toolbar and the button before the request
                        // is built.
                        l.toolbar.setLoading(true);
                        // The map holds gateway, title (from inputLayoutSecond1), price, desc
                        // (from inputLayoutFirst), payer and notify. It holds send_date only when
                        // notify is "2".
                        l.binding.continueButton.setLoading(true); HashMap params = new HashMap<>();
                        params.put("gateway", l.gatewayCode);
                        TextFieldValues.putFieldText(l.binding.inputLayoutSecond1, params, "title");
                        ProfileBindingUtils.putMappedValue(l.price, params, "price");
                        TextFieldValues.putFieldText(l.binding.inputLayoutFirst, params, "desc");
                        // Needs the fragment's contact to be set, since getMobile is called on it
                        // directly.
                        params.put("payer", ViewUtils.formatMobile(l.contact.getMobile()));
                        params.put("notify", l.timeSendCode);
                        // "2" is the value of the second row in the send-time sheet built in case
                        // 2. timeSendCode must not be null, because equals is called on it.
                        if (l.timeSendCode.equals("2"))
                            params.put("send_date", l.dateModel);

                        // The LiveData returned by createAccount is observed with the activity as
                        // owner and handled by a ResponseObserver built with the fragment and id
                        // 1.
                        l.viewModel.createAccount("api/app/v1/request", l.authHeader, params).observe(l.requireActivity(), new ResponseObserver(l, 1));
                    } else if (models.getMsg() != null) {
                        ApplicationC.showSnackbar(l.requireActivity(), null, models.getMsg());
                    }
                }
            }
            return;
            // Id 1, from inputFirst: opens the gateway list sheet. If a cached summary exists, the
            // case fills the rows from it and asks for updates since its timestamp; otherwise
            // loadGateways fetches the list.
            case 1 : {
                RequestMoneyStep3Fragment l_1 = this.requestFragment;
                if ((l_1 != null ? 1 : 0) != 0) {
                    l_1.sheetAdapter = new BottomSheetHelper<>(l_1.requireContext(),l_1);
                    // The sheet opens with no rows, and they are supplied afterwards through its
                    // adapter.
                    l_1.sheetAdapter.showListSheet(l_1.requireActivity(), l_1.binding.frameContainer, null, l_1.getString(ir.normevia.idpay.R.string.select_gateway));
                    l_1.sheetAdapter.showDialog();
                    if (ApplicationC.getGatewaySummary(l_1.requireContext()) != null) {
                        ModelListIndex<RecordGatewayModel> summary = ApplicationC.getGatewaySummary(l_1.requireContext());
                        BottomSheetHelper sheetAdapter = l_1.sheetAdapter;
                        // The cached gateways are turned into sheet rows by the fragment's
                        // buildGatewayRows.
                        ArrayList<RowsSheetModel<RequestMoneyStep3Fragment.SheetTag>> rows = l_1.buildGatewayRows(summary);
                        sheetAdapter.adapter.setRows(rows);
                        String timestamp = summary.getAttachment().getTimestamp().toString();
                        FragmentCallbacks fr = new FragmentCallbacks(l_1, 0);
                        // Sized for its single entry, the cached timestamp.
                        final HashMap params = new HashMap(1);
                        params.put("timestamp", timestamp);
                        // The update result is handled by a FragmentResultObserver wrapping
                        // FragmentCallbacks with id 0.
                        l_1.viewModel.fetchBooleanList("api/app/v1/gateway/updated",l_1.authHeader,params).observe(l_1.requireActivity(), new FragmentResultObserver(fr, 0));
                    } else {
                        l_1.loadGateways();
                    }
                }
            }
            return;
            // Id 2, from inputSecond: shows a sheet of three send-time rows with values "1", "2"
            // and "3", all tagged TIME_SEND.
            case 2 : {
                RequestMoneyStep3Fragment l_2 = this.requestFragment;
                if ((l_2 != null ? 1 : 0) != 0) {
                    l_2.sheetAdapter = new BottomSheetHelper<>(l_2.requireContext(),l_2);
                    final ArrayList<RowsSheetModel<RequestMoneyStep3Fragment.SheetTag>> modelReport = new ArrayList<>();
                    modelReport.add(new RowsSheetModel<>(l_2.getString(ir.normevia.idpay.R.string.txt_title_time), "1", RequestMoneyStep3Fragment.SheetTag.TIME_SEND,""));
                    modelReport.add(new RowsSheetModel<>(l_2.getString(ir.normevia.idpay.R.string.latter_sends), "2", RequestMoneyStep3Fragment.SheetTag.TIME_SEND,""));
                    modelReport.add(new RowsSheetModel<>(l_2.getString(ir.normevia.idpay.R.string.not_send_sms), "3", RequestMoneyStep3Fragment.SheetTag.TIME_SEND,""));
                    l_2.sheetAdapter.showListSheet(l_2.requireActivity(),l_2.binding.frameContainer,modelReport,l_2.getString(ir.normevia.idpay.R.string.txt_title_money_time));
                    l_2.sheetAdapter.showDialog();
                }
            }
            return;
            // Id 3, from inputThird: builds and shows a PersianDatePickerDialog, with a
            // RequestStep3DateCallback bound to the fragment set as its callback.
            case 3 : {
                RequestMoneyStep3Fragment l_3 = this.requestFragment;
                if ((l_3 != null ? 1 : 0) != 0) {
                    Typeface typeface = ResourcesCompat.getFont(l_3.requireContext(), ir.normevia.idpay.R.font.iran_sans_mobile);

                    PersianDatePickerDialog date = new PersianDatePickerDialog(l_3.requireContext());
                    date.b = "باشه";
                    date.c = "بیخیال";
                    date.j = "امروز";
                    date.k = true;
                    date.h = 1390;
                    date.e = 1420;
                    date.i.e(-2, -1, -1);
                    date.l = -7829368;
                    // The font is set on a static field, so it is shared by every instance of the
                    // dialog, not just this one.
                    PersianDatePickerDialog.u = typeface;
                    date.s = 2;
                    date.t = true;
                    date.d_4 = new RequestStep3DateCallback(l_3);
                    date.a();
                }
            }
            return;
            // Id 4, from iconImage: clears the chosen date by hiding the icon, emptying the date
            // input and resetting dateModel. dateModel must already exist.
            case 4 : {
                RequestMoneyStep3Fragment l_4 = this.requestFragment;
                if ((l_4 != null ? 1 : 0) != 0) {
                    l_4.binding.iconImage.setVisibility(View.GONE);
                    l_4.binding.inputThird.setInputText("");
                    l_4.dateModel.setDate(0, 0, 0);
                }
            }
            return;
            default:
                return;
        }
    }
    @Override
    public void executeBindings() {
        long l = 0;
        // The locals stay null when their source is null, so a missing contact or fragment sends
        // null text to the setters.
        String aString = null;
        String bString = null;
        String cString = null;
        String priceString = null;
        synchronized(this) {
            l = this.mDirtyFlags;
            // The flags are read and cleared together under the lock, so a setter called during
            // this pass sets a new bit and triggers another pass.
            this.mDirtyFlags = 0;
        }
        // True when the contact changed (bit 1) or a full rebind was asked for (bit 4).
        boolean dbbLong0 = (l & 5) != 0;
        if (dbbLong0) {
            ContactModel dContact = this.contact;
            if (dContact != null) {
                cString = dContact.getMobile();
                aString = dContact.getName();
                // The name is used twice, for the first edit text and for the subtitle.
                bString = aString;
            }
        }
        // True when the fragment changed (bit 2) or a full rebind was asked for (bit 4).
        if ((l & 6) != 0) {
            RequestMoneyStep3Fragment dRequest = this.requestFragment;
            if (dRequest != null) {
                priceString = dRequest.price;
            }
        }
        // Only a full rebind attaches listeners: continueButton→5, inputFirst→1, inputSecond→2,
        // iconImage→4 and inputThird→3.
        if ((l & 4) != 0) {
            this.continueButton.setOnClickListener(mCallback5);
            this.inputFirst.setOnClickListener(mCallback1);
            this.inputSecond.setOnClickListener(mCallback2);
            this.iconImage.setOnClickListener(mCallback4);
            this.inputThird.setOnClickListener(mCallback3);
        }
        // The name goes to the first edit text and the subtitle; the mobile goes to the second
        // edit text and the title.
        if (dbbLong0) {
            TextBindingAdapter.setText(this.mboundView5, bString);
            TextBindingAdapter.setText(this.mboundView6, cString);
            TextBindingAdapter.setText(this.titleText, cString);
            BindingAdapters.setText(this.subtitleText, aString);
        }
        if ((l & 6) != 0) {
            // Rebuilt from the formatted price, a space and the rial string resource, so the price
            // and its unit always change together.
            this.descriptionText.setText(ViewUtils.formatPrice(priceString) + " " + this.descriptionText.getContext().getString(ir.normevia.idpay.R.string.rial));
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 4 rather than ORing, dropping pending bits 1 and 2. This is harmless because
            // 4 & 5 and 4 & 6 are both nonzero, so every refresh still runs.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether a contact change, a fragment change or a full rebind, counts as
            // pending.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
}

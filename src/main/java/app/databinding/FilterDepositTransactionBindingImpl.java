/*
 * Binds the deposit-transaction filter screen to its fragment. The constructor resolves 41 view
 * slots, wires a two-way listener for the price field and creates one ClickHandler per action,
 * each with its own id. executeBindings attaches those handlers and the price watcher when bit 1
 * of the dirty flags is set, and it pushes the fragment's price into the field when either bit is
 * set. onClick sends each id to the fragment: it opens pickers, clears dates, or writes the
 * collected filters into the previous back-stack entry under "filter" and pops the screen.
 */
package app.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import adapters.BindingAdapters;
import callback.ClickHandler;
import app.encoder.ListenerAdapter;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import app.util.InputLayoutUtils;

import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.ui.fragment.business.transaction.deposit.FilterDepositTransaction;

import java.lang.reflect.Field;

public class FilterDepositTransactionBindingImpl extends FilterDepositTransactionBinding implements ClickHandler.ClickCallback {

    /**
     * Maps each layout view id to its slot in the mapBindings array. Slots 0 to 12 are views the
     * layout marks for binding, and these ids fill slots 13 to 40, giving the 41 slots requested
     * below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ir.normevia.idpay.R.id.textView, 13);
        sViewsWithIds.put(ir.normevia.idpay.R.id.te_gateway, 14);
        sViewsWithIds.put(ir.normevia.idpay.R.id.imageView, 15);
        sViewsWithIds.put(ir.normevia.idpay.R.id.textView3, 16);
        sViewsWithIds.put(ir.normevia.idpay.R.id.te_type, 17);
        sViewsWithIds.put(ir.normevia.idpay.R.id.textView4, 18);
        sViewsWithIds.put(ir.normevia.idpay.R.id.te_status, 19);
        sViewsWithIds.put(ir.normevia.idpay.R.id.textView5, 20);
        sViewsWithIds.put(ir.normevia.idpay.R.id.te_account, 21);
        sViewsWithIds.put(ir.normevia.idpay.R.id.textView6, 22);
        sViewsWithIds.put(ir.normevia.idpay.R.id.te_web_service, 23);
        sViewsWithIds.put(ir.normevia.idpay.R.id.edt_account_number, 24);
        sViewsWithIds.put(ir.normevia.idpay.R.id.edt_code, 25);
        sViewsWithIds.put(ir.normevia.idpay.R.id.edt_price, 26);
        sViewsWithIds.put(ir.normevia.idpay.R.id.te_helper_price, 27);
        sViewsWithIds.put(ir.normevia.idpay.R.id.edt_name, 28);
        sViewsWithIds.put(ir.normevia.idpay.R.id.edt_phone, 29);
        sViewsWithIds.put(ir.normevia.idpay.R.id.edt_desc, 30);
        sViewsWithIds.put(ir.normevia.idpay.R.id.te_st_date_start, 31);
        sViewsWithIds.put(ir.normevia.idpay.R.id.te_st_date_end, 32);
        sViewsWithIds.put(ir.normevia.idpay.R.id.linear, 33);
        sViewsWithIds.put(ir.normevia.idpay.R.id.group_gateway, 34);
        sViewsWithIds.put(ir.normevia.idpay.R.id.group_type, 35);
        sViewsWithIds.put(ir.normevia.idpay.R.id.group_status, 36);
        sViewsWithIds.put(ir.normevia.idpay.R.id.group_account, 37);
        sViewsWithIds.put(ir.normevia.idpay.R.id.group_web_service, 38);
        sViewsWithIds.put(ir.normevia.idpay.R.id.cv_toolbar, 39);
        sViewsWithIds.put(ir.normevia.idpay.R.id.bottom_sheet, 40);
    }

    // bit 0: fragment changed, bit 1: full rebind
    public long mDirtyFlags;
    /**
     * The price field gets its own field because both the two-way listener and executeBindings
     * read it directly.
     */
    public final TextInputEditText priceEdit;
    public final View.OnClickListener onClickAccount;
    public final View.OnClickListener onClickClear;
    public final View.OnClickListener onClickClearDateEnd;
    public final View.OnClickListener onClickClearDateStart;
    public final View.OnClickListener onClickDateEnd;
    public final View.OnClickListener onClickDateStart;
    public final View.OnClickListener onClickFilter;
    public final View.OnClickListener onClickGateway;
    public final View.OnClickListener onClickStatus;
    public final View.OnClickListener onClickType;
    public final View.OnClickListener onClickWebService;


    public FilterDepositTransactionBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 41, null, sViewsWithIds));
    }

    private FilterDepositTransactionBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Views are handed over by slot. For example, the bottom sheet comes from slot 40 and the
        // toolbar from slot 39.
        super(dataBindingComponent, view, 0, (FrameLayout) objArr[40], (ConstraintLayout) objArr[4], (ConstraintLayout) objArr[12], (ConstraintLayout) objArr[11], (ConstraintLayout) objArr[1], (ConstraintLayout) objArr[3], (ConstraintLayout) objArr[2], (ConstraintLayout) objArr[5], (CVToolbar) objArr[39], (TextInputLayout) objArr[24], (TextInputLayout) objArr[25], (TextInputLayout) objArr[30], (TextInputLayout) objArr[28], (TextInputLayout) objArr[29], (TextInputLayout) objArr[26], (Group) objArr[37], (Group) objArr[34], (Group) objArr[36], (Group) objArr[35], (Group) objArr[38], (AppCompatImageView) objArr[10], (AppCompatImageView) objArr[8], (ImageView) objArr[15], (LinearLayout) objArr[33], (TextView) objArr[21], (AppCompatTextView) objArr[9], (AppCompatTextView) objArr[7], (TextView) objArr[14], (AppCompatTextView) objArr[27], (AppCompatTextView) objArr[32], (AppCompatTextView) objArr[31], (TextView) objArr[19], (TextView) objArr[17], (TextView) objArr[23], (TextView) objArr[13], (TextView) objArr[16], (TextView) objArr[18], (TextView) objArr[20], (TextView) objArr[22]);
        // Inverse side of the price binding: each text change is copied back into the fragment's
        // price field, so the filter step can read the typed value without going to the view.
        this.priceListener = new InverseBindingListener() {

            @Override
            public void onChange() {
                // This reads priceEdit only when the listener fires, so creating the listener
                // before the field is assigned below is harmless.
                String price = BindingAdapters.getTextString(FilterDepositTransactionBindingImpl.this.priceEdit);
                FilterDepositTransaction filterDepositTransaction = FilterDepositTransactionBindingImpl.this.fragment;
                // With no fragment attached yet, the typed price is simply dropped.
                if ((filterDepositTransaction != null ? 1 : 0) != 0) {
                    filterDepositTransaction.price = price;
                }
            }
        };
        // All bits are set so the binding counts as pending; invalidateAll at the end of the
        // constructor replaces the value with the full-rebind bit.
        this.mDirtyFlags = -1;
        this.layoutFirst.setTag(null);
        this.layoutSecond.setTag(null);
        this.layoutThird.setTag(null);
        this.layoutFourth.setTag(null);
        this.layoutFifth.setTag(null);
        this.layoutSixth.setTag(null);
        this.layoutSeventh.setTag(null);
        this.iconFirst.setTag(null);
        this.iconSecond.setTag(null);
        ((CoordinatorLayout) objArr[0]).setTag(null);
        // Slot 6 is the price edit text, which the superclass does not receive.
        this.priceEdit = (TextInputEditText) objArr[6];
        this.priceEdit.setTag(null);
        this.textSecond.setTag(null);
        this.textThird.setTag(null);
        view.setTag(ir.normevia.idpay.R.id.dataBinding, this);
        // The number given to each ClickHandler is the id that onClick switches on, so a handler's
        // number and its case there must stay matched. For example, 4 reaches the account case and
        // 11 the clear case.
        this.onClickAccount = new ClickHandler(this, 4);
        this.onClickDateEnd = new ClickHandler(this, 8);
        this.onClickWebService = new ClickHandler(this, 5);
        this.onClickGateway = new ClickHandler(this, 1);
        this.onClickClearDateEnd = new ClickHandler(this, 9);
        this.onClickDateStart = new ClickHandler(this, 6);
        this.onClickType = new ClickHandler(this, 2);
        this.onClickFilter = new ClickHandler(this, 10);
        this.onClickClearDateStart = new ClickHandler(this, 7);
        this.onClickStatus = new ClickHandler(this, 3);
        this.onClickClear = new ClickHandler(this, 11);
        // The full-rebind bit makes the next executeBindings attach every listener and the price
        // watcher built above.
        invalidateAll();
    }


    /**
     * Stays null only until the constructor assigns it. executeBindings relies on it being set
     * before the first rebind.
     */
    public InverseBindingListener priceListener;

    @Override
    public void setFragment(FilterDepositTransaction filterDepositTransaction) {
        this.fragment = filterDepositTransaction;
        synchronized (this) {
            // Bit 0 alone makes the next rebind refresh only the price text, without attaching the
            // listeners again.
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of property id 9 before scheduling the rebind.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void onClick(int i, View view) {
        // Cases 1 to 11 match the ids given to the ClickHandlers. Every case does nothing when no
        // fragment is set, and any other id is ignored.
        switch (i) {
            case 1:
                FilterDepositTransaction filterDepositTransaction = this.fragment;
                if (filterDepositTransaction != null) {
                    // Gateway and account use dispatchFilters, while type, status and web service
                    // use showOptionsSheet.
                    filterDepositTransaction.dispatchFilters(FilterDepositTransaction.FilterField.GATEWAY);
                    return;
                }
                return;
            case 2:
                FilterDepositTransaction filterDepositTransaction2 = this.fragment;
                if (filterDepositTransaction2 != null) {
                    filterDepositTransaction2.showOptionsSheet(FilterDepositTransaction.FilterField.TYPE);
                    return;
                }
                return;
            case 3:
                FilterDepositTransaction filterDepositTransaction3 = this.fragment;
                if (filterDepositTransaction3 != null) {
                    filterDepositTransaction3.showOptionsSheet(FilterDepositTransaction.FilterField.STATUS);
                    return;
                }
                return;
            case 4:
                FilterDepositTransaction filterDepositTransaction4 = this.fragment;
                if (filterDepositTransaction4 != null) {
                    filterDepositTransaction4.dispatchFilters(FilterDepositTransaction.FilterField.ACCOUNT);
                    return;
                }
                return;
            case 5:
                FilterDepositTransaction filterDepositTransaction5 = this.fragment;
                if (filterDepositTransaction5 != null) {
                    filterDepositTransaction5.showOptionsSheet(FilterDepositTransaction.FilterField.WEB_SERVICE);
                    return;
                }
                return;
            case 6:
                FilterDepositTransaction filterDepositTransaction6 = this.fragment;
                if (filterDepositTransaction6 != null) {
                    // Start and end dates share showDatePicker and differ only in the field
                    // passed.
                    filterDepositTransaction6.showDatePicker(FilterDepositTransaction.FilterField.DATE_START);
                    return;
                }
                return;
            case 7:
                FilterDepositTransaction filterDepositTransaction7 = this.fragment;
                if (filterDepositTransaction7 != null) {
                    // Clearing the start date hides its clear icon, empties the
                    // shown text and drops the saved value.
                    filterDepositTransaction7.binding.iconSecond.setVisibility(View.GONE);
                    filterDepositTransaction7.binding.textThird.setText("");
                    filterDepositTransaction7.savedFilters.setDateStart(null);
                    return;
                }
                return;
            case 8:
                FilterDepositTransaction filterDepositTransaction8 = this.fragment;
                if (filterDepositTransaction8 != null) {
                    filterDepositTransaction8.showDatePicker(FilterDepositTransaction.FilterField.DATE_END);
                    return;
                }
                return;
            case 9:
                FilterDepositTransaction filterDepositTransaction9 = this.fragment;
                if (filterDepositTransaction9 != null) {
                    // Clearing the end date mirrors case 7, using the first icon and the second
                    // text view.
                    filterDepositTransaction9.binding.iconFirst.setVisibility(View.GONE);
                    filterDepositTransaction9.binding.textSecond.setText("");
                    filterDepositTransaction9.savedFilters.setDateEnd(null);
                    return;
                }
                return;
            case 10:
                FilterDepositTransaction filterDepositTransaction10 = this.fragment;
                if (filterDepositTransaction10 != null) {
                    // Each text input is saved only when it is non-empty. An empty input leaves
                    // the value already in savedFilters unchanged rather than clearing it.
                    if (filterDepositTransaction10.binding.inputFirst.getEditText().getText() != null && InputLayoutUtils.textLength(filterDepositTransaction10.binding.inputFirst) > 0) {
                        filterDepositTransaction10.savedFilters.setCardNo(filterDepositTransaction10.binding.inputFirst.getEditText().getText().toString());
                    }
                    if (filterDepositTransaction10.binding.inputSecond.getEditText().getText() != null && InputLayoutUtils.textLength(filterDepositTransaction10.binding.inputSecond) > 0) {
                        filterDepositTransaction10.savedFilters.setTrack(filterDepositTransaction10.binding.inputSecond.getEditText().getText().toString());
                    }
                    // Price comes from the value the two-way listener keeps on the fragment, not
                    // from the view. Commas are stripped, so "1,250,000" is saved as "1250000",
                    // and an empty string is still saved.
                    if (filterDepositTransaction10.price != null) {
                        filterDepositTransaction10.savedFilters.setPrice(filterDepositTransaction10.price.replace(",", ""));
                    }
                    if (filterDepositTransaction10.binding.inputFourth.getEditText().getText() != null && InputLayoutUtils.textLength(filterDepositTransaction10.binding.inputFourth) > 0) {
                        filterDepositTransaction10.savedFilters.setPayerName(filterDepositTransaction10.binding.inputFourth.getEditText().getText().toString());
                    }
                    if (filterDepositTransaction10.binding.inputFifth.getEditText().getText() != null && InputLayoutUtils.textLength(filterDepositTransaction10.binding.inputFifth) > 0) {
                        filterDepositTransaction10.savedFilters.setPayerPhone(filterDepositTransaction10.binding.inputFifth.getEditText().getText().toString());
                    }
                    if (filterDepositTransaction10.binding.inputThird.getEditText().getText() != null && InputLayoutUtils.textLength(filterDepositTransaction10.binding.inputThird) > 0) {
                        filterDepositTransaction10.savedFilters.setPayerDesc(filterDepositTransaction10.binding.inputThird.getEditText().getText().toString());
                    }
                    Editable text = filterDepositTransaction10.binding.inputSixth.getEditText().getText();
                    // The adapter receives the fragment and the number 2, and it gets the text
                    // only when hasValue ends up true.
                    ListenerAdapter listenerAdapter = new ListenerAdapter(filterDepositTransaction10, 2);
                    // A value counts as set when it is a non-empty string, a boxed value, or has any non-null field
                    boolean hasValue = false;
                    try {
                        if (((Object) text instanceof String && !((String) (Object) text).isEmpty()) || (Object) text instanceof Boolean || (Object) text instanceof Integer || (Object) text instanceof Long) {
                            hasValue = true;
                        } else if (text != null) {
                            // For any other non-null object, the object's own declared fields are
                            // scanned reflectively for one that holds a value.
                            Field[] declaredFields = text.getClass().getDeclaredFields();
                            int length = declaredFields.length;
                            boolean hasField = false;
                            for (int index = 0; index < length; index++) {
                                Field field = declaredFields[index];
                                try {
                                    // A field that cannot be made accessible or read throws inside
                                    // this try, is skipped, and the scan moves on to the next
                                    // field. Fields whose name contains "CREATOR" never count.
                                    field.setAccessible(true);
                                    if (field.get(text) != null && !field.getName().contains("CREATOR")) {
                                        hasField = true;
                                        break;
                                    }
                                } catch (Exception e3) {
                                }
                            }
                            // Example: an object with one non-null field besides a CREATOR field
                            // gives true, and one whose only non-null field is CREATOR gives
                            // false.
                            hasValue = hasField && !((Object) text instanceof String);
                        }
                    } catch (NullPointerException e2) {
                        // A NullPointerException anywhere during the check makes the value count
                        // as not set.
                        hasValue = false;
                    }
                    if (hasValue) {
                        listenerAdapter.onResult(text);
                    }
                    NavController navController = Navigation.findNavController(filterDepositTransaction10.getView());
                    // The previous screen receives the updated savedFilters object through its
                    // SavedStateHandle under the key "filter". This has to happen before
                    // popBackStack, while that entry is still the previous one.
                    navController.getPreviousBackStackEntry().getSavedStateHandle().set("filter", filterDepositTransaction10.savedFilters);
                    navController.popBackStack();
                    return;
                }
                return;
            case 11:
                FilterDepositTransaction filterDepositTransaction11 = this.fragment;
                if (filterDepositTransaction11 != null) {
                    NavController navController2 = Navigation.findNavController(filterDepositTransaction11.getView());
                    // Storing null under "filter" tells the previous screen that filters were
                    // cleared, as opposed to left unchanged.
                    navController2.getPreviousBackStackEntry().getSavedStateHandle().set("filter", null);
                    navController2.popBackStack();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and reset under the lock, so a change that arrives during this
            // rebind sets fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FilterDepositTransaction filterDepositTransaction = this.fragment;
        // Masking with 3 picks either bit: after setFragment the flags are 1, and after
        // invalidateAll they are 2, and both give a non-zero result.
        long priceDirty = 3L & dirtyFlags;
        // With no fragment, a dirty pass writes null into the price field.
        String price = priceDirty != 0L && filterDepositTransaction != null ? filterDepositTransaction.price : null;
        // Listeners are attached only on a full rebind, because they never change once the
        // handlers are created.
        if ((dirtyFlags & 2L) != 0L) {
            this.layoutFirst.setOnClickListener(this.onClickAccount);
            this.layoutSecond.setOnClickListener(this.onClickClear);
            this.layoutThird.setOnClickListener(this.onClickFilter);
            this.layoutFourth.setOnClickListener(this.onClickGateway);
            this.layoutFifth.setOnClickListener(this.onClickStatus);
            this.layoutSixth.setOnClickListener(this.onClickType);
            this.layoutSeventh.setOnClickListener(this.onClickWebService);
            this.iconFirst.setOnClickListener(this.onClickClearDateEnd);
            this.iconSecond.setOnClickListener(this.onClickClearDateStart);
            // Only the inverse listener is passed; the other three watcher callbacks are null.
            BindingAdapters.setTextWatcher(this.priceEdit, null, null, null, priceListener);
            this.textSecond.setOnClickListener(this.onClickDateEnd);
            this.textThird.setOnClickListener(this.onClickDateStart);
        }
        // After setFragment only the price text is refreshed here, for example when the flags are
        // 1.
        if (priceDirty != 0L) {
            BindingAdapters.setText(this.priceEdit, price);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 2 replaces any pending bit 0, but the price still refreshes because it also
            // checks bit 1.
            this.mDirtyFlags = 2;
        }
        super.requestRebind();
    }
}

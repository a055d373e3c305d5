/*
 * Concrete binding for the payment-transaction filter screen. It maps 33 view slots into the
 * parent's fields and wires nine ClickHandler listeners that call back into onClick with a fixed
 * source id. It also keeps the fragment's price text in two-way sync with priceEdit. setFilter
 * raises bit 1 and invalidateAll raises bit 2. executeBindings attaches listeners and the text
 * watcher when bit 2 is set, and pushes filter.price into priceEdit when either bit is set.
 * onClick dispatches ids 1 to 9 to open sheets or date pickers, clear a date, or store the filter
 * model in the previous back stack entry and navigate up.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.click.listener.ResultHandler;
import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.services.model.business.webServices.GatewayModel;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.ui.fragment.business.transaction.payment.FilterPayTransaction;
import callback.ClickHandler;
import app.util.InputLayoutUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Objects;

public class FilterPayTransactionBinding2 extends FilterPayTransactionBinding implements ClickHandler.ClickCallback {

    /**
     * Slots 11 to 32 are found by view id through this table. Slots 0 to 10, including the root at
     * 0 and priceEdit at 4, are not listed; mapBindings fills them from the views' binding tags,
     * for 33 slots in all.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(ir.normevia.idpay.R.id.bottom_sheet, 32);
        viewIds.put(ir.normevia.idpay.R.id.cv_toolbar, 11);
        viewIds.put(ir.normevia.idpay.R.id.edt_account_number, 19);
        viewIds.put(ir.normevia.idpay.R.id.edt_code, 20);
        viewIds.put(ir.normevia.idpay.R.id.edt_desc, 25);
        viewIds.put(ir.normevia.idpay.R.id.edt_name, 23);
        viewIds.put(ir.normevia.idpay.R.id.edt_phone, 24);
        viewIds.put(ir.normevia.idpay.R.id.edt_price, 21);
        viewIds.put(ir.normevia.idpay.R.id.group_gateway, 29);
        viewIds.put(ir.normevia.idpay.R.id.group_status, 31);
        viewIds.put(ir.normevia.idpay.R.id.group_type, 30);
        viewIds.put(ir.normevia.idpay.R.id.imageView, 14);
        viewIds.put(ir.normevia.idpay.R.id.linear, 28);
        viewIds.put(ir.normevia.idpay.R.id.te_gateway, 13);
        viewIds.put(ir.normevia.idpay.R.id.te_helper_price, 22);
        viewIds.put(ir.normevia.idpay.R.id.te_st_date_end, 27);
        viewIds.put(ir.normevia.idpay.R.id.te_st_date_start, 26);
        viewIds.put(ir.normevia.idpay.R.id.te_status, 18);
        viewIds.put(ir.normevia.idpay.R.id.te_type, 16);
        viewIds.put(ir.normevia.idpay.R.id.textView, 12);
        viewIds.put(ir.normevia.idpay.R.id.textView3, 15);
        viewIds.put(ir.normevia.idpay.R.id.textView4, 17);
    }

    /**
     * Takes part in the two-way price binding: it is written from filter.price and read back by
     * priceWatcher.
     */
    public final TextInputEditText priceEdit;
    /**
     * Each listener is a ClickHandler carrying a fixed source id that it passes back to onClick
     * along with the clicked view.
     */
    public final View.OnClickListener clearFilterListener;
    public final View.OnClickListener clearDateEndListener;
    public final View.OnClickListener clearDateStartListener;
    public final View.OnClickListener typeListener;
    public final View.OnClickListener submitListener;
    public final View.OnClickListener dateEndListener;
    public final View.OnClickListener statusListener;
    public final View.OnClickListener dateStartListener;
    public final View.OnClickListener gatewayListener;

    /**
     * Bit 1 means the filter variable changed, and bit 2 means a full rebind including listener
     * wiring. The initial -1 marks everything pending until the constructor's invalidateAll sets
     * it to 2.
     */
    public long dirtyFlags = -1;

    public FilterPayTransactionBinding2(DataBindingComponent bc, View root) {
        this(bc, root, mapBindings(bc, root, 33, null, viewIds));
    }

    private FilterPayTransactionBinding2(DataBindingComponent bc, View root, Object[] bindings) {
        super(bc, root, 0,
                (FrameLayout) bindings[32],
                (ConstraintLayout) bindings[10],
                (ConstraintLayout) bindings[9],
                (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[3],
                (ConstraintLayout) bindings[2],
                (CVToolbar) bindings[11],
                (TextInputLayout) bindings[19],
                (TextInputLayout) bindings[20],
                (TextInputLayout) bindings[25],
                (TextInputLayout) bindings[23],
                (TextInputLayout) bindings[24],
                (TextInputLayout) bindings[21],
                (Group) bindings[29],
                (Group) bindings[31],
                (Group) bindings[30],
                (AppCompatImageView) bindings[8],
                (AppCompatImageView) bindings[6],
                (ImageView) bindings[14],
                (LinearLayout) bindings[28],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[5],
                (TextView) bindings[13],
                (AppCompatTextView) bindings[22],
                (AppCompatTextView) bindings[27],
                (AppCompatTextView) bindings[26],
                (TextView) bindings[18],
                (TextView) bindings[16],
                (TextView) bindings[12],
                (TextView) bindings[15],
                (TextView) bindings[17]);
        // Clears the lookup tags on the views taken from tagged slots, now that each view is held
        // in a field.
        this.layoutFrom.setTag(null);
        this.layoutTo.setTag(null);
        this.layoutStatus.setTag(null);
        this.layoutType.setTag(null);
        this.layoutAmount.setTag(null);
        this.iconFrom.setTag(null);
        this.iconTo.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.priceEdit = (TextInputEditText) bindings[4];
        this.priceEdit.setTag(null);
        this.labelFrom.setTag(null);
        this.labelTo.setTag(null);
        // Lets the library find this binding from the root view.
        root.setTag(ir.normevia.idpay.R.id.dataBinding, this);
        // Source ids are 1 gateway sheet, 2 type list, 3 status list, 4 start-date picker, 5 clear
        // start date, 6 end-date picker, 7 clear end date, 8 submit and 9 clear filter. onClick
        // switches on these numbers, so both places must change together.
        clearFilterListener = new ClickHandler(this, 9);
        clearDateEndListener = new ClickHandler(this, 7);
        clearDateStartListener = new ClickHandler(this, 5);
        typeListener = new ClickHandler(this, 2);
        submitListener = new ClickHandler(this, 8);
        dateEndListener = new ClickHandler(this, 6);
        statusListener = new ClickHandler(this, 3);
        dateStartListener = new ClickHandler(this, 4);
        gatewayListener = new ClickHandler(this, 1);
        // Sets bit 2 so the first pass wires every listener and the price watcher.
        invalidateAll();
    }

    @Override
    public void setFilter(FilterPayTransaction filter) {
        // Stored before the flag is raised so the scheduled pass reads the new fragment.
        this.filter = filter;
        synchronized (this) {
            // Bit 1 falls inside the 3L mask in executeBindings. The next pass therefore rewrites
            // priceEdit from the new filter's price without rewiring the listeners.
            dirtyFlags |= 1;
        }
        // Reports a change to binding variable id 9 before the rebind is scheduled.
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Every case checks the filter first, so clicks before setFilter, or after it is set to
        // null, do nothing.
        switch (sourceId) {
            case 1: {
                // Reads the field once into a local so the null check and the uses below see the
                // same fragment.
                FilterPayTransaction filter = this.filter;
                // filter != null
                boolean filterBoolean1 = filter != null;
                if (filterBoolean1) {
                    // The field is fixed to GATEWAY, so the switch below takes the gateway options
                    // and the gateway title string.
                    FilterPayTransaction.FilterField filterField = FilterPayTransaction.FilterField.GATEWAY;
                    Objects.requireNonNull(filter);
                    ArrayList<RowsSheetModel> rows = new ArrayList<>();
                    ArrayList<GatewayModel> options = new ArrayList<>();
                    String title = "";
                    switch (filterField) {
                        case GATEWAY: {
                            options.addAll(filter.filters.getGateway().getOptions());
                            title = filter.getString(ir.normevia.idpay.R.string.fr_filter_title_gate);
                            break;
                        }
                        case ACCOUNT: {
                            options.addAll(filter.filters.getAccount().getOptions());
                            title = filter.getString(ir.normevia.idpay.R.string.fr_filter_title_account);
                            break;
                        }
                        default:
                            break;
                    }
                    // Each option becomes one sheet row with the option's title, its id as code
                    // and the field as tag. For example, two gateway options give two rows, both
                    // tagged GATEWAY.
                    for (GatewayModel model : options) {
                        rows.add(new RowsSheetModel.Builder().setTitle(model.getTitle()).setCode(model.getId())
                                .setTag(filterField).build());
                    }
                    // The rows are passed as a raw ArrayList with filterFrame as the anchor, and
                    // showDialog then displays the sheet.
                    filter.dropdownSheet.showListSheet(filter.requireActivity(), filter.binding.filterFrame, (ArrayList) rows, title);
                    filter.dropdownSheet.showDialog();
                }
                break;
            }
            case 2: {
                boolean filterBoolean = filter != null;
                if (filterBoolean) {
                    // Type and status share showFilterList and differ only in the FilterField
                    // passed.
                    filter.showFilterList(FilterPayTransaction.FilterField.TYPE);
                }
                break;
            }
            case 3: {
                boolean filterBoolean3 = filter != null;
                if (filterBoolean3) {
                    filter.showFilterList(FilterPayTransaction.FilterField.STATUS);
                }
                break;
            }
            case 4: {
                boolean filterBoolean5 = filter != null;
                if (filterBoolean5) {
                    // Start and end dates share showDatePicker, selected by the FilterField.
                    filter.showDatePicker(FilterPayTransaction.FilterField.DATE_START);
                }
                break;
            }
            case 5: {
                FilterPayTransaction filter = this.filter;
                boolean filterBoolean4 = filter != null;
                if (filterBoolean4) {
                    // Clearing the start date hides iconTo, empties labelTo and nulls dateStart in
                    // the saved model. These are the same views whose clicks clear the start date
                    // and open its picker.
                    filter.binding.iconTo.setVisibility(View.GONE);
                    filter.binding.labelTo.setText("");
                    filter.saveModel.setDateStart(null);
                }
                break;
            }
            case 6: {
                boolean filterBoolean8 = filter != null;
                if (filterBoolean8) {
                    filter.showDatePicker(FilterPayTransaction.FilterField.DATE_END);
                }
                break;
            }
            case 7: {
                FilterPayTransaction filter = this.filter;
                boolean filterBoolean7 = filter != null;
                if (filterBoolean7) {
                    // Mirrors case 5 for the end date, using iconFrom, labelFrom and dateEnd.
                    filter.binding.iconFrom.setVisibility(View.GONE);
                    filter.binding.labelFrom.setText("");
                    filter.saveModel.setDateEnd(null);
                }
                break;
            }
            case 8: {
                FilterPayTransaction filter = this.filter;
                boolean filterBoolean6 = filter != null;
                if (filterBoolean6) {
                    // Each input is copied into saveModel only when its text is non-empty. An
                    // empty input leaves any value already in saveModel unchanged.
                    if (filter.binding.inputFrom.getEditText().getText() != null
                            && InputLayoutUtils.textLength(filter.binding.inputFrom) > 0) {
                        filter.saveModel.setCardNo(filter.binding.inputFrom.getEditText().getText().toString());
                    }
                    if (filter.binding.inputTo.getEditText().getText() != null
                            && InputLayoutUtils.textLength(filter.binding.inputTo) > 0) {
                        filter.saveModel.setTrack(filter.binding.inputTo.getEditText().getText().toString());
                    }
                    String price = filter.price;
                    if (price != null) {
                        // The price kept in sync by priceWatcher is stored with its commas
                        // removed, so "1,250,000" becomes "1250000". A null price leaves the
                        // model's price as it was.
                        filter.saveModel.setPrice(price.replace(",", ""));
                    }
                    if (filter.binding.inputType.getEditText().getText() != null
                            && InputLayoutUtils.textLength(filter.binding.inputType) > 0) {
                        // In the same pattern, inputType feeds payerName, inputAmountMin feeds
                        // payerPhone and inputStatus feeds payerDesc.
                        filter.saveModel.setPayerName(filter.binding.inputType.getEditText().getText().toString());
                    }
                    if (filter.binding.inputAmountMin.getEditText().getText() != null
                            && InputLayoutUtils.textLength(filter.binding.inputAmountMin) > 0) {
                        filter.saveModel.setPayerPhone(filter.binding.inputAmountMin.getEditText().getText().toString());
                    }
                    if (filter.binding.inputStatus.getEditText().getText() != null
                            && InputLayoutUtils.textLength(filter.binding.inputStatus) > 0) {
                        filter.saveModel.setPayerDesc(filter.binding.inputStatus.getEditText().getText().toString());
                    }
                    // The inputAmountMax text is offered to a ResultHandler built with the
                    // fragment and id 3, guarded by the value test below.
                    Editable editable = filter.binding.inputAmountMax.getEditText().getText();
                    ResultHandler handler = new ResultHandler(filter, 3);
                    // Hand the text on only when it holds a value (non-empty or with a non-null field)
                    boolean hasValue;
                    try {
                        // An Editable is never a String, Boolean, Integer or Long, so for this
                        // value the result comes from the field scan in the else branch.
                        if ((Object) editable instanceof String && !((String) (Object) editable).isEmpty()
                                || (Object) editable instanceof Boolean
                                || (Object) editable instanceof Integer || (Object) editable instanceof Long) {
                            hasValue = true;
                        } else {
                            boolean hasField = false;
                            if (editable != null) {
                                // Scans the runtime class's own declared fields, skipping any that
                                // cannot be read, and stops at the first non-null one whose name
                                // lacks CREATOR. A null editable leaves hasField false.
                                for (Field field : editable.getClass().getDeclaredFields()) {
                                    try {
                                        field.setAccessible(true);
                                        if (field.get(editable) != null && !field.getName().contains("CREATOR")) {
                                            hasField = true;
                                            break;
                                        }
                                    } catch (Exception ignored) {
                                    }
                                }
                            }
                            // Since the String test is always false here, hasValue equals
                            // hasField.
                            hasValue = hasField && !((Object) editable instanceof String);
                        }
                    } catch (NullPointerException e) {
                        // A NullPointerException during the test counts as no value, so accept is
                        // skipped but navigation below still runs.
                        hasValue = false;
                    }
                    if (hasValue) {
                        handler.accept(editable);
                    }
                    // Requires the fragment's view to sit inside a navigation host with a previous
                    // back stack entry. The model is put under the key "filter" in that entry's
                    // SavedStateHandle before navigateUp returns to it.
                    NavController navController = Navigation.findNavController(filter.getView());
                    navController.getPreviousBackStackEntry().getSavedStateHandle().set("filter", filter.saveModel);
                    navController.navigateUp();
                }
                break;
            }
            case 9: {
                FilterPayTransaction filter = this.filter;
                boolean filterBoolean2 = filter != null;
                if (filterBoolean2) {
                    NavController navController = Navigation.findNavController(filter.getView());
                    // Stores null under the same "filter" key instead of the model, then returns
                    // to the previous screen.
                    navController.getPreviousBackStackEntry().getSavedStateHandle().set("filter", null);
                    navController.navigateUp();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the flags under the lock, so a setFilter arriving during this pass
        // raises a bit for the next pass instead of being lost.
        long oldDirtyFlags;
        synchronized (this) {
            oldDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        FilterPayTransaction filter = this.filter;
        // Nonzero when bit 1 from setFilter or bit 2 from invalidateAll is set. After the
        // constructor the flags are 2, and 2 & 3 is 2, so the first pass writes the price too.
        long filterDirty = 3L & oldDirtyFlags;
        // price is null when the filter is null or unchanged. In the unchanged case the write
        // below is skipped, so the null is not applied.
        String price = filterDirty != 0L && filter != null ? filter.price : null;
        // Bit 2 is set only by invalidateAll, so listeners and the watcher are wired on the first
        // pass and after full invalidations, not on every setFilter.
        if ((oldDirtyFlags & 2L) != 0L) {
            layoutFrom.setOnClickListener(clearFilterListener);
            layoutTo.setOnClickListener(submitListener);
            layoutStatus.setOnClickListener(gatewayListener);
            layoutType.setOnClickListener(statusListener);
            layoutAmount.setOnClickListener(typeListener);
            iconFrom.setOnClickListener(clearDateEndListener);
            iconTo.setOnClickListener(clearDateStartListener);
            // Registers priceWatcher as the text-change callback, which drives the reverse flow
            // from priceEdit to filter.price.
            TextViewBindingAdapter.setTextWatcher(priceEdit, null, null, null, priceWatcher);
            labelFrom.setOnClickListener(dateEndListener);
            labelTo.setOnClickListener(dateStartListener);
        }
        if (filterDirty != 0L) {
            // TextViewBindingAdapter.setText returns early when the contents are equal. Writing
            // back the value priceWatcher just copied therefore does not start an edit loop.
            TextViewBindingAdapter.setText(priceEdit, price);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses 2 alone. Bit 2 is still covered by the 3L mask, so a full invalidation also
            // rewrites priceEdit.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // Copies the edited price text back into the filter
    public InverseBindingListener priceWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text of priceEdit. With no filter set, the edit is not stored
            // anywhere.
            String priceTo = TextViewBindingAdapter.getTextString(priceEdit);
            FilterPayTransaction filter = FilterPayTransactionBinding2.this.filter;
            boolean filterBoolean = filter != null;
            if (filterBoolean) {
                filter.price = priceTo;
            }
        }
    };


}

/*
 * Connects the card-history filter screen's layout to a FilterHistoryCardFrg. The fragment's
 * dataFilter fills the name, price and date fields, and edits typed into those fields are copied
 * back into dataFilter. Taps on the date, status and continue views are routed to the fragment.
 * setFilter and invalidateAll set bits in mDirtyFlags and ask for a rebind; executeBindings later
 * takes and clears those bits, wiring listeners on the full-invalidate bit and refreshing field
 * text on either bit. Text listeners and clicks read the fragment at the moment they run, so they
 * do nothing until setFilter has supplied one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.util.InputLayoutUtils;
import app.dialog.BottomSheetHelper;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import ir.normevia.idpay.services.model.dashboard.TitleModel;
import ir.normevia.idpay.services.model.dashboard.carService.FilterBaseModel;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.customview.InputComponent;
import ir.normevia.idpay.view.ui.fragment.dashboard.card.FilterHistoryCardFrg;
import ir.normevia.idpay.view.util.Optional2;
import app.settlement.SettlementCallback;
import adapters.BindingAdapters;
import callback.ClickHandler;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Acts as its own ClickHandler callback, so every click listener built in the constructor reports
 * back to onClick with the id it was given.
 */
public class FilterHistoryCardBinding2 extends FilterHistoryCardBinding implements ClickHandler.ClickCallback {

    // Views with IDs
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Edited texts are written back into the fragment's filter model
    public InverseBindingListener priceStartAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the start-price text and stores it as the filter's priceStart. If the fragment
            // or its dataFilter is null, the edit is dropped rather than kept for later.
            String callbackArg_0 = BindingAdapters.getTextString(inputFrom);
            FilterHistoryCardFrg fragment = filterFragment;
            if (fragment != null) {
                FilterBaseModel dataFilter = fragment.dataFilter;
                if (dataFilter != null) {
                    dataFilter.setPriceStart(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back as the start price, taking the end-price field inputTo into priceEnd.
     */
    public InverseBindingListener priceEndAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = BindingAdapters.getTextString(inputTo);
            FilterHistoryCardFrg fragment = filterFragment;
            if (fragment != null) {
                FilterBaseModel dataFilter = fragment.dataFilter;
                if (dataFilter != null) {
                    dataFilter.setPriceEnd(callbackArg_0);
                }
            }
        }
    };
    /**
     * Write-back for the name field mboundView1 into the filter's name. This is the one bound view
     * held as a field here rather than in the parent binding.
     */
    public InverseBindingListener nameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = BindingAdapters.getTextString(mboundView1);
            FilterHistoryCardFrg fragment = filterFragment;
            if (fragment != null) {
                FilterBaseModel dataFilter = fragment.dataFilter;
                if (dataFilter != null) {
                    dataFilter.setName(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bit 0x1 marks a new fragment from setFilter, and bit 0x2 marks a full invalidate. Starting
     * at -1 sets every bit, so the first executeBindings both wires the listeners and refreshes
     * the texts.
     */
    public long mDirtyFlags = -1L;
    // Views
    public final TextInputEditText mboundView1;
    /**
     * Each listener carries the id given in the constructor, and onClick branches on that id, so
     * the id, not the field name, decides the action.
     */
    public final View.OnClickListener endDateClick;
    public final View.OnClickListener dateEndClick;
    public final View.OnClickListener statusClick;
    public final View.OnClickListener startDateClick;
    public final View.OnClickListener applyClick;
    public final View.OnClickListener selectStatusClick;
    public final View.OnClickListener dateStartClick;

    static {
        // Maps layout ids of views that have no bound expressions to slots 11 to 25 of the
        // bindings array; slots 0 to 10 are the root and the tagged views cast in the constructor.
        sViewsWithIds.put(ir.normevia.idpay.R.id.cv_toolbar, 11);
        sViewsWithIds.put(ir.normevia.idpay.R.id.title_name, 12);
        sViewsWithIds.put(ir.normevia.idpay.R.id.edt_name, 13);
        sViewsWithIds.put(ir.normevia.idpay.R.id.textView7, 14);
        sViewsWithIds.put(ir.normevia.idpay.R.id.linear_date, 15);
        sViewsWithIds.put(ir.normevia.idpay.R.id.txt, 16);
        sViewsWithIds.put(ir.normevia.idpay.R.id.linear_price, 17);
        sViewsWithIds.put(ir.normevia.idpay.R.id.te_from_rial, 18);
        sViewsWithIds.put(ir.normevia.idpay.R.id.te_to_rial, 19);
        sViewsWithIds.put(ir.normevia.idpay.R.id.txt_, 20);
        sViewsWithIds.put(ir.normevia.idpay.R.id.linear_detail, 21);
        sViewsWithIds.put(ir.normevia.idpay.R.id.group_price, 22);
        sViewsWithIds.put(ir.normevia.idpay.R.id.group_date, 23);
        sViewsWithIds.put(ir.normevia.idpay.R.id.constraintLayout4, 24);
        sViewsWithIds.put(ir.normevia.idpay.R.id.bottom_sheet, 25);
    }

    /**
     * Collects the root's views into a 26-slot array, covering indices 0 to 25, and hands it to
     * the private constructor.
     */
    public FilterHistoryCardBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private FilterHistoryCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the views to the parent binding in its constructor's parameter order, so each
        // index must pair with the right type; a mismatched index throws ClassCastException here.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[25]
            , (CVButtonContinuation) bindings[10]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[9]
            , (ConstraintLayout) bindings[24]
            , (CVToolbarV2) bindings[11]
            , (TextInputLayout) bindings[13]
            , (AppCompatEditText) bindings[6]
            , (AppCompatEditText) bindings[7]
            , (Group) bindings[23]
            , (Group) bindings[22]
            , (InputComponent) bindings[2]
            , (InputComponent) bindings[4]
            , (InputComponent) bindings[8]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[16]
            , (TextView) bindings[20]
            );
        // Clears the tags the binding layout placed on the bound views once they have been mapped.
        this.continueButton.setTag(null);
        this.dateTitle.setTag(null);
        this.dateSubtitle.setTag(null);
        this.dateHint.setTag(null);
        this.inputFrom.setTag(null);
        this.inputTo.setTag(null);
        this.inputStatus.setTag(null);
        this.inputTypeTransfer.setTag(null);
        this.inputAmount.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // The name field is not exposed by the parent binding, so it is kept locally.
        this.mboundView1 = (TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view under the dataBinding id so it can be looked up
        // from the view.
        root.setTag(ir.normevia.idpay.R.id.dataBinding, this);
        // Example: a tap on a view given endDateClick calls onClick(3, view), which opens the
        // end-date picker.
        endDateClick = new ClickHandler(this, 3);
        dateEndClick = new ClickHandler(this, 4);
        statusClick = new ClickHandler(this, 5);
        startDateClick = new ClickHandler(this, 1);
        applyClick = new ClickHandler(this, 7);
        selectStatusClick = new ClickHandler(this, 6);
        dateStartClick = new ClickHandler(this, 2);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock, so a setFilter arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FilterHistoryCardFrg fragment = filterFragment;
        // Either bit forces a text refresh. After setFilter alone, dirtyFlags is 1 and
        // changedFlags is 1, so the texts update and the listeners are left as they are. After
        // invalidateAll, dirtyFlags is 2 and both steps run.
        long changedFlags = 3L & dirtyFlags;
        String priceEnd;
        String name;
        String priceStart;
        String dateEndText;
        String dateStartText;
        if (changedFlags != 0L) {
            FilterBaseModel dataFilter;
            if (fragment != null) {
                dataFilter = fragment.dataFilter;
            } else {
                dataFilter = null;
            }
            TitleModel dateEnd;
            TitleModel dateStart;
            // Without a fragment or a dataFilter, every value stays null and is passed on as null
            // below.
            if (dataFilter != null) {
                priceEnd = dataFilter.getPriceEnd();
                name = dataFilter.getName();
                dateEnd = dataFilter.getDateEnd();
                priceStart = dataFilter.getPriceStart();
                dateStart = dataFilter.getDateStart();
            } else {
                dateStart = null;
                priceEnd = null;
                name = null;
                dateEnd = null;
                priceStart = null;
            }
            Optional2 dateEndTitle;
            if (dateEnd != null) {
                dateEndTitle = dateEnd.getTitle();
            } else {
                dateEndTitle = null;
            }
            Optional2 dateStartTitle;
            if (dateStart != null) {
                dateStartTitle = dateStart.getTitle();
            } else {
                dateStartTitle = null;
            }
            // Turns each date's Optional2 title into display text. A present title gives its value
            // cast to String, and an empty one gives "". A missing date or title gives null. The
            // cast throws if the present value is not a String.
            dateEndText = dateEndTitle != null ? (String) (dateEndTitle.isPresent() ? dateEndTitle.value : "") : null;
            dateStartText = dateStartTitle != null ? (String) (dateStartTitle.isPresent() ? dateStartTitle.value : "") : null;
        } else {
            priceEnd = null;
            name = null;
            dateStartText = null;
            priceStart = null;
            dateEndText = null;
        }
        // Listener wiring runs only on the full-invalidate bit, so it happens after construction
        // and after each invalidateAll, not on each setFilter.
        if ((dirtyFlags & 0x2L) != 0) {
            this.continueButton.setOnClickListener(this.applyClick);
            this.dateTitle.setOnClickListener(this.dateStartClick);
            this.dateSubtitle.setOnClickListener(this.dateEndClick);
            this.dateHint.setOnClickListener(this.selectStatusClick);
            // Attaches the write-back listeners declared above, so edits to the price and name
            // fields reach dataFilter.
            BindingAdapters.setTextWatcher(this.inputFrom, null, null, null, priceStartAttrChanged);
            BindingAdapters.setTextWatcher(this.inputTo, null, null, null, priceEndAttrChanged);
            // The input components open the pickers: inputStatus uses id 1 (start date),
            // inputTypeTransfer id 3 (end date) and inputAmount id 5 (status sheet).
            this.inputStatus.setOnClickListener(this.startDateClick);
            this.inputTypeTransfer.setOnClickListener(this.endDateClick);
            this.inputAmount.setOnClickListener(this.statusClick);
            BindingAdapters.setTextWatcher(this.mboundView1, null, null, null, nameAttrChanged);
        }
        if (changedFlags != 0L) {
            // Copies the model's values into the fields; the two date fields get the text derived
            // above.
            BindingAdapters.setText(this.inputFrom, priceStart);
            BindingAdapters.setText(this.inputTo, priceEnd);
            BindingAdapters.setText(this.inputStatus, dateStartText);
            BindingAdapters.setText(this.inputTypeTransfer, dateEndText);
            BindingAdapters.setText(this.mboundView1, name);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // Every case first checks for a fragment, so clicks before setFilter are ignored.
        switch(sourceId) {
            case 1: {
                FilterHistoryCardFrg fragment = filterFragment;
                if (fragment != null) {
                    // Opens the date picker for the start field; case 3 does the same for the end
                    // field.
                    fragment.showDatePicker(FilterHistoryCardFrg.FilterField.START_DATE);
                }
                break;
            }
            case 2: {
                FilterHistoryCardFrg fragment = filterFragment;
                if (fragment != null) {
                    FilterBaseModel dataFilter = fragment.dataFilter;
                    // Hands the tapped view, the inputStatus field, the date-from label text, the
                    // filter model and the property name dateStart to the fragment's
                    // setFieldValue.
                    fragment.setFieldValue(callbackArg_0, inputStatus, dateTitle.getResources().getString(ir.normevia.idpay.R.string.txt_date_from), dataFilter, "dateStart");
                }
                break;
            }
            case 3: {
                FilterHistoryCardFrg fragment = filterFragment;
                if (fragment != null) {
                    fragment.showDatePicker(FilterHistoryCardFrg.FilterField.END_DATE);
                }
                break;
            }
            case 4: {
                FilterHistoryCardFrg fragment = filterFragment;
                if (fragment != null) {
                    FilterBaseModel dataFilter = fragment.dataFilter;
                    // Same as case 2 for the end date, targeting inputTypeTransfer and the
                    // property dateEnd.
                    fragment.setFieldValue(callbackArg_0, inputTypeTransfer, dateSubtitle.getResources().getString(ir.normevia.idpay.R.string.txt_date_to), dataFilter, "dateEnd");
                }
                break;
            }
            case 5: {
                FilterHistoryCardFrg fragment = filterFragment;
                if (fragment != null) {
                    FilterHistoryCardFrg.FilterField sheetField = FilterHistoryCardFrg.FilterField.STATUS;
                    // Stores the tapped view in the fragment's inputField; the cast throws if the
                    // tapped view is not an InputComponent.
                    fragment.inputField = (InputComponent) callbackArg_0;
                    // Appends three status rows, with the codes CONFIRMED, PENDING and FILING, to
                    // the fragment's typeList before the sheet is shown.
                    fragment.typeList.add(new TitleModel("CONFIRMED", "\u062a\u0627\u06cc\u06cc\u062f \u0634\u062f\u0647"));
                    fragment.typeList.add(new TitleModel("PENDING", "\u0646\u0627\u0645\u0634\u062e\u0635"));
                    fragment.typeList.add(new TitleModel("FILING", "\u0646\u0627\u0645\u0648\u0641\u0642"));
                    (fragment.filterListener = new BottomSheetHelper<>(fragment.requireContext(), fragment)).showListSheet(fragment.requireActivity(), fragment.binding.container, null, "");
                    // A new BottomSheetHelper is built on each click and stored as filterListener.
                    // Its list sheet is opened in the container with an empty title and then
                    // shown.
                    fragment.filterListener.showDialog();
                    List<TitleModel> statusList = fragment.typeList;
                    // The callback receives the fragment, the STATUS field and 1. It is invoked
                    // only if the check below finds data.
                    SettlementCallback action = new SettlementCallback(fragment, sheetField, 1);
                    // The list is only handed on when it holds a value
                    boolean hasData = false;
                    try {
                        // A non-empty String, a Boolean, an Integer or a Long counts as data. Any
                        // other non-null object counts only if reflection finds a field declared
                        // on its own class, not named with CREATOR, that holds a non-null value.
                        // Fields that cannot be read are skipped. statusList is a List, so the
                        // first branch cannot match and the field scan decides.
                        if ((Object) statusList instanceof String && !((String) (Object) statusList).isEmpty()
                                || (Object) statusList instanceof Boolean || (Object) statusList instanceof Integer
                                || (Object) statusList instanceof Long) {
                            hasData = true;
                        } else if (statusList != null) {
                            boolean hasField = false;
                            for (Field declaredField : statusList.getClass().getDeclaredFields()) {
                                try {
                                    declaredField.setAccessible(true);
                                    if (declaredField.get(statusList) != null && !declaredField.getName().contains("CREATOR")) {
                                        hasField = true;
                                        break;
                                    }
                                } catch (Exception e) {
                                }
                            }
                            // An empty String reaches this branch and is rejected by the String
                            // test.
                            hasData = hasField && !((Object) statusList instanceof String);
                        }
                    } catch (NullPointerException e) {
                        hasData = false;
                    }
                    if (hasData) {
                        // When data is found, the status list is passed to the callback built
                        // above.
                        action.onResult(statusList);
                    }
                }
                break;
            }
            case 6: {
                FilterHistoryCardFrg fragment = filterFragment;
                if (fragment != null) {
                    // Unlike cases 2 and 4, the fragment itself, not dataFilter, is passed as the
                    // target object for the status property.
                    fragment.setFieldValue(callbackArg_0, inputAmount, dateHint.getResources().getString(ir.normevia.idpay.R.string.select_status), fragment, "status");
                }
                break;
            }
            case 7: {
                FilterHistoryCardFrg fragment = filterFragment;
                if (fragment != null) {
                    // Replaces dataFilter with a new filter built from the status input's text,
                    // the current start and end dates, the two edit fields' text, and the
                    // fragment's type and status. dataFilter must already be non-null, since its
                    // dates are read.
                    fragment.dataFilter = new FilterBaseModel(InputLayoutUtils.getText(fragment.binding.statusLayout), fragment.dataFilter.getDateStart(), fragment.dataFilter.getDateEnd(), fragment.startDateEdit.getText().toString(), fragment.endDateEdit.getText().toString(), fragment.type, fragment.status);
                    NavController navController = Navigation.findNavController(fragment.getView());
                    // Puts the new filter under the key "filter" in the previous back-stack
                    // entry's saved state, then pops back. If there is no previous entry, this
                    // call throws.
                    navController.getPreviousBackStackEntry().getSavedStateHandle().set("filter", fragment.dataFilter);
                    navController.popBackStack();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is set.
        synchronized (this) { if (mDirtyFlags != 0) { return true; } }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Replaces all bits with 0x2, the full-refresh bit. A pending 0x1 is overwritten, but 0x2
        // also refreshes the texts.
        synchronized(this) { mDirtyFlags = 2; }
        requestRebind();
    }

    @Override
    public void setFilter(FilterHistoryCardFrg filterFragment) {
        // Stores the fragment, sets bit 0x1, notifies observers of property id 9 and schedules a
        // rebind. The next executeBindings refreshes the texts but does not rewire the listeners.
        this.filterFragment = filterFragment;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(9);
        requestRebind();
    }

}

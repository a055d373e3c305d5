/*
 * Binds a highway history filter form to the fragment's FilterBaseModel in both directions.
 * executeBindings reads fragment.dataFilter and pushes the name, price range and date titles into
 * the views. Three InverseBindingListeners copy edited name and price text back into that same
 * model. Nine ClickHandler listeners route taps through onClick by source id to the fragment's
 * date picker, selection sheet and bindInputField methods, and the apply button rebuilds the
 * filter and returns it to the previous navigation entry. dirtyFlags bit 0x1 marks a new fragment
 * and bit 0x2 marks listeners not yet attached; model values reach the views only once setFragment
 * has supplied a fragment with a dataFilter.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import adapters.BindingAdapters;
import callback.ClickHandler;
import app.util.InputLayoutUtils;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.TitleModel;
import ir.normevia.idpay.services.model.dashboard.carService.FilterBaseModel;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.customview.InputComponent;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.highway.FilterHistoryHighwayFrg;
import ir.normevia.idpay.view.util.Optional2;

public class FilterHistoryHighwayBinding2 extends FilterHistoryHighwayBinding implements ClickHandler.ClickCallback {

    /**
     * Maps view ids to slots in the array that mapBindings fills; slots 13 through 25 are found by
     * id, while the constructor reads slots 0 through 12 for the root and the views it binds.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.cv_toolbar, 13);
        viewIdMap.put(R.id.title_name, 14);
        viewIdMap.put(R.id.edt_name, 15);
        viewIdMap.put(R.id.textView7, 16);
        viewIdMap.put(R.id.linear_date, 17);
        viewIdMap.put(R.id.txt, 18);
        viewIdMap.put(R.id.linear_price, 19);
        viewIdMap.put(R.id.te_from_rial, 20);
        viewIdMap.put(R.id.te_to_rial, 21);
        viewIdMap.put(R.id.txt_, 22);
        viewIdMap.put(R.id.linear_detail, 23);
        viewIdMap.put(R.id.constraintLayout4, 24);
        viewIdMap.put(R.id.bottom_sheet, 25);
    }

    /**
     * Each click listener is a ClickHandler created in the constructor with a source id from 1 to
     * 9, and a tap calls onClick with that id; for example endDateListener carries 4, which
     * onClick routes to bindInputField for the end date.
     */
    public final View.OnClickListener applyClickListener;
    public final View.OnClickListener endDateDialogListener;
    public final View.OnClickListener endDateListener;
    /**
     * Inverse binding for edtName that stores its current text as dataFilter's name. Nothing is
     * stored while the fragment or its dataFilter is null, so text typed before setFragment is not
     * kept in the model.
     */
    public InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = BindingAdapters.getTextString(edtName);
            // fragment
            FilterHistoryHighwayFrg fragment = mFragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {
                // fragment.dataFilter
                FilterBaseModel fragmentDataFilter = fragment.dataFilter;
                // fragment.dataFilter != null
                boolean fragmentDataFilterJavaLangObjectNull = (fragmentDataFilter) != (null);
                if (fragmentDataFilterJavaLangObjectNull) {
                    fragmentDataFilter.setName(text);
                }
            }
        }
    };
    /**
     * Same pattern for edtSecond, writing the text into dataFilter's priceEnd; a null fragment or
     * dataFilter drops the edit.
     */
    public InverseBindingListener priceEndListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = BindingAdapters.getTextString(edtSecond);
            // fragment
            FilterHistoryHighwayFrg fragment = mFragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {
                // fragment.dataFilter
                FilterBaseModel fragmentDataFilter = fragment.dataFilter;
                // fragment.dataFilter != null
                boolean fragmentDataFilterJavaLangObjectNull = (fragmentDataFilter) != (null);
                if (fragmentDataFilterJavaLangObjectNull) {
                    fragmentDataFilter.setPriceEnd(text);
                }
            }
        }
    };
    /**
     * Same pattern for edtFirst, writing into priceStart; executeBindings hands it to
     * setTextWatcher for edtFirst.
     */
    public InverseBindingListener priceStartListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = BindingAdapters.getTextString(edtFirst);
            // fragment
            FilterHistoryHighwayFrg fragment = mFragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {
                // fragment.dataFilter
                FilterBaseModel fragmentDataFilter = fragment.dataFilter;
                // fragment.dataFilter != null
                boolean fragmentDataFilterJavaLangObjectNull = (fragmentDataFilter) != (null);
                if (fragmentDataFilterJavaLangObjectNull) {
                    fragmentDataFilter.setPriceStart(text);
                }
            }
        }
    };
    public final View.OnClickListener startDateDialogListener;
    public final View.OnClickListener startDateListener;
    public final View.OnClickListener statusDialogListener;
    public final View.OnClickListener statusPickListener;
    public final View.OnClickListener typeDialogListener;
    public final View.OnClickListener typePickListener;
    /**
     * Unlike the other views, edtName is held by this class rather than the superclass; the
     * constructor takes it from slot 1.
     */
    public final TextInputEditText edtName;
    // 1: fragment changed, 2: listeners not yet set
    public long dirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree into a 26-slot array, indexes 0 to 25, and the
     * private constructor then casts the slots.
     */
    public FilterHistoryHighwayBinding2(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, viewIdMap));
    }

    /**
     * Each slot is cast to the type the superclass expects, so slot numbers must agree with
     * viewIdMap and the layout; a view of another type in a slot fails here with a
     * ClassCastException.
     */
    private FilterHistoryHighwayBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[25]
                , (CVButtonContinuation) bindings[12]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[11]
                , (ConstraintLayout) bindings[24]
                , (CVToolbarV2) bindings[13]
                , (TextInputLayout) bindings[15]
                , (AppCompatEditText) bindings[6]
                , (AppCompatEditText) bindings[7]
                , (InputComponent) bindings[2]
                , (InputComponent) bindings[4]
                , (InputComponent) bindings[8]
                , (InputComponent) bindings[10]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[23]
                , (LinearLayout) bindings[19]
                , (TextView) bindings[20]
                , (TextView) bindings[21]
                , (TextView) bindings[16]
                , (TextView) bindings[14]
                , (TextView) bindings[18]
                , (TextView) bindings[22]
        );
        // Clears the tags that marked bound views for mapBindings once those views have been
        // captured.
        this.btnContinue.setTag(null);
        this.requestedProductsHint.setTag(null);
        this.requestedProductsText.setTag(null);
        this.txtHint.setTag(null);
        this.txtHint.setTag(null);
        this.edtFirst.setTag(null);
        this.edtSecond.setTag(null);
        this.inputFirst.setTag(null);
        this.inputSecond.setTag(null);
        this.inputThird.setTag(null);
        this.inputFourth.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.edtName = (TextInputEditText) bindings[1];
        this.edtName.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets it be looked up again from
        // that view.
        root.setTag(R.id.dataBinding, this);
        // onClick switches on the source ids given here, so each id must match its case there; the
        // order in which the handlers are created does not matter.
        this.applyClickListener = new ClickHandler(this, 9);
        this.statusDialogListener = new ClickHandler(this, 5);
        this.startDateDialogListener = new ClickHandler(this, 1);
        this.statusPickListener = new ClickHandler(this, 6);
        this.typeDialogListener = new ClickHandler(this, 7);
        this.endDateDialogListener = new ClickHandler(this, 3);
        this.startDateListener = new ClickHandler(this, 2);
        this.typePickListener = new ClickHandler(this, 8);
        this.endDateListener = new ClickHandler(this, 4);
        // Sets the listeners-not-set bit and schedules the first executeBindings, which attaches
        // every listener.
        invalidateAll();
    }

    /**
     * True while any dirty bit is set; dirtyFlags starts at -1, so this stays true until the first
     * executeBindings clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Overwrites the flags with 0x2 rather than OR-ing, which drops a pending 0x1; values are
     * still re-read because executeBindings tests the 0x3 mask, and that mask includes 0x2.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Stores the fragment, sets bit 0x1, notifies property id 9 and schedules a rebind; it does
     * not set 0x2, so listeners that are already attached stay as they are.
     */
    @Override
    public void setFragment(FilterHistoryHighwayFrg fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    /**
     * Receives every ClickHandler tap with its source id, and each case does nothing when no
     * fragment is set. Ids 1, 3, 5 and 7 open the date picker or the selection sheet. Ids 2, 4, 6
     * and 8 call bindInputField with the tapped view, the target InputComponent, a label string,
     * and an object plus property name. Id 9 applies the filter.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        // fragment
        FilterHistoryHighwayFrg fragment = this.mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = (fragment) != (null);

        switch (sourceId) {
            case 1: {
                if (fragmentJavaLangObjectNull) {
                    fragment.showDatePicker(FilterHistoryHighwayFrg.FilterTag.START_DATE);
                }
                return;
            }
            case 2: {
                if (fragmentJavaLangObjectNull) {
                    FilterBaseModel dataFilter = fragment.dataFilter;
                    // The view is used only to reach Resources for the label; the start and end
                    // dates name dataFilter, read just before the call, as the target object.
                    fragment.bindInputField(view, inputFirst, requestedProductsHint.getResources().getString(R.string.txt_date_from), dataFilter, "dateStart");
                }
                return;
            }
            case 3: {
                if (fragmentJavaLangObjectNull) {
                    fragment.showDatePicker(FilterHistoryHighwayFrg.FilterTag.END_DATE);
                }
                return;
            }
            case 4: {
                if (fragmentJavaLangObjectNull) {
                    FilterBaseModel dataFilter = fragment.dataFilter;
                    fragment.bindInputField(view, inputSecond, requestedProductsText.getResources().getString(R.string.txt_date_to), dataFilter, "dateEnd");
                }
                return;
            }
            case 5: {
                if (fragmentJavaLangObjectNull) {
                    fragment.showSelectionSheet(view, FilterHistoryHighwayFrg.FilterTag.STATUS);
                }
                return;
            }
            case 6: {
                if (fragmentJavaLangObjectNull) {
                    // Status and type pass the fragment itself as the target object instead of
                    // dataFilter; apply later reads fragment.status and fragment.type.
                    fragment.bindInputField(view, inputThird, txtHint.getResources().getString(R.string.select_status), fragment, "status");
                }
                return;
            }
            case 7: {
                if (fragmentJavaLangObjectNull) {
                    fragment.showSelectionSheet(view, FilterHistoryHighwayFrg.FilterTag.TYPE);
                }
                return;
            }
            case 8: {
                if (fragmentJavaLangObjectNull) {
                    fragment.bindInputField(view, inputFourth, txtHint.getResources().getString(R.string.type_pay), fragment, "type");
                }
                return;
            }
            case 9: {
                if (fragmentJavaLangObjectNull) {
                    // Builds a fresh FilterBaseModel from layoutSecond's text, the current date
                    // TitleModels, the text of both date inputs, and the fragment's type and
                    // status. fragment.dataFilter must be non-null here because its date getters
                    // are called before it is replaced.
                    fragment.dataFilter = new FilterBaseModel(
                            InputLayoutUtils.getText(fragment.binding.layoutSecond),
                            fragment.dataFilter.getDateStart(),
                            fragment.dataFilter.getDateEnd(),
                            fragment.startDateInput.getText().toString(),
                            fragment.endDateInput.getText().toString(),
                            fragment.type,
                            fragment.status);
                    // findNavController needs the fragment's view to be attached, and
                    // getPreviousBackStackEntry returns null when there is no earlier entry, so
                    // this path expects the screen to have been opened from another destination.
                    androidx.navigation.NavController navController = androidx.navigation.Navigation.findNavController(fragment.getView());
                    // hand the filter back to the previous screen, then go back
                    navController.getPreviousBackStackEntry().getSavedStateHandle().set("filter", fragment.dataFilter);
                    navController.navigateUp();
                }
                return;
            }
            // Unknown source ids are ignored.
            default:
                break;
        }
    }

    /**
     * Copies and clears dirtyFlags under the lock, so a setter that runs during binding sets fresh
     * bits and its rebind is not lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // fragment
        FilterHistoryHighwayFrg fragment = this.mFragment;
        // Mask 0x3 re-reads the model after a new fragment or on the first pass. After the
        // constructor the flags are 0x2, and 0x2 & 0x3 = 2 is non-zero; after setFragment alone
        // they are 0x1, which is also non-zero.
        long fragmentChanged = dirtyFlags & 0x3L;
        String dataFilterGetPriceEnd;
        String dataFilterGetName;
        String dataFilterGetPriceStart;
        String dateEndText;
        String dateStartText;
        if (fragmentChanged != 0L) {
            FilterBaseModel dataFilter;
            // A missing fragment or dataFilter leaves every value null, and those nulls are then
            // passed to the five views below.
            if (fragment != null) {
                dataFilter = fragment.dataFilter;
            } else {
                dataFilter = null;
            }
            TitleModel dataFilterDateEnd;
            TitleModel dataFilterDateStart;
            if (dataFilter != null) {
                dataFilterGetPriceEnd = dataFilter.getPriceEnd();
                dataFilterGetName = dataFilter.getName();
                dataFilterDateEnd = dataFilter.getDateEnd();
                dataFilterGetPriceStart = dataFilter.getPriceStart();
                dataFilterDateStart = dataFilter.getDateStart();
            } else {
                dataFilterDateStart = null;
                dataFilterGetPriceEnd = null;
                dataFilterGetName = null;
                dataFilterDateEnd = null;
                dataFilterGetPriceStart = null;
            }
            Optional2 dateEndTitle;
            if (dataFilterDateEnd != null) {
                dateEndTitle = dataFilterDateEnd.getTitle();
            } else {
                dateEndTitle = null;
            }
            Optional2 dateStartTitle;
            if (dataFilterDateStart != null) {
                dateStartTitle = dataFilterDateStart.getTitle();
            } else {
                dateStartTitle = null;
            }
            // Each date text is null when there is no TitleModel or title, the title's value cast
            // to String when present, and "" when the title is empty; for example a dateEnd whose
            // title is not present yields "".
            dateEndText = dateEndTitle != null ? (String) (dateEndTitle.isPresent() ? dateEndTitle.value : "") : null;
            dateStartText = dateStartTitle != null ? (String) (dateStartTitle.isPresent() ? dateStartTitle.value : "") : null;
        } else {
            dataFilterGetPriceEnd = null;
            dataFilterGetName = null;
            dateStartText = null;
            dataFilterGetPriceStart = null;
            dateEndText = null;
        }
        // Listeners and text watchers are attached only when bit 0x2 is set, which happens on the
        // first pass and after each invalidateAll; setFragment alone does not reattach them.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.btnContinue.setOnClickListener(this.applyClickListener);
            this.requestedProductsHint.setOnClickListener(this.startDateListener);
            this.requestedProductsText.setOnClickListener(this.endDateListener);
            this.secondHint.setOnClickListener(this.statusPickListener);
            this.txtHint.setOnClickListener(this.typePickListener);
            // Each inverse listener is handed to setTextWatcher as the change callback for its
            // EditText, which is how edits reach dataFilter.
            BindingAdapters.setTextWatcher(this.edtFirst, null, null, null, priceStartListener);
            BindingAdapters.setTextWatcher(this.edtSecond, null, null, null, priceEndListener);
            this.inputFirst.setOnClickListener(this.startDateDialogListener);
            this.inputSecond.setOnClickListener(this.endDateDialogListener);
            this.inputThird.setOnClickListener(this.statusDialogListener);
            this.inputFourth.setOnClickListener(this.typeDialogListener);
            BindingAdapters.setTextWatcher(this.edtName, null, null, null, nameListener);
        }
        // Pushes model values into the views whenever bit 0x1 or 0x2 was set; in the same pass
        // this runs after the watchers are attached.
        if (fragmentChanged != 0L) {
            BindingAdapters.setText(this.edtFirst, dataFilterGetPriceStart);
            BindingAdapters.setText(this.edtSecond, dataFilterGetPriceEnd);
            BindingAdapters.bindText(this.inputFirst, dateStartText);
            BindingAdapters.bindText(this.inputSecond, dateEndText);
            BindingAdapters.setText(this.edtName, dataFilterGetName);
        }
    }

}

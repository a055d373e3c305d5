/*
 * Binds the settlement transaction filter screen to a FilterSettlementTransaction and forwards
 * clicks on its views to it. The constructor maps the layout into a 20-slot array, passes the
 * views to the superclass, and builds eight ClickHandlers, each carrying the id that onClick
 * switches on. executeBindings attaches them when bit 0x2 of dirtyFlags is set. onClick opens
 * pickers and selection sheets, clears date fields, or writes saveFilters (or null) into the
 * previous back stack entry under the key filter and pops back. Every action does nothing until
 * setFilter has supplied a fragment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;

import callback.ClickHandler;
import androidx.navigation.Navigation;
import androidx.navigation.NavController;
import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.services.model.business.webServices.GatewayModel;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.customview.InputComponent;
import ir.normevia.idpay.view.ui.fragment.business.transaction.settlement.FilterSettlementTransaction;
import ir.normevia.idpay.view.ui.fragment.business.transaction.settlement.FilterSettlementTransaction.FilterType;
import ir.normevia.idpay.view.util.ViewUtils;
import app.util.InputLayoutUtils;

import java.util.ArrayList;

public  class SettlementFilterBinding extends FilterSettlementBinding implements ClickHandler.ClickCallback{

    // view id -> index in the mapped bindings array
    public static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put( ir.normevia.idpay.R.id.cv_toolbar, 9);
        viewIdIndex.put( ir.normevia.idpay.R.id.edt_code, 10);
        viewIdIndex.put( ir.normevia.idpay.R.id.edt_b_price, 11);
        viewIdIndex.put( ir.normevia.idpay.R.id.edt_a_price, 12);
        viewIdIndex.put( ir.normevia.idpay.R.id.linear, 13);
        viewIdIndex.put( ir.normevia.idpay.R.id.group_account, 14);
        viewIdIndex.put( ir.normevia.idpay.R.id.group_status, 15);
        viewIdIndex.put( ir.normevia.idpay.R.id.guideline_v1, 16);
        viewIdIndex.put( ir.normevia.idpay.R.id.guideline_v2, 17);
        viewIdIndex.put( ir.normevia.idpay.R.id.group_rang_price, 18);
        viewIdIndex.put( ir.normevia.idpay.R.id.bottom_sheet, 19);
    }


    /**
     * Trace each listener by its id in onClick: executeBindings gives contentLayout
     * clearFilterListener (id 8) and parent applyFilterListener (id 7).
     */
    public final View.OnClickListener applyFilterListener;

    public final View.OnClickListener dateEndListener;

    public final View.OnClickListener dateStartListener;

    public final View.OnClickListener statusListener;

    public final View.OnClickListener clearFilterListener;

    public final View.OnClickListener dateEndClearListener;

    public final View.OnClickListener dateStartClearListener;

    public final View.OnClickListener accountListener;

    /**
     * Bit 0x2 requests attaching listeners; setFilter raises bit 0x1, but executeBindings has no
     * work for it. -1 marks all bits pending until invalidateAll sets 0x2.
     */
    public long dirtyFlags = -1L;

    public SettlementFilterBinding(DataBindingComponent bindingComponent, View view) {
        // 20 is one past the highest slot index, 19.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, null, viewIdIndex));
    }

    private SettlementFilterBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view,0
                , (FrameLayout) objects[19]
                , (ConstraintLayout) objects[8]
                , (ConstraintLayout) objects[7]
                , (CVToolbar) objects[9]
                , (TextInputLayout) objects[12]
                , (TextInputLayout) objects[11]
                , (TextInputLayout) objects[10]
                , (androidx.constraintlayout.widget.Group) objects[14]
                , (androidx.constraintlayout.widget.Group) objects[18]
                , (androidx.constraintlayout.widget.Group) objects[15]
                , (Guideline) objects[16]
                , (Guideline) objects[17]
                , (androidx.appcompat.widget.AppCompatImageView) objects[6]
                , (androidx.appcompat.widget.AppCompatImageView) objects[4]
                , (LinearLayout) objects[13]
                , (InputComponent) objects[2]
                , (InputComponent) objects[5]
                , (InputComponent) objects[3]
                , (InputComponent) objects[1]
                );
        // Clears the tags mapBindings used to find these views; the root is then tagged with this
        // binding so it can be retrieved from the view.
        this.contentLayout.setTag(null);
        this.parent.setTag(null);
        this.groupFirst.setTag(null);
        this.imgFirst.setTag(null);
        ((CoordinatorLayout) objects[0]).setTag(null);
        this.inputFirst.setTag(null);
        this.inputSecond.setTag(null);
        this.inputThird.setTag(null);
        this.inputFourth.setTag(null);
        view.setTag(ir.normevia.idpay.R.id.dataBinding , this);
        // Ids 1 to 8 are the keys of onClick's switch.
        applyFilterListener =new ClickHandler(this,7);
        dateEndListener =new ClickHandler(this,5);
        dateStartListener =new ClickHandler(this,3);
        statusListener =new ClickHandler(this,1);
        clearFilterListener =new ClickHandler(this,8);
        dateEndClearListener =new ClickHandler(this,6);
        dateStartClearListener =new ClickHandler(this,4);
        accountListener =new ClickHandler(this,2);
        // invalidateAll comes after every listener is built, since the rebind it schedules
        // attaches them.
        invalidateAll();
    }

    @Override
    public void setFilter(FilterSettlementTransaction Filter) {
        // Only 0x1 is set, so the requested rebind leaves the listeners unchanged; click cases
        // read mFilter at click time, so a new fragment takes effect without rebinding.
        this.mFilter = Filter;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void onClick(int viewId, View view) {
        switch (viewId) {
                // Id 8 is contentLayout's click. null is stored under filter in the previous
                // entry's SavedStateHandle before popBackStack. This needs a previous back stack
                // entry, since getPreviousBackStackEntry returns null when there is none.
                case 8: {
                    // clear the filter and go back
                    Fragment mFilter =this.mFilter;
                    if(mFilter != null) {
                        NavController navHandle = Navigation.findNavController(mFilter.getView());
                        navHandle.getPreviousBackStackEntry().getSavedStateHandle().set("filter", null);
                        navHandle.popBackStack();
                    }
                    break;
                }
                
                // Id 7 is parent's click.
                case 7: {
                    // apply the filter and go back
                    FilterSettlementTransaction mFilter =this.mFilter;
                    if(mFilter != null) {
                        // Each field is copied only when it is non-empty, so an empty field leaves
                        // whatever saveFilters already held for it.
                        if (mFilter.binding.tilThird.getEditText().getText() != null && InputLayoutUtils.textLength(mFilter.binding.tilThird) > 0) {
                            mFilter.saveFilters.setTrack(mFilter.binding.tilThird.getEditText().getText().toString());
                        }
                        // The before-price text comes from priceBeforeLayout, and its emptiness is
                        // checked on binding.tilTo; the after-price uses priceAfterLayout and
                        // tilFrom. Both texts pass through normalizeNumber before parsePrice.
                        if (mFilter.priceBeforeLayout.getEditText().getText() != null && InputLayoutUtils.textLength(mFilter.binding.tilTo) > 0) {
                            mFilter.saveFilters.setPriceBefore(ViewUtils.parsePrice(ViewUtils.normalizeNumber(mFilter.priceBeforeLayout.getEditText()
                                    .getText().toString())));
                        }
                        if (mFilter.priceAfterLayout.getEditText().getText() != null && InputLayoutUtils.textLength(mFilter.binding.tilFrom) > 0) {
                            mFilter.saveFilters.setPriceAfter(ViewUtils.parsePrice(ViewUtils.normalizeNumber(mFilter.priceAfterLayout.getEditText()
                                    .getText().toString())));
                        }
                        // saveFilters goes to the previous entry under filter, the same key the
                        // clear action uses, before the pop.
                        NavController navHandle = Navigation.findNavController(mFilter.getView());
                        navHandle.getPreviousBackStackEntry().getSavedStateHandle().set("filter", mFilter.saveFilters);
                        navHandle.popBackStack();
                    }
                    break;
                }
                
                // Id 5 is inputSecond's click.
                case 5: {
                    // mFilter.showDatePicker(FilterType.DATE_END)
                    FilterSettlementTransaction mFilter =this.mFilter;
                    if(mFilter != null) mFilter.showDatePicker(FilterType.DATE_END);
                    break;
                }
                
                case 6: {
                    // clear the end date
                    FilterSettlementTransaction mFilter =this.mFilter;
                    if(mFilter != null) {
                        // groupFirst carries this listener, so the clear control
                        // hides itself while the field and the model's end date are blanked.
                        mFilter.binding.groupFirst.setVisibility(View.GONE);
                        mFilter.binding.inputSecond.setInputText("");
                        // Setting the end date to null in saveFilters removes it from the filter
                        // that apply later passes back.
                        mFilter.saveFilters.setDateEnd(null);
                    }
                    break;
                }
                
                // Id 3 is inputThird's click.
                case 3: {
                    // mFilter.showDatePicker(FilterType.DATE_START)
                    FilterSettlementTransaction mFilter =this.mFilter;
                    if(mFilter != null) mFilter.showDatePicker(FilterType.DATE_START);
                    break;
                }
                
                // Id 4 is imgFirst's click: the icon hides itself, the start-date field inputThird
                // is blanked, and saveFilters' start date is set to null.
                case 4: {
                    // clear the start date
                    FilterSettlementTransaction mFilter =this.mFilter;
                    if(mFilter != null) {
                        mFilter.binding.imgFirst.setVisibility(View.GONE);
                        mFilter.binding.inputThird.setInputText("");
                        mFilter.saveFilters.setDateStart(null);
                    }
                    break;
                }
                
                // Id 1 is inputFourth's click.
                case 1: {
                    // status selection sheet
                    FilterSettlementTransaction mFilter =this.mFilter;
                    if(mFilter != null) {
                        // filterType is fixed, so the STATUS branch always runs; it needs
                        // mFilter.filters and its current status to be non-null.
                        FilterType filterType = FilterType.STATUS;
                        ArrayList list = new ArrayList<>();
                        ArrayList list1 = new ArrayList<>();
                        String title;
                        switch (filterType) {
                            case STATUS:
                                {
                                    list1.addAll(mFilter.filters.getCurrentStatus().getOptions());
                                    title = mFilter.getString(ir.normevia.idpay.R.string.fr_filter_title_status);
                                    break;
                                }
                            default:
                                title = "";
                                break;
                        }
                        // Each option becomes a row with its title, its id as the code, the filter
                        // type as tag, and an empty fourth argument.
                        for (GatewayModel model : (ArrayList<GatewayModel>) list1) {
                            list.add(new RowsSheetModel(model.getTitle(), model.getId(), filterType, ""));
                        }
                        // The sheet gets its rows and title before showDialog displays it.
                        mFilter.bottomSheetHelper.showListSheet(mFilter.requireActivity(), mFilter.binding.frameContainer, list, title);
                        mFilter.bottomSheetHelper.showDialog();
                    }
                    break;
                }
                
                // Id 2 is inputFirst's click.
                case 2: {
                    // account selection sheet
                    FilterSettlementTransaction mFilter =this.mFilter;
                    if(mFilter != null) {
                        FilterType filterType = FilterType.ACCOUNT;
                        ArrayList list = new ArrayList<>();
                        ArrayList list1 = new ArrayList<>();
                        String title = "";
                        switch (filterType) {
                            case ACCOUNT:
                                // Missing filters or account options leave the list empty, so the
                                // sheet opens with its title and no rows.
                                if (mFilter.filters != null && mFilter.filters.getAccountBank() != null) list1.addAll(mFilter.filters.getAccountBank().getOptions());
                                title = mFilter.getString(ir.normevia.idpay.R.string.fr_filter_title_account);
                                break;
                            default:
                                break;
                        }
                        for (GatewayModel model : (ArrayList<GatewayModel>) list1) {
                            // Rows here are built with the Builder, setting only title, code and
                            // tag.
                            list.add(new RowsSheetModel.Builder().setTitle(model.getTitle()).setCode(model.getId())
                                    .setTag(filterType).build());
                        }
                        mFilter.bottomSheetHelper.showListSheet(mFilter.requireActivity(), mFilter.binding.frameContainer, list, title);
                        mFilter.bottomSheetHelper.showDialog();
                    }
                    break;
                }
            default:
                // do nothing
        }
    }
    @Override
    public void executeBindings() {
        // Flags are read and cleared under the lock; a setFilter during this pass raises a new bit
        // and a new rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Views are paired with ids as follows: contentLayout 8, parent 7, groupFirst 6, imgFirst
        // 4, inputFirst 2, inputSecond 5, inputThird 3, inputFourth 1.
        if ((dirtyFlags & 0x2L) != 0) {
            this.contentLayout.setOnClickListener(clearFilterListener);
            this.parent.setOnClickListener(applyFilterListener);
            this.groupFirst.setOnClickListener(dateEndClearListener);
            this.imgFirst.setOnClickListener(dateStartClearListener);
            this.inputFirst.setOnClickListener(accountListener);
            this.inputSecond.setOnClickListener(dateEndListener);
            this.inputThird.setOnClickListener(dateStartListener);
            this.inputFourth.setOnClickListener(statusListener);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including 0x1, which executeBindings only clears.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning replaces any pending 0x1, which needs no work here.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

}

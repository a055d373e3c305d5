/*
 * Binds the wallet document filter screen's views to its fragment and routes nine click ids to the
 * fragment's pickers, clear actions, apply and reset. The constructor maps 19 views with no
 * includes, builds one ClickHandler per id and marks everything dirty. executeBindings attaches
 * all listeners and the price text watcher on a full rebind and pushes the fragment's price into
 * edtPrice when the fragment or everything changes. Typed prices flow back through
 * priceAttrChanged, and the apply click writes the collected filter into the previous screen's
 * saved state before leaving. The dirty flags are shared between setFragment and executeBindings
 * under a lock on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.customview.InputComponent;
import ir.normevia.idpay.view.ui.fragment.business.wallet.FilterWalletDoc;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.Objects;

import callback.ClickHandler;
import adapters.BindingAdapters;

public class FilterWalletDocBinding2 extends FilterWalletDocBinding implements ClickHandler.ClickCallback {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Each value is the view's index in the 19-slot bindings array and must match the casts in
        // the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_toolbar, 11);
        sViewsWithIds.put(R.id.ed_price, 12);
        sViewsWithIds.put(R.id.guideline_v2, 13);
        sViewsWithIds.put(R.id.guideline_v1, 14);
        sViewsWithIds.put(R.id.guideline_vp2, 15);
        sViewsWithIds.put(R.id.guideline_v_center, 16);
        sViewsWithIds.put(R.id.guideline_vp1, 17);
        sViewsWithIds.put(R.id.bottom_sheet, 18);
    }

    public final View.OnClickListener startDateListener;
    public final View.OnClickListener clearStartDateListener;
    public final View.OnClickListener subjectListener;
    public final View.OnClickListener applyListener;
    public final View.OnClickListener endDateListener;
    public final View.OnClickListener clearEndDateListener;
    public final View.OnClickListener relationListener;
    public final View.OnClickListener typeListener;
    public final View.OnClickListener resetListener;
    public final TextInputEditText edtPrice;

    /**
     * Copies edtPrice's text into the fragment's price on every edit, where the apply click later
     * parses it; the edit is dropped when no fragment is set.
     */
    public InverseBindingListener priceAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String price = BindingAdapters.getTextString(FilterWalletDocBinding2.this.edtPrice);
            FilterWalletDoc doc = fragment;
            if (doc != null) {
                doc.price = price;
            }
        }
    };
    /**
     * Bit 0x1 marks a fragment change and bit 0x2 a full rebind; -1 keeps every bit set until
     * invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public FilterWalletDocBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, null, sViewsWithIds));
    }

    private FilterWalletDocBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (FrameLayout) bindings[18], (CVButtonContinuation) bindings[9],
                (CVButtonContinuation) bindings[10], (CVToolbar) bindings[11], (TextInputLayout) bindings[12],
                (Guideline) bindings[14], (Guideline) bindings[13], (Guideline) bindings[16], (Guideline) bindings[17],
                (Guideline) bindings[15], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[8],
                (InputComponent) bindings[5], (InputComponent) bindings[6], (InputComponent) bindings[2],
                (InputComponent) bindings[3], (InputComponent) bindings[4]);
        // Clearing the tags drops the binding markers that mapBindings used to find these views.
        this.continueButton.setTag(null);
        this.applyButton.setTag(null);
        this.clearIcon.setTag(null);
        this.calendarIcon.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.edtPrice = (TextInputEditText) bindings[1];
        this.edtPrice.setTag(null);
        this.fromDateInput.setTag(null);
        this.toDateInput.setTag(null);
        this.statusInput.setTag(null);
        this.typeInput.setTag(null);
        this.amountInput.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Each listener forwards its id to onClick, and executeBindings decides which view gets
        // which listener. The pairing does not follow the names: amountInput, for example, gets
        // typeListener (id 3), which opens the TYPE sheet.
        this.startDateListener = new ClickHandler(this, 4);
        this.clearStartDateListener = new ClickHandler(this, 6);
        this.subjectListener = new ClickHandler(this, 2);
        this.applyListener = new ClickHandler(this, 8);
        this.endDateListener = new ClickHandler(this, 5);
        this.clearEndDateListener = new ClickHandler(this, 7);
        this.relationListener = new ClickHandler(this, 1);
        this.typeListener = new ClickHandler(this, 3);
        this.resetListener = new ClickHandler(this, 9);
        invalidateAll();
    }

    @Override
    public void setFragment(FilterWalletDoc frg) {
        this.fragment = frg;
        synchronized (this) {
            // Flags a fragment change, so the next pass copies the fragment's price into edtPrice.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void onClick(int id, View view) {
        switch (id) {
            // Unknown ids are ignored, and each case reads the fragment afresh and does nothing
            // when it is null.
            default:
                break;
            case 1: {
                FilterWalletDoc doc = this.fragment;
                if (doc != null) {
                    // Ids 1, 2 and 3 open the filter sheet for RELATION, SUBJECT and TYPE, and are
                    // wired to statusInput, typeInput and amountInput.
                    doc.showFilterSheet(FilterWalletDoc.FilterField.RELATION);
                }
            }
            break;
            case 2: {
                FilterWalletDoc doc = this.fragment;
                if (doc != null) {
                    doc.showFilterSheet(FilterWalletDoc.FilterField.SUBJECT);
                }
            }
            break;
            case 3: {
                FilterWalletDoc doc = this.fragment;
                if (doc != null) {
                    doc.showFilterSheet(FilterWalletDoc.FilterField.TYPE);
                }
            }
            break;
            case 4: {
                FilterWalletDoc doc = this.fragment;
                if (doc != null) {
                    // Ids 4 and 5 open the start and end date pickers from fromDateInput and
                    // toDateInput.
                    doc.showDatePicker(FilterWalletDoc.FilterField.DATE_START);
                }
            }
            break;
            case 5: {
                FilterWalletDoc doc = this.fragment;
                if (doc != null) {
                    doc.showDatePicker(FilterWalletDoc.FilterField.DATE_END);
                }
            }
            break;
            case 6: {
                FilterWalletDoc doc = this.fragment;
                if (doc != null) {
                    // Clearing the start date hides clearIcon, empties the visible input and nulls
                    // the saved date, so the view and the model agree.
                    doc.binding.clearIcon.setVisibility(View.GONE);
                    doc.binding.fromDateInput.setInputText("");
                    doc.saveModel.setDateStart(null);
                }
            }
            break;
            case 7: {
                FilterWalletDoc doc = this.fragment;
                if (doc != null) {
                    // The end date is cleared the same way, through calendarIcon, toDateInput and
                    // dateEnd.
                    doc.binding.calendarIcon.setVisibility(View.GONE);
                    doc.binding.toDateInput.setInputText("");
                    doc.saveModel.setDateEnd(null);
                }
            }
            break;
            case 8: {
                FilterWalletDoc doc = this.fragment;
                if (doc != null) {
                    // A null or empty price leaves any amount already in saveModel unchanged;
                    // otherwise the text is parsed and converted before it is stored.
                    if (doc.price != null && !doc.price.isEmpty()) {
                        doc.saveModel.setAmount(ViewUtils.toAmount(ViewUtils.parsePrice(doc.price)));
                    }
                    // Hand the filter back to the previous screen and close this one
                    NavController navController2 = Navigation.findNavController(doc.requireView());
                    // The model is stored on the previous back-stack entry under "filter" before
                    // the pop, so that screen can read it from its SavedStateHandle.
                    navController2.getPreviousBackStackEntry().getSavedStateHandle().set("filter", doc.saveModel);
                    navController2.popBackStack();
                }
            }
            break;
            case 9: {
                FilterWalletDoc doc = this.fragment;
                if (doc != null) {
                    Objects.requireNonNull(doc);
                    // Reset navigates to the filterWalletDoc destination, starting from the
                    // clicked view.
                    ViewUtils.navigate(view, R.id.filterWalletDoc);
                }
            }
            break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String price = null;
        FilterWalletDoc doc = this.fragment;
        // price is read after a fragment change (0x1) or a full rebind (0x2); with no fragment,
        // null is written to edtPrice.
        if ((dirtyFlags & 0x3L) != 0L && doc != null) {
            price = doc.price;
        }
        // Only a full rebind attaches the listeners and the watcher: continueButton applies (id
        // 8), applyButton resets (id 9), and clearIcon and calendarIcon clear the start and end
        // dates.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.continueButton.setOnClickListener(this.applyListener);
            this.applyButton.setOnClickListener(this.resetListener);
            this.clearIcon.setOnClickListener(this.clearStartDateListener);
            this.calendarIcon.setOnClickListener(this.clearEndDateListener);
            BindingAdapters.setTextWatcher(this.edtPrice, null, null, null, this.priceAttrChanged);
            this.fromDateInput.setOnClickListener(this.startDateListener);
            this.toDateInput.setOnClickListener(this.endDateListener);
            this.statusInput.setOnClickListener(this.relationListener);
            this.typeInput.setOnClickListener(this.subjectListener);
            this.amountInput.setOnClickListener(this.typeListener);
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            BindingAdapters.setText(this.edtPrice, price);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so only this binding's own flags count.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2, which in executeBindings also does the work of the
            // fragment bit.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}

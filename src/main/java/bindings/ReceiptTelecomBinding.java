/*
 * Data-binding class for the telecom receipt layout: five views found by id fill final fields, and
 * the fragment and purchase setters only store their argument. A single dirty flag drives the
 * library's rebind calls without updating any view.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.PurchaseModel;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.ReceiptTelecomFragment;

/**
 * Binding for the telecom bill receipt (fragment_reciept_telecom). Its views are taken by id and
 * carry no expressions, so the fragment and the purchase are only held here.
 */
public class ReceiptTelecomBinding extends ViewDataBinding {

    /**
     * These are slots 1 to 5 of the mapBindings array, in the order the fields are cast from it;
     * slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.status_text, 2);
        sViewsWithIds.put(R.id.status_indicator, 3);
        sViewsWithIds.put(R.id.btn_action, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    public final ScrollView scrollView;
    public final TextView statusText;
    public final View statusIndicator;
    public final AppCompatButton btnAction;
    public final CVToolbarV2 toolbar;
    public ReceiptTelecomFragment mFragment;
    public PurchaseModel mPurchase;

    /**
     * The initial -1 reports pending bindings before invalidateAll has run.
     */
    public long mDirtyFlags = -1L;

    public ReceiptTelecomBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots hold the root plus the five id-mapped views; the size must grow with
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ReceiptTelecomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.scrollView = (ScrollView) bindings[1];
        this.statusText = (TextView) bindings[2];
        this.statusIndicator = (View) bindings[3];
        this.btnAction = (AppCompatButton) bindings[4];
        this.toolbar = (CVToolbarV2) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and calls requestRebind, which queues executeBindings.
        invalidateAll();
    }

    public void setFragment(ReceiptTelecomFragment fragment) {
        // Only stores the fragment; no rebind is requested, so nothing in the layout changes.
        this.mFragment = fragment;
    }

    public void setPurchase(PurchaseModel purchase) {
        // The purchase is likewise only held; no code in this class reads mPurchase.
        this.mPurchase = purchase;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag ends the pending state; no view is written.
            mDirtyFlags = 0L;
        }
    }
}

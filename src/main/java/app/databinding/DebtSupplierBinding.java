/*
 * Abstract binding base for a highway debt-supplier screen. It holds the toolbar, title and value
 * texts, an empty-state layout, dividers, a list and an icon, plus the fragment it works with. The
 * static inflate method inflates the fragment_highway_supplier layout through the data binding
 * library and casts the result, so callers get a typed instance whose concrete class the library
 * picks. Several constructor parameters are taken only to match the layout's view list and are not
 * stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import ir.normevia.idpay.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.highway.DebtSupplierFrg;

public abstract class DebtSupplierBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
    }

    // views
    public final ConstraintLayout root;
    public final CVToolbarV2 toolbar;
    public final TextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView valueView;
    public final TextView emptyView;
    public final View dividerTop;
    public final View dividerBottom;
    public final ConstraintLayout container;
    public final RecyclerView recyclerView;
    public final ImageView iconView;

    // data
    public DebtSupplierFrg fragment;

    /**
     * Stored names differ from parameter names: dividerMiddle becomes dividerBottom, layoutEmpty
     * becomes container, and the last parameter, imageView, becomes iconView. topView, the
     * iconView parameter and textView are not kept.
     */
    public DebtSupplierBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout root2, ConstraintLayout topView, CVToolbarV2 toolbar, TextView titleView, AppCompatTextView subtitleView, AppCompatTextView valueView, ImageView iconView, TextView emptyView, View dividerTop, View dividerMiddle, ConstraintLayout layoutEmpty, RecyclerView recyclerView, TextView textView, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.root = root2;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.emptyView = emptyView;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerMiddle;
        this.container = layoutEmpty;
        this.recyclerView = recyclerView;
        this.iconView = imageView;
    }

    /**
     * Subclasses receive the owning fragment here.
     */
    public abstract void setFragment(DebtSupplierFrg v);

    public static DebtSupplierBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // A null binding component makes the library use its default, and the cast holds only if
        // the layout maps to a subclass of this type.
        return (DebtSupplierBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_highway_supplier, root, attachToRoot, null);
    }
}

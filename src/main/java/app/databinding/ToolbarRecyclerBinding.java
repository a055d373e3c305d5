/*
 * Abstract binding that exposes a toolbar and a recycler view and provides a static inflate
 * helper.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import ir.normevia.idpay.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.view.customview.CVToolbarV2;

public abstract class ToolbarRecyclerBinding extends ViewDataBinding {

    public static final int initialFlag = 0;
    public final CVToolbarV2 toolbar;
    public final RecyclerView recyclerView;

    public ToolbarRecyclerBinding(Object obj, View view, int i10, CVToolbarV2 cVToolbarV2, RecyclerView recyclerView) {
        super(obj, view, i10);
        this.toolbar = cVToolbarV2;
        this.recyclerView = recyclerView;
    }

    public static ToolbarRecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_my_bills_main with no binding component and casts the result. The
        // layout's binding must therefore be a ToolbarRecyclerBinding, or the cast throws
        // ClassCastException.
        return (ToolbarRecyclerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_bills_main, root, attachToRoot, null);
    }
}

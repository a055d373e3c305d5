/*
 * Holds final references to a toolbar, a title text view and a recycler view, each assigned once
 * from the matching constructor argument. It declares no bound variables.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.view.customview.CVToolbarV2;

public abstract class ToolbarListBinding extends ViewDataBinding {
    public ToolbarListBinding(Object _bindingComponent, View _root, int _localFieldCount, CVToolbarV2 toolbar, AppCompatTextView titleText, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
    }
    public final CVToolbarV2 toolbar;

    public final AppCompatTextView titleText;

    public final RecyclerView recyclerView;

}

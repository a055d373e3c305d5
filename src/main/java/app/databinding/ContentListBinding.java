/*
 * Declares an abstract data binding for the sheet_highway_edit_menu layout, keeping references to
 * its content and footer layouts, an icon and a recycler view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.R;

public abstract class ContentListBinding extends ViewDataBinding {
    /**
     * Fixed at 0 in the static block, and not read by the code here.
     */
    public static final int DEFAULT_STATE;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final ImageView iconView;
    public final RecyclerView recyclerView;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Takes seven views but keeps four; the two other icons and the title text are not stored.
     */
    public ContentListBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout contentLayout2, ConstraintLayout footerLayout2, ImageView iconView2, ImageView closeIcon, ImageView refreshIcon, RecyclerView recyclerView2, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout2;
        this.footerLayout = footerLayout2;
        this.iconView = iconView2;
        this.recyclerView = recyclerView2;
    }

    public static ContentListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates with no binding component and attaches to root only when attachToRoot is true;
        // the cast relies on this layout producing a ContentListBinding.
        return (ContentListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sheet_highway_edit_menu, root, attachToRoot, null);
    }
}

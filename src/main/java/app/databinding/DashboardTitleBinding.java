/*
 * Abstract binding base exposing an icon ImageView and a label TextView; it holds the TitleModel
 * in mTitle, which is null until set, and leaves setTitle to a subclass that decides how the title
 * reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.services.model.dashboard.TitleModel;

public abstract class DashboardTitleBinding extends ViewDataBinding {
    public static final int ZERO;
    public TitleModel mTitle;
    public final ImageView iconView;
    public final TextView labelText;

    static {
        ZERO = 0;
    }

    public DashboardTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.labelText = labelText;
    }

    public abstract void setTitle(TitleModel title);

}

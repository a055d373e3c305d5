/*
 * Abstract binding for a title-and-value row. It exposes the two text views and a bindable
 * ModelValue, mModel, which a concrete subclass writes to them through setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.services.model.ModelValue;

public abstract class ModelValueLayoutBinding extends ViewDataBinding {

    public static final int NONE = 0x00000000;
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    @Bindable
    public ModelValue mModel;

    /**
     * The Barrier argument has no field. The first TextView becomes titleText and the second
     * becomes valueText.
     */
    public ModelValueLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, TextView textView, TextView textView1){
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = textView;
        this.valueText = textView1;
    }

    public abstract void setModel(@Nullable ModelValue model);
}

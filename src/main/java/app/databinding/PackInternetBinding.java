/*
 * Abstract binding that holds a title TextView, a subtitle TextView and a PackInternetModel field;
 * concrete subclasses must supply setPackInternet.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.services.model.dashboard.internt.PackInternetModel;

public abstract class PackInternetBinding extends ViewDataBinding {

    public static final int defaultFlags = 0;

    public PackInternetModel packInternet;
    public final TextView subtitleView;
    public final TextView titleView;

    public PackInternetBinding(Object paramObject, View paramView, int paramInt, TextView paramTextView1, TextView paramTextView2) {
        // paramInt is the local field count handed to ViewDataBinding; the first TextView becomes
        // titleView and the second subtitleView.
        super(paramObject, paramView, paramInt);
        this.titleView = paramTextView1;
        this.subtitleView = paramTextView2;
    }

    public abstract void setPackInternet(PackInternetModel paramPackInternetModel);
}

/*
 * Abstract binding for a service card made of a CardView, an icon, a Lottie animation view and a
 * title. It holds a ServiceModel and a ZaldeRaAdapter as binding variables, which a concrete
 * subclass fills through setService and setServiceItem. The constructor only stores the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.adapter.ZaldeRaAdapter;

public abstract class ServiceCardBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final CardView card;
    public final ImageView icon;
    public final com.airbnb.lottie.LottieAnimationView animation;
    public final TextView title;
    /**
     * Both variables are public and default to null until the subclass setters write them.
     */
    public ir.normevia.idpay.services.model.dashboard.zaldeRa.ServiceModel service;
    public ZaldeRaAdapter serviceItem;

    static {
        DEFAULT_VALUE = 0;
    }

    public ServiceCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 CardView card, ImageView icon, com.airbnb.lottie.LottieAnimationView animation, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.icon = icon;
        this.animation = animation;
        this.title = title;
    }

    public abstract void setServiceItem(ZaldeRaAdapter serviceItem);

    public abstract void setService(ir.normevia.idpay.services.model.dashboard.zaldeRa.ServiceModel service);
}

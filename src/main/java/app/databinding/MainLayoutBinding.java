/*
 * Abstract binding for the main layout. It exposes a logo image, a Lottie loading animation, a
 * root layout and a message text. It declares a bindable MainModel that a concrete subclass
 * applies to them through setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import ir.normevia.idpay.services.model.MainModel;

public abstract class MainLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView messageText;

    @Bindable
    public MainModel model;

    /**
     * Two ConstraintLayouts are passed. rootLayout takes the second one, constraintLayout1, and
     * the first has no field here.
     */
    public MainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, ImageView imageView, LottieAnimationView lottieAnimationView, ConstraintLayout constraintLayout1, TextView textView){
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = imageView;
        this.loadingAnimation = lottieAnimationView;
        this.rootLayout = constraintLayout1;
        this.messageText = textView;
    }

    public abstract void setModel(@Nullable MainModel model);
}

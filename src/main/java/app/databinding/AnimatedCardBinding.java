/*
 * Holds typed references to views of the sheet_type_violation layout. inflate hands the work to
 * ViewDataBinding.inflateInternal and casts the result to this type. The constructor then keeps
 * seven of the views it receives in public final fields. The class is abstract and adds no binding
 * variables or bind logic of its own.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import ir.normevia.idpay.R;

public abstract class AnimatedCardBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final CardView topCard;
    public final CardView bottomCard;
    public final ConstraintLayout contentLayout;
    public final Group groupView;

    public final ImageView iconView;
    public final LottieAnimationView animationView;
    public final TextView captionView;

    static {
        // The constant is set once, to 0, in this static initializer rather than at its
        // declaration.
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameter position decides each field. The first CardView becomes topCard and the second
     * bottomCard, the second LottieAnimationView becomes animationView, and the first TextView
     * becomes captionView. The other views passed in are not stored, so reordering the parameters
     * changes which view each field gets.
     */
    public AnimatedCardBinding(Object obj, View view, int i, CardView cardView, CardView cardView2, ConstraintLayout constraintLayout, Group group, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, ImageView imageView, LottieAnimationView lottieAnimationView, LottieAnimationView lottieAnimationView2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13) {
        super(obj, view, i);
        this.topCard = cardView;
        this.bottomCard = cardView2;
        this.contentLayout = constraintLayout;
        this.groupView = group;
        this.iconView = imageView;
        this.animationView = lottieAnimationView2;
        this.captionView = textView;
    }

    /**
     * The binding component argument is null, and attachToRoot is passed straight through to the
     * inflation, so a true value adds the layout to root.
     */
    public static AnimatedCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (AnimatedCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sheet_type_violation, root, attachToRoot, null);
    }
}

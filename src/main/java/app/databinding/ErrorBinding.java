/*
 * Abstract data-binding base for an error screen. A concrete binding passes every view of the
 * layout into the constructor, which keeps only the retry button, loading group, error image and
 * message text as public finals. setActivity is left for the subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.ui.activity.ErrorActivity;

public abstract class ErrorBinding extends ViewDataBinding {
    public final CVButtonContinuation retryButton;
    public final Group loadingGroup;
    public final ImageView errorImage;
    public final TextView messageText;
    public ErrorActivity activity;

    /**
     * Of the three TextView parameters, only the second becomes messageText. The animation view,
     * plain button, guidelines and the other texts are accepted but not stored.
     */
    public ErrorBinding(Object obj, View view, int i10, LottieAnimationView lottieAnimationView, CVButtonContinuation cVButtonContinuation, AppCompatButton appCompatButton, Group group, Guideline guideline, Guideline guideline2, ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i10);
        this.retryButton = cVButtonContinuation;
        this.loadingGroup = group;
        this.errorImage = imageView;
        this.messageText = textView2;
    }

    public abstract void setActivity(ErrorActivity activity);
}

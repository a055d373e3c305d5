/*
 * Abstract binding base for a recommendation-bill card. It holds a RecommendationBillModel
 * variable and exposes the card's continue button, two image buttons, image and two text views as
 * final fields; subclasses implement setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.services.model.dashboard.bills.RecommendationBillModel;
import ir.normevia.idpay.view.customview.CVButtonContinuation;

public abstract class RecommendationBillBinding extends ViewDataBinding {

    public static final int ROOT_INDEX;
    /**
     * Not assigned in this class, so it starts as null.
     */
    public RecommendationBillModel mModel;
    public final CVButtonContinuation continueButton;
    public final AppCompatImageButton backButton;
    public final AppCompatImageButton nextButton;
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView subtitleView;

    static {
        ROOT_INDEX = 0;
    }

    /**
     * tvContinueText is accepted but not stored. ivPre, ivNext, ivImge, tvTitle and tvSubtitle are
     * kept as backButton, nextButton, imageView, titleView and subtitleView.
     */
    public RecommendationBillBinding(Object _bindingComponent, View _root, int _localFieldCount, CVButtonContinuation continueButton, AppCompatImageButton ivPre, AppCompatImageButton ivNext, ImageView ivImge, TextView tvTitle, TextView tvSubtitle, TextView tvContinueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = continueButton;
        this.backButton = ivPre;
        this.nextButton = ivNext;
        this.imageView = ivImge;
        this.titleView = tvTitle;
        this.subtitleView = tvSubtitle;
    }

    public abstract void setModel(RecommendationBillModel value);
}

/*
 * Abstract binding for a highway-debt receipt screen. A concrete subclass passes the layout's
 * views into the constructor, which keeps a subset as public finals for the fragment to use. The
 * highway model and the fragment are held in public fields, and the two abstract setters are left
 * to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.services.model.dashboard.carService.DataPayHighwayModel;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.customview.ReceiptV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.highway.ReceiptDebtHighwayFrg;

public abstract class ReceiptDebtHighwayBinding extends ViewDataBinding {

    public static final int initialFlag = 0;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout billLayout;
    public final ConstraintLayout paymentLayout;
    public final CVToolbarV2 toolbar;
    public final TextView titleText;
    public final AppCompatTextView amountText;
    public final AppCompatTextView unitText;
    public final ImageView iconImage;
    public final TextView subtitleText;
    /**
     * Both are plain View separators, taken from the two View parameters that follow the first
     * group of texts and images.
     */
    public final View dividerTop, dividerBottom;
    public final ScrollView scrollView;
    public final ConstraintLayout contentLayout;
    public final ReceiptV2 receipt;
    public final TextView billIdText;
    public final TextView priceText;
    public final TextView dateText;
    public final TextView typeText;
    public final AppCompatTextView codeText;
    public final TextView plateText;
    public final ImageView arrowImage;
    /**
     * These fields are public and mutable, so other code can read or replace the model and
     * fragment directly; a direct assignment does not go through the setters.
     */
    public DataPayHighwayModel mHighwayModel;
    public ReceiptDebtHighwayFrg mReceiptFragment;

    /**
     * Six ConstraintLayout parameters arrive first. Only the first, third and fifth are stored, as
     * rootLayout, billLayout and paymentLayout.
     */
    public ReceiptDebtHighwayBinding(Object obj, View view, int i10, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6, CVToolbarV2 cVToolbarV2, TextView textView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatImageView appCompatImageView, ImageView imageView, ImageView imageView2, ImageView imageView3, TextView textView2, View view2, View view3, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, ScrollView scrollView, ConstraintLayout constraintLayout7, ReceiptV2 receiptV2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, AppCompatTextView appCompatTextView3, TextView textView12, TextView textView13, ImageView imageView4) {
        super(obj, view, i10);
        this.rootLayout = constraintLayout;
        this.billLayout = constraintLayout3;
        this.paymentLayout = constraintLayout5;
        this.toolbar = cVToolbarV2;
        this.titleText = textView;
        this.amountText = appCompatTextView;
        this.unitText = appCompatTextView2;
        // iconImage is the second of the three plain ImageView arguments. None of the
        // AppCompatImageView arguments is stored.
        this.iconImage = imageView2;
        this.subtitleText = textView2;
        this.dividerTop = view2;
        this.dividerBottom = view3;
        this.scrollView = scrollView;
        // contentLayout is the seventh ConstraintLayout, which arrives after the scroll view
        // rather than with the first six.
        this.contentLayout = constraintLayout7;
        this.receipt = receiptV2;
        this.billIdText = textView3;
        this.priceText = textView4;
        this.dateText = textView5;
        // Of TextViews three through eleven, only the first four are stored. The AppCompatTextView
        // that follows becomes codeText, and the twelfth TextView becomes plateText.
        this.typeText = textView6;
        this.codeText = appCompatTextView3;
        this.plateText = textView12;
        // arrowImage is the last argument, a fourth plain ImageView.
        this.arrowImage = imageView4;
    }

    public abstract void setHighwayModel(DataPayHighwayModel highwayModel);

    public abstract void setReceiptFragment(ReceiptDebtHighwayFrg receiptFragment);
}

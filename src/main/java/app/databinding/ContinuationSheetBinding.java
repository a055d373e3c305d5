/*
 * Abstract binding base for a confirmation sheet showing a merchant id, name and price, with a
 * confirm and a close control.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.view.customview.CVButtonContinuation;

public abstract class ContinuationSheetBinding extends ViewDataBinding {

    // views
    public final CVButtonContinuation btnConfirm;
    public final ImageView btnClose;
    public final TextView tvMerchantId;
    public final TextView tvName;
    public final TextView tvPrice;

    /**
     * Names shift here: imageView becomes btnClose, and titleView, subtitleView and valueView
     * become the merchant id, name and price fields. group, textView and textView2 are accepted
     * but not kept.
     */
    public ContinuationSheetBinding(Object bindingComponent, View root, int localFieldCount, CVButtonContinuation continuation, Group group, ImageView imageView, TextView titleView, TextView subtitleView, TextView valueView, TextView textView, TextView textView2) {
        super(bindingComponent, root, localFieldCount);
        this.btnConfirm = continuation;
        this.btnClose = imageView;
        this.tvMerchantId = titleView;
        this.tvName = subtitleView;
        this.tvPrice = valueView;
    }
}

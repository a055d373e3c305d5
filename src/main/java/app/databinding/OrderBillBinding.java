/*
 * Abstract layout binding for an order bill view: it keeps one image view and four text views as
 * final fields and declares a nullable OrderBillV2Model variable that concrete subclasses fill
 * through setOrderBill. The avatar view and the two pay-id text views reach the constructor but
 * are not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class OrderBillBinding extends ViewDataBinding {

    // variables
    @Nullable
    public ir.normevia.idpay.services.model.dashboard.bills.OrderBillV2Model mOrderBill;
    // views
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView dateText;

    public OrderBillBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView avatarView
        , android.widget.ImageView imageView
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView priceText
        , android.widget.TextView dateText
        , TextView tvPayId
        , TextView tvPayIdText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.dateText = dateText;
    }

    /**
     * Left to the concrete subclass; mOrderBill has no initializer, so it stays null until a
     * subclass assigns it.
     */
    public abstract void setOrderBill(@Nullable ir.normevia.idpay.services.model.dashboard.bills.OrderBillV2Model OrderBill);

}

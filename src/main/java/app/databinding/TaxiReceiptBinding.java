/*
 * Abstract binding base for a taxi payment receipt. The constructor takes twenty-six views and
 * keeps fifteen of them as public fields under names that differ from the arguments. The two
 * variable fields have no assignment in this class.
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

import ir.normevia.idpay.services.model.dashboard.zaldeRa.taxi.PaymentTaxiModel;
import ir.normevia.idpay.view.customview.CVAvatarView;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.customview.ReceiptV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.ReceiptTaxiFrg;

/**
 * Base binding for the taxi receipt, with two variables, taxiModel and fragment, each set
 * through its own abstract setter.
 */
public abstract class TaxiReceiptBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    /**
     * Both variables stay null until assigned outside this class.
     */
    public PaymentTaxiModel taxiModel;
    public ReceiptTaxiFrg fragment;
    public final AppCompatTextView statusText;
    public final AppCompatImageView logoImage;
    public final ConstraintLayout bodyLayout;
    public final ImageView driverImage;
    public final CVToolbarV2 toolbar;
    public final ScrollView scrollView;
    public final ConstraintLayout headerLayout;
    public final TextView trackingText;
    public final TextView totalText;
    public final TextView priceText;
    public final TextView originText;
    public final TextView dateText;
    public final TextView destinationText;
    public final ReceiptV2 receiptView;
    public final CVAvatarView avatarView;

    public TaxiReceiptBinding(Object obj, View v, int i,
                                 ConstraintLayout cons, 
                                 ConstraintLayout cons1, 
                                 ConstraintLayout cons2, 
                                 ConstraintLayout consStatus, 
                                 CVToolbarV2 toolbar,
                                 AppCompatImageView imgBarcode, 
                                 ImageView imgDriver, 
                                 ImageView imgMap, 
                                 CVAvatarView imgStudent, 
                                 AppCompatImageView imgUrban, 
                                 AppCompatImageView lyMain, 
                                 ScrollView scrollView, 
                                 ReceiptV2 taxiReceiptView, 
                                 TextView teBillAddress, 
                                 TextView teDestination, 
                                 TextView tePrice, 
                                 TextView teStudent, 
                                 TextView teTitleFrom, 
                                 TextView teTitleIdPay, 
                                 TextView teTitleTo, 
                                 TextView teTitleTotal, 
                                 TextView teTracking, 
                                 AppCompatTextView teTxtState, 
                                 TextView teTxtTracking, 
                                 TextView teUrbanName, 
                                 TextView teValueTaxi) {
        super(obj, v, i);
        // cons becomes headerLayout and cons2 becomes bodyLayout. cons1 and consStatus are not
        // kept.
        this.headerLayout = cons;
        this.bodyLayout = cons2;
        this.toolbar = toolbar;
        // Image names shift. imgBarcode is stored as logoImage, imgMap (not imgDriver) as
        // driverImage, and imgStudent as avatarView. imgDriver, imgUrban and lyMain get no field.
        this.logoImage = imgBarcode;
        this.driverImage = imgMap;
        this.avatarView = imgStudent;
        this.scrollView = scrollView;
        this.receiptView = taxiReceiptView;
        // teBillAddress is stored as originText and teStudent as dateText. teTxtTracking becomes
        // trackingText and teValueTaxi becomes totalText. The teTitle labels, teTracking and
        // teUrbanName are not stored.
        this.originText = teBillAddress;
        this.destinationText = teDestination;
        this.priceText = tePrice;
        this.dateText = teStudent;
        this.statusText = teTxtState;
        this.trackingText = teTxtTracking;
        this.totalText = teValueTaxi;
    }

    public abstract void setTaxiModel(PaymentTaxiModel taxiModel);
    /**
     * The setter is named setReceiptFragment even though the field it pairs with is called
     * fragment.
     */
    public abstract void setReceiptFragment(ReceiptTaxiFrg receiptFragment);
}

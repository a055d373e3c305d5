/*
 * Abstract binding for a traffic violation payment receipt: it keeps typed references to the
 * toolbar, layouts, logo, back icon, scroll view and the CVTeInfo rows that show receipt details,
 * plus public paymentData and receiptFrg fields. A concrete subclass passes every view to the
 * constructor and implements the two setters for the payment data and the fragment.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.services.model.dashboard.carService.violation.payment.ViolationPaymentData;
import ir.normevia.idpay.view.customview.CVTeInfo;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.ViolationPaymentReceiptFrg;

public abstract class ViolationPaymentReceiptBinding extends ViewDataBinding {

    /**
     * Both this field and receiptFrg remain null until the matching setter runs.
     */
    public ViolationPaymentData paymentData;
    public ViolationPaymentReceiptFrg receiptFrg;
    public final ConstraintLayout layout;
    public final ConstraintLayout layout2;
    public final CVToolbarV2 toolbar;
    public final AppCompatImageView backIcon;
    public final ImageView logoImage;
    public final ScrollView scrollView;
    public final CVTeInfo surchargeInfo;
    public final CVTeInfo infoRow2;
    public final CVTeInfo infoRow3;
    public final CVTeInfo infoRow4;
    public final CVTeInfo plateNumberInfo;
    public final CVTeInfo episodeNumberInfo;
    public final CVTeInfo referenceNumberInfo;
    public final AppCompatTextView textView7;
    public final CVTeInfo infoRow8;

    /**
     * Several rows are stored under new names: teInfo78, teInfo34, teInfo40 and teInfo25 become
     * infoRow2, infoRow3, infoRow4 and infoRow8, so code reads them by field name, not by
     * parameter name. Views such as the guidelines, space, header layout and extra images are
     * taken as arguments but not stored.
     */
    public ViolationPaymentReceiptBinding(Object bindingComponent, View root, int localFieldCount
        , View view
        , ConstraintLayout layout
        , ConstraintLayout headerLayout
        , ConstraintLayout layout2
        , CVToolbarV2 toolbar
        , Guideline guideline
        , Guideline guideline1
        , AppCompatImageView backIcon
        , ImageView logoImage
        , ImageView image
        , AppCompatImageView img2
        , AppCompatImageView img1
        , ScrollView scrollView
        , Space space
        , CVTeInfo surchargeInfo
        , CVTeInfo teInfo78
        , CVTeInfo teInfo34
        , CVTeInfo teInfo40
        , CVTeInfo plateNumberInfo
        , CVTeInfo vehicleTypeInfo
        , CVTeInfo episodeNumberInfo
        , CVTeInfo referenceNumberInfo
        , AppCompatTextView textView7
        , CVTeInfo teInfo25
        , TextView headerValue2
        ) {
        super(bindingComponent, root, localFieldCount);
        this.layout = layout;
        this.layout2 = layout2;
        this.toolbar = toolbar;
        this.backIcon = backIcon;
        this.logoImage = logoImage;
        this.scrollView = scrollView;
        this.surchargeInfo = surchargeInfo;
        this.infoRow2 = teInfo78;
        this.infoRow3 = teInfo34;
        this.infoRow4 = teInfo40;
        this.plateNumberInfo = plateNumberInfo;
        this.episodeNumberInfo = episodeNumberInfo;
        this.referenceNumberInfo = referenceNumberInfo;
        this.textView7 = textView7;
        this.infoRow8 = teInfo25;
    }
    /**
     * Abstract; the subclass decides how new payment data reaches the rows.
     */
    public abstract void setPaymentData(ViolationPaymentData PaymentData);
    public abstract void setReceiptFrg(ViolationPaymentReceiptFrg ReceiptFrg);
}

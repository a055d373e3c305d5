/*
 * Abstract base binding for a bill receipt screen. It holds the root layout, toolbar, images,
 * scroll view, title and eight CVTeInfo rows as final fields, plus fragment and order-bill
 * variables that a subclass sets through the two abstract setters. The constructor passes the
 * binding component, root and observable-field count to ViewDataBinding, then stores the views.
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

import ir.normevia.idpay.services.model.dashboard.bills.OrderBillV2Model;
import ir.normevia.idpay.view.customview.CVTeInfo;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillReceiptV2Frg;

public abstract class BillReceiptBinding extends ViewDataBinding {

    /**
     * Assigned in the static block rather than where it is declared, so it is not a compile-time
     * constant; other classes read it at run time instead of copying in 0.
     */
    public static final int NONE;

    static {
        NONE = 0;
    }

    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleText;
    public final CVTeInfo infoAccount;
    public final CVTeInfo infoFee;
    public final CVTeInfo infoNumber;
    public final CVTeInfo infoPrice;
    public final CVTeInfo infoTrack;
    public final CVTeInfo infoStatus;
    public final CVTeInfo infoDate;
    public final CVTeInfo infoAmount;
    public final CVToolbarV2 toolbar;
    public final AppCompatImageView logoImage;
    public final ImageView iconImage;
    public final ScrollView scrollView;
    /**
     * Non-final variables that change only through setFragment and setOrderBill, which the
     * concrete subclass implements.
     */
    public BillReceiptV2Frg fragment;
    public OrderBillV2Model orderBill;

    /**
     * The eight CVTeInfo parameters share one type, so swapping two in the subclass's call would
     * still compile but store the wrong row in each field.
     */
    public BillReceiptBinding(Object bindingComponent, View root, int localFieldCount, View view, ConstraintLayout rootLayout, ConstraintLayout contentLayout, ConstraintLayout headerLayout, CVToolbarV2 toolbar, Guideline startGuideline, Guideline endGuideline, AppCompatImageView logoImage, ImageView iconImage, ImageView statusImage, AppCompatImageView smallImage, AppCompatImageView shareImage, ScrollView scrollView, Space space, CVTeInfo infoAccount, CVTeInfo infoPrice, CVTeInfo infoAmount, CVTeInfo infoFee, CVTeInfo infoDate, CVTeInfo infoStatus, AppCompatTextView titleText, CVTeInfo infoNumber, CVTeInfo infoTrack, TextView footerText) {
        // The super call has to come first, and localFieldCount tells ViewDataBinding how many
        // observable fields to track.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.logoImage = logoImage;
        this.iconImage = iconImage;
        this.scrollView = scrollView;
        this.infoAccount = infoAccount;
        this.infoPrice = infoPrice;
        this.infoAmount = infoAmount;
        this.infoFee = infoFee;
        this.infoDate = infoDate;
        this.infoStatus = infoStatus;
        this.titleText = titleText;
        this.infoNumber = infoNumber;
        this.infoTrack = infoTrack;
    }

    public abstract void setFragment(BillReceiptV2Frg fragment);

    public abstract void setOrderBill(OrderBillV2Model orderBill);
}

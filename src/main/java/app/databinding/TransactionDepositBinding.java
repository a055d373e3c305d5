/*
 * Holds final references to eleven views of a layout (toolbar, refresh layout, scroll view,
 * RecyclerView, a group, a title and five plain TextViews) plus a TransactionDepositFrg field. A
 * subclass passes the views into the constructor and implements setTransactionDepositFragment.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TransactionDepositBinding extends ViewDataBinding {
    
    /**
     * Set to 0 in the static block rather than at its declaration, so it is not a compile-time
     * constant and readers load it at run time.
     */
    public static final int NONE;
    public final ir.normevia.idpay.view.customview.CVToolbar toolbar;
    public final androidx.constraintlayout.widget.Group group;
    public final android.widget.TextView textOne;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView textTwo;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    public final android.widget.TextView textThree;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final android.widget.TextView textFour;
    public final android.widget.TextView textFive;
    /**
     * Public and non-final; the abstract setter leaves it to the subclass whether this field is
     * written.
     */
    public ir.normevia.idpay.view.ui.fragment.business.transaction.deposit.TransactionDepositFrg mTransactionDepositFragment;

    static {
        NONE = 0;
    }

    /**
     * Only eleven of the view arguments are kept. animationView, barrier3, the five
     * ConstraintLayouts and textSix to textNine are dropped, so those views have no field here.
     */
    public TransactionDepositBinding(Object $component, View $root, int localFieldCount, com.airbnb.lottie.LottieAnimationView animationView, androidx.constraintlayout.widget.Barrier barrier3, androidx.constraintlayout.widget.ConstraintLayout firstConstraintLayout, androidx.constraintlayout.widget.ConstraintLayout secondConstraintLayout, androidx.constraintlayout.widget.ConstraintLayout thirdConstraintLayout, androidx.constraintlayout.widget.ConstraintLayout fourthConstraintLayout, androidx.constraintlayout.widget.ConstraintLayout fifthConstraintLayout, ir.normevia.idpay.view.customview.CVToolbar toolbar, androidx.constraintlayout.widget.Group group, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.core.widget.NestedScrollView scrollView, androidx.appcompat.widget.AppCompatTextView titleText, android.widget.TextView textOne, android.widget.TextView textTwo, android.widget.TextView textSix, android.widget.TextView textSeven, android.widget.TextView textEight, android.widget.TextView textNine, android.widget.TextView textThree, android.widget.TextView textFour, android.widget.TextView textFive) {
        super(($component == null) ? null : $component, $root, localFieldCount);
        this.toolbar = toolbar;
        this.group = group;
        this.textOne = textOne;
        this.recyclerView = recyclerView;
        this.textTwo = textTwo;
        this.titleText = titleText;
        this.refreshLayout = refreshLayout;
        this.textThree = textThree;
        this.scrollView = scrollView;
        this.textFour = textFour;
        this.textFive = textFive;
    }
    /**
     * Abstract; the binding subclass implements it and decides how the fragment reaches the
     * layout.
     */
    public abstract void setTransactionDepositFragment(ir.normevia.idpay.view.ui.fragment.business.transaction.deposit.TransactionDepositFrg TransactionDepositFragment);

}

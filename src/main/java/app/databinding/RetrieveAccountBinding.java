/*
 * Abstract binding base for an account retrieval screen with a refreshable list. The constructor
 * takes twenty-nine views and keeps fifteen of them as public fields, and setFragment is left to
 * the concrete binding. The fragment field has no assignment here and stays null until it is set
 * elsewhere.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.ui.fragment.business.account.RetrieveAccountBFrg;

public abstract class RetrieveAccountBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    public RetrieveAccountBFrg fragment;
    public final TextView actionText;
    public final CVToolbar toolbar;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView amountText;
    public final TextView dateText;
    public final TextView statusText;
    public final FrameLayout frameLayout;
    public final Group group;
    public final AppCompatImageView startIcon;
    public final AppCompatImageView endIcon;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    public RetrieveAccountBinding(Object obj, View v, int i,
                                     LottieAnimationView lyAnim, 
                                     Barrier barrier, 
                                     FrameLayout frmBottom, 
                                     ConstraintLayout cons, 
                                     ConstraintLayout consFooter, 
                                     ConstraintLayout lytBankAccount, 
                                     ConstraintLayout lytCard, 
                                     ConstraintLayout lytCheck, 
                                     ConstraintLayout lytCheckReceive, 
                                     ConstraintLayout lytCheckSend, 
                                     ConstraintLayout lytCheckback, 
                                     ConstraintLayout lytCheckbackReceive, 
                                     CVToolbar toolbar, 
                                     Group grouperComposeTxt, 
                                     AppCompatImageView imgDirectionTo, 
                                     AppCompatImageView imgTo, 
                                     SwipeRefreshLayout refresh, 
                                     RecyclerView rcyRetrieve, 
                                     TextView teDescription, 
                                     TextView teTitle, 
                                     TextView teTitleFrom, 
                                     TextView teTxtCount, 
                                     TextView teTxtDate, 
                                     TextView teTxtDescription, 
                                     TextView teTxtMoney, 
                                     TextView teTxtState, 
                                     TextView teTxtTitle, 
                                     TextView teTxtType, 
                                     TextView teUsername) {
        super(obj, v, i);
        // frmBottom, cons and consFooter are kept as frameLayout, contentLayout and footerLayout.
        // The animation view, the barrier and all seven lyt layouts are not stored.
        this.frameLayout = frmBottom;
        this.contentLayout = cons;
        this.footerLayout = consFooter;
        this.toolbar = toolbar;
        this.group = grouperComposeTxt;
        // imgDirectionTo is stored as startIcon and imgTo as endIcon.
        this.startIcon = imgDirectionTo;
        this.endIcon = imgTo;
        // refresh and rcyRetrieve become refreshLayout and recyclerView, the pull-to-refresh
        // container and the list it wraps.
        this.refreshLayout = refresh;
        this.recyclerView = rcyRetrieve;
        // Text fields are shifted from their argument names. teDescription becomes titleText,
        // teTitle becomes subtitleText, teTitleFrom becomes amountText, teTxtCount becomes
        // dateText, teTxtDate becomes statusText and teUsername becomes actionText.
        // teTxtDescription, teTxtMoney, teTxtState, teTxtTitle and teTxtType get no field.
        this.titleText = teDescription;
        this.subtitleText = teTitle;
        this.amountText = teTitleFrom;
        this.dateText = teTxtCount;
        this.statusText = teTxtDate;
        this.actionText = teUsername;
    }

    public abstract void setFragment(ir.normevia.idpay.view.ui.fragment.business.account.RetrieveAccountBFrg Fragment);
}

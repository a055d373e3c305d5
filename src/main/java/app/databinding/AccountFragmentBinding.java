/*
 * Holds direct references to the views of an account screen so that a concrete subclass can bind
 * an AccountFragment to them. The constructor receives every view from the caller. It calls the
 * ViewDataBinding constructor first and then stores a subset of those views under its own field
 * names. Each view field is final, so the set of views is fixed for the binding's lifetime. Only
 * the fragment field stays mutable, and assigning it through setFragment is left to the concrete
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.ui.fragment.profile.account.AccountFragment;

public abstract class AccountFragmentBinding extends ViewDataBinding {
    public AccountFragment fragment;
    public final Group headerGroup;
    public final AppCompatTextView nameText;
    public final AppCompatTextView phoneText;
    public final RecyclerView cardList;
    public final FloatingActionButton addFab;
    public final SwipeRefreshLayout refreshLayout;
    public final Group footerGroup;
    public final CardView topCard;
    public final View backgroundView;
    public final FloatingActionButton extraFab;
    public final FloatingActionButton editFab;
    public final RecyclerView recentList;
    public final CardView bottomCard;
    public final CVToolbar toolbar;

    /**
     * Fields do not follow argument names: headerGroup takes groupHeader, footerGroup takes the
     * headerGroup argument, topCard takes fabAdd2, bottomCard takes fabRemove, backgroundView
     * takes appBarLayout and addFab takes fabCustomer, so check this mapping before reordering or
     * renaming parameters.
     */
    public AccountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, View appBarLayout, android.widget.FrameLayout fragmentCountryList, androidx.cardview.widget.CardView fabAdd2, androidx.cardview.widget.CardView fabRemove, ir.normevia.idpay.view.customview.CVToolbar header, com.google.android.material.floatingactionbutton.FloatingActionButton fabCustomer2, com.google.android.material.floatingactionbutton.FloatingActionButton fabDeposit2, com.google.android.material.floatingactionbutton.FloatingActionButton fabCustomer, androidx.constraintlayout.widget.Group groupHeader, androidx.constraintlayout.widget.Group headerGroup, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, androidx.recyclerview.widget.RecyclerView resentList, androidx.recyclerview.widget.RecyclerView mainList, androidx.appcompat.widget.AppCompatTextView txtNameCustomerFrg, androidx.appcompat.widget.AppCompatTextView txtPhoneCustomer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerGroup = groupHeader;
        this.nameText = txtNameCustomerFrg;
        this.phoneText = txtPhoneCustomer;
        this.cardList = mainList;
        this.addFab = fabCustomer;
        this.refreshLayout = swipeRefresh;
        this.footerGroup = headerGroup;
        this.topCard = fabAdd2;
        this.backgroundView = appBarLayout;
        this.extraFab = fabDeposit2;
        this.editFab = fabCustomer2;
        this.recentList = resentList;
        this.bottomCard = fabRemove;
        this.toolbar = header;
    }

    /**
     * Abstract, so each concrete binding supplies how the given fragment is recorded.
     */
    public abstract void setFragment(AccountFragment fragment);
}

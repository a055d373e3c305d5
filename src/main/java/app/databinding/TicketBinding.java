/*
 * Abstract binding for the ticket screen. It holds final references to two cards, a toolbar, three
 * floating action buttons, three groups, a refresh layout, a list and a web view, plus a mutable
 * TicketFrg slot that subclasses fill through setTicketFragment.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.ui.fragment.profile.ticket.TicketFrg;

public abstract class TicketBinding extends ViewDataBinding {
    public final View overlayView;
    public final CardView cardFirst;
    public final CardView cardSecond;
    public final CVToolbar toolbar;
    public final FloatingActionButton fabPrimary;
    public final FloatingActionButton fabSecondary;
    public final FloatingActionButton fabTertiary;
    public final Group groupFirst;
    public final Group groupSecond;
    public final Group groupThird;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final WebView webView;
    /**
     * Public and non-final, unlike the view fields; null until assigned.
     */
    public TicketFrg mTicketFragment;

    /**
     * The parameter order fixes how a subclass passes its mapped views. Each stored view is copied
     * into the field of the same role after the super call.
     */
    public TicketBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView lottie, View overlayView, Barrier barrier, CardView cardFirst, CardView cardSecond, CVToolbar toolbar, FloatingActionButton fabPrimary, FloatingActionButton fabSecondary, FloatingActionButton fabTertiary, Group groupFirst, Group groupSecond, Group groupThird, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.overlayView = overlayView;
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.toolbar = toolbar;
        this.fabPrimary = fabPrimary;
        this.fabSecondary = fabSecondary;
        this.fabTertiary = fabTertiary;
        this.groupFirst = groupFirst;
        this.groupSecond = groupSecond;
        this.groupThird = groupThird;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.webView = webView;
    }

    /**
     * Left to concrete subclasses, which decide how the fragment is stored and whether a rebind is
     * requested.
     */
    public abstract void setTicketFragment(TicketFrg ticketFragment);
}

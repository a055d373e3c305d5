/*
 * Binds the ticket list screen. It maps 16 view slots and wires two cards and two floating buttons
 * to click listeners. Each listener is a ClickHandler that calls back into onClick with a fixed
 * source id. setTicketFragment stores the fragment and sets bit 1, while invalidateAll sets bit 2
 * for a full rebind. executeBindings attaches the listeners only when bit 2 is set. At click time
 * onClick reads the stored fragment, and sources 1 and 2 navigate only when a fragment has been
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.ui.fragment.profile.ticket.TicketFrg;
import ir.normevia.idpay.view.util.ViewUtils;
import callback.ClickHandler;

import java.util.Objects;

public class TicketBinding2 extends TicketBinding implements ClickHandler.ClickCallback {

    /**
     * Slot 0 and slots 1–4, which are the two cards and two buttons, are not listed here. Their
     * tags are cleared in the constructor after they have been mapped.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_toobar, 5);
        sViewsWithIds.put(R.id.refresh, 6);
        sViewsWithIds.put(R.id.rv_tickets, 7);
        sViewsWithIds.put(R.id.animation_view, 8);
        sViewsWithIds.put(R.id.back_drop, 9);
        sViewsWithIds.put(R.id.fab_add, 10);
        sViewsWithIds.put(R.id.web_view, 11);
        sViewsWithIds.put(R.id.group_loading, 12);
        sViewsWithIds.put(R.id.barrier2, 13);
        sViewsWithIds.put(R.id.group_crisp, 14);
        sViewsWithIds.put(R.id.group_new_ticket, 15);
    }
    /**
     * Starting at -1 marks every bit dirty until the constructor's invalidateAll sets the value to
     * 2.
     */
    public long mDirtyFlags = -1L;
    /**
     * Each listener carries a fixed source id: 3, 4, 1 and 2, in declaration order, and onClick
     * switches on that id.
     */
    public final View.OnClickListener onCloseClickListener;
    public final View.OnClickListener onFabAddClickListener;
    public final View.OnClickListener onSendTicketClickListener;
    public final View.OnClickListener onCrispClickListener;

    public TicketBinding2(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 16, null, sViewsWithIds));
    }

    private TicketBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (LottieAnimationView) bindings[8], (View) bindings[9], (Barrier) bindings[13],
                (CardView) bindings[3], (CardView) bindings[1], (CVToolbar) bindings[5],
                (FloatingActionButton) bindings[10], (FloatingActionButton) bindings[4],
                (FloatingActionButton) bindings[2], (Group) bindings[14], (Group) bindings[12], (Group) bindings[15],
                (SwipeRefreshLayout) bindings[6], (RecyclerView) bindings[7], (WebView) bindings[11]);
        this.cardFirst.setTag(null);
        this.cardSecond.setTag(null);
        this.fabSecondary.setTag(null);
        this.fabTertiary.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The listeners are created before invalidateAll, so they already exist when the first
        // executeBindings attaches them.
        this.onCloseClickListener = new ClickHandler(this,3);
        this.onFabAddClickListener = new ClickHandler(this,4);
        this.onSendTicketClickListener = new ClickHandler(this,1);
        this.onCrispClickListener = new ClickHandler(this,2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 overwrites any pending bit 1 from setTicketFragment, but bit 2 by itself
            // still triggers the re-attachment of the listeners.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setTicketFragment(ir.normevia.idpay.view.ui.fragment.profile.ticket.TicketFrg TicketFragment) {
            // The steps are: store the fragment, set bit 1 under the lock, notify property id 9,
            // then request a rebind. executeBindings tests only bit 2, so flags of exactly 1
            // attach nothing. The new fragment takes effect because onClick reads the field when a
            // click happens.
            this.mTicketFragment = TicketFragment;
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(9);
            requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so any bits set during this pass are
        // kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
                // Resulting source ids: cardFirst is 3, cardSecond is 1, fabSecondary is 4 and
                // fabTertiary is 2.
                this.cardFirst.setOnClickListener(this.onCloseClickListener);
                this.cardSecond.setOnClickListener(this.onSendTicketClickListener);
                this.fabSecondary.setOnClickListener(this.onFabAddClickListener);
                this.fabTertiary.setOnClickListener(this.onCrispClickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View component) {
        // Holds whether a fragment had been set at the moment of the click.
        boolean ticketFragment100NullViewModelNullTrue123false = false;
         // The field is read once, so every check in the switch tests the same reference even if
         // setTicketFragment runs meanwhile.
         ir.normevia.idpay.view.ui.fragment.profile.ticket.TicketFrg ticketFragment = mTicketFragment;
         // These are the current destination id and the action id, which ViewUtils.navigate
         // receives in that order.
         Integer action_ticketFrg_to_sendTicketFragment = R.id.action_ticketFrg_to_sendTicketFragment;
         Integer ticketFrg = R.id.ticketFrg;

        // Any source id outside 1–4 matches no case and does nothing.
        switch(sourceId) {
            // Source 1 (cardSecond) and source 2 (fabTertiary) call navigate with the same pair of
            // ids, so clicking either leads to the same destination. When no fragment is set, both
            // do nothing.
            case 1: {
                ticketFragment100NullViewModelNullTrue123false = (ticketFragment) != (null);
                if (ticketFragment100NullViewModelNullTrue123false) {
                    Objects.requireNonNull(ticketFragment);
                    {
                        ViewUtils.navigate(component,
                                ticketFrg,
                                action_ticketFrg_to_sendTicketFragment);
                    }
                }
                break;
            }
            case 2: {
                ticketFragment100NullViewModelNullTrue123false = (ticketFragment) != (null);
                if (ticketFragment100NullViewModelNullTrue123false) {
                    Objects.requireNonNull(ticketFragment);
                    {
                        ViewUtils.navigate(component,
                                ticketFrg,
                                action_ticketFrg_to_sendTicketFragment);
                    }
                }
                break;
            }
            case 3: {
                // Only the null check; no further action for this source.
                ticketFragment100NullViewModelNullTrue123false = (ticketFragment) != (null);
                if (ticketFragment100NullViewModelNullTrue123false) {
                    Objects.requireNonNull(ticketFragment);
                }
                break;
            }
            // Source 4, which comes from fabSecondary, behaves like source 3 and makes no call
            // after the check.
            case 4: {
                ticketFragment100NullViewModelNullTrue123false = (ticketFragment) != (null);
                if (ticketFragment100NullViewModelNullTrue123false) {
                    Objects.requireNonNull(ticketFragment);
                }
                break;
            }
        }
    }
}

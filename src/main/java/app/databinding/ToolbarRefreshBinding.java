/*
 * Declares the binding base for a screen with a toolbar, a text input, two view groups, a
 * pull-to-refresh list and an action button. Of the thirteen views the constructor receives, it
 * stores eight. The lottie view, barrier, constraint layout, image button and empty-data text view
 * are dropped.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.view.customview.CVToolbar;

public abstract class ToolbarRefreshBinding extends ViewDataBinding {

    public final AppCompatButton actionButton;
    public final Group groupOne;
    public final Group groupTwo;
    public final TextInputLayout inputLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final CVToolbar toolbar;
    public final TextView titleText;

    /**
     * Parameters follow layout order. Fields are assigned from the names below, not from position,
     * so a subclass must keep this argument order.
     */
    public ToolbarRefreshBinding(Object bindingComponent, View root, int localFieldCount,
                                 LottieAnimationView lottieView, Barrier barrier,
                                 ConstraintLayout constraintLayout, TextView titleText,
                                 CVToolbar toolbar, TextInputLayout inputLayout,
                                 Group groupOne, Group groupTwo, AppCompatImageButton imageButton,
                                 SwipeRefreshLayout refreshLayout, RecyclerView recyclerView,
                                 AppCompatButton actionButton, TextView emptyDataTextView) {
        super(bindingComponent, root, localFieldCount);

        // titleText is the fourth view argument, not the first TextView in layout order.
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.inputLayout = inputLayout;
        // groupOne and groupTwo are Group helpers. Changing one's visibility changes every view it
        // references.
        this.groupOne = groupOne;
        this.groupTwo = groupTwo;
        // The RecyclerView sits inside the SwipeRefreshLayout, and both are kept so callers can
        // reach either.
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
    }
}

/*
 * Holds typed references to the views of a layout with a toolbar, an input field, a
 * swipe-to-refresh list, an action button and two text lines, so code can reach them without view
 * lookups. The class is abstract, so a concrete subclass builds it by passing each view of the
 * inflated layout to the constructor.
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

public abstract class BaseLayoutBinding extends ViewDataBinding {

    public final ConstraintLayout infoLayout;
    public final TextView primaryText;
    public final CVToolbar toolbar;
    public final TextInputLayout inputLayout;
    public final Group group;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public final AppCompatButton button;
    public final TextView secondaryText;

    /**
     * Takes every view the layout exposes but keeps only nine of them as public final fields; the
     * others are taken as arguments but not stored. Java requires the super call first, and it
     * hands the base class the binding component, the root view and the number of observed local
     * fields before any field is assigned.
     */
    public BaseLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , LottieAnimationView animationView
        , Barrier barrierTop
        , ConstraintLayout infoLayout
        , ConstraintLayout rootLayout
        , TextView primaryText
        , CVToolbar toolbar
        , TextInputLayout inputLayout
        , Group group
        , Group group2
        , AppCompatImageButton backButton
        , SwipeRefreshLayout swipeRefresh
        , RecyclerView recyclerView
        , AppCompatButton button
        , TextView secondaryText
        , TextView tvInternetConnection
        ) {
        super(bindingComponent, root, localFieldCount);
        this.infoLayout = infoLayout;
        this.primaryText = primaryText;
        this.toolbar = toolbar;
        this.inputLayout = inputLayout;
        this.group = group;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.button = button;
        this.secondaryText = secondaryText;
    }
}

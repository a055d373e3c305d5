/*
 * Declares the abstract base for a store file screen binding. It keeps ten views as public final
 * fields, plus a storeFile reference whose assignment is left to subclasses through setStoreFile.
 * The constructor passes bindingComponent, root and localFieldCount to ViewDataBinding and stores
 * the listed views; the other parameters, such as the animation view, barriers and guidelines, are
 * not kept as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.normevia.idpay.view.ui.fragment.business.store.file.StoreFileFrg;

public abstract class StoreFileFragmentBinding extends ViewDataBinding {

    /**
     * Public and mutable; how it is assigned, and when views are rebound, is left to the
     * subclass's setStoreFile.
     */
    public StoreFileFrg storeFile;

    public final FrameLayout frameLayout;
    public final FloatingActionButton fab;
    public final Group groupOne;
    public final Group groupTwo;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final AppCompatButton actionButton;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView emptyText;

    public abstract void setStoreFile(StoreFileFrg storeFile);


    /**
     * Parameter order must match each subclass's argument list: many parameters share a type, so a
     * swap would compile without any error.
     */
    public StoreFileFragmentBinding(Object bindingComponent, View root, int localFieldCount,
                                    LottieAnimationView animationView,
                                    Barrier ba_parent_bottom,
                                    Barrier stateBadge,
                                    FrameLayout frameLayout,
                                    FloatingActionButton fab,
                                    Group groupOne,
                                    Group groupTwo,
                                    Guideline middleGuideline,
                                    Guideline mobile1Guideline,
                                    Guideline mobile2Guideline,
                                    SwipeRefreshLayout refreshLayout,
                                    RecyclerView recyclerView,
                                    View root2,
                                    AppCompatTextView txt1,
                                    AppCompatTextView txt2,
                                    AppCompatButton refreshButton,
                                    AppCompatTextView txt3,
                                    AppCompatTextView titleText,
                                    AppCompatTextView subTitleText,
                                    AppCompatTextView emptyText) {
        // localFieldCount goes straight to ViewDataBinding, which uses it as the number of
        // observable fields the binding tracks.
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.fab = fab;
        this.groupOne = groupOne;
        this.groupTwo = groupTwo;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        // refreshButton is exposed under the name actionButton, and subTitleText below as
        // subtitleText.
        this.actionButton = refreshButton;
        this.titleText = titleText;
        this.subtitleText = subTitleText;
        this.emptyText = emptyText;
    }

}

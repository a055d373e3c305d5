/*
 * Declares the binding base for a toolbar-and-tabs screen. It keeps the toolbar, the TabLayout,
 * the ViewPager2 and a RecyclerView. The two card views passed to the constructor are not stored.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ir.normevia.idpay.view.customview.CVToolbarV2;

public abstract class ToolbarTabsBinding extends ViewDataBinding {

    public final CVToolbarV2 toolbar;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final RecyclerView recyclerView;

    /**
     * The first CardView and the trailing cardView2 view only fill layout slots. They are not kept
     * as fields.
     */
    public ToolbarTabsBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView,
                              CVToolbarV2 toolbar, TabLayout tabLayout, ViewPager2 viewPager,
                              RecyclerView recyclerView, View cardView2) {
        super(bindingComponent, root, localFieldCount);

        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.recyclerView = recyclerView;
    }

    /**
     * A zero constant declared alongside the binding. Nothing in this class reads it.
     */
    public static final int NO_ID = 0;
}

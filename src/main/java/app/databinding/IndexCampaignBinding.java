/*
 * Holds final references to seven views of a list layout (swipe refresh, RecyclerView, floating
 * button, toolbar, image, group and a frame layout) and leaves setIndexCampaign to the subclass
 * that does the binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IndexCampaignBinding extends ViewDataBinding {
    
    public static final int NONE;
    public final android.widget.FrameLayout frameLayout;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    public final androidx.constraintlayout.widget.Group group;
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;
    public final ir.normevia.idpay.view.customview.CVToolbar toolbar;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    static {
        NONE = 0;
    }

    /**
     * Parameters are renamed on the way in: bottom_sheet becomes frameLayout, refresh becomes
     * refreshLayout, group_loading becomes group, image_view becomes imageView and rv_list becomes
     * recyclerView, while animationView and barrier_b_line_0 are not kept.
     */
    public IndexCampaignBinding(Object $component, View $root, int localFieldCount, com.airbnb.lottie.LottieAnimationView animationView, androidx.constraintlayout.widget.Barrier barrier_b_line_0, android.widget.FrameLayout bottom_sheet, ir.normevia.idpay.view.customview.CVToolbar toolbar, com.google.android.material.floatingactionbutton.FloatingActionButton fab, androidx.constraintlayout.widget.Group group_loading, androidx.appcompat.widget.AppCompatImageView image_view, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh, androidx.recyclerview.widget.RecyclerView rv_list) {
        super(($component == null) ? null : $component, $root, localFieldCount);
        this.frameLayout = bottom_sheet;
        this.refreshLayout = refresh;
        this.group = group_loading;
        this.imageView = image_view;
        this.fab = fab;
        this.toolbar = toolbar;
        this.recyclerView = rv_list;
    }
    /**
     * Abstract, so no variable field exists here; the subclass decides where the IndexCampaign is
     * stored.
     */
    public abstract void setIndexCampaign(ir.normevia.idpay.view.ui.fragment.business.campaign.IndexCampaign IndexCampaign);

}

/*
 * Binds a MainModel to a menu tile with an icon, a title, a loading animation and a "soon"
 * overlay. setModel stores the model, sets bit 0x1 and requests a rebind, and invalidateAll sets
 * 0x2. executeBindings acts on either bit. It reads four values from the model and turns the two
 * booleans into visibilities. The loading animation and the title text get opposite visibilities
 * from the same loading flag, so only one of them shows at a time.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import app.binding2.ImageBindings;
import ir.normevia.idpay.R;

public class MainItemBinding extends MainLayoutBinding {

    /**
     * Slots 5 and 6 are located by id; slots 0 to 4 are the root and the views that bindings write
     * to, and mapBindings gets 7 entries.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card, 5);
        sViewsWithIds.put(R.id.parent3, 6);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout soonLayout;

    public MainItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private MainItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.logoImage.setTag(null);
        this.loadingAnimation.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Slot 4 is kept in this class rather than the parent, so its field is assigned after the
        // super call.
        this.soonLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.soonLayout.setTag(null);
        this.messageText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setModel(ir.normevia.idpay.services.model.MainModel Model) {
        this.model = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults apply when the model is null: not loading, no soon overlay, icon 0 and a
        // null title, which give a hidden animation, a visible title and an invisible overlay.
        boolean modelIsLoading = false;
        int modelIsLoadingViewGONEViewVISIBLE = 0;
        java.lang.String modelTitle = null;
        boolean modelIsShowSoon = false;
        int modelIcon = 0;
        int modelIsShowSoonViewVISIBLEViewINVISIBLE = 0;
        ir.normevia.idpay.services.model.MainModel model = this.model;
        int modelIsLoadingViewVISIBLEViewGONE = 0;

        // Either bit, 0x1 from setModel or 0x2 from invalidateAll, refreshes every view here
        // together; there is no per-property granularity.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.isLoading()
                    modelIsLoading = model.isLoading();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.icon
                    modelIcon = model.getIcon();
                    // read model.isShowSoon()
                    modelIsShowSoon = model.isShowSoon();
                }
            // The bits added below only mark which branch each condition took, and only in the
            // local copy; the field is untouched, and the later checks test only 0x3.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsLoading) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsShowSoon) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(!modelIsLoading) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
                // read model.isLoading() ? View.GONE : View.VISIBLE
                modelIsLoadingViewGONEViewVISIBLE = ((modelIsLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read model.isShowSoon() ? View.VISIBLE : View.INVISIBLE
                modelIsShowSoonViewVISIBLEViewINVISIBLE = ((modelIsShowSoon) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read !model.isLoading() ? View.GONE : View.VISIBLE
                modelIsLoadingViewVISIBLEViewGONE = ((!modelIsLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: loading true and showSoon false give loadingAnimation VISIBLE, messageText GONE
        // and soonLayout INVISIBLE; unlike GONE, INVISIBLE keeps the overlay's space in the
        // layout.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindings.loadResource(this.logoImage, modelIcon);
            this.loadingAnimation.setVisibility(modelIsLoadingViewVISIBLEViewGONE);
            this.soonLayout.setVisibility(modelIsShowSoonViewVISIBLEViewINVISIBLE);
            BindingAdapters.setText(this.messageText, modelTitle);
            this.messageText.setVisibility(modelIsLoadingViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    public long dirtyFlags = -0x1L;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}

/*
 * Binds a RecommendationBillModel into a card with a logo image, a title text and a subtitle text;
 * the edit, remove, type and apply views are only handed to the superclass. setModel stores the
 * model and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings copies and clears
 * the flags under the lock. When either bit is set, it reads the model's title, inquiry id and
 * organisation title and writes them to the three views. The logo resource comes from
 * UiUtils.getServiceLogo applied to the organisation title text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

import app.binding2.ImageBindings;
import adapters.TextBindingAdapter;

import ir.normevia.idpay.services.model.dashboard.TitleModel;
import ir.normevia.idpay.services.model.dashboard.bills.RecommendationBillModel;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.util.Optional2;
import ir.normevia.idpay.view.util.UiUtils;

public class RecommendationBillBinding2 extends RecommendationBillBinding {
    /**
     * Only views without a binding expression are listed here. The image, title and subtitle in
     * slots 1 to 3 are found through their layout tags, which the constructor clears afterwards.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ir.normevia.idpay.R.id.btn_edit, 4);
        sViewsWithIds.put(ir.normevia.idpay.R.id.btn_remove, 5);
        sViewsWithIds.put(ir.normevia.idpay.R.id.typeghabez, 6);
        sViewsWithIds.put(ir.normevia.idpay.R.id.btn_apply, 7);
    }

    public RecommendationBillBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private RecommendationBillBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CVButtonContinuation) bindings[7]
            , (AppCompatImageButton) bindings[4]
            , (AppCompatImageButton) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        // The tags were only needed by mapBindings to locate slots 1 to 3. Clearing them leaves
        // the views' tags free once binding is set up.
        this.imageView.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(ir.normevia.idpay.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind. executeBindings tests the mask 0x3, so a full
                // rebind refreshes the same three views that a model change does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setModel(RecommendationBillModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The OR keeps any pending full-rebind bit. For example, 0x2 | 0x1 gives 0x3, which
            // still produces a single pass in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A setModel call that arrives during
        // this pass therefore sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecommendationBillModel model = mModel;
        String modelOrgTitleGetTitle = null;
        String modelInquiryId = null;
        Optional2 title = null;
        int imgOrg = 0;
        String txtTitle2 = null;
        TitleModel modelOrg = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model every read is skipped, so both text views receive null, and
                // getServiceLogo receives null as well.
                if (model != null) {
                    // read model.title
                    modelOrgTitleGetTitle = model.getTitle();
                    // read model.org
                    modelOrg = model.getOrg();
                    // read model.inquiryId
                    modelInquiryId = model.getInquiryId();
                }

                if (modelOrg != null) {
                    // read model.org.title
                    title = modelOrg.getTitle();
                }

                // An absent Optional2 yields an empty string, while a missing organisation or
                // title leaves txtTitle2 null, so getServiceLogo may receive either one.
                if (title != null) {
                    // text of model.org.title, or "" when it holds none
                    txtTitle2 = (String) (title.isPresent() ? title.value : "");
                }

                // read ViewUtil.getBillImage(model.org.title text)
                imgOrg = UiUtils.getServiceLogo(txtTitle2);
        }
        // This repeats the mask test above, so the views are written exactly when the values were
        // just recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindings.loadResource(this.imageView, imgOrg);
            TextBindingAdapter.setText(this.titleView, modelOrgTitleGetTitle);
            TextBindingAdapter.setText(this.subtitleView, modelInquiryId);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

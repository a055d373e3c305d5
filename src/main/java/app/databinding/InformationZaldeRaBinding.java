/*
 * Binds an InformationZaldeRaModel to a list item: the title goes into textView, and the selected
 * flag decides whether imageView is shown. setModel stores the model, sets bit 0 of dirtyFlags and
 * requests a rebind, while invalidateAll sets bit 1. executeBindings snapshots and clears the
 * flags under the lock, then, if either bit was set, reads the model and updates both views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.InformationZaldeRaModel;

public class InformationZaldeRaBinding extends CityServiceInfoBinding {

    // bit 0: model changed, bit 1: full rebind
    public long dirtyFlags = -1;

    public InformationZaldeRaBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots and no viewIds: index 0 is the root ConstraintLayout, index 1 the image and
        // index 2 the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private InformationZaldeRaBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.imageView.setTag(null);
        this.textView.setTag(null);
        ((ConstraintLayout) bindings[0])
                .setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setModel(InformationZaldeRaModel value) {
        // The field is written before the flag is set, so the next executeBindings pass reads the
        // new model.
        this.model = value;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InformationZaldeRaModel model = this.model;
        java.lang.Boolean modelSelected = null;
        java.lang.String modelTitle = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelInt0 = 0;
        boolean flag = (dirtyFlags & 3) != 0;
        boolean modelSelectedJavaLangBooleanFalseModel = false;
        if (flag) {

            // With a null model both values stay null, so the title is cleared and the image is
            // hidden.
            if (model != null) {
                modelSelected = model.getSelected();
                modelTitle = model.getTitle();
            }

            // safeUnbox turns a null Boolean into false. Example: selected = TRUE gives
            // View.VISIBLE, while FALSE or null gives View.GONE.
            modelSelectedJavaLangBooleanFalseModel = ViewDataBinding.safeUnbox(modelSelected);
            if (flag) {
                if (modelSelectedJavaLangBooleanFalseModel) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            // visible only while the item is selected
            androidxDatabindingViewDataBindingSafeUnboxModelInt0 = ((modelSelectedJavaLangBooleanFalseModel) ? (View.VISIBLE) : (View.GONE));
        }
        if (flag) {
            this.imageView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelInt0);
            this.textView.setText(modelTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            // Pending while any bit is set, including the initial -1 before the constructor's
            // invalidateAll replaces it with 2.
            if (dirtyFlags != 0) {
                return true;
            }

        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with bit 1 only; executeBindings treats that the same as a
            // model change and refreshes both views.
            dirtyFlags = 2;
        }
        requestRebind();
    }

}

/*
 * Shows a dashboard title row: the label comes from the TitleModel's optional title, and the icon
 * is loaded from an image address built from its optional id. setTitle marks bit 0x1 and
 * invalidateAll the initial bit 0x2; executeBindings recomputes both views when either bit is set.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.TitleModel;
import ir.normevia.idpay.view.util.Optional2;
import ir.normevia.idpay.view.util.ViewUtils;

public class ItemDashboardTitleBinding extends app.databinding.DashboardTitleBinding  {

    public ItemDashboardTitleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // No id table is passed because all three slots (root, icon and label) hold bound views.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemDashboardTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.iconView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.labelText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 is enough, because the single mask 0x3 in executeBindings
                // includes it.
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
    public void setTitle(@Nullable TitleModel Title) {
        // 1. set value so all calcultion can use this value
        this.mTitle = Title;
        // 2. listener trigger variable invalidate flag bits
        synchronized (this) {
            // Bit 0x1 makes the next pass recompute both the label and the icon address.
            mDirtyFlags |= 0x1L;
        }
        // 3. notify that variable changed and rebinding should be recall
        notifyPropertyChanged(8);
        // 4. this  function will manage to call executePendingBinding rebinding thread
        requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // path
        java.lang.String path = null;
        // title
        TitleModel title = mTitle;
        // title.title
        java.lang.String titleTitleTitle;

        if ((dirtyFlags & 0x3L) != 0) {
                // title.title
                Optional2 titleTitle;
                // title.id
                Optional2 titleId;

                if (title != null) {
                    titleTitle = title.getTitle();
                    titleId = title.getId();
                } else {
                    titleTitle = null;
                    titleId = null;
                }

                // A present title gives its value, an absent one gives an empty label, and a null
                // TitleModel or null Optional2 leaves the label null.
                titleTitleTitle = titleTitle != null ? (java.lang.String) (titleTitle.isPresent() ? titleTitle.value : "") : null;
                // idCode
                java.lang.String idCode;
                if (titleId != null) {
                    // An absent id becomes an empty string, which still passes the null check
                    // below.
                    idCode = (java.lang.String) (titleId.isPresent() ? titleId.value : "");
                } else {
                    idCode = null;
                }

                if (idCode != null) {
                    // Example: id ABC becomes abc, and the fixed prefix below turns it into an
                    // address ending in abc.png; an empty id leaves an address ending directly in
                    // .png.
                    path = idCode.toLowerCase();
                }
                // bank logo address built from the lower-case id
                path = ("https://static.bankicons.example/banks/" + path) + ".png";
        } else {
            // Outside the mask the label is null, but neither view is touched in that case, so the
            // value is never used.
            titleTitleTitle = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewUtils.loadImage(this.iconView, path);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, titleTitleTitle);
        }
    }

    // dirty flag

    public long mDirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}

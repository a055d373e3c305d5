/*
 * Holds direct references to the views of an avatar list layout so callers can reach them without
 * lookups. A concrete subclass passes the views in, and the constructor first hands the binding
 * component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.view.customview.CVAvatarView;

public abstract class AvatarListBinding extends ViewDataBinding {
   public final ConstraintLayout rootLayout;
   public final CVAvatarView avatar;
   public final RecyclerView recyclerView;
   public final TextView titleText;
   public final LinearLayout bubbleView;
    /**
     * Parameter order differs from field order. The third view argument, the LinearLayout
     * frgEvarest, becomes bubbleView, and contentContainer becomes avatar, so subclasses must
     * match by position, not by name.
     */
    public AvatarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ConstraintLayout frgAvatar, CVAvatarView contentContainer,
                                LinearLayout frgEvarest, RecyclerView recyclerViewAvatar,
                                TextView textViewAv) {
        super(_bindingComponent, _root, _localFieldCount);
                        this.rootLayout = frgAvatar;
                        this.avatar = contentContainer;
                        this.recyclerView = recyclerViewAvatar;
                        this.titleText = textViewAv;
                        this.bubbleView = frgEvarest;
    }
}

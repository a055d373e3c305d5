/*
 * Abstract data-binding holder for an avatar list item. The constructor passes the binding
 * component, root view and index to ViewDataBinding, and keeps the avatar view, the layout, the
 * background view and the name text as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;

import ir.normevia.idpay.view.customview.CVAvatarView;

public abstract class AvatarItemBinding extends ViewDataBinding {

    public final CVAvatarView avatarView;
    public final ConstraintLayout root;
    public final View mrlBG;
    public final TextView nameView;

    public AvatarItemBinding(Object bindingComp, View root, int index, CVAvatarView avatarView,
                             ConstraintLayout root2, MaterialRippleLayout mrlMain, View mrlBG, TextView nameView) {
        super(bindingComp, root, index);
        this.avatarView = avatarView;
        this.root = root2;
        this.mrlBG = mrlBG;
        this.nameView = nameView;
    }
}

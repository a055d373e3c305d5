/*
 * Abstract data-binding holder for a row that shows an avatar and a count. The constructor
 * forwards the component, root and index to ViewDataBinding, and stores the row layout, the avatar
 * view and the count text as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.view.customview.CVAvatarView;

public abstract class AvatarRowBinding extends ViewDataBinding {

    public final CVAvatarView avatarView;
    public final ConstraintLayout rowLayout;
    public final TextView countView;

    public AvatarRowBinding(Object bindingComp, View root, int index,
                            ConstraintLayout constraintLayout, CVAvatarView avatarView, TextView avatarCount) {
        super(bindingComp, root, index);
        this.rowLayout = constraintLayout;
        this.avatarView = avatarView;
        this.countView = avatarCount;
    }
}

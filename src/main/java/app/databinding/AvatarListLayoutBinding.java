/*
 * Abstract binding for an avatar list layout that keeps only its ConstraintLayout root as a field.
 * It declares no bindable variables, so callers use it only to reach views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.view.customview.CVAvatarView;

public abstract class AvatarListLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * Of the five views passed in, only the ConstraintLayout is stored in a field here.
     */
    public AvatarListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, CVAvatarView cVAvatarView, LinearLayout linearLayout, RecyclerView recyclerView, TextView textView){
        super(_bindingComponent, _root, _localFieldCount);
        this.root = constraintLayout;
    }
}

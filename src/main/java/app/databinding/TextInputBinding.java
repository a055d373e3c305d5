/*
 * Holds a text input layout and its icon together with a String text variable, which a concrete
 * subclass sets through setText. The constructor first passes the binding component, root and
 * local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputBinding extends ViewDataBinding {
   public String text;
   public final TextInputLayout inputLayout;
   public final ImageView icon;
    public TextInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               TextInputLayout cvTxtInput, ImageView imgIcon, TextView textView14) {
        super(_bindingComponent, _root, _localFieldCount);
                        this.inputLayout = cvTxtInput;
                        this.icon = imgIcon;
    }
    public abstract void setText(String Text);

}

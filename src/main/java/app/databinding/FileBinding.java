/*
 * Abstract binding for a file row that keeps a thumbnail image and a name text, and holds a
 * FileModel that subclasses set through setFile. The plain view and both guidelines reach the
 * constructor but are not stored.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.services.model.FileModel;

public abstract class FileBinding extends ViewDataBinding {

    /**
     * Constant 0, assigned in the static block below.
     */
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    @NonNull
    public final AppCompatImageView  imageThumb;
    @NonNull
    public final AppCompatTextView   textName;
    /**
     * Null until setFile stores a model.
     */
    public FileModel       file;

    public FileBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View view
            , Guideline guideline
            , Guideline guideline2
            , AppCompatImageView imageThumb
            , AppCompatTextView textName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageThumb = imageThumb;
        this.textName = textName;
    }

    public abstract void setFile(@Nullable FileModel file);
}

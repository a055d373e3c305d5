/*
 * Abstract base for a binding that shows an image and a text for an InformationZaldeRaModel;
 * subclasses store the model and push it into the two views through setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.services.model.dashboard.zaldeRa.InformationZaldeRaModel;

public abstract class CityServiceInfoBinding extends ViewDataBinding {

    public static final int DEFAULT_TAG = 0;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    /**
     * Holds whatever the last setModel call passed, which may be null.
     */
    @Nullable
    public InformationZaldeRaModel model;


    public CityServiceInfoBinding(Object obj, View view, int i
            , ImageView imageView
            , TextView textView
    ) {
        super(obj, view, i);
        this.imageView = imageView;
        this.textView = textView;
    }


    public abstract void setModel(@Nullable InformationZaldeRaModel model);

}

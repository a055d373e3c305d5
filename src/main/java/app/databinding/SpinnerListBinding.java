/*
 * Holds the views of a screen with a toolbar, a title, a Spinner, a RecyclerView and an action
 * button, and provides a static inflate helper. A concrete subclass resolves the views and passes
 * them to the constructor; inflate returns that instance cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import ir.normevia.idpay.R;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.view.customview.CVToolbarV2;

public abstract class SpinnerListBinding extends ViewDataBinding {

    /**
     * Set to 0 in the static block below.
     */
    public static final int DEFAULT_VALUE;

    public final FrameLayout frameLayout;

    public final CVToolbarV2 toolbar;

    public final AppCompatTextView titleText;

    public final ConstraintLayout contentLayout;

    public final RecyclerView recyclerView;

    public final Spinner spinner;

    public final Button actionButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public SpinnerListBinding(Object obj, View view, int i, FrameLayout frameLayout, Button button, CVToolbarV2 cVToolbarV2, AppCompatTextView appCompatTextView, ImageView imageView, ConstraintLayout constraintLayout, RecyclerView recyclerView, Spinner spinner) {
        // The int goes unchanged to ViewDataBinding as its count of observable fields.
        super(obj, view, i);
        this.frameLayout=frameLayout;
        this.toolbar=cVToolbarV2;
        this.titleText=appCompatTextView;
        this.contentLayout=constraintLayout;
        this.recyclerView=recyclerView;
        this.spinner=spinner;
        // The Button is the second constructor parameter but is stored last, so a subclass must
        // pass it right after the FrameLayout.
        this.actionButton=button;
    }

    public static SpinnerListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // A null binding component selects the default one; when attachToRoot is true, the
        // inflated view is added to root.
        return (SpinnerListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_city_service, root, attachToRoot, null);
    }
}

/*
 * Keeps final references to two text inputs, a content layout, a continuation button and a
 * toolbar, alongside a SubwayData field and an EditSubwayCardFragment field. The subclass passes
 * the views into the constructor. setFragment is concrete here and only stores its argument,
 * marking nothing dirty and scheduling no rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for a layout with one SubwayData variable. Subclasses supply setSubwayData and the
 * rebind logic.
 */
public abstract class SubwayFragmentBinding extends ViewDataBinding {
    
    public final com.google.android.material.textfield.TextInputEditText editTextFirst;
    public final com.google.android.material.textfield.TextInputEditText editTextSecond;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final ir.normevia.idpay.view.customview.CVButtonContinuation continuationButton;
    public final ir.normevia.idpay.view.customview.CVToolbarV2 toolbar;
    /**
     * Public and non-final; setSubwayData is abstract, so whether it writes this field is up to
     * the subclass.
     */
    public ir.normevia.idpay.services.model.subway.SubwayData mSubway;

    /**
     * The two TextInputLayouts, pageContainer and logoView are accepted but not stored.
     */
    public SubwayFragmentBinding(Object $component, View $root, int localFieldCount, ir.normevia.idpay.view.customview.CVButtonContinuation continuationButton, ir.normevia.idpay.view.customview.CVToolbarV2 toolbar, com.google.android.material.textfield.TextInputLayout inputLayoutFirst, com.google.android.material.textfield.TextInputLayout inputLayoutSecond, com.google.android.material.textfield.TextInputEditText editTextFirst, com.google.android.material.textfield.TextInputEditText editTextSecond, android.widget.LinearLayout pageContainer, androidx.constraintlayout.widget.ConstraintLayout contentLayout, android.widget.ImageView logoView) {
        super(($component == null) ? null : $component, $root, localFieldCount);
        this.editTextFirst = editTextFirst;
        this.editTextSecond = editTextSecond;
        this.contentLayout = contentLayout;
        this.continuationButton = continuationButton;
        this.toolbar = toolbar;
    }
    public abstract void setSubwayData(ir.normevia.idpay.services.model.subway.SubwayData Subway);

    /**
     * The screen this layout belongs to; kept for the binding, as the layout's fragment variable.
     */
    public ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.EditSubwayCardFragment fragment;

    /**
     * Can be called any number of times; each call just replaces the reference, and null is stored
     * as it is.
     */
    public void setFragment(ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.EditSubwayCardFragment fragment) {
        this.fragment = fragment;
    }
}

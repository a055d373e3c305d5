/*
 * Declares the base binding for the QR screen. It keeps the root frame, the continue button, the
 * toolbar, the input layout, a container and three labels. It also holds two mutable bound values,
 * a QrTopFrg and a TypeQrModel, each with its own abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.services.model.TypeQrModel;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.qr.QrTopFrg;

public abstract class QrTopBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    /**
     * layoutLogo is stored as container, textView2 as labelTitle, textView6 as labelSubtitle, and
     * textView5 as labelHint. imputLayout is stored as inputLayout.
     */
    public QrTopBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout root, CVButtonContinuation continueButton, ConstraintLayout detailLayout, CVToolbarV2 toolbar, TextInputLayout imputLayout, ImageView imageView1, ImageView imageView2, ConstraintLayout layoutLogo, TextView textView2, TextView textView3, TextView textView6, TextView textView5) {
        super(_bindingComponent, _root, _localFieldCount);

        this.root = root;
        this.continueButton = continueButton;
        this.toolbar = toolbar;
        this.inputLayout = imputLayout;
        this.container = layoutLogo;
        this.labelTitle = textView2;
        this.labelSubtitle = textView6;
        this.labelHint = textView5;


    }

    public final FrameLayout root;
    public final CVButtonContinuation continueButton;
    public final CVToolbarV2 toolbar;
    public final TextInputLayout inputLayout;


    public final ConstraintLayout container;
    public final TextView labelTitle;
    public final TextView labelSubtitle;
    public final TextView labelHint;
    /**
     * The two non-final fields are supplied separately through setQrTop and setTypeQr. Either can
     * be set without the other.
     */
    public QrTopFrg qrTop;

    public TypeQrModel typeQr;

    public abstract void setQrTop(QrTopFrg fragment);

    public abstract void setTypeQr(TypeQrModel typeQr);

}

/*
 * Abstract binding base for a toolbar form. It receives sixteen views and keeps only the toolbar
 * as a field; the other fifteen, including the trailing View named root, are not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;

public abstract class ToolbarFormBinding extends ViewDataBinding {

    public final CVToolbarV2 toolbar;

    public ToolbarFormBinding(Object obj, View v, int i,
                                 FrameLayout frameLayout,  
                                 CVButtonContinuation btnNext, 
                                 ConstraintLayout shadowLyt, 
                                 ConstraintLayout parent, 
                                 ConstraintLayout layout, 
                                 CVToolbarV2 toolbar, 
                                 TextInputLayout edtFirst, 
                                 TextInputLayout edtSecond, 
                                 ImageView bgCode, 
                                 ConstraintLayout lytParentPv, 
                                 TextView teCardType,  
                                 TextView code, 
                                 TextView errorVerify, 
                                 TextView fullName, 
                                 View lineBottom, 
                                 View root) {
        // v is the binding's root handed to ViewDataBinding. The later parameter named root is an
        // ordinary view argument and is dropped.
        super(obj, v, i);
        this.toolbar = toolbar;
    }
}

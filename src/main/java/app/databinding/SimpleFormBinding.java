/*
 * Abstract binding base that accepts four different view sets through four overloaded
 * constructors. Each one forwards only the first three arguments to ViewDataBinding and keeps none
 * of the views, so a subclass that needs a view must hold it itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.view.customview.CVToolbar;

public abstract class SimpleFormBinding extends ViewDataBinding
{
    public SimpleFormBinding(Object obj, View v, int i
            , CVToolbar toolbar, TextInputLayout edtFName
            , TextInputLayout edtLName, TextInputLayout edtFatherName, TextInputLayout edtBirthDate
            , TextInputLayout edtCodeMeli, TextInputLayout edtIdNo, Guideline first, Guideline second
    )
    {
        super(obj, v, i);
    }

    /**
     * Overloads are chosen by argument count and types. This one takes five views after the base
     * arguments, an ImageView first, so it cannot clash with the nine-view toolbar form above.
     */
    public SimpleFormBinding(Object obj, View v, int i
            , ImageView imgBottomTab, LinearLayout lytMain
            , RecyclerView rcyFormItems, AppCompatTextView teTitle, TextView teFooter
    )
    {
        super(obj, v, i);
    }

    public SimpleFormBinding(Object obj, View v, int i
            , ImageView imgVactionReason, TextView teDescription
    )
    {
        super(obj, v, i);
    }

    /**
     * The single-TextView overload differs from the two-view one by count, so a call with one
     * TextView after the three base arguments resolves here.
     */
    public SimpleFormBinding(Object obj, View v, int i
            , TextView AccountProgressBar
    )
    {
        super(obj, v, i);
    }
}

/*
 * Abstract binding for the row_violation_inquiry layout that keeps typed references to eight of
 * the row's views and a BillViolationModel variable. inflate hands the layout to
 * ViewDataBinding.inflateInternal, which builds the concrete subclass. That subclass implements
 * setBillViolationModel and decides how the model reaches the views. The constructor receives more
 * views than it stores, so barrier, cardView1, icon and extraText are not reachable through this
 * class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import ir.normevia.idpay.R;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.services.model.dashboard.carService.violation.BillViolationModel;
import ir.normevia.idpay.view.customview.CVButtonContinuation;

public abstract class BillViolationItemBinding extends ViewDataBinding {


  public static final int STATE_DEFAULT = 0;

    // views
    public final CVButtonContinuation btnContinuation;
    public final AppCompatImageView imageView;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final AppCompatTextView txtA;
    // variables
    public BillViolationModel billViolationModel;

    /**
     * Views are matched by position, not by name, so a subclass must pass them in exactly this
     * order; localFieldCount goes unchanged to ViewDataBinding.
     */
    public BillViolationItemBinding(final Object bindingComponent,
                                    final View root, final int localFieldCount
        , final Barrier barrier, final CVButtonContinuation btnContinuation
        , final CardView cardView1, final AppCompatImageView icon
        , final AppCompatImageView imageView, final TextView textView1
        , final TextView textView2, final TextView textView3, final TextView textView4, final TextView extraText
        , final TextView textView5
        , final AppCompatTextView txtA) {
        super(bindingComponent, root, localFieldCount);
        this.btnContinuation = btnContinuation;
        this.imageView = imageView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.txtA = txtA;
    }
    public abstract void setBillViolationModel(BillViolationModel BillViolationModel);

    /**
     * Inflates with no binding component; the cast throws ClassCastException if the binding
     * produced for row_violation_inquiry does not extend this class.
     */
    public static BillViolationItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (BillViolationItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_violation_inquiry, root, attachToRoot, null);
    }
}

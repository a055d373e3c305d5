/*
 * Holds view references for one violation history item. A generated subclass maps the layout and
 * passes every view to the constructor, and this base keeps fourteen of them as final fields. The
 * violation field carries the ViolationHistoryData for the item and is set through the abstract
 * setViolation that the concrete binding implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.services.model.dashboard.carService.violation.history.ViolationHistoryData;

public abstract class ViolationHistoryBinding extends ViewDataBinding {

    /**
     * This is a blank final assigned in the static block rather than at its declaration, so Java
     * reads it at run time instead of inlining it as a compile-time constant.
     */
    public static final int DEFAULT_VALUE;

    public final TextView amountText;

    public final ConstraintLayout rootLayout;

    public final AppCompatTextView dateText;

    public final ConstraintLayout detailLayout;

    public final TextView labelText;

    public final TextView statusText;

    public final TextView typeText;

    public final View bottomDivider;

    public final View topDivider;

    public final TextView noteText;

    public final ImageView iconView;

    /**
     * This is the only field that is not final, so it stays null until setViolation runs.
     */
    public ViolationHistoryData violation;

    public final TextView timeText;

    public final AppCompatTextView valueText;

    public final TextView codeText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * innerLayout, stateIcon, captionText and hintText are received but not stored, so they cannot
     * be reached through this binding. Of the two image parameters, only iconView is kept;
     * stateIcon is not.
     */
    public ViolationHistoryBinding(Object dataBindingComponent, View view, int localFieldCount,
                                   ConstraintLayout rootLayout,
                                   ConstraintLayout innerLayout,
                                   TextView labelText,
                                   AppCompatTextView valueText,
                                   AppCompatTextView dateText,
                                   ImageView stateIcon,
                                   TextView noteText,
                                   View topDivider,
                                   View bottomDivider,
                                   ConstraintLayout detailLayout,
                                   TextView captionText,
                                   TextView hintText,
                                   TextView statusText,
                                   TextView amountText,
                                   TextView codeText,
                                   TextView typeText,
                                   ImageView iconView,
                                   TextView timeText) {
        super(dataBindingComponent, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.detailLayout = detailLayout;
        this.labelText = labelText;
        this.valueText = valueText;
        this.dateText = dateText;
        this.noteText = noteText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.amountText = amountText;
        this.codeText = codeText;
        this.typeText = typeText;
        this.timeText = timeText;
        this.iconView = iconView;
        this.statusText = statusText;
    }

    /**
     * The concrete binding supplies this setter; no code in this class reads violation.
     */
    public abstract void setViolation(ViolationHistoryData violationHistoryData);
}

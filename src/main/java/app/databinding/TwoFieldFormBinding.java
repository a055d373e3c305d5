/*
 * Abstract data-binding holder for a two-input form with a toolbar, a continue button, a root
 * layout and a message text. Its constructor passes the binding component, root view and local
 * field count on to ViewDataBinding and keeps six of the given views in final fields. A concrete
 * subclass supplies setFragment for attaching the screen's fragment.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.InsertSubwayCardFrg;

/**
 * Abstract binding for the subway card form (fragment_insert_subway_card_frg): the card serial in
 * inputFirst and the card name in inputSecond.
 */
public abstract class TwoFieldFormBinding extends ViewDataBinding {
    public final CVButtonContinuation buttonContinue;
    public final CVToolbarV2 toolbar;
    public final TextInputEditText inputFirst;
    public final TextInputEditText inputSecond;
    public final ConstraintLayout layoutRoot;
    public final TextView textMessage;
    /**
     * Not final, unlike the view fields, so a fragment can be stored after construction.
     */
    public InsertSubwayCardFrg mFragment;

    public TwoFieldFormBinding(Object _bindingComponent, View _root, int _localFieldCount, CVButtonContinuation btnApply,
                               CVToolbarV2 cvToolbar, TextInputLayout edtBill, TextInputEditText edtCardSerial,
                               TextInputLayout edtCode, TextInputEditText edtTitle, LinearLayout linearLayout2,
                               ConstraintLayout parent, ImageView shadow, TextView txtSerialGuide2) {
        // Java requires this super call first; the view fields are assigned after it.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonContinue = btnApply;
        this.toolbar = cvToolbar;
        // The edit text itself is kept here, not its surrounding TextInputLayout.
        this.inputFirst = edtCardSerial;
        this.inputSecond = edtTitle;
        this.layoutRoot = parent;
        this.textMessage = txtSerialGuide2;
    }

    public abstract void setFragment(InsertSubwayCardFrg fragment);
}

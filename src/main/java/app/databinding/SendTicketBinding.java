/*
 * Abstract binding for a send-ticket form. It exposes the divider, container, send button,
 * toolbar, subject and message input layouts, a recycler view and an input component as public
 * finals. A concrete subclass supplies the views through the constructor. setFragment is abstract,
 * and mFragment is the public field for the fragment reference.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.customview.InputComponent;
import ir.normevia.idpay.view.ui.fragment.profile.ticket.SendTicketFragment;

public abstract class SendTicketBinding extends ViewDataBinding {
    public final View divider;
    public final FrameLayout container;
    public final CVButtonContinuation sendButton;
    public final CVToolbar toolbar;
    /**
     * subjectLayout comes from the first TextInputLayout argument and messageLayout from the
     * second.
     */
    public final TextInputLayout subjectLayout, messageLayout;
    public final RecyclerView recyclerView;
    public final InputComponent inputComponent;
    public SendTicketFragment mFragment;

    /**
     * The barrier, the two guidelines, the plain button and the two AppCompatTextViews are
     * accepted but not stored. divider is the second View argument, not the root view passed to
     * super.
     */
    public SendTicketBinding(Object obj, View view, int i10, Barrier barrier, View view2, FrameLayout frameLayout, CVButtonContinuation sendButton, CVToolbar toolbar, TextInputLayout textInputLayout, TextInputLayout messageLayout, Guideline guideline, Guideline guideline2, RecyclerView recyclerView, AppCompatButton appCompatButton, InputComponent inputComponent, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, i10);
        this.divider = view2;
        this.container = frameLayout;
        this.sendButton = sendButton;
        this.toolbar = toolbar;
        this.subjectLayout = textInputLayout;
        this.messageLayout = messageLayout;
        this.recyclerView = recyclerView;
        this.inputComponent = inputComponent;
    }

    public abstract void setFragment(SendTicketFragment fragment);
}

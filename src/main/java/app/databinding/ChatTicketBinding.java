/*
 * Holds view references for a support ticket chat screen. A generated subclass locates all views
 * and passes them to the constructor, which keeps the message input, send icon, message list,
 * scroll view, status text, toolbar and root layout as final fields. The fragment field is the
 * screen controller and is set through the abstract setFragment that a concrete binding
 * implements.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.ui.fragment.profile.ticket.ChatTicketFrg;

public abstract class ChatTicketBinding extends ViewDataBinding {

    /**
     * This field is not final and stays null until setFragment is called.
     */
    public ChatTicketFrg fragment;

    public final EditText messageInput;

    public final ImageView sendIcon;

    public final RecyclerView messageList;

    public final AppCompatTextView statusText;

    public final CVToolbarV2 toolbar;

    public final ConstraintLayout rootLayout;

    public final NestedScrollView scrollView;

    /**
     * The mic, attach and emoji icons, the subject text, and the content and header layouts are
     * received but not stored, so code using this binding cannot reach them through it.
     */
    public ChatTicketBinding(Object dataBindingComponent, View view, int localFieldCount,
                             ConstraintLayout contentLayout,
                             ConstraintLayout headerLayout,
                             ConstraintLayout rootLayout,
                             CVToolbarV2 toolbar,
                             EditText messageInput,
                             ImageView sendIcon,
                             ImageView micIcon,
                             ImageView attachIcon,
                             ImageView emojiIcon,
                             TextView subjectText,
                             RecyclerView messageList,
                             NestedScrollView scrollView,
                             AppCompatTextView statusText) {
        super(dataBindingComponent, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.messageInput = messageInput;
        this.sendIcon = sendIcon;
        this.messageList = messageList;
        this.scrollView = scrollView;
        this.statusText = statusText;
    }

    /**
     * The concrete binding implements this setter to store the fragment for this layout.
     */
    public abstract void setFragment(ChatTicketFrg chatTicketFrg);
}

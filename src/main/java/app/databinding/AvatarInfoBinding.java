package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.view.customview.CVAvatarView;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVTeInfo;

/**
 * Abstract binding shared by several layouts. The three constructors store views of different
 * types into the same Object fields, so a caller must cast avatarOwner and infoImage to the type
 * its own layout passes.
 */
public abstract class AvatarInfoBinding extends ViewDataBinding {

    // Base binding class shared by several layouts.
    public final Object avatarOwner; // First bound view; its type depends on the layout.
    public final TextView titleText; // Text view for displaying title.
    public final Object infoImage; // Second bound view; its type depends on the layout.

    /**
     * Not final because the first constructor never assigns it, so it stays null for that layout.
     * Only the second and third constructors set it.
     */
    public Object infoPanel; // Third bound view, not set by every constructor.

    // Constructor for avatar owner and info text binding.
    public AvatarInfoBinding(Object _bindingComponent, View _root, int
            _localFieldCount, Button followInfo, CVAvatarView avatarOwner,
                                TextView titleText, TextView infoImage, View infoPanel) {
        // Initialize view bindings.
        super(_bindingComponent, _root, _localFieldCount);
        // In this layout infoImage holds a TextView, not the ImageView or AppCompatImageView
        // stored by the other constructors.
        this.avatarOwner = avatarOwner;
        this.titleText = titleText;
        this.infoImage = infoImage;
    }

    // Constructor for avatar owner form and info panel binding.
    public AvatarInfoBinding(Object _bindingComponent, View _root, int
            _localFieldCount, CVButtonContinuation txTpType, BaseFormBinding avatarOwner,
                                ImageView infoImage, CVTeInfo infoPanel, CVTeInfo cvTeReport,
                                TextView titleText) {
        // Initialize view bindings and set up the base form and panels.
        super(_bindingComponent, _root, _localFieldCount);
        // Here avatarOwner is a nested BaseFormBinding rather than a View.
        this.avatarOwner = avatarOwner;
        this.infoImage = infoImage;
        this.infoPanel = infoPanel;
        this.titleText = titleText;
    }

    // Constructor for avatar owner layout, image, and title binding.
    public AvatarInfoBinding(Object _bindingComponent, View _root, int
            _localFieldCount, Barrier barrier, ConstraintLayout avatarOwner, AppCompatImageView
                                        infoImage, AppCompatTextView infoPanel, TextView titleText,
                                View footer) {
        // Initialize bindings and setup avatar owner, image, and panels.
        super(_bindingComponent, _root, _localFieldCount);
        // Here avatarOwner is a ConstraintLayout and infoPanel is an AppCompatTextView.
        this.avatarOwner = avatarOwner;
        this.infoImage = infoImage;
        this.infoPanel = infoPanel;
        this.titleText = titleText;
    }
}

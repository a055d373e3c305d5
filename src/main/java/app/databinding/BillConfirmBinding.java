package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillConfirmMainFrg;

/**
 * Abstract bill confirmation binding. Several fields hold a differently named parameter: image
 * holds continuation, textView holds imageView, tvTel holds constraintLayout, txValue holds
 * rvItemShopping and telPayName holds textView. Nothing here assigns fragment; it stays null until a
 * subclass setFragment stores it.
 */
public abstract class BillConfirmBinding extends ViewDataBinding {

    // Constructor to bind the main layout components.
    public BillConfirmBinding(Object _bindingComponent, View _root, int
            _localFieldCount, FrameLayout bottomSheet, CVButtonContinuation continuation,
                                 ConstraintLayout btnShare, ConstraintLayout layoutPay, CVToolbarV2
                                         images, ImageView imageView, ConstraintLayout
                                         constraintLayout, RecyclerView rvItemShopping, TextView
                                         texFullName, TextView telPayName, TextView
                                         textView, TextView tvTel, ImageView txValue) {
        // Initialize the view bindings through the superclass constructor and then bind each view ID to the class fields.
        super(_bindingComponent, _root, _localFieldCount);

        // Initialize the bottom sheet layout.
        this.bottomSheet = bottomSheet;

        // Bind the continuation button.
        this.image = continuation;

        // Bind the toolbar.
        this.images = images;

        // Bind the image view.
        this.textView = imageView;

        // Constraint layout for content.
        this.tvTel = constraintLayout;

        // Recycler view
        this.txValue = rvItemShopping;

        // First text view.
        this.texFullName = texFullName;

        // Third text view.
        this.telPayName = textView;

    }

    // Default value constant for default states.
    public final static int DEFAULT_VALUE = 0;

    // Bottom sheet layout.
    public final FrameLayout bottomSheet;

    // Button to continue the process or action.
    public final CVButtonContinuation image;

    public final CVToolbarV2 images; // Toolbar of the screen.

    public final ImageView textView; // Image view of the screen.

    // ConstraintLayout to hold the main content
    public final ConstraintLayout tvTel;

    // RecyclerView for displaying a list of items.
    public final RecyclerView txValue;

    /**
     * Taken directly from the texFullName parameter.
     */
    public final TextView texFullName;

    /**
     * Holds the parameter named textView, not telPayName.
     */
    public final TextView telPayName;

    // Fragment bound to this layout.
    public BillConfirmMainFrg fragment;

    // Sets the bound bill confirmation fragment.
    public abstract void setFragment(BillConfirmMainFrg txCodeHint);
}

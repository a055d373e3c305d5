/*
 * Holds references to the views of a plate row card together with the RowPlateModel variable,
 * which a concrete subclass supplies through setPlate. The constructor passes the binding
 * component, root and local field count to ViewDataBinding, then stores the views it keeps.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.services.model.dashboard.carService.RowPlateModel;
import ir.normevia.idpay.view.customview.CVButtonContinuation;

public abstract class PlateRowBinding extends ViewDataBinding {
   public RowPlateModel plate;
   public final ConstraintLayout rootLayout;
   public final CardView cardView;
   public final ConstraintLayout innerLayout;
   public final CVButtonContinuation actionButton;
   public final TextView titleText;
   public final AppCompatTextView subtitleText;
   public final AppCompatTextView detailText;
   public final TextView labelText;
   public final View dividerTop;
   public final View dividerBottom;
   public final ConstraintLayout footerLayout;
   public final ImageView logoImage;
   public final TextView badgeText;
    /**
     * Fields are filled by parameter position, not by name. The first ConstraintLayout (Crd2)
     * becomes rootLayout, txtPrice becomes detailText, txtStCode becomes labelText and
     * expandLayout becomes footerLayout. Of the two ImageView arguments, only the later one, logo,
     * is stored, as logoImage.
     */
    public PlateRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ConstraintLayout Crd2, ConstraintLayout Crd, CardView cardView,
                              ConstraintLayout content, CVButtonContinuation actionBtn,
                              TextView txtTitle, AppCompatTextView txtSubTitle, AppCompatTextView txtPrice,
                              ImageView imgLogo, TextView txtStCode, View brTreeV, View brSeven,
                              ConstraintLayout expandLayout, ImageView logo, TextView txtCardVat) {
        super(_bindingComponent, _root, _localFieldCount);
                        this.rootLayout = Crd2;
                        this.cardView = cardView;
                        this.innerLayout = content;
                        this.actionButton = actionBtn;
                        this.titleText = txtTitle;
                        this.subtitleText = txtSubTitle;
                        this.detailText = txtPrice;
                        this.labelText = txtStCode;
                        // brTreeV and brSeven become the top and bottom dividers and are typed
                        // only as View.
                        this.dividerTop = brTreeV;
                        this.dividerBottom = brSeven;
                        this.footerLayout = expandLayout;
                        this.logoImage = logo;
                        this.badgeText = txtCardVat;
    }
    public static final int sDefaultFlag = 0;
    public abstract void setPlate(RowPlateModel Plate);

}

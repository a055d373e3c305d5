/*
 * Keeps the icon and title views of a bill menu item together with the BillMenuModel variable,
 * which a concrete subclass supplies through setBillMenu.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.services.model.dashboard.bills.BillMenuModel;

public abstract class BillMenuBinding extends ViewDataBinding {

   public BillMenuModel billMenu;
   public final ImageView icon;
   public final TextView titleText;
    /**
     * imgIcon becomes icon and txtTitle becomes titleText; the CardView argument is not assigned
     * to any field.
     */
    public BillMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              CardView Crd, ImageView imgIcon, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
                        this.icon = imgIcon;
                        this.titleText = txtTitle;
    }
    public static final int sDefaultFlag = 0;
    public abstract void setBillMenu(BillMenuModel BillMenu);

}

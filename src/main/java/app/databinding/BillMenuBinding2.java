/*
 * Abstract binding for one bill menu entry that holds its icon and title views and declares
 * setBillMenu, through which the concrete subclass receives the BillMenuModel to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.services.model.dashboard.bills.BillMenuModel;

/**
 * Binding for one bill menu entry. mBillMenu stays null until setBillMenu is called.
 */
public abstract class BillMenuBinding2 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ImageView iconView;

  public final TextView titleText;

  public BillMenuModel mBillMenu;

  static {
    DEFAULT_VALUE = 0;
  }

  public BillMenuBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageButton, TextView titleText) {
    // Passes the binding component, root and local field count to ViewDataBinding before keeping
    // the two view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = imageButton;
    this.titleText = titleText;
  }

  public abstract void setBillMenu(BillMenuModel billMenu);
}

/*
 * Abstract binding holder for one transaction row. It exposes its date, type, amount, status and
 * description text views, plus a RecordTransactionsModel that a generated subclass receives
 * through setModel and binds into those views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.services.model.business.transactions.RecordTransactionsModel;

public abstract class RecordTransactionsBinding extends ViewDataBinding {

  public final TextView tvAmount;
  public final TextView tvDate;
  public final TextView tvDescription;
    public final TextView tvStatus;

    public final TextView tvType;

  /**
   * Holds the row's model for the binding pass to read.
   */
  public RecordTransactionsModel model;

    public static final int DEFAULT_INDEX = 0;

  /**
   * Five of the seven text views passed in are stored as fields.
   */
  public RecordTransactionsBinding(Object bindingComponent, View root, int localFieldCount, TextView tvDate, TextView tvType, TextView tvAmount, TextView tvAmountIcon, TextView tvStatus, TextView tvStatusIcon, TextView tvDescription) {
    super(bindingComponent, root, localFieldCount);
    this.tvDate = tvDate;
    this.tvType = tvType;
    this.tvAmount = tvAmount;
    this.tvStatus = tvStatus;
    this.tvDescription = tvDescription;

  }

  /**
   * A concrete subclass stores the model and schedules a rebind, so the row's texts can be
   * refreshed from it.
   */
  public abstract void setModel(RecordTransactionsModel model);


}

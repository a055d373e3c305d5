/*
 * Concrete data binding that fills a deposit transaction row from a
 * RecordTransactionsDepositModel. The constructor maps the layout into 12 slots, passes the text
 * views to DepositTransactionBinding and schedules a first pass. setDepositModel stores the model
 * and sets dirty bit 0x1. executeBindings pulls the payer, payment date, status, type, reference,
 * gateway and amount, derives titles through UiUtils and writes them into the views, with
 * dirtyFlags shared under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.services.model.ModelListX;
import ir.normevia.idpay.services.model.business.transactions.AmountModel;
import ir.normevia.idpay.services.model.business.transactions.PayerModel;
import ir.normevia.idpay.services.model.business.transactions.PaymentInfoModel;
import ir.normevia.idpay.services.model.business.transactions.RecordTransactionsDepositModel;
import ir.normevia.idpay.services.model.business.transactions.ReferenceModel;
import ir.normevia.idpay.services.model.business.webServices.GatewayModel;

public class DepositDetailBinding3 extends DepositTransactionBinding {
  public static final SparseIntArray viewIdIndices = new SparseIntArray();

  static {
    // The four title labels take slots 8 to 11 of the 12-slot array; slot 0 is cast to the root
    // ConstraintLayout.
    viewIdIndices.put(ir.normevia.idpay.R.id.txt_title_type, 8);
    viewIdIndices.put(ir.normevia.idpay.R.id.txt_title_reference, 9);
    viewIdIndices.put(ir.normevia.idpay.R.id.txt_title_status, 10);
    viewIdIndices.put(ir.normevia.idpay.R.id.txt_title_name, 11);
  }

  /**
   * -1 sets every bit until the constructor's invalidateAll assigns 0x2; setDepositModel adds 0x1.
   */
  public long dirtyFlags = -1;
  public DepositDetailBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdIndices));
  }

  private DepositDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[4],
        (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[11], (TextView) bindings[9],
        (TextView) bindings[10], (TextView) bindings[3], (TextView) bindings[8], (TextView) bindings[5]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.amountText.setTag(null);
    this.dateText.setTag(null);
    this.feeText.setTag(null);
    this.referenceText.setTag(null);
    this.statusText.setTag(null);
    this.titleText.setTag(null);
    this.typeText.setTag(null);
    root.setTag(ir.normevia.idpay.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setDepositModel(RecordTransactionsDepositModel model) {
    this.depositModel = model;
    synchronized(this) {
      // Set under the lock because executeBindings swaps the field to 0 under the same lock.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    requestRebind();
  }
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing in one locked block means a model set during a pass leaves bit 0x1
      // for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    RecordTransactionsDepositModel model = depositModel;
    java.lang.Integer paymentPaidDate = null;
    java.lang.String modelAmountAmount = null;
    ReferenceModel modelReference = null;
    PayerModel modelPayer = null;
    GatewayModel modelGateway = null;
    java.lang.String typeGetTitleTitle = null;
    java.lang.String transactionsEntryDate = null;
    PaymentInfoModel modelPaymentInfo = null;
    ModelListX modelStatus = null;
    ModelListX modelType = null;
    AmountModel modelAmount = null;
    java.lang.String statusGetTitleTitle = null;
    java.lang.String referenceTitle = null;
    java.lang.String typeTitleType = null;
    java.lang.String modelPayerName = null;
    long dirtyFlags1 = dirtyFlags & 0x3L;
    // A null model leaves the extracted models null, yet getItemTitle, getReferenceTitle and
    // formatTimestamp still run with null or zero inputs.
    if (dirtyFlags1 != 0) {
    if(model != null) {
      modelPayer = model.getPayer();
      modelGateway = model.getGateway();
      modelPaymentInfo = model.getPaymentInfo();
      modelStatus = model.getStatus();
      modelReference = model.getReference();
      modelType = model.getType();
      modelAmount = model.getAmount();
    }
    if(modelPayer != null) {
    modelPayerName = modelPayer.getName();
    }
    if(modelPaymentInfo != null) {
    paymentPaidDate = modelPaymentInfo.getDate();
    }
    if(modelStatus != null) {
    statusGetTitleTitle = modelStatus.getTitle();
    }
    if(modelType != null) {
    typeGetTitleTitle = modelType.getTitle();
    }
    // The title and reference texts each combine several models (type with payer or reference,
    // plus gateway), so they are derived here rather than read from one getter.
    typeTitleType = ir.normevia.idpay.view.util.UiUtils.getItemTitle(modelType, modelPayer, modelGateway);
      referenceTitle = ir.normevia.idpay.view.util.UiUtils.getReferenceTitle(modelType,modelReference,modelGateway);
      if(modelAmount != null) {
    modelAmountAmount = modelAmount.getAmount();
    }
    // safeUnbox turns a null date into 0, so missing payment info or a missing date still reaches
    // formatTimestamp as 0.
    transactionsEntryDate = ir.normevia.idpay.view.util.ViewUtils.formatTimestamp(ViewDataBinding.safeUnbox(paymentPaidDate));
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Views receive values by position, not by name: amountText shows the paid date, dateText
        // the payer name, feeText the amount, titleText the derived item title and typeText the
        // raw type title.
        adapters.BindingAdapters.setDate(this.amountText,transactionsEntryDate);
        adapters.BindingAdapters.setText(this.dateText,modelPayerName);
        // The amount text is formatPrice of the amount string, a space, then the rial string from
        // feeText's context.
        this.feeText.setText(ir.normevia.idpay.view.util.ViewUtils.formatPrice(modelAmountAmount) + " " + this.feeText.getContext().getString(ir.normevia.idpay.R.string.rial));
        adapters.BindingAdapters.setText(this.referenceText,referenceTitle);
        adapters.BindingAdapters.setText(this.statusText,statusGetTitleTitle);
        adapters.BindingAdapters.setText(this.titleText,typeTitleType);
        adapters.BindingAdapters.setText(this.typeText,typeGetTitleTitle);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned, not ORed, so a pending 0x1 becomes 0x2; the 0x3 mask covers both, so nothing
        // is skipped.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }
}

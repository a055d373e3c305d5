/*
 * Concrete data binding that fills a highway payment card from a DataPayHighwayModel. The
 * constructor maps the layout into 19 slots, passes the views to HighwayPayBinding and schedules a
 * first pass. setHighway stores the model and sets dirty bit 0x1, and executeBindings reads the
 * plate, status, track, creation date and amount and writes them into the views. dirtyFlags is
 * shared between these calls and is read and written under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.services.model.dashboard.TitleModel;
import ir.normevia.idpay.services.model.dashboard.carService.DataPayHighwayModel;
import ir.normevia.idpay.services.model.dashboard.carService.PlateModel;

public class DataPayHighwayBinding extends HighwayPayBinding {
  /**
   * Gives slots 10 to 18 of the 19-slot array to these ids; slot 0 is cast to the root CardView.
   */
  public static final SparseIntArray viewIdIndices = new SparseIntArray();

  static {
    viewIdIndices.put(ir.normevia.idpay.R.id.te_st_status, 10);
    viewIdIndices.put(ir.normevia.idpay.R.id.textView3, 11);
    viewIdIndices.put(ir.normevia.idpay.R.id.car_tag, 12);
    viewIdIndices.put(ir.normevia.idpay.R.id.imageView4, 13);
    viewIdIndices.put(ir.normevia.idpay.R.id.lin2, 14);
    viewIdIndices.put(ir.normevia.idpay.R.id.parent_in_plate, 15);
    viewIdIndices.put(ir.normevia.idpay.R.id.line_country, 16);
    viewIdIndices.put(ir.normevia.idpay.R.id.bg_country, 17);
    viewIdIndices.put(ir.normevia.idpay.R.id.iran, 18);
  }

  /**
   * -1 sets every bit, so work is pending until the constructor's invalidateAll assigns 0x2;
   * setHighway adds 0x1, and the 0x3 mask covers both.
   */
  public long dirtyFlags = -1;
  public DataPayHighwayBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, viewIdIndices));
  }

  private DataPayHighwayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[12],
        (TextView) bindings[9], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[8],
        (ImageView) bindings[13], (TextView) bindings[18], (View) bindings[14], (View) bindings[16],
        (ConstraintLayout) bindings[15], (TextView) bindings[10], (TextView) bindings[11],
        (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[5],
        (ImageView) bindings[7], (TextView) bindings[2]);
    this.titleText.setTag(null);
    this.firstText.setTag(null);
    this.secondText.setTag(null);
    ((CardView) bindings[0]).setTag(null);
    this.amountText.setTag(null);
    this.statusText.setTag(null);
    this.traceText.setTag(null);
    this.dateText.setTag(null);
    this.iconImage.setTag(null);
    this.descText.setTag(null);
    // Stores this binding on the root view under the dataBinding key so it can be found from the
    // view.
    root.setTag(ir.normevia.idpay.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setHighway(DataPayHighwayModel model) {
    this.highway = model;
    // Locked because executeBindings reads and clears the same field under this lock.
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    requestRebind();
  }
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copy and clear happen in one locked step, so a model set during a pass leaves bit 0x1 behind
    // and triggers another pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String modelAmount = null;
    java.lang.String teStStatusGetTitleTitle = null;
    PlateModel modelPlate = null;
    java.lang.String titleGetName = null;
    DataPayHighwayModel model = highway;
    TitleModel modelStatus = null;
    java.lang.String modelCreatedAt = null;
    java.lang.String modelTrack = null;
    java.lang.String modelTitle = null;
    ir.normevia.idpay.view.util.Optional2 modelPlateNumber = null;
    ir.normevia.idpay.view.util.Optional2 modelStatusTitle = null;
    java.lang.String plateNumber = null;
    java.lang.String secondText = null;
    java.lang.String titleNumber = null;
    java.lang.String ThirdText = null;
    java.lang.String firstText = null;
    long dirtyFlags1 = dirtyFlags & 0x3L;
    // A null model leaves every local null except modelTitle, which still comes from formatDate
    // called with a null date.
    if (dirtyFlags1 != 0) {
    if(model != null) {
      modelPlate = model.getPlate();
      modelStatus = model.getStatus();
      modelTrack = model.getTrack();
      modelCreatedAt = model.getCreatedAt();
      modelAmount = model.getAmount();
    }
    if(modelPlate != null) {
    titleGetName = modelPlate.getName();
      modelPlateNumber = modelPlate.getNumber();
    }
    if(modelStatus != null) {
    modelStatusTitle = modelStatus.getTitle();
    }
    modelTitle = ir.normevia.idpay.view.util.ViewUtils.formatDate(modelCreatedAt,0);
    if(modelPlateNumber != null) {
    plateNumber = (java.lang.String) modelPlateNumber.value;
    }
    teStStatusGetTitleTitle = modelStatusTitle != null ? (java.lang.String) modelStatusTitle.value : null;
    // split the plate number into its printed parts
    if(plateNumber != null) {
    // plateNumber needs at least nine characters or substring throws; for 123456789 this gives 34,
    // 12, 567 and 89.
    firstText = plateNumber.substring(2,4);
      secondText = plateNumber.substring(0,2);
      ThirdText = plateNumber.substring(4,7);
      titleNumber = plateNumber.substring(7,9);
    }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Locals and views cross over by name: titleText shows titleNumber, the firstText view the
        // secondText local, the secondText view ThirdText, and iconImage gets firstText; for
        // 123456789 that is 89, 12, 567 and 34.
        adapters.TextBindingAdapter.setText(this.titleText, titleNumber);
        adapters.TextBindingAdapter.setText(this.firstText, secondText);
        adapters.TextBindingAdapter.setText(this.secondText, ThirdText);
        adapters.TextBindingAdapter.setText(this.amountText, modelTrack);
        adapters.TextBindingAdapter.setText(this.statusText, teStStatusGetTitleTitle);
        adapters.BindingAdapters.setText(this.traceText, titleGetName);
        adapters.TextBindingAdapter.setText(this.dateText, modelTitle);
        app.binding2.ImageBindings.callIfPresent(this.iconImage, firstText);
        // The amount goes through formatPrice, then a space and the rial string from the view's
        // context are appended.
        this.descText.setText(ir.normevia.idpay.view.util.ViewUtils.formatPrice(modelAmount) + " " + this.descText.getContext().getString(ir.normevia.idpay.R.string.rial));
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
        // Assigns instead of ORing, so a pending 0x1 becomes 0x2; the 0x3 mask covers both, so the
        // next pass still binds everything.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }
}

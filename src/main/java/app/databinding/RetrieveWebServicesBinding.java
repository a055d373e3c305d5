/*
 * Abstract data-binding holder for the screen that shows a retrieved web service's details: the
 * constructor receives all of the layout's views and keeps the main layout, the toolbar and the
 * eleven value text views as public fields. The label texts, divider views, button and warning
 * icon are taken in so the signature matches the layout mapping. Data reaches the layout through
 * two abstract setters, one for the retrieved data and one for the fragment, which a concrete
 * binding implements; the public webServiceData and fragment fields are left for that binding to
 * fill.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.services.model.business.webServices.v2.retrieve.WebServiceRetrieveDataV2;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.ui.fragment.business.webServices.RetrieveWebServicesFrg;

/**
 * The value text views are named by position, first through eleventh, so their meaning comes from
 * the layout, not from this class.
 */
public abstract class RetrieveWebServicesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final CVToolbar toolbar;

  @NonNull
  public final TextView txtFifth;

  @NonNull
  public final TextView txtFirst;

  @NonNull
  public final TextView txtFourth;

  @NonNull
  public final TextView txtNinth;

  @NonNull
  public final TextView txtSecond;

  @NonNull
  public final TextView txtSeventh;

  @NonNull
  public final TextView txtSixth;

  @NonNull
  public final TextView txtTenth;

  @NonNull
  public final TextView txtThird;

  @NonNull
  public final TextView txtEleventh;

  /**
   * Public and mutable; this class never assigns it, so it stays null until setWebServiceData or a
   * caller writes it.
   */
  public WebServiceRetrieveDataV2 webServiceData;

  public RetrieveWebServicesFrg fragment;

  /**
   * The order of parameters is fixed by the layout mapping; views are added or reordered here only
   * together with every caller.
   */
  public RetrieveWebServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSee, ConstraintLayout layoutMain, ConstraintLayout constraintLayout,
      CVToolbar toolbar, ImageView warningIcon, TextView txtFifth, TextView txtFirst,
      TextView txtFourth, TextView txtNinth, TextView txtSecond, TextView txtSeventh,
      TextView txtSixth, TextView txtLabel1, TextView txtLabel2, TextView txtLabel3,
      TextView txtLabel4, TextView txtLabel5, TextView txtLabel6, TextView txtLabel7,
      TextView txtLabel8, TextView txtTenth, TextView txtLabel9, TextView txtLabel10,
      TextView txtThird, TextView txtEleventh, View viewFirst, View viewSecond, View viewThird,
      View viewFourth, View viewFifth, View viewSixth, View viewSeventh, View viewEighth) {
    // The data-binding runtime has to be initialised by the super call before any view field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMain = layoutMain;
    this.toolbar = toolbar;
    this.txtFifth = txtFifth;
    this.txtFirst = txtFirst;
    this.txtFourth = txtFourth;
    this.txtNinth = txtNinth;
    this.txtSecond = txtSecond;
    this.txtSeventh = txtSeventh;
    this.txtSixth = txtSixth;
    this.txtTenth = txtTenth;
    this.txtThird = txtThird;
    this.txtEleventh = txtEleventh;
  }

  /**
   * Abstract, so storing the data and scheduling the rebind that shows it are left to the concrete
   * binding.
   */
  public abstract void setWebServiceData(@Nullable WebServiceRetrieveDataV2 webServiceData);

  public abstract void setFragment(@Nullable RetrieveWebServicesFrg fragment);
}

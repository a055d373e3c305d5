/*
 * Abstract binding holder for a screen with a toolbar, a search input, an icon and a recycler view
 * inside a root layout. It exposes these views as final fields for the code that fills the list
 * and handles search.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.view.customview.CVToolbarV2;

public abstract class ToolbarRecyclerBinding2 extends ViewDataBinding {

  public final ImageView ivIcon;
  public final ConstraintLayout layoutRoot;


  public final RecyclerView rvList;
  public final TextInputLayout tilSearch;
  public final CVToolbarV2 toolbar;



    public static final int DEFAULT_INDEX = 0;

  /**
   * The superclass receives the binding component, the root and the count of observed local
   * fields. Five views are stored as fields, including the second ConstraintLayout passed in as
   * layoutRoot.
   */
  public ToolbarRecyclerBinding2(Object bindingComponent, View root, int localFieldCount, ConstraintLayout layoutSpare, CVToolbarV2 toolbar, TextInputLayout tilSearch, ImageView ivIcon, ConstraintLayout layoutRoot, RecyclerView rvList) {
    super(bindingComponent, root, localFieldCount);
    this.toolbar = toolbar;
    this.tilSearch = tilSearch;
    this.ivIcon = ivIcon;
    this.layoutRoot = layoutRoot;
    this.rvList = rvList;

  }

}

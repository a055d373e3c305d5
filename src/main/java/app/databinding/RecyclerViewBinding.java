/*
 * Abstract data-binding holder for a layout whose only exposed view is a RecyclerView, passing the
 * binding setup to ViewDataBinding and keeping that list as a public field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
  @NonNull
  public final RecyclerView recyclerList;

  public RecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerList = recyclerList;
  }
}

/*
 * Defines a binding type for a layout with an image and a RecyclerView. The constructor also
 * receives two guidelines and two text views but keeps none of them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GuidedRecyclerBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   public final ImageView imageView;
   public final RecyclerView recyclerView;

   static {
      DEFAULT_VALUE = 0;
   }

   /**
    * Only imageView and recyclerView are kept in fields; all other parameters go unused apart from
    * the superclass call.
    */
   public GuidedRecyclerBinding(Object bindingComponent, View root, int localFieldCount, Guideline startGuideline, Guideline endGuideline, ImageView imageView, RecyclerView recyclerView, AppCompatTextView titleText, AppCompatTextView subtitleText) {
      super(bindingComponent, root, localFieldCount);
      this.imageView = imageView;
      this.recyclerView = recyclerView;
   }
}

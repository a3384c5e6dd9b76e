/*
 * Holds an image, a RecyclerView and a title from one layout so code can reach them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageRecyclerBinding extends ViewDataBinding {
  public final ImageView image;

  public final RecyclerView recyclerList;

  public final TextView titleText;

  /**
   * Stores the three views after passing the shared arguments to ViewDataBinding.
   */
  protected ImageRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, RecyclerView recyclerList, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.recyclerList = recyclerList;
    this.titleText = titleText;
  }
}

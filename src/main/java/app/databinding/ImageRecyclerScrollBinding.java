/*
 * Holds the views of a scrolling layout: an image, a content ConstraintLayout, two linear layouts,
 * a RecyclerView, a NestedScrollView and a title. A subclass supplies every reference through the
 * protected constructor. Callers fill the list and the text through the final public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageRecyclerScrollBinding extends ViewDataBinding {
  public final ImageView image;

  public final ConstraintLayout contentCard;

  public final LinearLayout leftLayout;

  public final LinearLayout rightLayout;

  /**
   * Needs a LayoutManager and an adapter before it shows any rows; neither is set here.
   */
  public final RecyclerView recyclerList;

  public final NestedScrollView scrollView;

  public final TextView titleText;

  /**
   * Forwards the base arguments to ViewDataBinding, then keeps each view.
   */
  protected ImageRecyclerScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ConstraintLayout contentCard, LinearLayout leftLayout,
      LinearLayout rightLayout, RecyclerView recyclerList, NestedScrollView scrollView,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.contentCard = contentCard;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.recyclerList = recyclerList;
    this.scrollView = scrollView;
    this.titleText = titleText;
  }
}

/*
 * Collects the views of a card-based list screen: an action button, a CardView, a constraint
 * group, a horizontal scroll view, two side layouts, a progress bar, a RecyclerView, a divider and
 * a title. It also holds two nested bindings for included layouts. A subclass provides each
 * reference through the protected constructor, and callers switch between the list, the progress
 * bar and the included views through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CardListBinding9 extends ViewDataBinding {
  public final Button actionButton;

  public final CardView cardView;

  /**
   * Changing this Group's visibility applies to every view it references at once.
   */
  public final Group group;

  public final HorizontalScrollView horizontalScroll;

  public final EmptyViewBinding headerInclude;

  public final LinearLayout leftLayout;

  public final LinearLayout rightLayout;

  public final ProgressBar progressBar;

  /**
   * A RecyclerView lays out nothing until a LayoutManager and an adapter are set on it. This
   * binding only holds the reference and sets neither.
   */
  public final RecyclerView recyclerList;

  public final View divider;

  public final TextView titleText;

  public final FormToolbarBinding emptyInclude;

  /**
   * The first three arguments go to ViewDataBinding; the rest fill the final fields in declaration
   * order.
   */
  protected CardListBinding9(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, CardView cardView, Group group, HorizontalScrollView horizontalScroll,
      EmptyViewBinding headerInclude, LinearLayout leftLayout, LinearLayout rightLayout,
      ProgressBar progressBar, RecyclerView recyclerList, View divider, TextView titleText,
      FormToolbarBinding emptyInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.cardView = cardView;
    this.group = group;
    this.horizontalScroll = horizontalScroll;
    this.headerInclude = headerInclude;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.progressBar = progressBar;
    this.recyclerList = recyclerList;
    this.divider = divider;
    this.titleText = titleText;
    this.emptyInclude = emptyInclude;
  }
}

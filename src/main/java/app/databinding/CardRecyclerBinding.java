/*
 * Holds a card, a linear container and a RecyclerView from one layout for direct access.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CardRecyclerBinding extends ViewDataBinding {
  public final CardView card;

  public final LinearLayout container;

  public final RecyclerView recyclerList;

  /**
   * Passes the base arguments to ViewDataBinding and stores the three views.
   */
  protected CardRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, LinearLayout container, RecyclerView recyclerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.container = container;
    this.recyclerList = recyclerList;
  }
}

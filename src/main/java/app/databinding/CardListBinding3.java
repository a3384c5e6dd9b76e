/*
 * Keeps final references to a card view and a RecyclerView from one inflated layout. This class
 * sets neither an adapter nor a layout manager on the list.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CardListBinding3 extends ViewDataBinding {
  public final CardView cardView;

  public final RecyclerView recyclerList;

  protected CardListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, RecyclerView recyclerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.recyclerList = recyclerList;
  }
}

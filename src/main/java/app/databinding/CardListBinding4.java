/*
 * Keeps typed references to a card, its constraint root, a RecyclerView and two texts from one
 * layout. The protected constructor passes the component, root and field count to ViewDataBinding,
 * then stores each view once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CardListBinding4 extends ViewDataBinding {
  public final CardView cardRoot;

  public final ConstraintLayout constraintRoot;

  /**
   * Only the view itself is held here, so the caller must set any adapter or layout manager on it.
   */
  public final RecyclerView recyclerView;

  public final TextView titleText;

  public final TextView subtitleText;

  protected CardListBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardRoot, ConstraintLayout constraintRoot, RecyclerView recyclerView,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRoot = cardRoot;
    this.constraintRoot = constraintRoot;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}

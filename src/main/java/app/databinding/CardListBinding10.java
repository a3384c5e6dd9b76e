/*
 * Keeps a CardView, a RecyclerView and a TextView from one layout as final fields, set once in the
 * constructor after the ViewDataBinding super call.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CardListBinding10 extends ViewDataBinding {

  public final CardView card;

  public final RecyclerView list;

  public final TextView emptyText;

  /**
   * Each argument has its own unrelated view type, so a misplaced one fails to compile.
   */
  protected CardListBinding10(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, RecyclerView list, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.list = list;
    this.emptyText = emptyText;
  }
}

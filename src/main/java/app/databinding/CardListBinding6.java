/*
 * Exposes a CardView and a RecyclerView of one layout as public final fields, set once by a
 * subclass through the protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CardListBinding6 extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView recyclerList;

  protected CardListBinding6(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, CardView cardView, RecyclerView recyclerList) {
    // Must run first in the constructor; the local field count is passed through unchanged to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.recyclerList = recyclerList;
  }
}

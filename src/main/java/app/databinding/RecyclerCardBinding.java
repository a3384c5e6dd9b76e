/*
 * Pairs a RecyclerView with a CardView and stores both once in the protected constructor. Callers
 * set the adapter and layout manager.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerCardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CardView cardView;

  protected RecyclerCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.cardView = cardView;
  }
}

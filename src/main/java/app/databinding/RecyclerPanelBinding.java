/*
 * Holds final references to a divider, a linear layout container and a RecyclerView of one layout.
 * The RecyclerView shows nothing until calling code gives it an adapter and a layout manager.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPanelBinding extends ViewDataBinding {
  public final View divider;

  public final LinearLayout container;

  public final RecyclerView recyclerView;

  protected RecyclerPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, LinearLayout container, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.container = container;
    this.recyclerView = recyclerView;
  }
}

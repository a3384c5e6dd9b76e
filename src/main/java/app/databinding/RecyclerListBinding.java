/*
 * Holds a LinearLayout container, a RecyclerView and an empty-state view, which a subclass passes
 * once through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final RecyclerView recyclerView;

  /**
   * Typed only as View, so callers can show or hide it but need a cast for anything more specific.
   */
  public final View emptyView;

  protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView recyclerView, View emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
  }
}

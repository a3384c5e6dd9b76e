/*
 * Holds final references to a LinearLayout and a RecyclerView of one layout, each set once by the
 * constructor that a concrete subclass calls.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContainerBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final RecyclerView list;

  /**
   * Arguments are stored without checks.
   */
  protected ListContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.list = list;
  }
}

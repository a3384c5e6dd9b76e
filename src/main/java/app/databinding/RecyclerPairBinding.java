/*
 * Holds a nested toolbar binding, a frame container and two RecyclerViews of one layout for direct
 * access.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPairBinding extends ViewDataBinding {
  public final ButtonTextBinding3 includedToolbar;

  public final FrameLayout frameContainer;

  /**
   * Each RecyclerView needs its own LayoutManager and adapter; one can't be shared between the two
   * lists.
   */
  public final RecyclerView recyclerTop;

  public final RecyclerView recyclerBottom;

  /**
   * Passes the base arguments to ViewDataBinding and stores the four references.
   */
  protected RecyclerPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonTextBinding3 includedToolbar, FrameLayout frameContainer, RecyclerView recyclerTop,
      RecyclerView recyclerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    this.frameContainer = frameContainer;
    this.recyclerTop = recyclerTop;
    this.recyclerBottom = recyclerBottom;
  }
}

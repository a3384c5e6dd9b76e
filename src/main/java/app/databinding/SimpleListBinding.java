/*
 * Exposes a generic header view and a RecyclerView from one inflated layout, both set once by the
 * constructor. The list stays empty until an adapter is supplied.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SimpleListBinding extends ViewDataBinding {
  public final View headerView;

  public final RecyclerView itemList;

  protected SimpleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerView, RecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.itemList = itemList;
  }
}

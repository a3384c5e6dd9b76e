/*
 * Holds two RecyclerViews, an empty-state view and a message text view as final fields. The
 * protected constructor assigns them in parameter order once ViewDataBinding has been set up with
 * the component, root and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding3 extends ViewDataBinding {
  public final RecyclerView listPrimary;

  public final RecyclerView listSecondary;

  public final View emptyView;

  public final TextView messageText;

  protected RecyclerListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listPrimary, RecyclerView listSecondary, View emptyView, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listPrimary = listPrimary;
    this.listSecondary = listSecondary;
    this.emptyView = emptyView;
    this.messageText = messageText;
  }
}

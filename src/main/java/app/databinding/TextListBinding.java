/*
 * Keeps a constraint root, a RecyclerView and a header text view of one inflated layout in final
 * fields. The constructor stores them after ViewDataBinding setup and attaches no adapter to the
 * list.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TextListBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final RecyclerView recyclerList;

  public final TextView headerText;

  protected TextListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RecyclerView recyclerList, TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerList = recyclerList;
    this.headerText = headerText;
  }
}

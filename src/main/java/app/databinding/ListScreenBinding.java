/*
 * Holds a constraint root, a linear layout, a RecyclerView, a divider view and three objects of
 * types ButtonBarBinding, ActionRowBinding2 and ToolbarBinding5 from one inflated layout. The
 * constructor stores all seven once.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ButtonBarBinding toolbarBinding;

  public final ActionRowBinding2 contentBinding;

  public final LinearLayout listContainer;

  public final RecyclerView recyclerList;

  /**
   * Typed as plain View, so only generic View calls such as setVisibility apply.
   */
  public final View dividerView;

  public final ToolbarBinding5 footerBinding;

  protected ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ButtonBarBinding toolbarBinding, ActionRowBinding2 contentBinding,
      LinearLayout listContainer, RecyclerView recyclerList, View dividerView,
      ToolbarBinding5 footerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.toolbarBinding = toolbarBinding;
    this.contentBinding = contentBinding;
    this.listContainer = listContainer;
    this.recyclerList = recyclerList;
    this.dividerView = dividerView;
    this.footerBinding = footerBinding;
  }
}

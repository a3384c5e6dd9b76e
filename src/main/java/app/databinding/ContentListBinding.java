/*
 * Abstract binding for a list screen: two plain views, an included content binding, a recycler
 * list and an included footer binding. The protected constructor stores each of them once.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentListBinding extends ViewDataBinding {

  public final View viewOne;
  /**
   * Included layout binding; its inner views are reached through this field.
   */
  public final ImageTextBinding2 content;
  public final RecyclerView list;
  public final View viewTwo;
  public final ToolbarBinding4 footer;

  protected ContentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewOne, ImageTextBinding2 content, RecyclerView list, View viewTwo,
      ToolbarBinding4 footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewOne = viewOne;
    this.content = content;
    this.list = list;
    this.viewTwo = viewTwo;
    this.footer = footer;
  }
}

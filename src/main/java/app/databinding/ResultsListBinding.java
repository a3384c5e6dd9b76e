/*
 * Holds an icon, a row, a RecyclerView, a title text and one nested binding from one layout as
 * final fields, assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ResultsListBinding extends ViewDataBinding {

  public final ImageView icon;

  public final LinearLayout row;

  public final RecyclerView recyclerList;

  public final TextView titleText;

  /**
   * A nested binding object rather than a view; its own views are reached through its fields.
   */
  public final ToolbarBinding7 item;

  protected ResultsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout row, RecyclerView recyclerList, TextView titleText,
      ToolbarBinding7 item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.row = row;
    this.recyclerList = recyclerList;
    this.titleText = titleText;
    this.item = item;
  }
}

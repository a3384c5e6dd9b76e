/*
 * Abstract binding that holds the views of a screen: three buttons, an icon, two linear
 * containers, a recycler list, a nested scroll view, a title and an included footer binding. A
 * subclass passes every view into the protected constructor. The constructor stores each one in a
 * public final field, so callers reach views directly instead of looking them up by id.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonListBinding extends ViewDataBinding {

  public final Button buttonOne;
  public final Button buttonTwo;
  public final Button buttonThree;
  public final ImageView icon;
  public final LinearLayout containerOne;
  public final LinearLayout containerTwo;
  public final RecyclerView list;
  public final NestedScrollView scroll;
  public final TextView title;
  /**
   * Binding of an included layout; its views are reached through this object, not as fields of
   * this class.
   */
  public final ToolbarCardBinding footer;

  protected ButtonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonOne, Button buttonTwo, Button buttonThree, ImageView icon,
      LinearLayout containerOne, LinearLayout containerTwo, RecyclerView list,
      NestedScrollView scroll, TextView title, ToolbarCardBinding footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.buttonThree = buttonThree;
    this.icon = icon;
    this.containerOne = containerOne;
    this.containerTwo = containerTwo;
    this.list = list;
    this.scroll = scroll;
    this.title = title;
    this.footer = footer;
  }
}

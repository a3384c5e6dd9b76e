/*
 * Abstract binding for an icon, a linear container, three text views and an included footer
 * binding, all assigned once in the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTitleBinding3 extends ViewDataBinding {

  public final ImageView icon;
  public final LinearLayout container;
  public final TextView title;
  public final TextView subtitle;
  public final TextView caption;
  /**
   * Included layout binding of type ToolbarBinding7; its views are accessed through this object.
   */
  public final ToolbarBinding7 footer;

  protected IconTitleBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout container, TextView title, TextView subtitle, TextView caption,
      ToolbarBinding7 footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.title = title;
    this.subtitle = subtitle;
    this.caption = caption;
    this.footer = footer;
  }
}

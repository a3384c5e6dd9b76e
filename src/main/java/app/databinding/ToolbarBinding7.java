/*
 * Holds an icon, a title text and an appcompat Toolbar for one toolbar layout, each set once by
 * the constructor. No menu or navigation handling lives here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding7 extends ViewDataBinding {
  public final ImageView icon;

  public final TextView titleText;

  public final Toolbar toolbar;

  protected ToolbarBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView titleText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }
}

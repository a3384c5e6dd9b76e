/*
 * Holds final references to a Toolbar together with an IconTextView, an image and a title view.
 * The protected constructor assigns them after ViewDataBinding is set up with the component, root
 * and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.IconTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding5 extends ViewDataBinding {
  public final IconTextView iconTextView;

  public final ImageView imageView;

  public final TextView titleView;

  public final Toolbar toolbar;

  protected ToolbarBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextView iconTextView, ImageView imageView, TextView titleView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconTextView = iconTextView;
    this.imageView = imageView;
    this.titleView = titleView;
    this.toolbar = toolbar;
  }
}

/*
 * Abstract binding that exposes a button, two frames, a linear container and an included footer
 * binding as public final fields. The protected constructor sets each field once from the views a
 * subclass passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonFrameBinding extends ViewDataBinding {

  public final Button button;
  public final FrameLayout frameOne;
  public final FrameLayout frameTwo;
  public final LinearLayout container;
  /**
   * Nested binding for an included layout, so the footer's own views are reached through this
   * object.
   */
  public final ToolbarBinding4 footer;

  protected ButtonFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, FrameLayout frameOne, FrameLayout frameTwo, LinearLayout container,
      ToolbarBinding4 footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.container = container;
    this.footer = footer;
  }
}

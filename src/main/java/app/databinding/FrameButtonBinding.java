/*
 * Holds final references to a button, three frame layouts, a divider, a bottom linear layout and a
 * nested ToolbarBinding4 object named loading for one layout. The protected constructor forwards
 * the root view and local field count to the data binding base class, then sets each field once.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameButtonBinding extends ViewDataBinding {
  public final Button actionButton;

  public final FrameLayout leftFrame;

  public final FrameLayout centerFrame;

  public final FrameLayout rightFrame;

  public final View divider;

  public final LinearLayout bottomBar;

  public final ToolbarBinding4 loading;

  protected FrameButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, FrameLayout leftFrame, FrameLayout centerFrame,
      FrameLayout rightFrame, View divider, LinearLayout bottomBar,
      ToolbarBinding4 loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.leftFrame = leftFrame;
    this.centerFrame = centerFrame;
    this.rightFrame = rightFrame;
    this.divider = divider;
    this.bottomBar = bottomBar;
    this.loading = loading;
  }
}

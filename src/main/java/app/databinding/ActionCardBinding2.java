/*
 * Keeps a button, an icon, a title, a subtitle and the binding of a nested layout in final fields,
 * so callers reach those views directly instead of looking them up.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActionCardBinding2 extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * Binding of a nested layout. Its own views are reached through this object, not through this
   * class.
   */
  @NonNull
  public final ToolbarCardBinding buttonBinding;

  protected ActionCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ImageView iconView, TextView titleView, TextView subtitleView,
      ToolbarCardBinding buttonBinding) {
    // _localFieldCount is the number of observable fields the base class listens to. This class
    // only stores the views it receives.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.buttonBinding = buttonBinding;
  }
}

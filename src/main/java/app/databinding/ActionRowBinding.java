/*
 * Keeps final references to one Button, one ImageView and two TextViews of a row layout, handed in
 * once by a subclass, alongside the base ViewDataBinding state.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActionRowBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Protected, so only subclasses or this package build it; the view arguments are stored as
   * passed, with no null check.
   */
  protected ActionRowBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, Button actionButton, ImageView iconImage, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}

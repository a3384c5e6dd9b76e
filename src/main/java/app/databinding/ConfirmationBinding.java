/*
 * Holds the two buttons, icon, container, spacer, and title and description texts of a
 * confirmation layout. Each argument is copied into its final field once ViewDataBinding has
 * recorded the root. The class sets no listeners, so the owner wires the actions through the
 * button references.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout container;

  /**
   * A Space takes up room in the layout but draws nothing.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  protected ConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Button secondaryButton, ImageView iconImage, LinearLayout container,
      Space spacer, TextView titleText, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.iconImage = iconImage;
    this.container = container;
    this.spacer = spacer;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }
}

/*
 * Holds the twelve views of a summary card: an action button, a ConstraintLayout, a Group, an
 * image, left and right linear sections split by a divider view, and five text views. All are
 * public final fields that callers read directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class CardSummaryBinding extends ViewDataBinding {
  public final Button actionButton;

  public final ConstraintLayout container;

  /**
   * This is a ConstraintLayout Group, so visibility set on it applies to every view it references
   * rather than to a view of its own.
   */
  public final Group group;

  public final ImageView image;

  public final LinearLayout leftSection;

  public final LinearLayout rightSection;

  public final View divider;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView priceText;

  public final TextView noteText;

  public final TextView statusText;

  protected CardSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ConstraintLayout container, Group group, ImageView image,
      LinearLayout leftSection, LinearLayout rightSection, View divider, TextView titleText,
      TextView subtitleText, TextView priceText, TextView noteText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are assigned in parameter order. Several parameters share a type, so a subclass
    // passing them in the wrong order still compiles.
    this.actionButton = actionButton;
    this.container = container;
    this.group = group;
    this.image = image;
    this.leftSection = leftSection;
    this.rightSection = rightSection;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.noteText = noteText;
    this.statusText = statusText;
  }
}

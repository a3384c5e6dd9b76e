/*
 * Binds a card-style layout: an action button, the card container, a photo and five text views. It
 * also holds footerInclude, the nested binding of an included layout, whose widgets are reached
 * through that object rather than as fields here.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding extends ViewDataBinding {
  public final Button actionButton;

  public final ConstraintLayout cardLayout;

  public final ImageView photoImage;

  public final TextView titleText;

  public final TextView priceText;

  public final TextView dateText;

  public final TextView roomText;

  public final TextView noteText;

  /**
   * Typed as ToolbarCardBinding, a separate binding object rather than a view; its views are that
   * object's own fields.
   */
  public final ToolbarCardBinding footerInclude;

  /**
   * Every final field must be assigned exactly once here, so adding a view means adding both a
   * parameter and an assignment, or compilation fails.
   */
  protected ButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ConstraintLayout cardLayout, ImageView photoImage, TextView titleText,
      TextView priceText, TextView dateText, TextView roomText, TextView noteText,
      ToolbarCardBinding footerInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.cardLayout = cardLayout;
    this.photoImage = photoImage;
    this.titleText = titleText;
    this.priceText = priceText;
    this.dateText = dateText;
    this.roomText = roomText;
    this.noteText = noteText;
    this.footerInclude = footerInclude;
  }
}

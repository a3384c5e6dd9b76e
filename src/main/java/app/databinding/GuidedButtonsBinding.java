/*
 * Holds four icons, two buttons, two guidelines and two text views of one layout as final fields,
 * set once after the ViewDataBinding super call.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidedButtonsBinding extends ViewDataBinding {

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final Button leftButton;

  public final Button rightButton;

  /**
   * A Guideline is an invisible ConstraintLayout anchor; holding both lets code move them at
   * runtime and shift every view constrained to them.
   */
  public final Guideline topGuideline;

  public final Guideline bottomGuideline;

  public final ImageView centerIcon;

  public final ImageView bottomIcon;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * The ImageViews, Buttons, Guidelines and TextViews are each matched by position only, so
   * reordering within a type compiles and binds the wrong view.
   */
  protected GuidedButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon, Button leftButton, Button rightButton,
      Guideline topGuideline, Guideline bottomGuideline, ImageView centerIcon, ImageView bottomIcon,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.topGuideline = topGuideline;
    this.bottomGuideline = bottomGuideline;
    this.centerIcon = centerIcon;
    this.bottomIcon = bottomIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}

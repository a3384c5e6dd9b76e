/*
 * Holds the views of a layout built on constraint helpers: a barrier, three guidelines, two
 * buttons, six text views and a divider. A subclass passes them in through the protected
 * constructor, which stores each one in a public final field. Nothing here binds data.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineButtonBinding extends ViewDataBinding {
  /**
   * Barrier and guidelines only shape the layout. Keeping references lets code move them at
   * runtime.
   */
  public final Barrier barrier;

  /**
   * Two buttons of the same type; their positions in the constructor call decide which is primary.
   */
  public final Button primaryButton;

  public final Button secondaryButton;

  public final Guideline startGuideline;

  public final Guideline endGuideline;

  public final Guideline topGuideline;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView descriptionText;

  public final TextView priceText;

  public final TextView totalText;

  public final TextView footerText;

  public final View divider;

  /**
   * Arguments map one to one onto the fields in declaration order. Swapping two same-typed views,
   * such as two guidelines or two text views, would compile and exchange them silently.
   */
  protected GuidelineButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Button primaryButton, Button secondaryButton, Guideline startGuideline,
      Guideline endGuideline, Guideline topGuideline, TextView titleText, TextView subtitleText,
      TextView descriptionText, TextView priceText, TextView totalText, TextView footerText,
      View divider) {
    // The view fields are final, so this constructor is the only place they are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.topGuideline = topGuideline;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.priceText = priceText;
    this.totalText = totalText;
    this.footerText = footerText;
    this.divider = divider;
  }
}

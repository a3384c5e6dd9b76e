/*
 * Holds final references to a button, two constraint layouts, two images and two text views of one
 * layout. They are stored once by the protected constructor, after the data binding base class is
 * set up.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PromoBinding2 extends ViewDataBinding {
  public final Button actionButton;

  public final TextView titleText;

  public final ConstraintLayout firstLayout;

  public final ConstraintLayout secondLayout;

  public final ImageView firstImage;

  public final ImageView secondImage;

  public final TextView subtitleText;

  /**
   * The parameters interleave types, with titleText second and subtitleText last, so a subclass
   * must follow this exact order. The two TextViews could be swapped without a compile error.
   */
  protected PromoBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, TextView titleText, ConstraintLayout firstLayout,
      ConstraintLayout secondLayout, ImageView firstImage, ImageView secondImage,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.subtitleText = subtitleText;
  }
}

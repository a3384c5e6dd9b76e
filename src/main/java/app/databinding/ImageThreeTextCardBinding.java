/*
 * Holds the image and three text views of a card: title, subtitle and price.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageThreeTextCardBinding extends ViewDataBinding {
  public final ImageView image;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView priceText;

  /**
   * Sends the base arguments to ViewDataBinding, then stores each view unchanged.
   */
  protected ImageThreeTextCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView titleText, TextView subtitleText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
  }
}

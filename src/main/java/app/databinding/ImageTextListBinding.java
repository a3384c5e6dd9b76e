/*
 * Holds an image and four text views, a title, subtitle, price and detail, for one list entry.
 * Callers fill these directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextListBinding extends ViewDataBinding {
  public final ImageView image;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView priceText;

  public final TextView detailText;

  /**
   * Passes the shared arguments to ViewDataBinding and stores the five views.
   */
  protected ImageTextListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView titleText, TextView subtitleText, TextView priceText,
      TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.detailText = detailText;
  }
}

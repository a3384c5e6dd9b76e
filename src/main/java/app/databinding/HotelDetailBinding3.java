/*
 * Holds a hotel detail layout: a nested TwoRowTextBinding for its header, two images, a container
 * and ten text views for title, prices, discount, dates, rating, review and footer.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HotelDetailBinding3 extends ViewDataBinding {
  /**
   * This is a binding, not a view: it belongs to an included layout, and its views are reached
   * through its own fields.
   */
  public final TwoRowTextBinding header;

  public final ImageView imageOne;

  public final ImageView imageTwo;

  public final LinearLayout container;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView priceText;

  public final TextView originalPriceText;

  public final TextView discountText;

  public final TextView dateText;

  public final TextView durationText;

  public final TextView ratingText;

  public final TextView reviewText;

  public final TextView footerText;

  protected HotelDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TwoRowTextBinding header, ImageView imageOne, ImageView imageTwo, LinearLayout container,
      TextView titleText, TextView subtitleText, TextView priceText, TextView originalPriceText,
      TextView discountText, TextView dateText, TextView durationText, TextView ratingText,
      TextView reviewText, TextView footerText) {
    // Only the component, root view and local field count go to ViewDataBinding; every view is
    // kept in this class's final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.discountText = discountText;
    this.dateText = dateText;
    this.durationText = durationText;
    this.ratingText = ratingText;
    this.reviewText = reviewText;
    this.footerText = footerText;
  }
}

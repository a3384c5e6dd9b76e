/*
 * Holds typed references to the views of a booking review layout: a card, eight rating icons,
 * several layouts, many text views and a separator. A subclass finds the views and passes them to
 * the protected constructor, which stores each one in its matching public field. Nothing here
 * binds values or watches data; callers simply read the fields once construction is done.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so instances come only from a subclass that supplies the views and the binding methods
 * ViewDataBinding requires.
 */
public abstract class BookingReviewBinding extends ViewDataBinding {
  public final CardView reviewCard;

  /**
   * The eight rating icons are separate fields, not an array, so code that handles all of them
   * must name each one.
   */
  public final ImageView ratingIcon1;

  public final ImageView ratingIcon2;

  public final ImageView ratingIcon3;

  public final ImageView ratingIcon4;

  public final ImageView ratingIcon5;

  public final ImageView ratingIcon6;

  public final ImageView ratingIcon7;

  public final ImageView ratingIcon8;

  public final LinearLayout photoLayout;

  public final ConstraintLayout detailsLayout;

  public final ConstraintLayout footerLayout;

  public final LinearLayout firstRowLayout;

  public final LinearLayout secondRowLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView priceText;

  public final TextView dateText;

  public final TextView timeText;

  public final TextView nameText;

  public final TextView addressText;

  public final TextView phoneText;

  public final TextView emailText;

  public final TextView noteText;

  public final TextView labelText;

  public final TextView footerText;

  public final View separator;

  /**
   * Parameters are stored one to one in declaration order, and ratingIcon_N feeds field
   * ratingIconN. Two arguments of the same type given in the wrong order would still compile and
   * would silently swap those views.
   */
  protected BookingReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView reviewCard, ImageView ratingIcon_1, ImageView ratingIcon_2, ImageView ratingIcon_3,
      ImageView ratingIcon_4, ImageView ratingIcon_5, ImageView ratingIcon_6, ImageView ratingIcon_7,
      ImageView ratingIcon_8, LinearLayout photoLayout, ConstraintLayout detailsLayout,
      ConstraintLayout footerLayout, LinearLayout firstRowLayout, LinearLayout secondRowLayout,
      TextView titleText, TextView subtitleText, TextView priceText, TextView dateText,
      TextView timeText, TextView nameText, TextView addressText, TextView phoneText,
      TextView emailText, TextView noteText, TextView labelText, TextView footerText, View separator) {
    // The fields are final, so this constructor is the only place they can be set. The local field
    // count goes straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.reviewCard = reviewCard;
    this.ratingIcon1 = ratingIcon_1;
    this.ratingIcon2 = ratingIcon_2;
    this.ratingIcon3 = ratingIcon_3;
    this.ratingIcon4 = ratingIcon_4;
    this.ratingIcon5 = ratingIcon_5;
    this.ratingIcon6 = ratingIcon_6;
    this.ratingIcon7 = ratingIcon_7;
    this.ratingIcon8 = ratingIcon_8;
    this.photoLayout = photoLayout;
    this.detailsLayout = detailsLayout;
    this.footerLayout = footerLayout;
    this.firstRowLayout = firstRowLayout;
    this.secondRowLayout = secondRowLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.nameText = nameText;
    this.addressText = addressText;
    this.phoneText = phoneText;
    this.emailText = emailText;
    this.noteText = noteText;
    this.labelText = labelText;
    this.footerText = footerText;
    this.separator = separator;
  }
}

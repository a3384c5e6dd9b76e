/*
 * Holds the views of a detail card layout: an action button, three ConstraintLayout sections, four
 * icons and seventeen text views. A subclass hands all of them to the protected constructor, which
 * assigns each one to its matching public final field. Nothing is bound or observed here, and all
 * later reads go straight to the stored view references.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Abstract, so a subclass must locate the views and provide the binding logic ViewDataBinding
 * requires.
 */
public abstract class DetailCardBinding extends ViewDataBinding {
  /**
   * The only button in the set; every other interactive element would have to be reached through
   * its section.
   */
  public final MaterialButton actionButton;

  public final ConstraintLayout firstSection;

  public final ConstraintLayout secondSection;

  public final ConstraintLayout thirdSection;

  /**
   * The four icons are plain fields in fixed order, not a collection.
   */
  public final ImageView iconFirst;

  public final ImageView iconSecond;

  public final ImageView iconThird;

  public final ImageView iconFourth;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * The price, original price and discount texts are separate views, so each has to be filled on
   * its own.
   */
  public final TextView priceText;

  public final TextView originalPriceText;

  public final TextView discountText;

  public final TextView dateText;

  public final TextView timeText;

  public final TextView nameText;

  public final TextView addressText;

  public final TextView phoneText;

  public final TextView emailText;

  public final TextView ratingText;

  public final TextView reviewText;

  public final TextView reviewerText;

  public final TextView labelText;

  public final TextView noteText;

  public final TextView footerText;

  /**
   * Twenty-five views arrive in the same order as the field declarations. Many share the TextView
   * type, so an argument given in the wrong order would compile and quietly swap two texts.
   */
  protected DetailCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, ConstraintLayout firstSection,
      ConstraintLayout secondSection, ConstraintLayout thirdSection, ImageView iconFirst,
      ImageView iconSecond, ImageView iconThird, ImageView iconFourth, TextView titleText,
      TextView subtitleText, TextView priceText, TextView originalPriceText, TextView discountText,
      TextView dateText, TextView timeText, TextView nameText, TextView addressText,
      TextView phoneText, TextView emailText, TextView ratingText, TextView reviewText,
      TextView reviewerText, TextView labelText, TextView noteText, TextView footerText) {
    // Runs before any field is set. The fields are final, so no method can reassign them later.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.firstSection = firstSection;
    this.secondSection = secondSection;
    this.thirdSection = thirdSection;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.iconFourth = iconFourth;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.discountText = discountText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.nameText = nameText;
    this.addressText = addressText;
    this.phoneText = phoneText;
    this.emailText = emailText;
    this.ratingText = ratingText;
    this.reviewText = reviewText;
    this.reviewerText = reviewerText;
    this.labelText = labelText;
    this.noteText = noteText;
    this.footerText = footerText;
  }
}

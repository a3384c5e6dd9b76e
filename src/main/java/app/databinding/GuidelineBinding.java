/*
 * Holds final references to the views of one constraint-based layout: two Guideline objects, two
 * images, ten text views and a divider. It also holds two nested objects typed
 * CardImageTextBinding and ContentBinding. The protected constructor receives seventeen views
 * after the three base arguments and stores each in the field of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineBinding extends ViewDataBinding {
  /**
   * A Guideline is a ConstraintLayout helper that other views are constrained to. It is never
   * drawn, so it carries no visible content to set.
   */
  public final Guideline startGuideline;

  public final Guideline endGuideline;

  public final ImageView firstImage;

  public final ImageView secondImage;

  public final CardImageTextBinding title;

  public final ContentBinding notice;

  /**
   * textOne through textTen all share one type, so a subclass passing them out of order still
   * compiles. Only argument position ties each field to its view.
   */
  public final TextView textOne;

  public final TextView textTwo;

  public final TextView textThree;

  public final TextView textFour;

  public final TextView textFive;

  public final TextView textSix;

  public final TextView textSeven;

  public final TextView textEight;

  public final TextView textNine;

  public final TextView textTen;

  public final View divider;

  protected GuidelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline startGuideline, Guideline endGuideline, ImageView firstImage,
      ImageView secondImage, CardImageTextBinding title, ContentBinding notice, TextView textOne,
      TextView textTwo, TextView textThree, TextView textFour, TextView textFive, TextView textSix,
      TextView textSeven, TextView textEight, TextView textNine, TextView textTen, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.title = title;
    this.notice = notice;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
    this.textTen = textTen;
    this.divider = divider;
  }
}

/*
 * Abstract binding that gives direct access to two cards, seven images, two linear layouts and six
 * text views. The protected constructor receives them from a subclass in a fixed order and stores
 * each in a public final field. The references can't change after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardGridBinding2 extends ViewDataBinding {

  public final CardView cardPrimary;
  public final CardView cardSecondary;
  public final ImageView imageOne;
  public final ImageView imageTwo;
  public final ImageView imageThree;
  public final ImageView imageFour;
  public final ImageView imageFive;
  public final ImageView imageSix;
  public final ImageView imageSeven;
  public final LinearLayout layoutOne;
  public final LinearLayout layoutTwo;
  public final TextView textOne;
  public final TextView textTwo;
  public final TextView textThree;
  public final TextView textFour;
  public final TextView textFive;
  public final TextView textSix;

  /**
   * Arguments must arrive in exactly this order, because many share a type and a swap would still
   * compile. The third image arrives as image_three, unlike the other parameters.
   */
  protected CardGridBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardPrimary, CardView cardSecondary, ImageView imageOne, ImageView imageTwo,
      ImageView image_three, ImageView imageFour, ImageView imageFive, ImageView imageSix,
      ImageView imageSeven, LinearLayout layoutOne, LinearLayout layoutTwo, TextView textOne,
      TextView textTwo, TextView textThree, TextView textFour, TextView textFive,
      TextView textSix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardPrimary = cardPrimary;
    this.cardSecondary = cardSecondary;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    // The snake_case parameter image_three is what fills the camelCase field imageThree, so
    // renaming either side means updating this assignment.
    this.imageThree = image_three;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.imageSix = imageSix;
    this.imageSeven = imageSeven;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
  }
}

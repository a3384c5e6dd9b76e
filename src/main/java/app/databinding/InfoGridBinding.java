/*
 * Abstract binding for a layout of two images, four linear layouts and nine text views. A subclass
 * supplies all fifteen views to the protected constructor. The constructor stores each in a public
 * final field for direct, typed access by callers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoGridBinding extends ViewDataBinding {

  public final ImageView imageOne;
  public final ImageView imageTwo;
  public final LinearLayout layoutOne;
  public final LinearLayout layoutTwo;
  public final LinearLayout layoutThree;
  public final LinearLayout layoutFour;
  public final TextView textOne;
  public final TextView textTwo;
  public final TextView textThree;
  public final TextView textFour;
  public final TextView textFive;
  public final TextView textSix;
  public final TextView textSeven;
  public final TextView textEight;
  public final TextView textNine;

  /**
   * Parameter order mirrors field order. With nine TextView arguments in a row, only position
   * decides which view becomes textOne through textNine, so swapped arguments compile silently.
   */
  protected InfoGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageOne, ImageView imageTwo, LinearLayout layoutOne, LinearLayout layoutTwo,
      LinearLayout layoutThree, LinearLayout layoutFour, TextView textOne, TextView textTwo,
      TextView textThree, TextView textFour, TextView textFive, TextView textSix,
      TextView textSeven, TextView textEight, TextView textNine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
  }
}

/*
 * Abstract binding for a titled layout with an action button, five constraint layouts, a
 * guideline, four images and five text views. A subclass passes all seventeen views to the
 * protected constructor. The constructor assigns each to the public final field of the same name,
 * so callers use typed references instead of id lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class TitleGridBinding extends ViewDataBinding {

  public final TextView title;
  public final Button action;
  public final ConstraintLayout layoutOne;
  public final ConstraintLayout layoutTwo;
  public final ConstraintLayout layoutThree;
  public final ConstraintLayout layoutFour;
  public final ConstraintLayout layoutFive;
  /**
   * Invisible ConstraintLayout anchor that only affects the positions of views constrained to it.
   */
  public final Guideline guideline;
  public final ImageView imageOne;
  public final ImageView imageTwo;
  public final ImageView imageThree;
  public final ImageView imageFour;
  public final TextView textOne;
  public final TextView textTwo;
  public final TextView textThree;
  public final TextView textFour;
  public final TextView textFive;

  /**
   * The order is fixed: title and action come first, then the layouts, guideline, images and
   * texts. Same-typed arguments out of place still compile but land in the wrong fields.
   */
  protected TitleGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, Button action, ConstraintLayout layoutOne, ConstraintLayout layoutTwo,
      ConstraintLayout layoutThree, ConstraintLayout layoutFour, ConstraintLayout layoutFive,
      Guideline guideline, ImageView imageOne, ImageView imageTwo, ImageView imageThree,
      ImageView imageFour, TextView textOne, TextView textTwo, TextView textThree,
      TextView textFour, TextView textFive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.action = action;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.layoutFive = layoutFive;
    this.guideline = guideline;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
  }
}

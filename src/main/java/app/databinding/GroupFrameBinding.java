/*
 * Abstract binding for a constraint layout with a Group, two images, two frames and six text
 * views. The protected constructor stores each view a subclass passes into a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class GroupFrameBinding extends ViewDataBinding {

  /**
   * ConstraintLayout Group helper whose visibility applies to every view it references, so
   * toggling it can hide views that also have their own fields here.
   */
  public final Group group;
  public final ImageView imageOne;
  public final ImageView imageTwo;
  public final FrameLayout frameOne;
  public final FrameLayout frameTwo;
  public final ConstraintLayout container;
  public final TextView textOne;
  public final TextView textTwo;
  public final TextView textThree;
  public final TextView textFour;
  public final TextView textFive;
  public final TextView textSix;

  /**
   * Views arrive in declaration order, and the six TextView arguments are distinguished only by
   * position.
   */
  protected GroupFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group group, ImageView imageOne, ImageView imageTwo, FrameLayout frameOne,
      FrameLayout frameTwo, ConstraintLayout container, TextView textOne, TextView textTwo,
      TextView textThree, TextView textFour, TextView textFive, TextView textSix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.container = container;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
  }
}

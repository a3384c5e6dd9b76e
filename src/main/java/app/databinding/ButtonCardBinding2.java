/*
 * Holds the views of a card layout: a title, an action button, two card containers each with an
 * inner ConstraintLayout, a guideline, three icons and four text views. A subclass supplies each
 * view through the protected constructor. Callers then set text, images and click handlers through
 * the final public fields without id lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonCardBinding2 extends ViewDataBinding {
  public final TextView titleText;

  public final Button actionButton;

  public final ConstraintLayout cardOne;

  public final ConstraintLayout cardTwo;

  public final ConstraintLayout innerLayoutOne;

  public final ConstraintLayout innerLayoutTwo;

  /**
   * Only gives other views a line to align to; it draws nothing itself.
   */
  public final Guideline guideline;

  public final ImageView iconOne;

  public final ImageView iconTwo;

  public final ImageView iconThree;

  public final TextView textOne;

  public final TextView textTwo;

  public final TextView textThree;

  public final TextView textFour;

  /**
   * Forwards the first three arguments to ViewDataBinding and assigns the rest, in order, to the
   * matching final fields.
   */
  protected ButtonCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, Button actionButton, ConstraintLayout cardOne, ConstraintLayout cardTwo,
      ConstraintLayout innerLayoutOne, ConstraintLayout innerLayoutTwo, Guideline guideline,
      ImageView iconOne, ImageView iconTwo, ImageView iconThree, TextView textOne, TextView textTwo,
      TextView textThree, TextView textFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.innerLayoutOne = innerLayoutOne;
    this.innerLayoutTwo = innerLayoutTwo;
    this.guideline = guideline;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
  }
}

/*
 * Holds the views of a scrolling detail layout: two images, an action button, four linear layouts,
 * a NestedScrollView, two dividers and five text views. A subclass hands each one to the protected
 * constructor, and callers fill and show them through the final public fields. The scroll view
 * reference lets code read or set the scroll position, for example scrolling back to the top.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class DetailScrollBinding extends ViewDataBinding {
  public final ImageView image;

  public final Button actionButton;

  public final LinearLayout leftLayout;

  public final LinearLayout rightLayout;

  public final ImageView secondImage;

  public final LinearLayout innerLeftLayout;

  public final LinearLayout innerRightLayout;

  /**
   * Calling scrollTo(0, 0) on this view brings the content back to its start.
   */
  public final NestedScrollView scrollView;

  public final View divider;

  public final TextView textOne;

  public final TextView textTwo;

  public final TextView textThree;

  public final TextView textFour;

  public final TextView textFive;

  public final View bottomDivider;

  /**
   * The first three arguments go to ViewDataBinding. The remaining fifteen views are stored in
   * order in the fields of the same name.
   */
  protected DetailScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, Button actionButton, LinearLayout leftLayout, LinearLayout rightLayout,
      ImageView secondImage, LinearLayout innerLeftLayout, LinearLayout innerRightLayout,
      NestedScrollView scrollView, View divider, TextView textOne, TextView textTwo,
      TextView textThree, TextView textFour, TextView textFive, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.actionButton = actionButton;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.secondImage = secondImage;
    this.innerLeftLayout = innerLeftLayout;
    this.innerRightLayout = innerRightLayout;
    this.scrollView = scrollView;
    this.divider = divider;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.bottomDivider = bottomDivider;
  }
}

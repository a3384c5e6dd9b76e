/*
 * Holds the views of a screen with six image views, seven labels, two linear sections split by a
 * divider, a NestedScrollView and a RecyclerView. It has no bound variables or setters. Because
 * the fields are public and final, callers can change each view's content but never replace a view
 * with another.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GalleryBinding extends ViewDataBinding {
  public final ImageView imageOne;

  public final ImageView imageTwo;

  public final ImageView imageThree;

  public final ImageView imageFour;

  public final ImageView imageFive;

  public final ImageView imageSix;

  /**
   * Typed as plain View, so only generic calls such as setVisibility apply to it.
   */
  public final View divider;

  public final LinearLayout sectionOne;

  public final LinearLayout sectionTwo;

  public final NestedScrollView scrollView;

  /**
   * In the RecyclerView library a list lays out no items until both an adapter and a layout
   * manager are attached, and this binding sets neither.
   */
  public final RecyclerView list;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  public final TextView labelFour;

  public final TextView labelFive;

  public final TextView labelSix;

  public final TextView labelSeven;

  /**
   * The eighteen view arguments are positional and repeat types, so passing two ImageView or
   * TextView arguments out of order compiles and silently binds the wrong widget.
   */
  protected GalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageOne, ImageView imageTwo, ImageView imageThree, ImageView imageFour,
      ImageView imageFive, ImageView imageSix, View divider, LinearLayout sectionOne,
      LinearLayout sectionTwo, NestedScrollView scrollView, RecyclerView list, TextView labelOne,
      TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive,
      TextView labelSix, TextView labelSeven) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.imageSix = imageSix;
    this.divider = divider;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.scrollView = scrollView;
    this.list = list;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
  }
}

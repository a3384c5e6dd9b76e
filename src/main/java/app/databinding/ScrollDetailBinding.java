/*
 * Holds two icons, a NestedScrollView, two RecyclerViews, four text views and a divider from one
 * layout as final fields, set once after the ViewDataBinding super call.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollDetailBinding extends ViewDataBinding {

  public final ImageView topIcon;

  public final ImageView bottomIcon;

  public final NestedScrollView scrollView;

  public final RecyclerView listOne;

  public final RecyclerView listTwo;

  public final TextView textOne;

  public final TextView textTwo;

  public final TextView textThree;

  public final TextView textFour;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  public final View divider;

  /**
   * Same-typed arguments are matched by position: the icons, the lists and the texts can each be
   * reordered without a compile error.
   */
  protected ScrollDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView topIcon, ImageView bottomIcon, NestedScrollView scrollView, RecyclerView listOne,
      RecyclerView listTwo, TextView textOne, TextView textTwo, TextView textThree,
      TextView textFour, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topIcon = topIcon;
    this.bottomIcon = bottomIcon;
    this.scrollView = scrollView;
    this.listOne = listOne;
    this.listTwo = listTwo;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.divider = divider;
  }
}

/*
 * Gives typed access to a layout with a toolbar, a scroll view, two cards, five frames, three
 * images, a spacer, a divider and two further constraint layouts. The protected constructor
 * forwards the component, root and field count to ViewDataBinding, then stores each view once in a
 * final field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarScrollBinding extends ViewDataBinding {
  public final CardView card1;

  public final CardView card2;

  public final ConstraintLayout rootLayout;

  public final FrameLayout frame1;

  public final FrameLayout frame2;

  public final FrameLayout frame3;

  public final FrameLayout frame4;

  public final FrameLayout frame5;

  /**
   * Space draws nothing and only takes room, so changing its size or visibility shifts the views
   * placed against it.
   */
  public final Space spacer;

  public final ImageView image1;

  public final ImageView image2;

  public final ImageView image3;

  public final ConstraintLayout bottomLayout;

  public final ScrollView scrollView;

  public final Toolbar toolbar;

  /**
   * Typed only as View, so size and visibility can be changed but widget-specific methods are not
   * available.
   */
  public final View divider;

  protected ToolbarScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card1, CardView card2, ConstraintLayout rootLayout, FrameLayout frame1,
      FrameLayout frame2, FrameLayout frame3, FrameLayout frame4, FrameLayout frame5, Space spacer,
      ImageView image1, ImageView image2, ImageView image3, ConstraintLayout bottomLayout,
      ScrollView scrollView, Toolbar toolbar, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card1 = card1;
    this.card2 = card2;
    this.rootLayout = rootLayout;
    this.frame1 = frame1;
    this.frame2 = frame2;
    this.frame3 = frame3;
    this.frame4 = frame4;
    this.frame5 = frame5;
    this.spacer = spacer;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.bottomLayout = bottomLayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.divider = divider;
  }
}

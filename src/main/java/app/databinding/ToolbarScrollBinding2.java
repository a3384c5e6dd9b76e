/*
 * Abstract binding for a scrolling screen with a toolbar. It exposes two cards, four frames,
 * linear, relative and constraint containers, a scroll view, a title and a divider. A subclass
 * hands all thirteen views to the protected constructor, which stores each in a public final
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarScrollBinding2 extends ViewDataBinding {

  public final CardView cardOne;
  public final CardView cardTwo;
  public final FrameLayout frameOne;
  public final FrameLayout frameTwo;
  public final FrameLayout frameThree;
  public final FrameLayout frameFour;
  public final LinearLayout container;
  public final RelativeLayout relativeContainer;
  public final ConstraintLayout constraintContainer;
  public final ScrollView scroll;
  public final TextView title;
  /**
   * This is the androidx.appcompat Toolbar, not the platform android.widget.Toolbar; the import
   * decides the type.
   */
  public final Toolbar toolbar;
  /**
   * Plain View type, so only base View methods are available without a cast.
   */
  public final View divider;

  /**
   * Four FrameLayout arguments in a row are matched only by position to frameOne through
   * frameFour, and two CardView arguments likewise to cardOne and cardTwo.
   */
  protected ToolbarScrollBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardOne, CardView cardTwo, FrameLayout frameOne, FrameLayout frameTwo,
      FrameLayout frameThree, FrameLayout frameFour, LinearLayout container,
      RelativeLayout relativeContainer, ConstraintLayout constraintContainer, ScrollView scroll,
      TextView title, Toolbar toolbar, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.frameThree = frameThree;
    this.frameFour = frameFour;
    this.container = container;
    this.relativeContainer = relativeContainer;
    this.constraintContainer = constraintContainer;
    this.scroll = scroll;
    this.title = title;
    this.toolbar = toolbar;
    this.divider = divider;
  }
}

/*
 * Holds typed references to the views of a page built around Facebook's ShimmerFrameLayout: a
 * toolbar, a nested scroll view, a card, ten frames, eight images, several layouts, a guideline,
 * seven texts, a footer layout and four nested bindings. The protected constructor receives them
 * all and passes the component, root and field count to ViewDataBinding first. It then fills each
 * final field once, so the binding's references never change afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerPageBinding extends ViewDataBinding {
  public final Button actionButton;

  public final CardView cardView;

  public final FrameLayout frame1;

  public final FrameLayout frame2;

  public final FrameLayout frame3;

  public final FrameLayout frame4;

  public final FrameLayout frame5;

  public final FrameLayout frame6;

  public final FrameLayout frame7;

  public final FrameLayout frame8;

  public final FrameLayout frame9;

  public final FrameLayout frame10;

  /**
   * A single ConstraintLayout guideline; any views constrained to it move when it moves.
   */
  public final Guideline guideline;

  public final ImageView image1;

  public final ImageView image2;

  public final ImageView image3;

  public final ImageView image4;

  public final ImageView image5;

  public final ImageView image6;

  public final ImageView image7;

  /**
   * sectionA to sectionD are bindings of four different classes for included layouts. Their views
   * are reached through each binding's own fields, not through this class.
   */
  public final ThreeTextCardBinding sectionA;

  public final ButtonImageBinding2 sectionB;

  public final LinearLayout linear1;

  public final TripDetailBinding2 sectionC;

  public final CardProgressBinding sectionD;

  public final LinearLayout linear2;

  public final ConstraintLayout constraintLayout;

  public final LinearLayout linear3;

  public final LinearLayout linear4;

  public final NestedScrollView nestedScroll;

  /**
   * ShimmerFrameLayout draws a moving shimmer over its children. This binding only stores it, so
   * whoever holds the binding must start or stop the effect.
   */
  public final ShimmerFrameLayout shimmerLayout;

  public final View divider;

  public final TextView text1;

  public final TextView text2;

  public final TextView text3;

  public final TextView text4;

  public final TextView text5;

  public final TextView text6;

  public final TextView text7;

  public final Toolbar toolbar;

  /**
   * footerLayout and image8 come last in the parameter list, after toolbar, which breaks the
   * grouping by type that the other parameters follow.
   */
  public final ConstraintLayout footerLayout;

  public final ImageView image8;

  /**
   * Forty-two views follow the base arguments. Many share a type, so type checking cannot catch
   * two swapped arguments, and such a swap would silently exchange the fields.
   */
  protected ShimmerPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, CardView cardView, FrameLayout frame1, FrameLayout frame2,
      FrameLayout frame3, FrameLayout frame4, FrameLayout frame5, FrameLayout frame6,
      FrameLayout frame7, FrameLayout frame8, FrameLayout frame9, FrameLayout frame10,
      Guideline guideline, ImageView image1, ImageView image2, ImageView image3, ImageView image4,
      ImageView image5, ImageView image6, ImageView image7, ThreeTextCardBinding sectionA,
      ButtonImageBinding2 sectionB, LinearLayout linear1, TripDetailBinding2 sectionC,
      CardProgressBinding sectionD, LinearLayout linear2, ConstraintLayout constraintLayout,
      LinearLayout linear3, LinearLayout linear4, NestedScrollView nestedScroll,
      ShimmerFrameLayout shimmerLayout, View divider, TextView text1, TextView text2,
      TextView text3, TextView text4, TextView text5, TextView text6, TextView text7,
      Toolbar toolbar, ConstraintLayout footerLayout, ImageView image8) {
    // Java requires the base constructor call first, so the fields below are still null while
    // ViewDataBinding's constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.cardView = cardView;
    this.frame1 = frame1;
    this.frame2 = frame2;
    this.frame3 = frame3;
    this.frame4 = frame4;
    this.frame5 = frame5;
    this.frame6 = frame6;
    this.frame7 = frame7;
    this.frame8 = frame8;
    this.frame9 = frame9;
    this.frame10 = frame10;
    this.guideline = guideline;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
    this.image7 = image7;
    this.sectionA = sectionA;
    this.sectionB = sectionB;
    this.linear1 = linear1;
    this.sectionC = sectionC;
    this.sectionD = sectionD;
    this.linear2 = linear2;
    this.constraintLayout = constraintLayout;
    this.linear3 = linear3;
    this.linear4 = linear4;
    this.nestedScroll = nestedScroll;
    this.shimmerLayout = shimmerLayout;
    this.divider = divider;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.toolbar = toolbar;
    this.footerLayout = footerLayout;
    this.image8 = image8;
  }
}

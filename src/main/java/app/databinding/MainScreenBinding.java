/*
 * Holds typed references to the views the main screen layout exposes: an app bar, a custom
 * collapsing toolbar, a toolbar, a coordinator layout, six cards, frames, images, a sticky nested
 * scroll view, several layouts, twelve texts, a header view and two nested bindings. The protected
 * constructor receives all of them as arguments and passes the component, root and field count to
 * ViewDataBinding. It then assigns each final field once, so the caller of the constructor decides
 * which view each field gets.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.valteria.android.presentation.base.view.HeaderView;
import com.valteria.android.view.CustomCollapsingToolbarLayout;
import com.valteria.android.view.StickyNestedScrollView;

public abstract class MainScreenBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final Button actionButton;

  public final CardView card1;

  public final CardView card2;

  public final CardView card3;

  public final CardView card4;

  public final CardView card5;

  public final CardView card6;

  public final CustomCollapsingToolbarLayout collapsingToolbar;

  public final CoordinatorLayout coordinatorLayout;

  public final FrameLayout frame1;

  public final FrameLayout frame2;

  public final ImageView image1;

  public final ImageView image2;

  public final ImageView image3;

  public final LinearLayout linear1;

  /**
   * Typed as IconDetailBinding rather than a View, so the views of that included section are
   * reached through this object.
   */
  public final IconDetailBinding sectionView;

  public final LinearLayout linear2;

  /**
   * Held as an ImageLayoutBinding rather than a View; its views are reached through that binding's
   * own fields.
   */
  public final ImageLayoutBinding stickyView;

  public final LinearLayout linear3;

  public final ConstraintLayout constraintLayout;

  public final LinearLayout linear4;

  public final LinearLayout linear5;

  public final LinearLayout linear6;

  /**
   * StickyNestedScrollView is an app view class. This binding only stores the reference and adds
   * no scroll behaviour of its own.
   */
  public final StickyNestedScrollView stickyScroll;

  public final RelativeLayout relativeLayout;

  /**
   * The twelve texts are known only by number, and each number follows the constructor's parameter
   * order. The argument position alone decides which view a field holds.
   */
  public final TextView text1;

  public final TextView text2;

  public final TextView text3;

  public final TextView text4;

  public final TextView text5;

  public final TextView text6;

  public final TextView text7;

  public final TextView text8;

  public final TextView text9;

  public final TextView text10;

  public final TextView text11;

  public final TextView text12;

  public final Toolbar toolbar;

  public final HeaderView headerView;

  /**
   * Takes forty views after the three base arguments. Many of them share a type, so type checking
   * cannot catch two swapped arguments, and such a swap would silently exchange the fields.
   */
  protected MainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Button actionButton, CardView card1, CardView card2, CardView card3,
      CardView card4, CardView card5, CardView card6,
      CustomCollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinatorLayout,
      FrameLayout frame1, FrameLayout frame2, ImageView image1, ImageView image2, ImageView image3,
      LinearLayout linear1, IconDetailBinding sectionView, LinearLayout linear2,
      ImageLayoutBinding stickyView, LinearLayout linear3, ConstraintLayout constraintLayout,
      LinearLayout linear4, LinearLayout linear5, LinearLayout linear6,
      StickyNestedScrollView stickyScroll, RelativeLayout relativeLayout, TextView text1,
      TextView text2, TextView text3, TextView text4, TextView text5, TextView text6, TextView text7,
      TextView text8, TextView text9, TextView text10, TextView text11, TextView text12,
      Toolbar toolbar, HeaderView headerView) {
    // Java runs the base constructor before any assignment below, so these fields are still null
    // while ViewDataBinding's constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.actionButton = actionButton;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.card5 = card5;
    this.card6 = card6;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.frame1 = frame1;
    this.frame2 = frame2;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.linear1 = linear1;
    this.sectionView = sectionView;
    this.linear2 = linear2;
    this.stickyView = stickyView;
    this.linear3 = linear3;
    this.constraintLayout = constraintLayout;
    this.linear4 = linear4;
    this.linear5 = linear5;
    this.linear6 = linear6;
    this.stickyScroll = stickyScroll;
    this.relativeLayout = relativeLayout;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
    this.text10 = text10;
    this.text11 = text11;
    this.text12 = text12;
    this.toolbar = toolbar;
    this.headerView = headerView;
  }
}

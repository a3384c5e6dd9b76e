/*
 * Gives direct access to a screen built from a CoordinatorLayout, an AppBarLayout and a
 * CollapsingToolbarLayout, plus a content area. That area holds a RecyclerView, a ProgressBar, an
 * overlay, four section layouts, two images, two dividers, three text views and four nested layout
 * bindings. A subclass hands every instance to the protected constructor, which copies each one
 * into a final field. The class itself does no layout or scrolling work: collapsing behavior comes
 * from the views themselves.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class CollapsingListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ButtonTextBinding3 headerBinding;

  @NonNull
  public final TitleValueTextBinding bannerBinding;

  @NonNull
  public final View topDivider;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final LinearLayout sectionOneLayout;

  @NonNull
  public final ListBaseBinding listBinding;

  @NonNull
  public final LinearLayout sectionTwoLayout;

  @NonNull
  public final LinearLayout sectionThreeLayout;

  @NonNull
  public final LinearLayout sectionFourLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * The ProgressBar and the RecyclerView are separate fields. Showing one and hiding the other is
   * up to the caller, because nothing here switches between them.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The overlay is its own field, so callers can toggle it without touching the list or the
   * section layouts.
   */
  @NonNull
  public final RelativeLayout overlayLayout;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView captionView;

  @NonNull
  public final FormToolbarBinding toolbarBinding;

  /**
   * Arguments are matched by position. A subclass that passes views of the same type in swapped
   * order still compiles but wires the wrong views. Examples are imageOne and imageTwo, the four
   * section layouts, or the three trailing TextViews.
   */
  protected CollapsingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout coordinatorLayout, ButtonTextBinding3 headerBinding,
      TitleValueTextBinding bannerBinding, View topDivider, ImageView imageOne, ImageView imageTwo,
      LinearLayout sectionOneLayout, ListBaseBinding listBinding, LinearLayout sectionTwoLayout,
      LinearLayout sectionThreeLayout, LinearLayout sectionFourLayout,
      ConstraintLayout contentLayout, ProgressBar progressBar, RecyclerView recyclerView,
      RelativeLayout overlayLayout, View bottomDivider, TextView titleView, TextView subtitleView,
      TextView captionView, FormToolbarBinding toolbarBinding) {
    // The base class is set up before any field is assigned. The three base arguments go straight
    // through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.headerBinding = headerBinding;
    this.bannerBinding = bannerBinding;
    this.topDivider = topDivider;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.sectionOneLayout = sectionOneLayout;
    this.listBinding = listBinding;
    this.sectionTwoLayout = sectionTwoLayout;
    this.sectionThreeLayout = sectionThreeLayout;
    this.sectionFourLayout = sectionFourLayout;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.overlayLayout = overlayLayout;
    this.bottomDivider = bottomDivider;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.captionView = captionView;
    this.toolbarBinding = toolbarBinding;
  }
}

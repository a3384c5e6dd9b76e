/*
 * Gathers the views of one screen into public final fields of a ViewDataBinding: an AppBarLayout
 * with its toolbar parts, two CoordinatorLayouts, images, tabs, a scroll view, two bars and a
 * ViewPager2. It also holds four nested bindings for included sections. A subclass builds it
 * through the protected constructor, which hands the binding component, root and local field count
 * to the base class and stores the rest as given. The class adds no behaviour of its own; update
 * and rebinding logic belongs to ViewDataBinding and the concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.valteria.android.view.CustomCollapsingToolbarLayout;
import com.valteria.android.view.StickyNestedScrollView;

public abstract class DetailScreenBinding2 extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CustomCollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout rootCoordinator;

  @NonNull
  public final CoordinatorLayout contentCoordinator;

  @NonNull
  public final FrameLayout heroFrame;

  @NonNull
  public final ImageView heroImage;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final AppCompatImageView favoriteIcon;

  /**
   * This field, along with includedPrice, includedBooking and includedFooter, holds a nested
   * binding rather than a View; their inner views are reached through those objects.
   */
  @NonNull
  public final TicketPagerBinding includedHeader;

  @NonNull
  public final ImageTextBinding2 includedPrice;

  @NonNull
  public final OptionsBinding includedBooking;

  @NonNull
  public final StickyNestedScrollView scrollView;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final RelativeLayout priceBar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final HeaderProgressBinding includedFooter;

  @NonNull
  public final ViewPager2 photoPager;

  /**
   * Arguments are positional. Pairs of the same type (the two CoordinatorLayouts, the two
   * AppCompatImageViews, the two RelativeLayouts) can be swapped without a compile error, so
   * callers must follow this order.
   */
  protected DetailScreenBinding2(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, AppBarLayout appBar,
      CustomCollapsingToolbarLayout collapsingToolbar, CoordinatorLayout rootCoordinator,
      CoordinatorLayout contentCoordinator, FrameLayout heroFrame, ImageView heroImage,
      AppCompatImageView shareIcon, AppCompatImageView favoriteIcon,
      TicketPagerBinding includedHeader, ImageTextBinding2 includedPrice,
      OptionsBinding includedBooking, StickyNestedScrollView scrollView,
      RelativeLayout bottomBar, RelativeLayout priceBar, TabLayout tabs, TextView titleText,
      Toolbar toolbar, HeaderProgressBinding includedFooter, ViewPager2 photoPager) {
    // Must precede the field stores; each field is final and is assigned exactly once below.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.rootCoordinator = rootCoordinator;
    this.contentCoordinator = contentCoordinator;
    this.heroFrame = heroFrame;
    this.heroImage = heroImage;
    this.shareIcon = shareIcon;
    this.favoriteIcon = favoriteIcon;
    this.includedHeader = includedHeader;
    this.includedPrice = includedPrice;
    this.includedBooking = includedBooking;
    this.scrollView = scrollView;
    this.bottomBar = bottomBar;
    this.priceBar = priceBar;
    this.tabs = tabs;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.includedFooter = includedFooter;
    this.photoPager = photoPager;
  }
}

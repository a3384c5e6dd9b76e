/*
 * Exposes the views of a dashboard screen: an action button, constraint and linear layouts for its
 * header, content, promo, rating and bottom areas, three images, two RecyclerViews, a
 * NestedScrollView, eight text views and one nested binding. Each reference is stored once by the
 * constructor and is never replaced, because every field is final. Inflating the layout again
 * therefore produces a new binding rather than updating this one.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DashboardBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView heroImage;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final LinearLayout summaryRow;

  @NonNull
  public final LinearLayout detailRow;

  @NonNull
  public final LinearLayout footerRow;

  @NonNull
  public final ConstraintLayout promoLayout;

  @NonNull
  public final LinearLayout ratingRow;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Each list needs its own adapter and layout manager from the owner; the binding only holds the
   * references.
   */
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final RecyclerView secondaryList;

  @NonNull
  public final NestedScrollView scrollContainer;

  /**
   * The eight TextViews share one type, so the constructor's argument order, from titleText
   * through statusText, is the only thing that ties each one to its view in the layout.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView oldPriceText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView statusText;

  /**
   * A nested binding whose own fields give access to further views.
   */
  @NonNull
  public final ToolbarBinding4 emptyStateInclude;

  @NonNull
  public final View separator;

  /**
   * Parameter order must match the concrete subclass. Runs of the same type, such as the four
   * ConstraintLayouts spread through the list, the four LinearLayouts and the eight TextViews,
   * still compile when two are swapped.
   */
  protected DashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ConstraintLayout headerLayout, ConstraintLayout contentLayout,
      ImageView heroImage, ImageView thumbnailImage, ImageView badgeImage, LinearLayout summaryRow,
      LinearLayout detailRow, LinearLayout footerRow, ConstraintLayout promoLayout,
      LinearLayout ratingRow, ConstraintLayout bottomLayout, RecyclerView itemList,
      RecyclerView secondaryList, NestedScrollView scrollContainer, TextView titleText,
      TextView subtitleText, TextView priceText, TextView oldPriceText, TextView dateText,
      TextView timeText, TextView countText, TextView statusText,
      ToolbarBinding4 emptyStateInclude, View separator) {
    // Runs first so that ViewDataBinding can register the root and size its tracking of observable
    // fields before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.heroImage = heroImage;
    this.thumbnailImage = thumbnailImage;
    this.badgeImage = badgeImage;
    this.summaryRow = summaryRow;
    this.detailRow = detailRow;
    this.footerRow = footerRow;
    this.promoLayout = promoLayout;
    this.ratingRow = ratingRow;
    this.bottomLayout = bottomLayout;
    this.itemList = itemList;
    this.secondaryList = secondaryList;
    this.scrollContainer = scrollContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.oldPriceText = oldPriceText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.countText = countText;
    this.statusText = statusText;
    this.emptyStateInclude = emptyStateInclude;
    this.separator = separator;
  }
}

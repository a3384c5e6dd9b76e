/*
 * Holds the views of a list screen built on a SwipeRefreshLayout. These are a RecyclerView of
 * items, a card, three section layouts, header, toolbar, search and filter containers, a retry
 * button, an icon, an overlay, a divider, seven text views and three nested bindings. Each
 * reference is handed over once by the protected constructor. Showing the list or the refresh
 * spinner is up to the code that uses this class.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeRefreshListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerLayout;

  /**
   * No click handling is attached here. Callers set the listener for retrying.
   */
  @NonNull
  public final Button retryButton;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final ButtonTextBinding3 headerBinding;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final IconDetailBinding emptyBinding;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout sectionOneLayout;

  @NonNull
  public final LinearLayout sectionTwoLayout;

  @NonNull
  public final LinearLayout sectionThreeLayout;

  @NonNull
  public final RecyclerView itemsRecyclerView;

  @NonNull
  public final RelativeLayout overlayLayout;

  @NonNull
  public final View dividerView;

  /**
   * SwipeRefreshLayout keeps showing its spinner until setRefreshing(false) is called. Whoever
   * starts a refresh must end it, on failure as well as on success.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView captionView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView infoView;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final ToolbarBinding3 footerBinding;

  /**
   * Seven TextViews arrive in a row at the end, before footerBinding. Because they share a type,
   * their order alone decides which field gets which view.
   */
  protected SwipeRefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, Button retryButton, LinearLayout toolbarLayout,
      ImageView iconView, RelativeLayout searchLayout, ButtonTextBinding3 headerBinding,
      LinearLayout filterLayout, IconDetailBinding emptyBinding, CardView cardView,
      LinearLayout sectionOneLayout, LinearLayout sectionTwoLayout,
      LinearLayout sectionThreeLayout, RecyclerView itemsRecyclerView,
      RelativeLayout overlayLayout, View dividerView, SwipeRefreshLayout refreshLayout,
      TextView titleView, TextView subtitleView, TextView captionView, TextView priceView,
      TextView infoView, TextView detailView, TextView statusView, ToolbarBinding3 footerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.retryButton = retryButton;
    this.toolbarLayout = toolbarLayout;
    this.iconView = iconView;
    this.searchLayout = searchLayout;
    this.headerBinding = headerBinding;
    this.filterLayout = filterLayout;
    this.emptyBinding = emptyBinding;
    this.cardView = cardView;
    this.sectionOneLayout = sectionOneLayout;
    this.sectionTwoLayout = sectionTwoLayout;
    this.sectionThreeLayout = sectionThreeLayout;
    this.itemsRecyclerView = itemsRecyclerView;
    this.overlayLayout = overlayLayout;
    this.dividerView = dividerView;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.captionView = captionView;
    this.priceView = priceView;
    this.infoView = infoView;
    this.detailView = detailView;
    this.statusView = statusView;
    this.footerBinding = footerBinding;
  }
}

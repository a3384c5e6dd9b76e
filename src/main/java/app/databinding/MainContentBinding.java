/*
 * Gathers references for a content screen. These are a root ConstraintLayout, a card, a
 * RecyclerView, an empty-state view, three section layouts, two separators and a divider, three
 * images, title, subtitle, caption and price text views, an action button, an overlay frame and
 * five nested layout bindings. The protected constructor receives all of them from a subclass and
 * stores each in a final field. Deciding when the list or the empty view shows is left to callers.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MainContentBinding extends ViewDataBinding {
  @NonNull
  public final ItemTicketDetailBinding toolbarBinding;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final View separatorOne;

  @NonNull
  public final View separatorTwo;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final ConstraintCardBinding2 bodyBinding;

  @NonNull
  public final LinearLayout sectionOneLayout;

  @NonNull
  public final LinearLayout sectionTwoLayout;

  @NonNull
  public final LinearLayout sectionThreeLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ButtonImageTextBinding3 tabBinding;

  @NonNull
  public final ImageTextBinding2 sheetBinding;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * emptyView and recyclerView are independent fields. Nothing here hides one when the other
   * shows, so callers must keep the two consistent.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final ToolbarBinding3 footerBinding;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView captionView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final ImageView badgeImage;

  /**
   * Arguments are matched by position. Pairs of the same type still compile in the wrong order but
   * then point at the wrong views: separatorOne and separatorTwo, imageLeft and imageRight, or the
   * four TextViews near the end.
   */
  protected MainContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemTicketDetailBinding toolbarBinding, Button actionButton, ConstraintLayout rootLayout,
      FrameLayout overlayFrame, View separatorOne, View separatorTwo, ImageView imageLeft,
      ImageView imageRight, ConstraintCardBinding2 bodyBinding, LinearLayout sectionOneLayout,
      LinearLayout sectionTwoLayout, LinearLayout sectionThreeLayout, CardView cardView,
      View dividerView, ButtonImageTextBinding3 tabBinding, ImageTextBinding2 sheetBinding,
      LinearLayout contentLayout, RecyclerView recyclerView, View emptyView,
      ToolbarBinding3 footerBinding, TextView titleView, TextView subtitleView, TextView captionView,
      TextView priceView, ImageView badgeImage) {
    // _localFieldCount goes straight to the base class. This class adds no observable state of its
    // own.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
    this.actionButton = actionButton;
    this.rootLayout = rootLayout;
    this.overlayFrame = overlayFrame;
    this.separatorOne = separatorOne;
    this.separatorTwo = separatorTwo;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.bodyBinding = bodyBinding;
    this.sectionOneLayout = sectionOneLayout;
    this.sectionTwoLayout = sectionTwoLayout;
    this.sectionThreeLayout = sectionThreeLayout;
    this.cardView = cardView;
    this.dividerView = dividerView;
    this.tabBinding = tabBinding;
    this.sheetBinding = sheetBinding;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.footerBinding = footerBinding;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.captionView = captionView;
    this.priceView = priceView;
    this.badgeImage = badgeImage;
  }
}

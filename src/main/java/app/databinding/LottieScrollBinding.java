/*
 * Ties together a scrolling screen built mostly from included layouts. It holds seventeen nested
 * bindings, two linear containers, a Lottie animation view, a NestedScrollView and a divider. A
 * subclass provides all references through the protected constructor. Callers fill each included
 * section through its nested binding and control the animation and scroll position through the
 * plain view fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieScrollBinding extends ViewDataBinding {
  /**
   * headerInclude, leftInclude and rightInclude all use RowSingleTextWithChevronBinding, so one
   * helper that fills that type can serve all three.
   */
  public final RowSingleTextWithChevronBinding headerInclude;

  public final ThreeLabelBinding footerInclude;

  public final ButtonImageTwoTextBinding priceInclude;

  public final ImageTextBinding4 priceRowInclude;

  public final DetailCardBinding badgeInclude;

  public final InfoGridBinding2 ratingInclude;

  public final DoubleImageBinding dateInclude;

  /**
   * priceTagInclude and rightPriceTagInclude share ImageTitleBinding, so the same filling code
   * applies to both.
   */
  public final ImageTitleBinding priceTagInclude;

  public final IconTwoTextBinding titleInclude;

  public final TwoTextBaseBinding subtitleInclude;

  public final RecyclerListBinding4 actionInclude;

  public final RowSingleTextWithChevronBinding leftInclude;

  public final RowSingleTextWithChevronBinding rightInclude;

  public final ImageTitleBinding rightPriceTagInclude;

  public final LayoutTitleBinding imageInclude;

  public final TripleTextBinding2 buttonInclude;

  public final LinearLayout containerTop;

  public final LinearLayout containerBottom;

  /**
   * Playback such as playAnimation, pauseAnimation and cancelAnimation is driven through this
   * field.
   */
  public final LottieAnimationView animationView;

  public final NestedScrollView scrollView;

  public final View divider;

  public final ToolbarTextBinding toolbarInclude;

  /**
   * The first three arguments go to ViewDataBinding. The twenty-two references that follow are
   * stored in order, so the argument order must match the subclass's call exactly.
   */
  protected LottieScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RowSingleTextWithChevronBinding headerInclude, ThreeLabelBinding footerInclude,
      ButtonImageTwoTextBinding priceInclude, ImageTextBinding4 priceRowInclude,
      DetailCardBinding badgeInclude, InfoGridBinding2 ratingInclude, DoubleImageBinding dateInclude,
      ImageTitleBinding priceTagInclude, IconTwoTextBinding titleInclude,
      TwoTextBaseBinding subtitleInclude, RecyclerListBinding4 actionInclude,
      RowSingleTextWithChevronBinding leftInclude, RowSingleTextWithChevronBinding rightInclude,
      ImageTitleBinding rightPriceTagInclude, LayoutTitleBinding imageInclude,
      TripleTextBinding2 buttonInclude, LinearLayout containerTop, LinearLayout containerBottom,
      LottieAnimationView animationView, NestedScrollView scrollView, View divider,
      ToolbarTextBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerInclude = headerInclude;
    this.footerInclude = footerInclude;
    this.priceInclude = priceInclude;
    this.priceRowInclude = priceRowInclude;
    this.badgeInclude = badgeInclude;
    this.ratingInclude = ratingInclude;
    this.dateInclude = dateInclude;
    this.priceTagInclude = priceTagInclude;
    this.titleInclude = titleInclude;
    this.subtitleInclude = subtitleInclude;
    this.actionInclude = actionInclude;
    this.leftInclude = leftInclude;
    this.rightInclude = rightInclude;
    this.rightPriceTagInclude = rightPriceTagInclude;
    this.imageInclude = imageInclude;
    this.buttonInclude = buttonInclude;
    this.containerTop = containerTop;
    this.containerBottom = containerBottom;
    this.animationView = animationView;
    this.scrollView = scrollView;
    this.divider = divider;
    this.toolbarInclude = toolbarInclude;
  }
}

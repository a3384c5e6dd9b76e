/*
 * Holds references to the views of a back-date banner screen: a root ConstraintLayout, a banner
 * view, header, divider, spacer and shadow views, a Barrier, a Group and five nested layout
 * bindings. The protected constructor stores each one once, and nothing here reads or changes
 * them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.valteria.android.view.backdate.BackDateBannerView;

public abstract class BackDateBannerBinding2 extends ViewDataBinding {
  @NonNull
  public final View dateHeaderView;

  @NonNull
  public final BackDateBannerView bannerView;

  /**
   * A ConstraintLayout Barrier sits at the outer edge of the views it references. Constraints
   * placed against it follow whichever of those views reaches furthest.
   */
  @NonNull
  public final Barrier contentBarrier;

  /**
   * Setting this Group's visibility applies that visibility to every view it references, so the
   * content can be shown or hidden with one call.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final AnimatedCardBinding toolbarBinding;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ItemDualImageBinding priceBinding;

  @NonNull
  public final ViewPagerCardBinding dateBinding;

  @NonNull
  public final TextRowBinding calendarBinding;

  @NonNull
  public final TextImageBinding footerBinding;

  @NonNull
  public final View dividerView;

  /**
   * This is the androidx.legacy Space class from the import, so a subclass must pass that type and
   * not android.widget.Space.
   */
  @NonNull
  public final Space spacerView;

  @NonNull
  public final View shadowView;

  /**
   * Arguments are matched by position, not by name. Passing two plain View arguments such as
   * dividerView and shadowView in swapped order still compiles but stores the wrong views.
   */
  protected BackDateBannerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      View dateHeaderView, BackDateBannerView bannerView, Barrier contentBarrier, Group contentGroup,
      AnimatedCardBinding toolbarBinding, ConstraintLayout rootLayout, ItemDualImageBinding priceBinding,
      ViewPagerCardBinding dateBinding, TextRowBinding calendarBinding, TextImageBinding footerBinding,
      View dividerView, Space spacerView, View shadowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateHeaderView = dateHeaderView;
    this.bannerView = bannerView;
    this.contentBarrier = contentBarrier;
    this.contentGroup = contentGroup;
    this.toolbarBinding = toolbarBinding;
    this.rootLayout = rootLayout;
    this.priceBinding = priceBinding;
    this.dateBinding = dateBinding;
    this.calendarBinding = calendarBinding;
    this.footerBinding = footerBinding;
    this.dividerView = dividerView;
    this.spacerView = spacerView;
    this.shadowView = shadowView;
  }
}

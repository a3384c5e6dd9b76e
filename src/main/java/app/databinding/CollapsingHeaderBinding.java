/*
 * Collects the views of a collapsing header screen: the Material AppBarLayout and
 * CollapsingToolbarLayout, two custom header views, background and logo images, a toolbar, a
 * content container and two nested bindings. The constructor stores them unchanged, so any
 * collapse or scroll behaviour comes from the Material layouts themselves, not from this class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.valteria.android.presentation.base.view.HeaderView;

public abstract class CollapsingHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * headerView and secondaryHeader share a type, so swapping the constructor arguments in those
   * two positions compiles without error and wires the wrong header.
   */
  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView logoImage;

  /**
   * Nested bindings that expose further views of their own.
   */
  @NonNull
  public final BottomSectionBinding bottomSection;

  @NonNull
  public final ContentBinding contentSection;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final HeaderView secondaryHeader;

  protected CollapsingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, HeaderView headerView,
      ImageView backgroundImage, ImageView logoImage, BottomSectionBinding bottomSection,
      ContentBinding contentSection, RelativeLayout contentContainer, Toolbar toolbar,
      HeaderView secondaryHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.headerView = headerView;
    this.backgroundImage = backgroundImage;
    this.logoImage = logoImage;
    this.bottomSection = bottomSection;
    this.contentSection = contentSection;
    this.contentContainer = contentContainer;
    this.toolbar = toolbar;
    this.secondaryHeader = secondaryHeader;
  }
}

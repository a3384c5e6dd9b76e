/*
 * Exposes a nested toolbar binding, a content layout, an overlay view, a SwipeRefreshLayout, a
 * TabLayout, an empty-state text and a ViewPager. The binding only stores these references, so
 * linking tabs to pages and reacting to a pull-to-refresh are left to the owner.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedPagerBinding extends ViewDataBinding {
  @NonNull
  public final ButtonBarBinding2 toolbarInclude;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View overlay;

  /**
   * SwipeRefreshLayout keeps showing its spinner until setRefreshing(false) is called, so the
   * owner must stop it after each refresh finishes.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ViewPager viewPager;

  protected TabbedPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonBarBinding2 toolbarInclude, LinearLayout contentLayout, View overlay,
      SwipeRefreshLayout refreshLayout, TabLayout tabLayout, TextView emptyText,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarInclude = toolbarInclude;
    this.contentLayout = contentLayout;
    this.overlay = overlay;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.emptyText = emptyText;
    this.viewPager = viewPager;
  }
}

/*
 * Holds a TabLayout and a CustomViewPager for one tabbed layout, set once by the constructor. This
 * class only stores them and does not connect the tabs to the pager.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.valteria.android.presentation.main.parent.view.CustomViewPager;

public abstract class TabbedPagerBinding2 extends ViewDataBinding {
  public final TabLayout tabLayout;

  public final CustomViewPager viewPager;

  protected TabbedPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}

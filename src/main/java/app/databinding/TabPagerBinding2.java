/*
 * Holds a TabLayout, a ViewPager and objects of types ButtonBarBinding2 and ToolbarBinding4 from
 * one inflated layout. The class does not connect the tabs to the pager, so any such link is made
 * by the code using the binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding2 extends ViewDataBinding {
  public final ButtonBarBinding2 toolbarBinding;

  public final TabLayout tabLayout;

  public final ToolbarBinding4 contentBinding;

  public final ViewPager viewPager;

  protected TabPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonBarBinding2 toolbarBinding, TabLayout tabLayout, ToolbarBinding4 contentBinding,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
    this.tabLayout = tabLayout;
    this.contentBinding = contentBinding;
    this.viewPager = viewPager;
  }
}

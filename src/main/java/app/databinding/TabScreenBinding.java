/*
 * Holds three buttons, a linear layout, a TabLayout and a ViewPager of one inflated layout, stored
 * in final fields by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabScreenBinding extends ViewDataBinding {
  public final Button firstButton;

  public final Button secondButton;

  public final Button thirdButton;

  public final LinearLayout buttonContainer;

  public final TabLayout tabLayout;

  /**
   * A ViewPager shows no pages until it is given a PagerAdapter, and this class sets none.
   */
  public final ViewPager viewPager;

  protected TabScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, Button secondButton, Button thirdButton, LinearLayout buttonContainer,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.buttonContainer = buttonContainer;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}

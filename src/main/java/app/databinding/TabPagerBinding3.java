/*
 * Abstract binding for a tab layout, a view pager and an included two-row toolbar header binding.
 * The protected constructor stores all three as final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding3 extends ViewDataBinding {

  public final TabLayout tabs;
  public final ToolbarTwoRowBaseBinding header;
  public final ViewPager pager;

  protected TabPagerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabs, ToolbarTwoRowBaseBinding header, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.header = header;
    this.pager = pager;
  }
}

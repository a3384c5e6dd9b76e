/*
 * Exposes a Material TabLayout, a custom view pager and one nested binding. This class only stores
 * the references, so pairing tabs with pages is left to the owner.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.valteria.android.presentation.main.parent.view.CustomViewPager;

public abstract class MainTabBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ToolbarTwoRowBaseBinding emptyState;

  @NonNull
  public final CustomViewPager viewPager;

  protected MainTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ToolbarTwoRowBaseBinding emptyState, CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.emptyState = emptyState;
    this.viewPager = viewPager;
  }
}

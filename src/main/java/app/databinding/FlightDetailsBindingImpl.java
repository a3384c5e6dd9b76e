/*
 * Binds a flight details screen whose root RelativeLayout holds a LinearLayout with an included
 * toolbar, plus tabs, a pager and two frame layouts. The included layout's binding is adopted as a
 * contained binding. It is invalidated, checked and run together with this one, so a refresh of
 * this object reaches the toolbar views too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class FlightDetailsBindingImpl extends TabPagerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long dirtyFlags = -1;

  private final LinearLayout tabsContainer;

  static {
    // Size 7: root 0, LinearLayout 1, nested binding 2, and four ID'd views in slots 3 to 6.
    // setIncludes(1, ...) places the include under the view in slot 1 and its binding in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, new String[] {"toolbar_flight_details"}, new int[] {2}, new int[] {R.layout.toolbar_flight_details});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_tabs_parent, 3);
    sViewsWithIds.put(R.id.tab_layout, 4);
    sViewsWithIds.put(R.id.view_pager, 5);
    sViewsWithIds.put(R.id.frame_layout_cancellation_policy, 6);
  }

  public FlightDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FlightDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the nested binding counted as a local field. The casts follow the superclass's
    // parameters, so slot 6 is passed before slot 3.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[0]
        , (com.google.android.material.tabs.TabLayout) bindings[4]
        , (ToolbarBinding6) bindings[2]
        , (com.valteria.android.view.NonSwipeableViewPager) bindings[5]
        );
    // The superclass takes no LinearLayout, so slot 1 is kept in a private field here.
    this.tabsContainer = (LinearLayout) bindings[1];
    this.tabsContainer.setTag(null);
    // Both container tags are cleared after mapping has read them.
    this.rootLayout.setTag(null);
    setContainedBinding(tabContent);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 leaves the low bit for the one local field and marks a full invalidation.
        dirtyFlags = 0x2L;
    }
    // Cascades the invalidation to the nested binding.
    tabContent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // The pair reports pending work if either part is dirty.
    if (tabContent.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0x0L;
    }
    // The nested binding's pass runs after this object's flags are cleared.
    executeBindingsOn(tabContent);
  }
}

/*
 * Binds an activity layout with an AppBarLayout, TabLayout, MaterialToolbar and ViewPager2, plus
 * one included layout whose OptionsBinding sits in slot 2. The included binding is registered as
 * contained, and each of invalidateAll, hasPendingBindings and executeBindings reaches it after
 * handling this binding's own dirty word, so the pair behaves as one unit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds activity_hotel_information_detail (mapper index 51). Slot 0 is the root; the views come from their ids and the included layouts from the root's children.
 */
public class HotelInformationBinding extends AppBarPagerBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Six entries, matching the binding count given to mapBindings; the include is attached to
    // slot 0, the root, and its binding fills slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0,
        new String[] {"layout_price_detail_hotel_footer"},
        new int[] {2},
        new int[] {R.layout.layout_price_detail_hotel_footer});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar, 1);
    sViewsWithIds.put(R.id.tabs, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.pager, 5);
  }

  private long mDirtyFlags = -1L;

  public HotelInformationBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private HotelInformationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (OptionsBinding) bindings[2]
        , (com.google.android.material.tabs.TabLayout) bindings[3]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
        , (androidx.viewpager2.widget.ViewPager2) bindings[5]);
    root.setTag(null);
    // Marks headerInclude as contained, so its own rebind requests are routed through this binding
    // instead of being scheduled separately.
    setContainedBinding(this.headerInclude);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Uses bit 0x2, the bit above the one local field declared to the superclass.
      mDirtyFlags = 0x2L;
    }
    headerInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (headerInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(headerInclude);
  }
}

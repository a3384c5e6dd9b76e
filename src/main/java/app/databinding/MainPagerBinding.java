/*
 * Binds a tab strip and a pager for TabbedPagerBinding2. mapBindings fills slot 1 from tab_layout
 * and slot 2 from view_pager, and the private constructor casts them to TabLayout and
 * CustomViewPager before passing them on. A dirty flag shared by invalidateAll, hasPendingBindings
 * and executeBindings records whether a rebind is due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds fragment_main_tab (mapper index 205). Slot 0 is the root; the other views come from their ids.
 */
public class MainPagerBinding extends TabbedPagerBinding2 {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_layout, 1);
    sViewsWithIds.put(R.id.view_pager, 2);
  }

  private long mDirtyFlags = -1L;

  public MainPagerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private MainPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The view at view_pager must be a CustomViewPager, and any other class there makes this cast
    // throw ClassCastException.
    super(bindingComponent, root, 0
        , (com.google.android.material.tabs.TabLayout) bindings[1]
        , (com.valteria.android.presentation.main.parent.view.CustomViewPager) bindings[2]);
    root.setTag(null);
    // Records this binding on the root view, where DataBindingUtil.getBinding later looks it up.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}

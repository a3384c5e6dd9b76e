/*
 * Wraps the gallery overview activity layout: a card, tabs, a title, a ViewPager2 and an included
 * toolbar kept as the nested binding header. mapBindings fills six slots, with slot 4 returned as
 * a ToolbarBinding rather than a view. The local field count of 1 covers that nested binding.
 * Invalidation, pending checks and rebinds here are all passed on to header.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds activity_gallery_overview (mapper index 38). Slot 0 is the root; the views come from their ids and the included layouts from the root's children.
 */
public class GalleryOverviewBinding2 extends TabPagerBinding4 {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The included toolbar takes slot 4, so the id table jumps from 3 to 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0,
        new String[] {"toolbar_two_row_white"},
        new int[] {4},
        new int[] {R.layout.toolbar_two_row_white});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card, 1);
    sViewsWithIds.put(R.id.tabs, 2);
    sViewsWithIds.put(R.id.title_text, 3);
    sViewsWithIds.put(R.id.pager, 5);
  }

  private long mDirtyFlags = -1L;

  public GalleryOverviewBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private GalleryOverviewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.cardview.widget.CardView) bindings[1]
        , (com.google.android.material.tabs.TabLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (ToolbarBinding) bindings[4]
        , (androidx.viewpager2.widget.ViewPager2) bindings[5]);
    root.setTag(null);
    // Links the toolbar binding to this one, so a rebind it requests is routed through this
    // binding.
    setContainedBinding(this.header);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 1 sits above the one bit covered by the local field count of 1, and marks a full
      // rebind of this binding.
      mDirtyFlags = 0x2L;
    }
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending rebind inside the toolbar counts as pending here too.
    if (header.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(header);
  }
}

/*
 * Wraps an inflated banner slider layout so that the four views it names can be reached as typed
 * fields. It also keeps the dirty-flag state that the binding framework polls. The public
 * constructor asks mapBindings to fill a five-slot array from the id table, and the private one
 * casts each slot and passes it to the superclass. No variables are bound, so a rebind only clears
 * the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds fragment_banner_slider (mapper index 136). Slot 0 is the root; the other views come from their ids.
 */
public class FragmentBannerSliderBindingImpl extends PagerIndicatorBinding2 {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.root_layout, 1);
    sViewsWithIds.put(R.id.pager_indicator, 2);
    sViewsWithIds.put(R.id.pager_container, 3);
    sViewsWithIds.put(R.id.view_pager, 4);
  }

  /**
   * Starts with every bit set, so the binding counts as pending before the constructor's
   * invalidateAll narrows it to the single bit 0x1.
   */
  private long mDirtyFlags = -1L;

  public FragmentBannerSliderBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots: slot 0 holds the root and slots 1 to 4 hold the ids in sViewsWithIds. The
    // returned array goes straight to the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentBannerSliderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator) bindings[2]
        , (android.widget.RelativeLayout) bindings[3]
        , (com.valteria.android.helpers.views.HeightWrappingViewPager) bindings[4]);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // One bit marks a full rebind. requestRebind then schedules executeBindings, which clears
      // that bit.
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

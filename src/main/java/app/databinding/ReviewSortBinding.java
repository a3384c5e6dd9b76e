/*
 * Maps the review sort layout, a chip group with three sort chips and a description text, into a
 * six-slot array and hands the five id-mapped views to ChipSelectionBinding. With no bound
 * expressions, invalidateAll only raises bit 0x1 and schedules a rebind, executeBindings lowers it
 * again, and hasPendingBindings reads it under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds layout_hotel_review_sort (mapper index 365). Slot 0 is the root; the other views come from their ids.
 */
public class ReviewSortBinding extends ChipSelectionBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.chip_group, 1);
    sViewsWithIds.put(R.id.chip_sort_latest, 2);
    sViewsWithIds.put(R.id.chip_sort_highest_rating, 3);
    sViewsWithIds.put(R.id.chip_sort_lowest_rating, 4);
    sViewsWithIds.put(R.id.description_text, 5);
  }

  private long mDirtyFlags = -1L;

  public ReviewSortBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots: the root at 0 plus five ids; an id index at or above this count would not fit the
    // array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ReviewSortBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.chip.ChipGroup) bindings[1]
        , (com.valteria.android.view.chip.ValteriaChip) bindings[2]
        , (com.valteria.android.view.chip.ValteriaChip) bindings[3]
        , (com.valteria.android.view.chip.ValteriaChip) bindings[4]
        , (android.widget.TextView) bindings[5]);
    // The root's layout tag has served its purpose once mapping is done, and setRootTag then
    // attaches this binding to the root so DataBindingUtil.getBinding can find it.
    root.setTag(null);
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

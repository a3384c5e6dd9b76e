/*
 * Wires the twelve id-tagged views of the layout into the ServiceGridBinding fields and keeps one
 * dirty-flag word that the data-binding runtime checks. The public constructor walks the view tree
 * once through mapBindings, and the private one casts each slot into the base constructor. The
 * three overrides share mDirtyFlags under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds view_hotel_facility_list (mapper index 492). Slot 0 is the root; the other views come from their ids.
 */
public class FacilityListBinding2 extends ServiceGridBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon_one, 1);
    sViewsWithIds.put(R.id.icon_two, 2);
    sViewsWithIds.put(R.id.icon_three, 3);
    sViewsWithIds.put(R.id.icon_four, 4);
    sViewsWithIds.put(R.id.section_one, 5);
    sViewsWithIds.put(R.id.section_two, 6);
    sViewsWithIds.put(R.id.section_three, 7);
    sViewsWithIds.put(R.id.section_four, 8);
    sViewsWithIds.put(R.id.label_one, 9);
    sViewsWithIds.put(R.id.label_two, 10);
    sViewsWithIds.put(R.id.label_three, 11);
    sViewsWithIds.put(R.id.label_four, 12);
  }

  private long mDirtyFlags = -1L;

  public FacilityListBinding2(DataBindingComponent bindingComponent, View root) {
    // 13 slots: the root at 0 plus the twelve ids at 1 through 12. An id absent from the layout
    // leaves its slot null, and a view of another class makes one of the casts below throw.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private FacilityListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable local fields are tracked, so bit 0x1 can stand for invalidate all.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]);
    // Drops the layout tag that mapBindings read, before setRootTag attaches this binding to the
    // root view.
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
      // There are no binding expressions, so a rebind only clears the flags.
      mDirtyFlags = 0;
    }
  }
}

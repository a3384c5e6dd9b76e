/*
 * Wraps the inflated detail-about layout: the static tables tell mapBindings which ids go in which
 * array slots, the private constructor hands four LinearLayout rows and six TextViews to the
 * superclass, and a single dirty-flag word tracks whether a rebind is pending. No data is bound,
 * so a rebind pass only clears that word.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds layout_detail_about (mapper index 325). Slot 0 is the root; the other views come from their ids.
 */
public class HotelDescriptionBinding2 extends QuadLinearBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to the slot its view fills in the array mapBindings returns; these numbers must
    // match the indexes the private constructor reads, e.g. row_one lands in slot 1 and is passed
    // as the first row.
    sViewsWithIds.put(R.id.row_one, 1);
    sViewsWithIds.put(R.id.row_two, 2);
    sViewsWithIds.put(R.id.row_three, 3);
    sViewsWithIds.put(R.id.row_four, 4);
    sViewsWithIds.put(R.id.text_one, 5);
    sViewsWithIds.put(R.id.text_two, 6);
    sViewsWithIds.put(R.id.text_three, 7);
    sViewsWithIds.put(R.id.text_four, 8);
    sViewsWithIds.put(R.id.text_five, 9);
    sViewsWithIds.put(R.id.text_six, 10);
  }

  /**
   * Starts with every bit set, so the binding counts as pending even before invalidateAll runs;
   * reads and writes are guarded by this object's monitor.
   */
  private long mDirtyFlags = -1L;

  public HotelDescriptionBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private HotelDescriptionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]);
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

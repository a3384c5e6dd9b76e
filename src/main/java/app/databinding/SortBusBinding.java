/*
 * Maps a sort bottom sheet into a seven-slot array and hands an icon and five radio buttons to
 * RadioButtonGroupBinding in slot order. The layout has no expressions; invalidateAll raises one
 * dirty bit and schedules a rebind, executeBindings clears it, and hasPendingBindings reports it.
 * Changing a view's type in the layout means changing its cast in the private constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds fragment_flight_bottom_sheet_sort (mapper index 166). Slot 0 is the root; the other views come from their ids.
 */
public class SortBusBinding extends RadioButtonGroupBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is the icon and slots 2 to 6 are the five options, in the order
    // RadioButtonGroupBinding takes them.
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.first_option, 2);
    sViewsWithIds.put(R.id.second_option, 3);
    sViewsWithIds.put(R.id.third_option, 4);
    sViewsWithIds.put(R.id.fourth_option, 5);
    sViewsWithIds.put(R.id.fifth_option, 6);
  }

  private long mDirtyFlags = -1L;

  public SortBusBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private SortBusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.RadioButton) bindings[2]
        , (android.widget.RadioButton) bindings[3]
        , (android.widget.RadioButton) bindings[4]
        , (android.widget.RadioButton) bindings[5]
        , (android.widget.RadioButton) bindings[6]);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings for a later frame instead of running it now.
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

  /**
   * Only clears the flag; there is nothing to write to the views.
   */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}

/*
 * Maps a hotel special request screen into a fifteen-slot array: a search button, seven check
 * boxes, two text inputs and four layouts, handed to SearchFilterBinding in slot order 1 to 14.
 * The screen binds no expressions, so the binding's only state is one dirty bit, set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings, each under the
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds hotel_special_request_activity (mapper index 240). Slot 0 is the root; the other views come from their ids.
 */
public class SpecialRequestBinding extends SearchFilterBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_button, 1);
    // Check box slots 2 to 8 run from the first box to the seventh, and the super call's seven
    // CheckBox arguments follow the same sequence.
    sViewsWithIds.put(R.id.check_box_one, 2);
    sViewsWithIds.put(R.id.check_box_two, 3);
    sViewsWithIds.put(R.id.check_box_three, 4);
    sViewsWithIds.put(R.id.check_box_four, 5);
    sViewsWithIds.put(R.id.check_box_five, 6);
    sViewsWithIds.put(R.id.check_box_six, 7);
    sViewsWithIds.put(R.id.check_box_seven, 8);
    // Both inputs are cast to EditText, so the views under these ids must be EditText or a
    // subclass.
    sViewsWithIds.put(R.id.keyword_input, 9);
    sViewsWithIds.put(R.id.price_input, 10);
    sViewsWithIds.put(R.id.layout_first, 11);
    sViewsWithIds.put(R.id.layout_second, 12);
    sViewsWithIds.put(R.id.layout_third, 13);
    sViewsWithIds.put(R.id.layout_fourth, 14);
  }

  private long mDirtyFlags = -1L;

  public SpecialRequestBinding(DataBindingComponent bindingComponent, View root) {
    // Fifteen is the root plus the fourteen ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private SpecialRequestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.CheckBox) bindings[2]
        , (android.widget.CheckBox) bindings[3]
        , (android.widget.CheckBox) bindings[4]
        , (android.widget.CheckBox) bindings[5]
        , (android.widget.CheckBox) bindings[6]
        , (android.widget.CheckBox) bindings[7]
        , (android.widget.CheckBox) bindings[8]
        , (android.widget.EditText) bindings[9]
        , (android.widget.EditText) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[14]);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Called after the synchronized block ends, so the lock is not held while the rebind is
    // scheduled.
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

/*
 * Wraps the hotel description detail layout, exposing seven row layouts and six value text views
 * as typed fields. mapBindings fills fourteen slots, the root plus thirteen ids. The private
 * constructor casts slots 1 to 7 as LinearLayout and 8 to 13 as TextView before passing them up.
 * Nothing is bound from variables, so the only binding state is the dirty flag that invalidateAll
 * sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds fragment_hotel_description_detail (mapper index 192). Slot 0 is the root; the other views come from their ids.
 */
public class HotelAboutInfoBinding extends PriceBreakdownBinding4 {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.row_one, 1);
    sViewsWithIds.put(R.id.row_two, 2);
    sViewsWithIds.put(R.id.row_three, 3);
    sViewsWithIds.put(R.id.row_four, 4);
    sViewsWithIds.put(R.id.row_five, 5);
    sViewsWithIds.put(R.id.row_six, 6);
    sViewsWithIds.put(R.id.row_seven, 7);
    sViewsWithIds.put(R.id.value_one, 8);
    sViewsWithIds.put(R.id.value_two, 9);
    sViewsWithIds.put(R.id.value_three, 10);
    sViewsWithIds.put(R.id.value_four, 11);
    sViewsWithIds.put(R.id.value_five, 12);
    sViewsWithIds.put(R.id.value_six, 13);
  }

  private long mDirtyFlags = -1L;

  public HotelAboutInfoBinding(DataBindingComponent bindingComponent, View root) {
    // Fourteen is one more than the highest slot used, 13 for value_six.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private HotelAboutInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A single bit is enough because the local field count is 0. requestRebind then schedules
      // executeBindings to clear it.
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

/*
 * Wraps the hotel sort bottom sheet, exposing an icon, a scroll view, seven radio buttons and
 * their radio group as typed fields. The public constructor has mapBindings fill an 11-slot array
 * (the root plus ten ids), and the private one casts slots 1 to 10 in order and hands them up.
 * There are no bound variables, so the three overrides only set, test and clear one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds fragment_bottom_sheet_hotel_sort (mapper index 140). Slot 0 is the root; the other views come from their ids.
 */
public class FragmentBottomSheetHotelSortBindingImpl extends RadioOptionsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon_view, 1);
    sViewsWithIds.put(R.id.scroll_view, 2);
    sViewsWithIds.put(R.id.option_one, 3);
    sViewsWithIds.put(R.id.option_two, 4);
    sViewsWithIds.put(R.id.option_three, 5);
    sViewsWithIds.put(R.id.option_four, 6);
    sViewsWithIds.put(R.id.option_five, 7);
    sViewsWithIds.put(R.id.option_six, 8);
    sViewsWithIds.put(R.id.option_seven, 9);
    sViewsWithIds.put(R.id.option_group, 10);
  }

  private long mDirtyFlags = -1L;

  public FragmentBottomSheetHotelSortBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentBottomSheetHotelSortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view class in the layout. If a view with one of these ids has
    // another type, the cast throws ClassCastException during construction.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ScrollView) bindings[2]
        , (android.widget.RadioButton) bindings[3]
        , (android.widget.RadioButton) bindings[4]
        , (android.widget.RadioButton) bindings[5]
        , (android.widget.RadioButton) bindings[6]
        , (android.widget.RadioButton) bindings[7]
        , (android.widget.RadioButton) bindings[8]
        , (android.widget.RadioButton) bindings[9]
        , (android.widget.RadioGroup) bindings[10]);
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
    // Clearing the flags is all a rebind does here. Afterwards hasPendingBindings returns false
    // until invalidateAll runs again.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}

/*
 * Fills in FragmentBusSeatBinding from an inflated bus seat layout. mapBindings is asked for seven
 * slots, the root plus six ids, and the private constructor casts slots 1 to 6 into the matching
 * fields of the abstract class. No variables are bound, so the dirty flag only tracks whether
 * invalidateAll has run since the last executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds fragment_bus_seat (mapper index 150). Slot 0 is the root; the other views come from their ids.
 */
public class FragmentBusSeatBindingImpl extends FragmentBusSeatBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fragment_bus_seat, 1);
    sViewsWithIds.put(R.id.list_one, 2);
    sViewsWithIds.put(R.id.list_two, 3);
    sViewsWithIds.put(R.id.linear_layout_map_available, 4);
    sViewsWithIds.put(R.id.card_view_map_not_available, 5);
    sViewsWithIds.put(R.id.button, 6);
  }

  private long mDirtyFlags = -1L;

  public FragmentBusSeatBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentBusSeatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order must match the abstract constructor: the frame, both lists, the map row,
    // the map card, then the button.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.cardview.widget.CardView) bindings[5]
        , (android.widget.Button) bindings[6]);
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
    // The flag is read under this object's lock, the same lock that invalidateAll and
    // executeBindings take when they write it.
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

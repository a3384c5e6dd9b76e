/*
 * Wires a transport detail card of sixteen views: mapBindings walks the tree into 17 slots, and
 * slots 1 to 16 are cast in order to a barrier, two constraint layouts, two guidelines, an icon,
 * nine text views and a divider. No variables are bound, so the three overrides only track whether
 * a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds layout_item_transport_detail (mapper index 370). Slot 0 is the root; the other views come from their ids.
 */
public class TransportTimelineBinding extends ComplexCardBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id maps to the slot whose cast in the private constructor gives its type; renumbering
    // an entry without moving its cast would hand the base class a view of the wrong type and fail
    // with ClassCastException.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.barrier, 1);
    sViewsWithIds.put(R.id.content_layout, 2);
    sViewsWithIds.put(R.id.root_layout, 3);
    sViewsWithIds.put(R.id.guideline_start, 4);
    sViewsWithIds.put(R.id.guideline_end, 5);
    sViewsWithIds.put(R.id.image_icon, 6);
    sViewsWithIds.put(R.id.text_first, 7);
    sViewsWithIds.put(R.id.text_second, 8);
    sViewsWithIds.put(R.id.text_third, 9);
    sViewsWithIds.put(R.id.text_fourth, 10);
    sViewsWithIds.put(R.id.text_fifth, 11);
    sViewsWithIds.put(R.id.text_sixth, 12);
    sViewsWithIds.put(R.id.text_seventh, 13);
    sViewsWithIds.put(R.id.text_eighth, 14);
    sViewsWithIds.put(R.id.text_ninth, 15);
    sViewsWithIds.put(R.id.divider, 16);
  }

  private long mDirtyFlags = -1L;

  public TransportTimelineBinding(DataBindingComponent bindingComponent, View root) {
    // 17 is one slot for the root plus the sixteen ids above; the array must be at least the
    // highest slot index plus one long.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private TransportTimelineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.view.View) bindings[16]);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only bit when there are no local fields; requestRebind then schedules
      // executeBindings rather than running it at once.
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

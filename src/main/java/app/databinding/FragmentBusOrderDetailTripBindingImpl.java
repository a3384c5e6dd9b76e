/*
 * Wraps the bus order trip detail layout, exposing a guideline, three images, nine text views and
 * a divider as typed fields. The public constructor has mapBindings fill a 15-slot array, with the
 * root in slot 0 and the fourteen ids in slots 1 to 14. The private constructor casts them in that
 * order into the superclass. Only the dirty flag changes afterwards: invalidateAll sets it and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds fragment_bus_order_detail_trip (mapper index 149). Slot 0 is the root; the other views come from their ids.
 */
public class FragmentBusOrderDetailTripBindingImpl extends GuidelineItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline, 1);
    sViewsWithIds.put(R.id.icon_image, 2);
    sViewsWithIds.put(R.id.badge_image, 3);
    sViewsWithIds.put(R.id.logo_image, 4);
    sViewsWithIds.put(R.id.title_text, 5);
    sViewsWithIds.put(R.id.subtitle_text, 6);
    sViewsWithIds.put(R.id.date_text, 7);
    sViewsWithIds.put(R.id.time_text, 8);
    sViewsWithIds.put(R.id.price_text, 9);
    sViewsWithIds.put(R.id.total_text, 10);
    sViewsWithIds.put(R.id.name_text, 11);
    sViewsWithIds.put(R.id.code_text, 12);
    sViewsWithIds.put(R.id.note_text, 13);
    sViewsWithIds.put(R.id.divider, 14);
  }

  private long mDirtyFlags = -1L;

  public FragmentBusOrderDetailTripBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count 15 must stay one above the highest slot in the id table; an id mapped to 15 or
    // more would fall outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private FragmentBusOrderDetailTripBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.view.View) bindings[14]);
    // Clears the root's layout tag before setRootTag stores this binding on it, so the view can
    // later be traced back to this binding.
    root.setTag(null);
    setRootTag(root);
    // Called last, so the first rebind is scheduled only after every field and the root tag are in
    // place.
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

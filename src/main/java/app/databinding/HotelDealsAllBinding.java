/*
 * Wraps the hotel deals layout, exposing two linear layouts, a horizontal scroll view, an image
 * and a label as typed fields. mapBindings fills six slots, the root plus five ids, and the
 * private constructor casts slots 1 to 5 in order into the superclass. No variables are bound, so
 * the overrides only keep a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds fragment_hotel_deals_qf (mapper index 191). Slot 0 is the root; the other views come from their ids.
 */
public class HotelDealsAllBinding extends ScrollStripBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.first_layout, 1);
    sViewsWithIds.put(R.id.scroll_view, 2);
    sViewsWithIds.put(R.id.image, 3);
    sViewsWithIds.put(R.id.second_layout, 4);
    sViewsWithIds.put(R.id.label, 5);
  }

  private long mDirtyFlags = -1L;

  public HotelDealsAllBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private HotelDealsAllBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 and 4 are both LinearLayout, so their order here decides which superclass field gets
    // which layout.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.HorizontalScrollView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]);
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
    // After this clear, hasPendingBindings reports false until invalidateAll sets the flag again.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}

/*
 * Wires the share toolbar's views: mapBindings fills five slots from the inflated tree, slots 1 to
 * 4 are cast to a back button, two text views and the toolbar and handed to the base class, then
 * the root is tagged and a first rebind is requested. executeBindings sets no view values and only
 * clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds toolbar_two_row_hotel_share (mapper index 480). Slot 0 is the root; the other views come from their ids.
 */
public class ToolbarTwoRowHotelShareBinding extends BaseToolbarBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_button, 1);
    sViewsWithIds.put(R.id.title_view, 2);
    sViewsWithIds.put(R.id.subtitle_view, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
  }

  /**
   * All bits are set until the constructor's invalidateAll narrows the value to 0x1; any nonzero
   * value makes hasPendingBindings report true.
   */
  private long mDirtyFlags = -1L;

  public ToolbarTwoRowHotelShareBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ToolbarTwoRowHotelShareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[4]);
    // Clears the layout tag mapBindings used to find the root, before setRootTag stores this
    // binding on it.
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

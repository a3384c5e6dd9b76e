/*
 * Binds a layout with left and right linear layouts found by id and a toolbar included under the
 * root. The toolbar binding is linked as contained. invalidateAll, hasPendingBindings and
 * executeBindings each handle this binding's flag first, then forward to the toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds activity_bus_detail_eticket (mapper index 6). Slot 0 is the root; the views come from their ids and the included layouts from the root's children.
 */
public class ETicketBinding extends SplitLinearBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // 4 slots hold the root, the two ids and the included toolbar in slot 3; index 0 in
    // setIncludes means the include sits directly under the root.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0,
        new String[] {"toolbar_simple"},
        new int[] {3},
        new int[] {R.layout.toolbar_simple});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.left_layout, 1);
    sViewsWithIds.put(R.id.right_layout, 2);
  }

  private long mDirtyFlags = -1L;

  public ETicketBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ETicketBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (ToolbarBinding7) bindings[3]);
    root.setTag(null);
    setContainedBinding(this.headerItem);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is 1 << 1, the bit just above the one local field counted in the super call.
      mDirtyFlags = 0x2L;
    }
    headerItem.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (headerItem.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // The toolbar's pending bindings run in this same pass.
    executeBindingsOn(headerItem);
  }
}

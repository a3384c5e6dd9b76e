/*
 * Binds a list layout whose root RelativeLayout holds an included toolbar layout and a
 * RecyclerView. The included layout gets its own binding in slot 1. This class adopts it with
 * setContainedBinding and forwards every invalidateAll, pending check and binding pass to it, so
 * the two act as one unit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class DateListBindingImpl extends RecyclerLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long dirtyFlags = -1;

  static {
    // Size 3 matches the slot count: root 0, nested binding 1, recycler 2. setIncludes(0, ...)
    // places the include under the view in slot 0 and its binding in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"toolbar_default"}, new int[] {1}, new int[] {R.layout.toolbar_default});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view_date, 2);
  }

  public DateListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DateListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 counts the nested binding as this binding's one local field.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.RelativeLayout) bindings[0]
        , (ToolbarBinding4) bindings[1]
        );
    this.containerLayout.setTag(null);
    // Makes this object the container of the nested binding, so its rebind requests run through
    // here.
    setContainedBinding(emptyState);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2, not 0x1: the low bit goes with the one local field, and the next bit marks a full
        // invalidation.
        dirtyFlags = 0x2L;
    }
    // A full refresh must also reach the nested binding's views.
    emptyState.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Work pending in the nested binding counts as pending here too.
    if (emptyState.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0x0L;
    }
    // The nested binding's pass runs after this object's flags are cleared.
    executeBindingsOn(emptyState);
  }
}

/*
 * Binds a header layout with a button, two text views and one included layout, held as a child
 * binding named search. Construction maps five slots, registers the child as contained, and
 * invalidates both bindings. Each override then handles this binding's own flag before checking or
 * running the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds layout_history_detail_header_pending (mapper index 347). Slot 0 is the root; the views come from their ids and the included layouts from the root's children.
 */
public class PendingOrderBinding extends ActionFooterBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: the root at 0, the button at 1, the include at 2, the texts at 3 and 4. The
    // include entry is keyed 0 because the root is its parent, and it claims slot 2, which is why
    // sViewsWithIds skips that index.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0,
        new String[] {"layout_history_detail_help"},
        new int[] {2},
        new int[] {R.layout.layout_history_detail_help});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.action_button, 1);
    sViewsWithIds.put(R.id.first_text, 3);
    sViewsWithIds.put(R.id.second_text, 4);
  }

  private long mDirtyFlags = -1L;

  public PendingOrderBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private PendingOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[1]
        , (InfoGridBinding2) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]);
    root.setTag(null);
    // Placed before invalidateAll, so the child's rebind requests already go through this binding
    // when the first pass is scheduled.
    setContainedBinding(this.search);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    search.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (search.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(search);
  }
}

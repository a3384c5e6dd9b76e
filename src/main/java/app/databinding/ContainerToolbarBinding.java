/*
 * Binds a ConstraintLayout screen that holds an included two-row toolbar layout and a FrameLayout
 * container, with no variables of its own. Rebinding fans out to the included binding.
 * invalidateAll() invalidates it before requesting a rebind, and executeBindings() runs its
 * pending bindings after clearing this object's flag. hasPendingBindings() is true while either
 * side is dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class ContainerToolbarBinding extends FrameStatusBinding  {

  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewIdsToIndex;

  static {
    includedLayouts = new ViewDataBinding.IncludedLayouts(3);
    // The include sits inside the view at slot 0 and its binding fills slot 1, leaving slot 2 for
    // the container, which makes an array of 3.
    includedLayouts.setIncludes(0, new String[]{"toolbar_tworow"}, new int[]{1}, new int[]{R.layout.toolbar_tworow});
    viewIdsToIndex = new SparseIntArray();
    viewIdsToIndex.put(R.id.frame_layout_container, 2);
  }

  private long dirtyFlags = -1L;

  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ContainerToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdsToIndex));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(includedStatus);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // The flag is read under the same lock that invalidateAll() and executeBindings() use to
      // write it.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (includedStatus.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 2L is 1L shifted by the field count 1 passed to super, the bit just above the single
      // observable field slot.
      dirtyFlags = 2L;
    }
    includedStatus.invalidateAll();
    requestRebind();
  }

  private ContainerToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (android.widget.FrameLayout) bindings[2]
      , (ToolbarBinding3) bindings[1]
      );
    // Slot 0 is the root ConstraintLayout. The superclass takes no parameter for it, so it is kept
    // here.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers the included binding as a child, so its own rebind requests are routed through
    // this binding; this comes before invalidateAll() below, which invalidates the child.
    setContainedBinding(includedStatus);
    setRootTag(root);
    invalidateAll();
  }
}

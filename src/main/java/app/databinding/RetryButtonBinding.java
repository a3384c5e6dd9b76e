/*
 * Binds a no-connection layout whose only captured view is a button, handed to SingleButtonBinding
 * from slot 1. The rest of the class is the dirty-flag cycle, which requests one empty pass and
 * then reports no pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds layout_refund_no_internet (mapper index 391). Slot 0 is the root; the other views come from their ids.
 */
public class RetryButtonBinding extends SingleButtonBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.action_button, 1);
  }

  private long mDirtyFlags = -1L;

  public RetryButtonBinding(DataBindingComponent bindingComponent, View root) {
    // 2 slots: index 0 for the root and index 1 for action_button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private RetryButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]);
    // Clearing the tag before setRootTag replaces the layout tag that mapBindings relied on with a
    // reference to this binding.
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

/*
 * Wraps an inflated view tree in a DoubleImageBinding. The public constructor has mapBindings
 * collect the root plus four id-tagged views into a five-slot array, and the private constructor
 * casts slots 1 to 4 and passes them on. mDirtyFlags is the only state: invalidateAll sets it and
 * asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds layout_multi_insurance_info (mapper index 377). Slot 0 is the root; the other views come from their ids.
 */
public class LayoutMultiInsuranceInfoBinding extends DoubleImageBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Keys are view ids and values are slots in the mapBindings array, so icon_one goes to slot 1
    // and text_two to slot 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon_one, 1);
    sViewsWithIds.put(R.id.icon_two, 2);
    sViewsWithIds.put(R.id.text_one, 3);
    sViewsWithIds.put(R.id.text_two, 4);
  }

  private long mDirtyFlags = -1L;

  public LayoutMultiInsuranceInfoBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LayoutMultiInsuranceInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A value of 1 marks the whole binding dirty, and hasPendingBindings returns true until
      // executeBindings resets it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Holding the lock means the read sees the value that invalidateAll or executeBindings last
    // wrote, even from another thread.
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

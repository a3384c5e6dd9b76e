/*
 * Binds the reminder dialog root alone, mapping no child views, and leaves its parent with no
 * fields to fill. The constructor points the root tag at this binding and requests a first rebind;
 * that rebind only clears the dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds dialog_flight_insurance_reminder (mapper index 111). Slot 0 is the root; nothing else is bound.
 */
public class DialogFlightInsuranceReminderBindingImpl extends DialogFlightInsuranceReminderBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // A null map means no lookups by id, and the array size of 1 below holds only the root.
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  public DialogFlightInsuranceReminderBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private DialogFlightInsuranceReminderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // With zero local fields nothing observable can mark this binding dirty, so only invalidateAll
    // does.
    super(bindingComponent, root, 0);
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

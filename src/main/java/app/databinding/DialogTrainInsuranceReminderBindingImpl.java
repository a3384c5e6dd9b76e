/*
 * Maps the train insurance reminder dialog's title text and action button into slots 1 and 2 and
 * passes them to the abstract parent, which stores them as fields; nothing is observed, so a
 * rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds dialog_train_insurance_reminder (mapper index 129). Slot 0 is the root; the other views come from their ids.
 */
public class DialogTrainInsuranceReminderBindingImpl extends DialogTrainInsuranceReminderBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_text, 1);
    sViewsWithIds.put(R.id.action_button, 2);
  }

  private long mDirtyFlags = -1L;

  public DialogTrainInsuranceReminderBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 3 slots hold the root plus the two ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DialogTrainInsuranceReminderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.Button) bindings[2]);
    // Clears the tag that mapBindings read from the root, then setRootTag attaches this binding to
    // the root view.
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the sole flag bit, as the super call declares no local fields.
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

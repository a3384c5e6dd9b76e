/*
 * Binds a form of two layouts, a text input with its layout, and four texts to typed fields.
 * mapBindings fills a nine-slot array from the id table, and the constructor passes slots 1 to 8
 * to the base class in slot order. The flag methods keep one rebind bit because nothing is
 * observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds fragment_refund_reason_passenger (mapper index 217). Slot 0 is the root; the other views come from their ids.
 */
public class CancellationReasonFormBinding extends FormBinding3 {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.first_layout, 1);
    sViewsWithIds.put(R.id.second_layout, 2);
    // The input's layout takes slot 3 and the field itself slot 4, matching the TextInputLayout
    // and TextInputEditText casts in the constructor.
    sViewsWithIds.put(R.id.input_layout, 3);
    sViewsWithIds.put(R.id.input_field, 4);
    sViewsWithIds.put(R.id.first_text, 5);
    sViewsWithIds.put(R.id.second_text, 6);
    sViewsWithIds.put(R.id.third_text, 7);
    sViewsWithIds.put(R.id.fourth_text, 8);
  }

  private long mDirtyFlags = -1L;

  public CancellationReasonFormBinding(DataBindingComponent bindingComponent, View root) {
    // Nine slots cover the root and the ids at 1 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private CancellationReasonFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0 stands for a full rebind since the local field count is 0, and executeBindings
      // resets it to 0.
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

/*
 * Maps the layout's root and five id-tagged views into a six-slot array and casts each slot to the
 * view type the superclass constructor expects. It then tracks one dirty flag: the binding starts
 * dirty, requests a rebind as soon as it is built, and executeBindings clears the flag. With no
 * variables or expressions, executing the binding changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds layout_additional_baggage (mapper index 300). Slot 0 is the root; the other views come from their ids.
 */
public class BaggageFormBinding extends AdditionalBaggageBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id gets a slot from spinner at 1 to subtitle_text at 5, matching the indices the
    // private constructor reads.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.spinner, 1);
    sViewsWithIds.put(R.id.input_layout, 2);
    sViewsWithIds.put(R.id.input_edit_text, 3);
    sViewsWithIds.put(R.id.title_text, 4);
    sViewsWithIds.put(R.id.subtitle_text, 5);
  }

  private long mDirtyFlags = -1L;

  public BaggageFormBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots means the root plus the five ids; null includes means no included layouts are
    // resolved.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private BaggageFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.valteria.android.helpers.views.OpenCloseSpinner) bindings[1]
        , (com.google.android.material.textfield.TextInputLayout) bindings[2]
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]);
    root.setTag(null);
    // The layout tag is cleared and this binding is stored on the root instead.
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
      // Any non-zero value, including the initial -1, counts as pending.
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

/*
 * Wires a dialog built from three included layouts. The public constructor maps the view tree into
 * four slots. The private constructor passes slots 1 to 3 to the parent, links each one as
 * contained, then invalidates. Invalidation, the pending check and execution each act on this
 * binding's flag first and then on the three included bindings, in top, middle, bottom order. The
 * binding has no expression of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds dialog_general_input (mapper index 114): the root in slot 0 and its three included layouts,
 * the name form (slot 1), the error view with its retry button (slot 2) and the success view (slot 3).
 */
public class DialogGeneralInputBindingImpl extends ThreeComponentBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Size 4 covers the root plus the three included slots; index 0 in setIncludes places all
    // three includes directly under the root.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0,
        new String[] {"dialog_contact_name_validation", "dialog_error_update_name", "dialog_success_update_name"},
        new int[] {1, 2, 3},
        new int[] {R.layout.dialog_contact_name_validation, R.layout.dialog_error_update_name, R.layout.dialog_success_update_name});
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  public DialogGeneralInputBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogGeneralInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
        , (InputFormBinding) bindings[1]
        , (ButtonBinding2) bindings[2]
        , (ButtonTwoTextBinding) bindings[3]);
    root.setTag(null);
    setContainedBinding(this.topBinding);
    setContainedBinding(this.middleBinding);
    setContainedBinding(this.bottomBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 is 1 << 3, the bit just above the three local fields that the super call declares with
      // its count of 3.
      mDirtyFlags = 0x8L;
    }
    topBinding.invalidateAll();
    middleBinding.invalidateAll();
    bottomBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return topBinding.hasPendingBindings() || middleBinding.hasPendingBindings() || bottomBinding.hasPendingBindings();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(topBinding);
    executeBindingsOn(middleBinding);
    executeBindingsOn(bottomBinding);
  }
}

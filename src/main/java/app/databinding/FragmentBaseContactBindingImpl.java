package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds fragment_base_contact (mapper index 137). Slot 0 is the root; the other views come from their ids.
 */
public class FragmentBaseContactBindingImpl extends FormInputBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.name_input, 1);
    sViewsWithIds.put(R.id.code_input, 2);
    sViewsWithIds.put(R.id.dropdown_input, 3);
    sViewsWithIds.put(R.id.input_container, 4);
    sViewsWithIds.put(R.id.name_layout, 5);
    sViewsWithIds.put(R.id.code_layout, 6);
    sViewsWithIds.put(R.id.dropdown_layout, 7);
  }

  private long mDirtyFlags = -1L;

  public FragmentBaseContactBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentBaseContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.textfield.TextInputEditText) bindings[1]
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (com.valteria.android.helpers.views.InstantAutoComplete) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (com.google.android.material.textfield.TextInputLayout) bindings[6]
        , (com.google.android.material.textfield.TextInputLayout) bindings[7]);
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

/*
 * Binds a contact form made of two TextInputLayout fields and their TextInputEditText inputs.
 * These are found in a 5-slot array and handed to TextInputFieldsBinding. The only binding work is
 * a single dirty flag, since the layout has no expressions or includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.valteria.android.R;

public class ContactFormBinding extends TextInputFieldsBinding {
  private static final IncludedLayouts sIncludes =
      null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_input_contact_name, 1);
        sViewsWithIds.put(R.id.edit_text_contact_name, 2);
        sViewsWithIds.put(R.id.text_input_layout_phone_number, 3);
        sViewsWithIds.put(R.id.edit_text_contact_phone, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mRoot;

  public ContactFormBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ContactFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots pair up as layout then input: name layout 1 with edit text 2, and phone layout 3
    // with edit text 4. The parent receives the two edit texts first, then the two layouts.
    super(bindingComponent, root, 0
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (com.google.android.material.textfield.TextInputLayout) bindings[1]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        );
    // Slot 0 is the LinearLayout root, which is kept locally with its lookup tag cleared.
    this.mRoot = (android.widget.LinearLayout) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x1l;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true only while the bit set by invalidateAll has not yet been cleared by
    // executeBindings.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a dialog layout with a LinearLayout root and passes three views, found by id in slots 1 to
 * 3, to ThreeTextBinding. The binding has no variables or includes, so its binding cycle only
 * sets, reads and clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class DescriptionDialogBinding extends ThreeTextBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  // views
  private final LinearLayout layoutRoot;

  static {
    sIncludes = null;
    // Each id's slot must be below the array size of 4 given in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_view_description, 1);
    sViewsWithIds.put(R.id.button_call, 2);
    sViewsWithIds.put(R.id.button_cancel, 3);
  }

  public DescriptionDialogBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  private DescriptionDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(
        bindingComponent,
        root,
        0,
        (TextView) bindings[2],
        (TextView) bindings[3],
        (TextView) bindings[1]
    );
    this.layoutRoot = (LinearLayout) bindings[0];
    // Clears the lookup tag on the root before setRootTag stores this binding there.
    layoutRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}

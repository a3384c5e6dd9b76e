/*
 * Binds a LinearLayout row holding a close icon and two text views to a binding that has no
 * variables and no includes. The public constructor maps four views. The private one hands three
 * of them to the superclass and keeps the root locally. invalidateAll() at the end schedules
 * executeBindings(), which only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class GuestContactBinding extends ImageTwoTextBinding  {

  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIdsToIndex;

  static {
    viewIdsToIndex = new SparseIntArray();
    viewIdsToIndex.put(R.id.image_view_close, 1);
    viewIdsToIndex.put(R.id.text_view_guest_name, 2);
    // Slot 0 is the root and these three ids fill slots 1 to 3, so mapBindings is given a count of
    // 4.
    viewIdsToIndex.put(R.id.text_view_contact_data, 3);
  }

  private long dirtyFlags = -1L;

  private final android.widget.LinearLayout rootLayout;

  public GuestContactBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdsToIndex));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value marks a pending rebind. The flag is set under the lock before requestRebind() runs.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  private GuestContactBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass receives slot 3 before slot 2, following its parameter order rather than the
    // order of the id map; both are TextViews, so swapping them would still compile.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the layout's mapping tag on the root once its view is captured.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}

/*
 * Binds an empty-state layout with a LinearLayout root and passes its image, text and button,
 * found by id, to ButtonImageTextBinding. The binding has no variables or includes, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class EmptyRoomBinding extends ButtonImageTextBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  // views
  private final LinearLayout layoutRoot;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Three ids fill slots 1 to 3, and the root takes slot 0, which gives the size of 4 used in
    // the constructor.
    sViewsWithIds.put(R.id.image_empty, 1);
    sViewsWithIds.put(R.id.text_view_empty_room, 2);
    sViewsWithIds.put(R.id.button_change_search, 3);
  }

  public EmptyRoomBinding(DataBindingComponent bindingComponent, View root) {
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
      // Replaces the initial all-bits value with 1. Any nonzero value counts as pending.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  private EmptyRoomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(
        bindingComponent,
        root,
        0,
        (Button) bindings[3],
        (ImageView) bindings[1],
        (TextView) bindings[2]
    );
    this.layoutRoot = (LinearLayout) bindings[0];
    layoutRoot.setTag(null);
    setRootTag(root);
    // Requests the first rebind only after the root view has been tagged.
    invalidateAll();
  }
}

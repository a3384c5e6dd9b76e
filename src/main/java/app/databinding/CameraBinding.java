/*
 * Binds a camera preview view and a capture button to the typed fields of CameraPreviewBinding.
 * mapBindings fills a three-slot array from the id table, and the constructor passes slots 1 and 2
 * in the order the base constructor expects. The flag methods track one rebind bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds activity_camera (mapper index 15). Slot 0 is the root; the other views come from their ids.
 */
public class CameraBinding extends CameraPreviewBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.preview_view, 1);
    sViewsWithIds.put(R.id.camera_capture_button, 2);
  }

  private long mDirtyFlags = -1L;

  public CameraBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CameraBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count is 0: nothing is observed, so bit 0 is the only dirty bit used.
    super(bindingComponent, root, 0
        , (androidx.camera.view.PreviewView) bindings[1]
        , (android.widget.ImageButton) bindings[2]);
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
      // Only the flag is reset; no view is written here, so the preview and the button keep
      // whatever their callers set.
      mDirtyFlags = 0;
    }
  }
}

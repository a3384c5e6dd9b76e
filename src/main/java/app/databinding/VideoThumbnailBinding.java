/*
 * Binds a FrameLayout-rooted thumbnail with two image views to ItemPhotoPairBinding. Nothing is
 * bound, so the dirty flag is its only state: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class VideoThumbnailBinding extends ItemPhotoPairBinding {

     private static final ViewDataBinding.IncludedLayouts includes = null;
     private static final SparseIntArray viewIds = new SparseIntArray();
     private final android.widget.FrameLayout rootLayout;
     private long dirtyFlags = -1;

    static {
        viewIds.put(R.id.image_view, 1);
        viewIds.put(R.id.image_view_play, 2);
    }

    public VideoThumbnailBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the FrameLayout root at 0, image_view at 1 and image_view_play at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
            // Marks the binding dirty. The requestRebind that follows schedules executeBindings,
            // which clears the flag, and until then hasPendingBindings returns true.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private VideoThumbnailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,0
                , (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[2]);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}

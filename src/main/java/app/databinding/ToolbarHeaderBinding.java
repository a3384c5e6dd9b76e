/*
 * Locates a ConstraintLayout root with back, bookmark and share FrameLayouts, a bookmark image, a
 * progress bar and a HeaderView, and hands the six non-root views to the base binding. mapBindings
 * fills seven slots: the root at 0 and the ids at 1 to 6. The private constructor keeps slot 0
 * locally, clears its tag, registers the binding and calls invalidateAll. The pass that call
 * schedules only zeroes dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;
import com.valteria.android.presentation.base.view.HeaderView;

public class ToolbarHeaderBinding extends HeaderProgressBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_layout_back, 1);
        sViewsWithIds.put(R.id.toolbar_header_view, 2);
        sViewsWithIds.put(R.id.frame_layout_bookmark, 3);
        sViewsWithIds.put(R.id.image_view_bookmark, 4);
        // The bookmark image and progress bar have their own slots, 4 and 5, separate from the
        // bookmark frame at 3.
        sViewsWithIds.put(R.id.progress_bar_bookmark, 5);
        sViewsWithIds.put(R.id.frame_layout_share, 6);
    }

    private final ConstraintLayout mboundView0;
    // all bits set until the first binding pass
    private long dirtyFlags = -1L;

    public ToolbarHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private ToolbarHeaderBinding(DataBindingComponent bindingComponent, View root                    , Object[] bindings) {
        // The frames go first in slot order 1, 3, 6, then the image from 4, the progress bar from
        // 5, and the header view from slot 2 last, matching the base constructor.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (FrameLayout) bindings[3]
                , (FrameLayout) bindings[6]
                , (ImageView) bindings[4]
                , (ProgressBar) bindings[5]
                , (HeaderView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}

/*
 * Binds a search overlay with a RelativeLayout root that holds a content layout, a toolbar with a
 * close icon, a search frame, a background layout, a blocking view and a change-search container.
 * It has no includes and no variables. The root is passed to the superclass with the other views,
 * so the class keeps no root field of its own. The constructor maps eight slots and schedules one
 * rebind, and each pass only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class SearchBarBinding2 extends ToolbarLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // control flags
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Seven ids fill slots 1 to 7. Slot 0 is the root, so the array size is 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.image_view_close, 3);
        sViewsWithIds.put(R.id.frame_layout_search, 4);
        sViewsWithIds.put(R.id.layout_background, 5);
        sViewsWithIds.put(R.id.view_blocking_screen, 6);
        sViewsWithIds.put(R.id.change_search_container, 7);
    }

    public SearchBarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SearchBarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as the sixth argument. The argument order follows the
        // superclass signature (7, 4, 3, 5, 1, 0, 2, 6).
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (android.view.View) bindings[6]
        );
        // Only this one superclass view has its tag cleared, removing the marker mapBindings
        // matched. setRootTag then stores the binding on the root.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No tracked fields, so the flag is bit 0, 0x1L.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the initial -1L value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No values to apply, so the pass just marks the binding clean.
            mDirtyFlags = 0;
        }
    }

}

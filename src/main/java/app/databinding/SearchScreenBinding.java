/*
 * Concrete binding for a search screen rooted in a ConstraintLayout. The root holds a search
 * LinearLayout, a Toolbar, a close ImageView, two FrameLayouts, a RelativeLayout and a plain View.
 * mapBindings fills eight slots, with the root in slot 0 and the id entries in slots 1 to 7. The
 * constructor passes all eight views to the superclass, which holds the root as rootLayout. No
 * variables are bound, so the methods only maintain the dirty flag and request a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class SearchScreenBinding extends MainLayoutBinding  {

    /**
     * There are no included layouts; every view is located by id.
     */
    private static final ViewDataBinding.IncludedLayouts includedBindings = null;
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.linear_layout_search, 1);
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.image_view_close, 3);
        viewIdMap.put(R.id.frame_layout_search, 4);
        viewIdMap.put(R.id.relative_layout_black_screen, 5);
        viewIdMap.put(R.id.view_blocking_screen, 6);
        viewIdMap.put(R.id.frame_layout_container, 7);
    }

    public SearchScreenBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 covers root slot 0 plus the seven id entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedBindings, viewIdMap));
    }
    private SearchScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in superclass order, not slot order: container frame 7, search frame 4,
        // close image 3, root 0, search layout 1, black-screen layout 5, toolbar 2 and blocking
        // view 6.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.view.View) bindings[6]
            );
        // Clears the root's mapping tag once the superclass holds it as rootLayout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * -1 sets every bit, so the binding is pending until invalidateAll narrows it to 0x1.
     */
    private long dirtyFlags = -1;
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks pending; the requested rebind later resets the flag to 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}

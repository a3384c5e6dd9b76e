/*
 * Binds a four-slot tabbed layout. A toolbar include under the root takes slot 1, the tab strip
 * and the pager take slots 2 and 3, and the root LinearLayout takes slot 0. The included binding
 * held in emptyState is registered as a child. Each lifecycle method handles this binding's own
 * flag before forwarding to that child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class ReviewTabBinding extends MainTabBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"toolbar_two_row_hotel"},
            new int[] {1},
            new int[] {R.layout.toolbar_two_row_hotel});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_review, 2);
        sViewsWithIds.put(R.id.view_pager_review, 3);
    }

    // views
    private final LinearLayout mRoot;

    public ReviewTabBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReviewTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local-field count of 1 reserves bit 0, so invalidateAll uses 0x2, which is 1 shifted
        // left by 1.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (app.databinding.ToolbarTwoRowBaseBinding) bindings[1]
            , (com.valteria.android.presentation.main.parent.view.CustomViewPager) bindings[3]
            );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        // Registering emptyState as a child routes its rebind requests through this binding.
        this.setContainedBinding(this.emptyState);
        setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Invalidates the child before requesting the rebind, so the scheduled pass finds both this
     * binding and the child dirty.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        emptyState.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyState);
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

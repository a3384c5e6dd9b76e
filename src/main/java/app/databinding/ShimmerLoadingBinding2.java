/*
 * Wraps a layout whose only view is a ShimmerFrameLayout root, with no ids, includes or bound
 * expressions, so the binding just captures that root and keeps a dirty flag that invalidateAll
 * sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ShimmerLoadingBinding2 extends BaseEmptyBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;

    static {
        // Both tables are null, because mapBindings has one slot, the root, and nothing else to
        // look up.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ShimmerLoadingBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ShimmerLoadingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero tracked fields and no views to hand to the base.
        super(bindingComponent, root, 0
        );
        // Slot 0 is the root; the cast throws if the layout root is not a ShimmerFrameLayout.
        this.shimmerLayout = (com.facebook.shimmer.ShimmerFrameLayout) bindings[0];
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
                // 0x1 is the lowest bit, since super was told of zero tracked fields.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}

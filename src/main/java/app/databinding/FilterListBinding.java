/*
 * Binds a list screen whose LinearLayout root holds two included layouts, a toolbar at slot 3 and
 * a promo layout at slot 4. It also holds a filter-tag frame, a RecyclerView and two shimmer
 * views. The toolbar binding is kept here as mToolbarDefault, and listHeader comes from the
 * superclass. Both are registered as contained bindings, and invalidateAll, hasPendingBindings and
 * executeBindings each cascade to both. Pending work in either include therefore makes this
 * binding report pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class FilterListBinding extends FrameListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout mRootLayout;

    // runtime
    @NonNull
    private final ToolbarBinding4 mToolbarDefault;
    // control flags
    private long mDirtyFlags = -1L;

    static {
        // Seven slots. setIncludes(0, ...) says both layouts sit directly under slot 0, the root,
        // and mapBindings stores their binding objects at slots 3 and 4 in place of plain views.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"toolbar_default", "layout_no_internet_promo"}, new int[]{3, 4}, new int[]{R.layout.toolbar_default, R.layout.layout_no_internet_promo});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmer_view_filter_list, 1);
        sViewsWithIds.put(R.id.shimmer_view_promo_list, 2);
        sViewsWithIds.put(R.id.container_filter_tag, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }

    public FilterListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FilterListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 1. Slot 4 reaches the superclass as an included binding rather than a View.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[5]
                , (app.databinding.ButtonBinding) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[2]
        );
        setContainedBinding(this.listHeader);
        this.mToolbarDefault = (app.databinding.ToolbarBinding4) bindings[3];
        // Registers the toolbar binding as a child of this one, so its rebind requests go through
        // this binding instead of being scheduled on their own.
        setContainedBinding(this.mToolbarDefault);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Field count 1 puts the flag at bit 1: 1L << 1 = 0x2L.
            mDirtyFlags = 0x2L;
        }
        // Children are invalidated too, so a full refresh reaches the toolbar and the header
        // layout.
        mToolbarDefault.invalidateAll();
        listHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are zero. The first child found pending ends
        // the check with true.
        if (mToolbarDefault.hasPendingBindings()) {
            return true;
        }
        if (listHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Own flags are zeroed before the includes run, so an invalidateAll that lands during
            // their execution leaves a nonzero flag for the next pass.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(mToolbarDefault);
        ViewDataBinding.executeBindingsOn(listHeader);
    }

}

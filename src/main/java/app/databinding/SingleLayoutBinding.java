/*
 * Binds a layout that is a bare LinearLayout with no id-bound children, so the EmptyBinding
 * superclass gets no views and only the root is kept here. mapBindings fills a one-slot array
 * holding the root. The private constructor stores the root, clears its tag, ties the binding to
 * it and schedules a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleLayoutBinding extends EmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // A null table means no child views are looked up by id, so only the tagged root lands in
        // the array.
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout container;

    /**
     * Starts at -1 so the binding reports pending until executeBindings first clears it.
     */
    private long mDirtyFlags = -1L;

    public SingleLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private SingleLayoutBinding(@NonNull DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the binding tracks no observable fields.
        super(bindingComponent, root, 0);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}

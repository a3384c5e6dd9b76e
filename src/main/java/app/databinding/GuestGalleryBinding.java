/*
 * Binds a layout whose constraint-layout root holds one view pager. The public constructor scans
 * the root into a two-slot array, passes the pager in slot 1 to the parent and keeps the root from
 * slot 0. There are no variables or included layouts, so the rebind cycle only sets and clears a
 * single dirty bit.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GuestGalleryBinding extends PagerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        // Slot 1 is where the scan places the pager, and it must match the index cast in the
        // private constructor; the count of 2 covers it and the root.
        viewIds.put(com.valteria.android.R.id.view_pager_guest_gallery, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;

    public GuestGalleryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,  @NonNull View root) {
        this(bindingComponent,root, mapBindings(bindingComponent, root, 2, includes, viewIds));
    }
    private GuestGalleryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No local fields go to the parent, so bit 0 (0x1) on its own marks the whole
                // binding dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * mapBindings fills one slot from the root, index 0 being the chip, and the private constructor
 * hands it to the base class, clears its tag and calls invalidateAll. Nothing is bound, so
 * executeBindings only resets the dirty flag that hasPendingBindings reads.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds a layout made of a single ValteriaChip as root, with no bound expressions.
 */
public class ReviewFilterChipBindingImpl extends app.databinding.ReviewFilterChipBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;

    /**
     * -1 sets every bit, so the binding counts as pending until the first executeBindings;
     * invalidateAll lowers it to 1.
     */
    private long dirtyFlags = -1L;

    public ReviewFilterChipBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private ReviewFilterChipBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valteria.android.view.chip.ValteriaChip) bindings[0]
            );
        // The chip is the root view, so its layout tag is cleared before setRootTag stores this
        // binding on it.
        this.chip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}

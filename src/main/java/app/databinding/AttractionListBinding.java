/*
 * Connects an inflated row layout to its views. `mapBindings` walks the root once and fills a
 * three-entry array: the root goes at slot 0 and the two id-mapped views at slots 1 and 2. The
 * private constructor passes those to the superclass. No expressions are bound, so the only state
 * is `dirtyFlags`, which `invalidateAll` sets and `executeBindings` clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class AttractionListBinding extends RecyclerListBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        // Each id's slot number must match the index read from the bindings array in the private
        // constructor. The highest slot is 2, which is why `mapBindings` is asked for 3 entries.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.view_separator_title, 1);
        viewsWithIds.put(R.id.recycler_view_attraction, 2);
    }

    public AttractionListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private AttractionListBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.view.View) bindings[1]
                );
        // Clears the tag on the root container that `mapBindings` used to locate it, so the tag
        // does not remain on the view after binding.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Java runs this initializer right after `super()` returns, before the constructor body. The
     * `invalidateAll` call there then replaces -1 with 0x1.
     */
    private long dirtyFlags = -1;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}

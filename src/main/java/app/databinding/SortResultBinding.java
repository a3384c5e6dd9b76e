/*
 * Binds a results screen under a ConstraintLayout root. It holds three included layouts (a two-row
 * white toolbar, a sort bar and an empty-result view) plus a shimmer view and a recycler view
 * found by id. mapBindings builds six slots. The private constructor gives slots 1 to 5 to the
 * superclass, registers its three included bindings as contained and calls invalidateAll. Each
 * pass, check and invalidation goes from this binding's own flags to includedProgress, navLayout
 * and includedToolbar, in that order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valteria.android.R;

public class SortResultBinding extends RecyclerListBinding5 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        // All three includes sit under slot 0 and become bindings in slots 2, 3 and 4. Slots 1 and
        // 5 come from ids, making six slots in all.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(0,
                new String[]{"toolbar_two_row_white", "layout_sort", "layout_empty_result"},
                new int[]{2, 3, 4},
                new int[]{R.layout.toolbar_two_row_white, R.layout.layout_sort,
                        R.layout.layout_empty_result});
    }

    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.shimmerLayout, 1);
        VIEWS_WITH_IDS.put(R.id.recyclerViewContent, 5);
    }

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1;

    public SortResultBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The included bindings run after the flags are cleared, so their pending changes apply in
        // the same pass as this one.
        executeBindingsOn(includedProgress);
        executeBindingsOn(navLayout);
        executeBindingsOn(includedToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first, then each included binding; the first true ends the
            // check.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedProgress.hasPendingBindings()) {
            return true;
        }
        if (navLayout.hasPendingBindings()) {
            return true;
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is 1 << 3, one bit above the three fields counted in the super call. Each included
            // binding is invalidated too, so all four rebind together.
            dirtyFlags = 8;
        }
        includedProgress.invalidateAll();
        navLayout.invalidateAll();
        includedToolbar.invalidateAll();
        requestRebind();
    }

    private SortResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3,
                (ImageContentBinding) bindings[3],
                (ButtonTextBinding3) bindings[4],
                (RecyclerView) bindings[5],
                (View) bindings[1],
                (ToolbarBinding) bindings[2]);
        // Each included binding is registered as contained before invalidateAll reaches it; the
        // root tag is cleared in between.
        this.setContainedBinding(this.navLayout);
        this.setContainedBinding(this.includedToolbar);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setContainedBinding(this.includedProgress);
        this.setRootTag(root);
        invalidateAll();
    }
}

/*
 * Binds a refund-history list screen whose root is a `SwipeRefreshLayout` at slot 0. Inside it, a
 * `ConstraintLayout` at slot 1 is kept here, and a second one at slot 2 holds two included
 * layouts: a refund summary banner and an empty-result view. Those two become child bindings,
 * `headerBinding` and `toolbarBinding`. Invalidation and pending checks walk both children after
 * this binding's own flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valteria.android.R;

public class RefundHistoryBinding extends RefreshListBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    /**
     * Declared above the static block but still an instance field. It is initialized to -1 just
     * after `super()` returns, before the constructor's `invalidateAll` sets 0x4.
     */
    private long dirtyFlags = -1;
    static {
        includes = new ViewDataBinding.IncludedLayouts(9);
        // Both layouts are included inside slot 2: the banner becomes slot 4 and the empty-result
        // view slot 5.
        includes.setIncludes(2,
                new String[] {"layout_banner_refund_summary", "layout_history_empty_result"},
                new int[] {4, 5},
                new int[] {R.layout.layout_banner_refund_summary,
                        R.layout.layout_history_empty_result});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.shimmer_view_container, 3);
        viewsWithIds.put(R.id.text_view_offline, 6);
        viewsWithIds.put(R.id.recycler_view_history, 7);
        viewsWithIds.put(R.id.linear_layout_progress_bottom, 8);
    }
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout4;

    public RefundHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The nine entries cover slots 0–8. The bottom progress layout at slot 8 is the highest.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private RefundHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (EmptyBinding2) bindings[5]
                , (ImageTextCardBinding) bindings[4]
                , (android.widget.LinearLayout) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.view.View) bindings[3]
                , (SwipeRefreshLayout) bindings[0]
                , (android.widget.TextView) bindings[6]
                );
        // `rootLayout` comes from the superclass. Clearing its tag first, then the refresh
        // layout's, removes the `mapBindings` markers from both.
        this.rootLayout.setTag(null);
        setContainedBinding(this.headerBinding);
        setContainedBinding(this.toolbarBinding);
        this.rootLayout4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout4.setTag(null);
        // `refreshLayout` is the root view (slot 0). Its tag is cleared just before `setRootTag`
        // puts this binding on it.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // `toolbarBinding` is flushed before `headerBinding`. Both run only after this binding's
        // flag is reset.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        // Each child is invalidated after this binding's flag is set. `requestRebind` is called
        // last, once all three are dirty.
        toolbarBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

}

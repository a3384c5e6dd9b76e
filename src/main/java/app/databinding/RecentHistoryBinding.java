/*
 * Wraps a recent-history list made of an empty-list view, a RecyclerView and a toolbar_default
 * include. The list and empty views go to SimpleListBinding, but the toolbar binding is held in a
 * field here. So this class alone links the toolbar and forwards bind passes, pending checks and
 * invalidation to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valteria.android.R;

public class RecentHistoryBinding extends SimpleListBinding {

    // included layouts
    private final ToolbarBinding4 toolbar;

    // views
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;

    private static final SparseIntArray VIEW_ID_MAP;

    static {
        // There are four slots: root 0, empty-list view 1, the toolbar include at 2 inside the
        // root, and the RecyclerView at 3 from VIEW_ID_MAP.
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(4);
        INCLUDED_LAYOUTS.setIncludes(0, new String[]{"toolbar_default"}, new int[]{2}, new int[]{R.layout.toolbar_default});

        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.linear_layout_empty_list, 1);
        VIEW_ID_MAP.put(R.id.recycle_view_recent_history, 3);
    }

    public RecentHistoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    private RecentHistoryBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (RecyclerView) bindings[3]);
        // Slot 2 holds the included binding object rather than a view, hence the cast to
        // ToolbarBinding4.
        this.toolbar = (ToolbarBinding4) bindings[2];
        setContainedBinding(this.toolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The super call counted 0 slots, so the single bit 0x1 (1L << 0) marks this binding
            // dirty.
            this.dirtyFlags = 0x1L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }


}

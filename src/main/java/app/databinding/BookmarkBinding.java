/*
 * Wraps a bookmark screen with a toolbar, an empty-state include, a signed-out include, a shimmer
 * placeholder, a RecyclerView and a next-page loading row. The constructor fills eight slots,
 * hands them typed to ListScreenBinding and links three included bindings. The three lifecycle
 * methods forward to those children and keep a single dirty bit of their own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valteria.android.R;

public class BookmarkBinding extends ListScreenBinding {

    // views
    private final ConstraintLayout rootLayout7;

    private long dirtyFlags = -1L;

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;

    private static final SparseIntArray VIEW_ID_MAP;

    static {
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(8);
        // Slot 0, the root, holds toolbar_default_white in slot 3.
        INCLUDED_LAYOUTS.setIncludes(0, new String[]{"toolbar_default_white"}, new int[]{3}, new int[]{R.layout.toolbar_default_white});
        // The container in slot 1 holds the empty-state and signed-out layouts in slots 4 and 5.
        INCLUDED_LAYOUTS.setIncludes(1, new String[]{"layout_bookmark_empty", "layout_bookmark_non_login"}, new int[]{4, 5}, new int[]{R.layout.layout_bookmark_empty, R.layout.layout_bookmark_non_login});

        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.shimmer_view, 2);
        VIEW_ID_MAP.put(R.id.recycler_view_bookmark, 6);
        VIEW_ID_MAP.put(R.id.linear_layout_loading_next_page, 7);
    }

    public BookmarkBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    private BookmarkBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Slot 0 is kept locally as rootLayout7, while slot 1 goes to the superclass; both have
        // their tags cleared below.
        super(bindingComponent, root, 3
                , (ConstraintLayout) bindings[1]
                , (ButtonBarBinding) bindings[4]
                , (ActionRowBinding2) bindings[5]
                , (LinearLayout) bindings[7]
                , (RecyclerView) bindings[6]
                , (View) bindings[2]
                , (ToolbarBinding5) bindings[3]);
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbarBinding);
        setContainedBinding(this.contentBinding);
        this.rootLayout7 = (ConstraintLayout) bindings[0];
        this.rootLayout7.setTag(null);
        setContainedBinding(this.footerBinding);
        setRootTag(root);
        // Overwrites the all-set initial flags with 0x8 and schedules the first pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.footerBinding);
        executeBindingsOn(this.toolbarBinding);
        executeBindingsOn(this.contentBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        // This check is reached only when the own flag and the first two children are clean.
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is 1L << 3, one bit above the three counted in the super call.
            this.dirtyFlags = 0x8L;
        }
        this.footerBinding.invalidateAll();
        this.toolbarBinding.invalidateAll();
        this.contentBinding.invalidateAll();
        requestRebind();
    }

}

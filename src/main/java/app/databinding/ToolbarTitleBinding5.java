/*
 * Binds a toolbar layout with a title and a subtitle text, passing the toolbar root and both texts
 * to the parent binding. No variables are bound. dirtyFlags, set by invalidateAll and cleared by
 * executeBindings, records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class ToolbarTitleBinding5 extends ToolbarTwoRowBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The two ids take slots 1 and 2 and the toolbar root takes slot 0, so 3 slots are mapped.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_toolbar_title, 1);
        sViewsWithIds.put(R.id.text_view_toolbar_subtitle, 2);
    }

    private long dirtyFlags = -1;

    public ToolbarTitleBinding5(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ToolbarTitleBinding5(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // The parent takes the subtitle from slot 2 first, then the title from slot 1, then the
        // toolbar root, whose field the next line uses.
        super(bindingComponent, view, 0, (TextView) bindings[2], (TextView) bindings[1], (Toolbar) bindings[0]);
        this.toolbar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

}

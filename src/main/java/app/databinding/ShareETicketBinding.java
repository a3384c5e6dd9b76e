/*
 * A concrete binding for a toolbar holding an IconTextView and an ImageView. It maps the two views
 * by id, passes them with the root Toolbar to ToolbarBinding4, and keeps a dirty flag that tells
 * the framework whether a rebind is pending. No variables are bound, so executeBindings only
 * resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.IconTextView;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class ShareETicketBinding extends ToolbarBinding4 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot map for mapBindings: the icon text view takes slot 1 and the image takes slot 2, while
     * slot 0 is the root toolbar.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        ShareETicketBinding.sViewsWithIds.put(R.id.icon_text_view_share_e_ticket, 1);
        ShareETicketBinding.sViewsWithIds.put(R.id.image_view_share_e_ticket, 2);
    }

    public ShareETicketBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // The array size of 3 is the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, ShareETicketBinding.sIncludes, ShareETicketBinding.sViewsWithIds));
    }

    private ShareETicketBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // bindings[0] is the root view, cast to Toolbar. The parent stores it, and the next lines
        // read it back through the inherited toolbar field.
        super(bindingComponent, root, 0, (IconTextView) bindings[1], (ImageView) bindings[2], (Toolbar) bindings[0]);
        // Starts fully dirty; invalidateAll below replaces this with 1.
        this.mDirtyFlags = -1L;
        // Clears the tag data binding placed on the root toolbar. setRootTag then stores this
        // binding on the root view.
        this.toolbar.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction, and after each invalidateAll, until executeBindings
            // clears the flag.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Called after the lock is released, this schedules executeBindings.
        this.requestRebind();
    }
}

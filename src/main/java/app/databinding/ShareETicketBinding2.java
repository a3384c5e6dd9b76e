/*
 * Concrete binding, built on ToolbarBinding5, for a toolbar with a share icon text view, a share
 * image and a reset text view. The public constructor maps the root's views into a four-slot
 * array: slot 0 holds the root toolbar, and slots 1 to 3 come from the static id table.
 * executeBindings writes nothing to the views, so the dirty flag only records whether a rebind is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.IconTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class ShareETicketBinding2 extends ToolbarBinding5 {

    /**
     * No included layouts are mapped.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * A value of -1 sets every bit, so hasPendingBindings reports true from construction until
     * executeBindings runs.
     */
    private long dirtyFlags = -1;

    public ShareETicketBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                includes, viewIds));
    }

    private ShareETicketBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (IconTextView) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (Toolbar) bindings[0]
        );
        this.toolbar.setTag(null);
        this.setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }


    static {
        // These values are slots in the mapBindings array, and they must match the bindings[1] to
        // bindings[3] casts in the private constructor.
        viewIds.put(R.id.icon_text_view_share_e_ticket, 1);
        viewIds.put(R.id.image_view_share_e_ticket, 2);
        viewIds.put(R.id.text_view_reset, 3);
    }
}

/*
 * Binds a layout that is a single LinearLayout with no inner views to look up. viewsWithIds is
 * null and the slot count is 1, so mapBindings fills only slot 0, with the root. The root goes to
 * the parent, has its tag cleared and is tagged with this binding before a first rebind is
 * requested. The dirty mask alone tracks pending work, since nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SimpleLinearBinding extends SingleLayoutBinding2 {

    private static final IncludedLayouts includes;

    private static final SparseIntArray viewsWithIds;

    private long dirtyFlags = -1L;

    static {
        includes = null;
        viewsWithIds = null;
    }

    public SimpleLinearBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    private SimpleLinearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}

/*
 * Binds a layout that is a single TextView: with viewsWithIds null and one slot, mapBindings
 * returns just the root, which the parent receives and this class reaches as textView. The
 * constructor clears that view's tag, tags the root with this binding and requests a first rebind.
 * Nothing is bound, so executeBindings only resets the dirty mask and hasPendingBindings turns
 * false after it runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SimpleTextBinding extends SingleTextBinding2 {

    private static final IncludedLayouts includes;

    private static final SparseIntArray viewsWithIds;

    private long dirtyFlags = -1L;

    static {
        includes = null;
        viewsWithIds = null;
    }

    public SimpleTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    private SimpleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.textView.setTag(null);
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

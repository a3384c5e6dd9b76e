/*
 * Binds a layout with a single retry button inside a root linear layout. The array has two slots,
 * the root at 0 and the button at 1. The button goes to the superclass, and the root is held here
 * so its binding tag can be cleared. There are no variables, so executeBindings only resets the
 * flag that invalidateAll sets.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class RetryButtonBinding2 extends app.databinding.ButtonBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.valteria.android.R.id.button_retry, 1);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    /**
     * Begins with all bits set; the constructor's invalidateAll replaces it with 1, and the first
     * pass sets it to 0.
     */
    private long dirtyFlags = -1L;
    public RetryButtonBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }
    private RetryButtonBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

}

/*
 * Attaches a selectable reason row to its label and radio button through a three-slot array from
 * `mapBindings`. The root container is at slot 0. The text view at slot 1 and the radio button at
 * slot 2 are passed to the superclass in a different argument order. `invalidateAll` marks the
 * binding dirty and asks for a rebind, and `executeBindings` simply clears the mark because
 * nothing else is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class CancelReasonBinding extends RadioOptionBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.text_view_reason, 1);
        viewsWithIds.put(R.id.radio_reason, 2);
    }

    public CancelReasonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private CancelReasonBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order: slot 2 (radio) comes
        // before slot 1 (text).
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.RadioButton) bindings[2]
                , (android.widget.TextView) bindings[1]
                );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long dirtyFlags = -1;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads `dirtyFlags` under the same lock that `invalidateAll` and `executeBindings` use,
        // so a set and a clear cannot interleave with this check.
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}

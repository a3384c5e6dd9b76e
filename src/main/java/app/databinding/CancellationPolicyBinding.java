/*
 * Attaches a LinearLayout-rooted layout with two text views to the LabelValueBinding base. The
 * constructor finds the views by id, passes them up and marks the binding dirty. invalidateAll,
 * hasPendingBindings and executeBindings share one dirty flag guarded by the object's lock, and
 * since no expressions are bound, a rebind only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class CancellationPolicyBinding extends LabelValueBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 of the bindings array is reserved for the root, so these ids take slots 1 and 2.
        sViewsWithIds.put(R.id.text_view_cancellation_policy_title, 1);
        sViewsWithIds.put(R.id.text_view_cancellation_policy, 2);
    }
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public CancellationPolicyBinding(DataBindingComponent c, View root) {
        this(c, root, mapBindings(c, root, 3, sIncludes, sViewsWithIds));
    }

    private CancellationPolicyBinding(DataBindingComponent c, View root, Object[] bindings) {
        // Slot 2 goes before slot 1 here because the superclass's parameter order decides the
        // argument order.
        super(c, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

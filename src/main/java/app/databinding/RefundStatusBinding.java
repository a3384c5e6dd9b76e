/*
 * Concrete binding for a layout with a root ConstraintLayout and two text views found by id. The
 * public constructor has mapBindings collect the views into a three-slot array. The private
 * constructor then passes both text views to TextPairBinding2, tags the root and marks the binding
 * dirty. A rebind only clears the flag, since nothing is bound by expression.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class RefundStatusBinding extends TextPairBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 holds the root. These two ids fill slots 1 and 2, which is why mapBindings is
        // given a size of 3.
        sViewsWithIds.put(com.valteria.android.R.id.text_view_refund_status, 1);
        sViewsWithIds.put(com.valteria.android.R.id.text_view_cek, 2);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RefundStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RefundStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed before slot 1 here. Swapping them would put each text view into the
        // other superclass field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind just clears the flags and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

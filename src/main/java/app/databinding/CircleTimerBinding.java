/*
 * Binds a layout whose only view is its root, a circle animation text view that is passed to the
 * CircleAnimationBinding superclass. No ids or includes are needed, so mapBindings fills a
 * one-slot array holding just the root. A single dirty flag, set by invalidateAll and cleared by
 * executeBindings, tells hasPendingBindings whether a rebind is due.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class CircleTimerBinding extends app.databinding.CircleAnimationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Null because no child views need id lookup; the root alone is found at slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;

    private long dirtyFlags = -1L;

    public CircleTimerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough for the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is evaluated; clearing the flag ends the pending state.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value, here 1L, marks the binding as pending.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private CircleTimerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // A ClassCastException is thrown if the root view is not a circle animation text view.
        super(bindingComponent, root, 0
            , (com.valteria.android.calendar.view.customviews.CircleAnimationTextView) bindings[0]
            );
        // circleTextView is the superclass field that was just set from slot 0.
        this.circleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}

/*
 * Binds a small layout made of a root LinearLayout and a single text view, passing both to the
 * TextRowBinding superclass. mapBindings fills a two-slot array, with the root at 0 and the text
 * at 1. A single dirty flag, set by invalidateAll and cleared by executeBindings, is the whole of
 * the rebinding state.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valteria.android.R;

public class LimitedResultBinding extends app.databinding.TextRowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Only the text needs an id; the root takes slot 0 without one.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.text_limited_result, 1);
    }

    /**
     * Every bit starts set, so a rebind is pending from construction.
     */
    private long dirtyFlags = -1L;

    public LimitedResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private LimitedResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The root is passed to the superclass, which stores it as linearLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Uses the superclass field that was filled from slot 0.
        this.linearLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and requests the first rebind.
        invalidateAll();
    }

}

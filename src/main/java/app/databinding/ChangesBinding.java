/*
 * Binds a row layout whose root is a ConstraintLayout and which holds one image view and two text
 * views. The public constructor maps the inflated tree into a four-slot array, and the private one
 * hands the mapped views to the superclass and tags the root. The dirty-flag methods then track
 * whether a rebind is pending; with no bound variables, a rebind only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.valteria.android.R;

public class ChangesBinding extends RowNewChangesBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, so hasPendingBindings is already true before the constructor's invalidateAll
     * sets it to 1.
     */
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.text_view_crossed_changes, 1);
        sViewsWithIds.put(R.id.icon_changes, 2);
        sViewsWithIds.put(R.id.text_view_changes, 3);
    }

    public ChangesBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 4 covers slot 0 for the root plus the three id slots filled from the table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound here, so executing bindings only marks the binding clean.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    private ChangesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the superclass in alphabetical order of their id names, not by slot:
        // icon_changes (2), text_view_changes (3), then text_view_crossed_changes (1).
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's layout tag must come before setRootTag, which stores this binding on
        // the root; in the other order the binding tag would be wiped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

/*
 * Binds a row layout under a ConstraintLayout root that holds a border view, a check box, a linear
 * layout and a text view. Its structure matches the other concrete bindings: the public
 * constructor calls mapBindings with five slots, the private constructor forwards the mapped views
 * and tags the root, and a long flag tracks pending rebinds. No variables are bound, so
 * executeBindings only resets that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.valteria.android.R;

public class CheckBoxItemBinding2 extends PurpleCheckboxBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Stays non-zero from construction until executeBindings runs, which is what
     * hasPendingBindings reports.
     */
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.check_box_linear_layout, 1);
        sViewsWithIds.put(R.id.check_box_text, 2);
        sViewsWithIds.put(R.id.check_box, 3);
        sViewsWithIds.put(R.id.border, 4);
    }

    public CheckBoxItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root layout and 1 to 4 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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
        // Asks the library to schedule a rebind, which later runs executeBindings and clears the
        // flag set just above.
        requestRebind();
    }

    private CheckBoxItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views sorted by id name: border (4), check_box (3),
        // check_box_linear_layout (1), check_box_text (2), so a new id must be slotted into that
        // order.
        super(bindingComponent, root, 0, (View) bindings[4], (CheckBox) bindings[3], (LinearLayout) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tag is cleared first because setRootTag next stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

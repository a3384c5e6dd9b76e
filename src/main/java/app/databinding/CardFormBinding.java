/*
 * Holds typed references to the views of a card-shaped input form so callers can reach them
 * without lookups; it binds no expressions. The public constructor has mapBindings collect the
 * views into an eight-slot array. The private constructor passes those slots to the superclass,
 * tags the root and calls invalidateAll, which sets a dirty bit and schedules a pass whose
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valteria.android.R;

public class CardFormBinding extends InputFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each resource id maps to its slot in the bindings array, with slot 0 being the root
     * RelativeLayout. For example, R.id.button lands in slot 6 and is then passed to super as the
     * Button.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout container;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view_layout, 1);
        sViewsWithIds.put(com.valteria.android.R.id.title, 2);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.text_input_layout, 4);
        sViewsWithIds.put(R.id.text_input, 5);
        sViewsWithIds.put(com.valteria.android.R.id.button, 6);
        sViewsWithIds.put(com.valteria.android.R.id.progress_bar, 7);
    }

    public CardFormBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots cover the root at 0 and ids 1 to 7. The count has to stay one above the
        // highest slot used in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CardFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow super's parameter order, not slot order: the button from slot 6 comes
        // first and the title from slot 2 comes last.
        super(bindingComponent, root, 0, (Button) bindings[6], (CardView) bindings[1], (TextView) bindings[3], (ProgressBar) bindings[7], (TextInputEditText) bindings[5], (TextInputLayout) bindings[4], (TextView) bindings[2]);
        this.container = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view. setRootTag then stores this
        // binding on the root.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so a pass only resets the dirty bits.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}

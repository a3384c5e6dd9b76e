/*
 * Wraps a message dialog layout with one message text and three button TextViews, found by id into
 * five slots. It has no includes and no data of its own, so its bind pass only clears the flag and
 * its pending check reads that flag alone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class DialogMessageBinding2 extends FourTextBinding {

    // views
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    /**
     * This is null because the layout has no includes, so only the root and the VIEW_ID_MAP
     * entries fill the five slots.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    private static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.text_view_message, 1);
        VIEW_ID_MAP.put(R.id.button_continue, 2);
        VIEW_ID_MAP.put(R.id.button_check_order, 3);
        VIEW_ID_MAP.put(R.id.button_cancel, 4);
    }

    public DialogMessageBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    private DialogMessageBinding2(
            DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // The super call receives the slots in reverse id order, 4 down to 1, together with a
        // count of 0.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With a count of 0, the single bit 0x1 (1L << 0) marks the whole binding dirty.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }


}

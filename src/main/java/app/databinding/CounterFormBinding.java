/*
 * Binds a ConstraintLayout-rooted form with seven identified views, two of them buttons, to
 * ItemVoucherBinding. The public constructor finds the views by id through mapBindings, and the
 * private one passes them up. It then marks the binding dirty and schedules a rebind, which only
 * clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class CounterFormBinding extends ItemVoucherBinding {

     private static final ViewDataBinding.IncludedLayouts includes = null;
     private static final SparseIntArray viewIds = new SparseIntArray();
     private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
     private long dirtyFlags = -1;

    static {
        viewIds.put(R.id.image_view_scroll_indicator, 1);
        // Uses the fully qualified R for title. It is the same class as the imported R, so this
        // entry behaves like the others.
        viewIds.put(com.valteria.android.R.id.title, 2);
        viewIds.put(R.id.description, 3);
        viewIds.put(R.id.button_reset, 4);
        viewIds.put(R.id.separator, 5);
        viewIds.put(R.id.linear_layout_counter, 6);
        viewIds.put(R.id.button_save, 7);
    }

    public CounterFormBinding(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root at 0 plus ids 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private CounterFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (button_reset) is cast to TextView and slot 7 (button_save) to Button. Each cast
        // must match the view class in the layout, or construction throws ClassCastException.
        super(bindingComponent, root,0
                , (android.widget.TextView) bindings[4], (android.widget.Button) bindings[7], (android.widget.TextView) bindings[3], (android.widget.ImageView) bindings[1], (android.widget.LinearLayout) bindings[6], (android.view.View) bindings[5], (android.widget.TextView) bindings[2]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}

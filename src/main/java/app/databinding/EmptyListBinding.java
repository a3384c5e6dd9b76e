/*
 * Binds an empty-list layout with an image, a description TextView and a button, under a
 * LinearLayout root, and binds no variables. mapBindings places the root in slot 0 and the three
 * views in slots 1–3 of a four-slot array. The private constructor passes the three views to the
 * superclass in its order, button first. The dirty flag is set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class EmptyListBinding extends ButtonImageTextBinding3 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.iv_list_empty, 1);
        VIEW_IDS.put(R.id.tv_list_empty_desc, 2);
        VIEW_IDS.put(R.id.button_reset_filter, 3);
    }
    private long dirtyFlags = -1L;

    private final LinearLayout rootLayout;

    public EmptyListBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of slots: the root plus the three ids in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }
    private EmptyListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding as the root view's tag so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

}

/*
 * Binds a LinearLayout-rooted item with two text views to ItemTwoLineBinding. Its only state is
 * the dirty flag, which invalidateAll sets to 0x1 and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class PassengerTypeBinding extends ItemTwoLineBinding {

     private static final ViewDataBinding.IncludedLayouts includes = null;
     private static final SparseIntArray viewIds = new SparseIntArray();
     private final android.widget.LinearLayout rootLayout;
     private long dirtyFlags = -1;

    static {
        viewIds.put(R.id.text_view_passenger_name_with_salutation, 1);
        viewIds.put(R.id.text_view_passenger_type, 2);
    }

    public PassengerTypeBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root plus the two ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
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

    private PassengerTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the casts follow slot order, slot 1 then slot 2.
        super(bindingComponent, root,0
                , (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, after the views are handed to the superclass and the root tag is set, so
        // the scheduled rebind works on a fully built binding.
        invalidateAll();
    }

}

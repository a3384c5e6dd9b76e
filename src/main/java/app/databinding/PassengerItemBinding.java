/*
 * A concrete binding for a row in which mapBindings finds five views. Four go to
 * ImageTextBinding3, and the root LinearLayout is kept here. With no include table and nothing to
 * bind, executeBindings only clears the dirty flag, so the class mainly supplies view lookup and
 * pending-state tracking.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class PassengerItemBinding extends ImageTextBinding3 {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        // There are no included layouts, so mapBindings receives null for the include table.
        includes = null;
        // Ids fill slots 1 to 4. Slot 0, the root, has no entry and is located without an id.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.view_separator, 1);
        viewsWithIds.put(R.id.text_view_passenger_name, 2);
        viewsWithIds.put(R.id.text_view_passenger_type, 3);
        viewsWithIds.put(R.id.image_view_icon, 4);
    }

    private final android.widget.LinearLayout rootLayout;
    /**
     * Nonzero until the first executeBindings. The constructor's invalidateAll sets it again, and
     * executeBindings sets it to 0.
     */
    private long dirtyFlags = -1L;

    public PassengerItemBinding(DataBindingComponent bindingComponent, View root) {
        // A count of 5 covers slot indices 0 to 4; an index at or above it would not fit.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private PassengerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order is slot 4, 2, 3, 1. Slots 2 and 3 are both TextView, so swapping them
        // would compile and show the name and type texts in each other's views.
        super(bindingComponent, root, 0
                
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to find the root layout; setRootTag then stores
        // this binding for DataBindingUtil.getBinding.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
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
            // Only this binding's flag counts, since there is no included binding to ask.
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

}

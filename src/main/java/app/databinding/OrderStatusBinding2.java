/*
 * Binds an order status row with status, passenger-name and route TextViews and a chevron image,
 * under a LinearLayout root, and binds no variables. mapBindings places the root in slot 0 and the
 * four views in slots 1–4. The private constructor passes those four views to the superclass with
 * the chevron first, then keeps the root. The dirty flag is set by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class OrderStatusBinding2 extends ImageThreeTextCardBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.text_view_status, 1);
        VIEW_IDS.put(R.id.text_view_passenger_names, 2);
        VIEW_IDS.put(R.id.text_view_route, 3);
        VIEW_IDS.put(R.id.image_view_chevron, 4);
    }
    private long dirtyFlags = -1L;

    private final LinearLayout rootLayout;

    public OrderStatusBinding2(DataBindingComponent bindingComponent, View root) {
        // 5 is the root slot plus four id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }
    private OrderStatusBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is chevron (slot 4), passenger names (2), route (3), status (1), which matches
        // the superclass parameters rather than the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has used it, then tags the root with this
        // binding.
        this.rootLayout.setTag(null);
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

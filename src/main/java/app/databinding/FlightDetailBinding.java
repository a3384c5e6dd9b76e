/*
 * Wraps a flight-detail layout: a close image, a title, a RecyclerView and one
 * layout_item_transport_detail include. The constructor fills five slots, passes them typed to
 * ImageListBinding and links the included binding. This class then drives that binding's bind,
 * pending check and invalidation alongside one dirty bit of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valteria.android.R;

public class FlightDetailBinding extends ImageListBinding {

    // views
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;

    private static final SparseIntArray VIEW_ID_MAP;

    static {
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(5);
        // The root in slot 0 holds the include at slot 1; slots 2 to 4 are filled through
        // VIEW_ID_MAP.
        INCLUDED_LAYOUTS.setIncludes(0, new String[]{"layout_item_transport_detail"}, new int[]{1}, new int[]{R.layout.layout_item_transport_detail});

        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.image_view_close, 2);
        VIEW_ID_MAP.put(R.id.text_view_title, 3);
        VIEW_ID_MAP.put(R.id.recycler_view_flight_info_detail, 4);
    }

    public FlightDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    private FlightDetailBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[2]
                , (ComplexCardBinding) bindings[1]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[3]);
        // Linking lets the included binding's rebind requests go through this binding.
        setContainedBinding(this.itemBinding);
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
        executeBindingsOn(this.itemBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The own flag is checked first, then the include; if either is pending, the whole binding
        // is pending.
        if (this.itemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is 1L << 1, one bit above the single slot counted in the super call.
            this.dirtyFlags = 0x2L;
        }
        this.itemBinding.invalidateAll();
        requestRebind();
    }

}

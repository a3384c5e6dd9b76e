/*
 * Binds a seat-capacity panel with a RelativeLayout root holding a title row, an infant icon and
 * label, a hotel-capacity layout, a seat RecyclerView and a save label. There are no includes and
 * no variables. A seven-slot mapping feeds slots 1 to 6 to the superclass and keeps slot 0 as the
 * root. The flag methods only mark when a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class SeatCapacityBinding extends ListFooterBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.RelativeLayout mRootLayout;

    // control flags
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // The six ids occupy slots 1 to 6 and the root takes slot 0, so mapBindings is asked for
        // seven slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_layout_title_capacity, 1);
        sViewsWithIds.put(R.id.image_view_infant, 2);
        sViewsWithIds.put(R.id.text_view_infant, 3);
        sViewsWithIds.put(R.id.relative_layout_hotel_capacity, 4);
        sViewsWithIds.put(R.id.recycler_view_seat, 5);
        sViewsWithIds.put(R.id.text_view_save, 6);
    }

    public SeatCapacityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SeatCapacityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order (2, 1, 5, 4, 3, 6). A type change in
        // the layout makes the matching cast throw.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
        );
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root marker is cleared after mapping, and setRootTag replaces it with this binding
        // for later lookup.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With zero tracked fields the flag uses bit 0, which is 0x1L.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock pairs with the writes in invalidateAll and executeBindings, so the read
            // sees their latest value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag ends the pass, because nothing is bound from variables.
            mDirtyFlags = 0;
        }
    }

}

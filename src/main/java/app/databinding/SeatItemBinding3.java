/*
 * Binds a seat row: three text views for index, name and seat state inside a linear-layout root.
 * The scan fills four slots; slots 1 to 3 go to the parent in that order and slot 0 stays here.
 * There is nothing to bind from variables, so rebinding only sets and clears one dirty bit.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SeatItemBinding3 extends ThreeTextBinding3 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        // Slot numbers match the constructor's casts and stay below the scan count of 4.
        viewIds.put(com.valteria.android.R.id.text_view_index, 1);
        viewIds.put(com.valteria.android.R.id.text_view_name, 2);
        viewIds.put(com.valteria.android.R.id.text_view_seat_state, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container;

    public SeatItemBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent,  @NonNull View root) {
        this(bindingComponent,root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    private SeatItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Stays true from construction until the first bind pass, since invalidateAll
                // leaves bit 0 set.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings report false until the next invalidation.
            mDirtyFlags = 0L;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

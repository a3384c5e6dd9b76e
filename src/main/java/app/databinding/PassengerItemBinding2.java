/*
 * Binds a passenger row whose LinearLayout root holds a close icon, a separator and an inner
 * passenger layout. It has no includes or variables, so the binding only tracks one invalidation
 * flag. The flag is set when the binding is built and cleared on each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class PassengerItemBinding2 extends IconRowBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout mRootLayout;

    // control flags
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Three ids fill slots 1 to 3; with the root at slot 0 the array needs four slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_close, 1);
        sViewsWithIds.put(R.id.view_separator, 2);
        sViewsWithIds.put(R.id.linear_layout_passenger, 3);
    }

    public PassengerItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PassengerItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is close icon, passenger layout, separator (slots 1, 3, 2), which follows the
        // superclass signature rather than slot order.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (android.view.View) bindings[2]
        );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and requests the first rebind once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Guarded by the same lock as every flag write, so a flag set on another thread is seen
        // here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, clearing the flag is the whole of a pass.
            mDirtyFlags = 0;
        }
    }

}

/*
 * Binds the passenger list section, which has a ConstraintLayout root with a title, a chevron
 * image and a RecyclerView passed to the RecyclerListBinding4 superclass. mapBindings fills a
 * 4-slot array, with the root at 0 and the three ids at slots 1 to 3. The root is kept in a
 * private field. A single dirty flag, set by invalidateAll and cleared by executeBindings, drives
 * hasPendingBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valteria.android.R;

public class PassengerListBinding extends app.databinding.RecyclerListBinding4 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Slot 1 is the title, 2 the chevron and 3 the RecyclerView.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.text_view_title, 1);
        viewsWithIds.put(R.id.image_view_chevron_right, 2);
        viewsWithIds.put(R.id.recycler_view_passenger_list, 3);
    }

    /**
     * Starts fully set so that the binding is pending until its first execution.
     */
    private long dirtyFlags = -1L;

    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public PassengerListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the root and the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole execution step here.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero flag, such as 1L, means a rebind is due.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private PassengerListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The slots are passed as 2, 3 and 1 to follow the superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The root is stored only here, because the superclass does not take it.
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind.
        invalidateAll();
    }

}

/*
 * Binds one recent-search row. mapBindings fills a 7-slot array, six slots from the id table and
 * slot 0 from a tag, and the private constructor casts the slots for the RecentFlightSearchBinding
 * superclass. invalidateAll sets the flag to 1 and schedules a rebind, and executeBindings resets
 * it to 0 without writing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class DestinationItemBinding extends RecentFlightSearchBinding {

    // No included layouts
    private static final IncludedLayouts sIncludes = null;

    // View ids mapped to their binding indexes
    private static final SparseIntArray sViewsWithIds;

    // Non-zero while bindings are pending
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        DestinationItemBinding.sViewsWithIds.put(R.id.text_view_destination_name, 1);
        DestinationItemBinding.sViewsWithIds.put(R.id.image_view_delete, 2);
        DestinationItemBinding.sViewsWithIds.put(R.id.text_view_date, 3);
        DestinationItemBinding.sViewsWithIds.put(R.id.text_view_passenger_number, 4);
        DestinationItemBinding.sViewsWithIds.put(R.id.view_separator, 5);
        DestinationItemBinding.sViewsWithIds.put(R.id.text_view_seat_class, 6);
    }

    /**
     * An array size of 7 covers slots 0 to 6; the largest value in the id table is 6.
     */
    public DestinationItemBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, DestinationItemBinding.sIncludes, DestinationItemBinding.sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private DestinationItemBinding(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // The slot numbers come from the id table, and the argument order is set by the superclass
        // parameter list. If a table value changes without a matching change here, two views are
        // swapped.
        super(bindingComponent, root, 0, (ImageView) bindings[2],
                (ConstraintLayout) bindings[0], (TextView) bindings[3],
                (TextView) bindings[1], (TextView) bindings[4],
                (TextView) bindings[6], (TextView) bindings[5]);
        // Clears the tag that mapBindings used to place the tagged view, before the binding is
        // attached to root.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Moves the flag from -1 to 1 and schedules the first executeBindings.
        invalidateAll();
    }
}

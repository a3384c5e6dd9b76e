/*
 * Binds a seat selection panel: a scroll view of seats, a wagon pager that wraps its height, and a
 * card holding a dot pager indicator. mapBindings fills 5 slots. Slots 1 to 4 go to the
 * superclass, and slot 0 is kept here as the root. The only mutable state is the dirty flag, which
 * the constructor sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

@SuppressWarnings({"unchecked", "deprecation"})
public class SeatSelectionBinding extends GalleryBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // IDs run from slot 1 to slot 4, so with the root mapBindings is asked for 5 slots.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.scroll_view_seat_list, 1);
        viewsWithIds.put(R.id.view_pager_wagon, 2);
        viewsWithIds.put(R.id.card_view_indicator, 3);
        viewsWithIds.put(R.id.dot_indicator_slider, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    public SeatSelectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root0) {
        this(bindingComponent, root0, ViewDataBinding.mapBindings(bindingComponent, root0, 5, includes, viewsWithIds));
    }
    private SeatSelectionBinding(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // Slot 4 is cast to a third-party pager indicator and slot 2 to an app view class. The
        // views in the layout must be those types or subclasses, or construction throws
        // ClassCastException.
        super(bindingComponent, root0, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator) bindings[4]
            , (android.widget.ScrollView) bindings[1]
            , (com.valteria.android.helpers.views.HeightWrappingViewPager) bindings[2]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root0);
        // rebind dirty flag
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 0x1, so hasPendingBindings reports true
                // until executeBindings runs.
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}

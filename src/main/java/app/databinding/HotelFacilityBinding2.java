/*
 * Binds a hotel facility screen: a custom facility view, a facility recycler, and an included
 * two-row hotel toolbar whose binding is kept in the field named footer. Construction maps four
 * slots, registers that child as contained, and invalidates both bindings. After that,
 * invalidateAll sets this binding's flag to 2 and invalidates the child. executeBindings clears
 * the flag and then executes the child, and hasPendingBindings answers true if either binding is
 * dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valteria.android.R;
import com.valteria.android.presentation.hotel.detail.view.HotelFacilityView;

public class HotelFacilityBinding2 extends FacilityListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The four include slots match the four mapped slots. The toolbar_two_row_hotel layout
        // included under the root at slot 0 becomes the child binding in slot 1, which leaves
        // slots 2 and 3 for the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
            0
            , new String[] {"toolbar_two_row_hotel"}
            , new int[] {1}
            , new int[] {R.layout.toolbar_two_row_hotel});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hotel_facility_view, 2);
        sViewsWithIds.put(R.id.recycler_view_facility, 3);
    }

    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1;
    public HotelFacilityBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HotelFacilityBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (HotelFacilityView) bindings[2]
            , (RecyclerView) bindings[3]
            , (ToolbarTwoRowBaseBinding) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.footer);

        setRootTag(root);
        this.invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
        // The child runs after this binding's flag is cleared, so one rebind of the parent also
        // brings the toolbar up to date.
        ViewDataBinding.executeBindingsOn(this.footer);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2;
        }
        this.footer.invalidateAll();
        requestRebind();
    }
}

/*
 * Binds a layout with a ConstraintLayout root that holds three text views, a RecyclerView and a
 * CardView, and that has no included layouts and no bound variables. The public constructor walks
 * the inflated tree once into a six-slot array. The private constructor passes slots 1 to 5 to the
 * superclass and keeps slot 0 as the root. The dirty-flag methods only record whether a rebind is
 * due, because executeBindings has no values to apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class AlternativeAccommodationBinding extends CardListBinding2 {

    /**
     * Stays null because this layout includes no other layouts; mapBindings accepts null here.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;

    // control flags
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is taken by the
        // root, so ids use slots 1 to 5, and the array size passed to mapBindings must be 6 to
        // hold them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView3, 1);
        sViewsWithIds.put(R.id.textView4, 2);
        sViewsWithIds.put(R.id.recycler_view_alternative_accomodation, 3);
        sViewsWithIds.put(R.id.card_view_image_place_holder, 4);
        sViewsWithIds.put(R.id.text_view_direct_to_hotel, 5);
    }

    public AlternativeAccommodationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AlternativeAccommodationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields the superclass tracks. Each cast must
        // match the view type declared in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
        );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the binding marker mapBindings matched on. setRootTag then tags
        // the root with this binding so the binding can be looked up from the view.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag sits at the bit index equal to the field count passed to super: here 0,
            // giving 1L << 0 = 0x1L.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
            mDirtyFlags = 0;
        }
    }

}

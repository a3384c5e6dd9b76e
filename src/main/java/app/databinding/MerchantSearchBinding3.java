/*
 * Binds a merchant search row by mapping nine view ids to slots 1 to 9 of a 10-slot array, with
 * slot 0 filled from a tag, and passing the views to the HotelMerchantSearchItemBinding
 * superclass. No view is written during binding. The dirty flag only records that a rebind was
 * requested and is cleared when the rebind runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class MerchantSearchBinding3 extends HotelMerchantSearchItemBinding {

    // No included layouts
    private static final IncludedLayouts sIncludes = null;

    // View ids mapped to their binding indexes
    private static final SparseIntArray sViewsWithIds;

    // Non-zero while bindings are pending
    private long mDirtyFlags = -1L;

    static {
        // Each slot value must stay below 10, the size given to mapBindings, or filling the array
        // goes out of bounds.
        sViewsWithIds = new SparseIntArray();
        MerchantSearchBinding3.sViewsWithIds.put(R.id.linear_layout_merchant_search_title, 1);
        MerchantSearchBinding3.sViewsWithIds.put(R.id.text_view_merchant_search_title, 2);
        MerchantSearchBinding3.sViewsWithIds.put(R.id.text_view_merchant_search_clear, 3);
        MerchantSearchBinding3.sViewsWithIds.put(
                R.id.constraint_layout_merchant_search_result, 4);
        MerchantSearchBinding3.sViewsWithIds.put(R.id.image_view_icon, 5);
        MerchantSearchBinding3.sViewsWithIds.put(R.id.linear_layout_merchant_search_result, 6);
        MerchantSearchBinding3.sViewsWithIds.put(R.id.text_view_merchant_search, 7);
        MerchantSearchBinding3.sViewsWithIds.put(R.id.text_view_merchant_search_desc, 8);
        MerchantSearchBinding3.sViewsWithIds.put(R.id.separator_item, 9);
    }

    /**
     * mapBindings walks root once, and the private constructor then casts each slot to its view
     * type.
     */
    public MerchantSearchBinding3(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, MerchantSearchBinding3.sIncludes, MerchantSearchBinding3.sViewsWithIds));
    }

    /**
     * Only resets the flag, so hasPendingBindings turns false after this runs.
     */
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

    /**
     * Sets the flag to 1, then schedules executeBindings through requestRebind once the lock is
     * released.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private MerchantSearchBinding3(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // Each cast must match the inflated view, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[4], (ImageView) bindings[5],
                (LinearLayout) bindings[0], (LinearLayout) bindings[6],
                (LinearLayout) bindings[1], (View) bindings[9], (TextView) bindings[7],
                (TextView) bindings[3], (TextView) bindings[8], (TextView) bindings[2]);
        // Clears the tag mapBindings used on the tagged view before the binding is attached to
        // root.
        this.layoutLeft.setTag(null);
        setRootTag(root);
        // The flag is -1 from the initializer, becomes 1 here, and becomes 0 after the first
        // executeBindings.
        invalidateAll();
    }
}

/*
 * Binds the passenger seat screen, which holds one included toolbar layout. Construction fills 13
 * slots: the root ConstraintLayout at 0, the include at 1 and the views found by id at 2 to 12. It
 * casts them into the superclass's fields and registers the include as contained. invalidateAll,
 * hasPendingBindings and executeBindings each act on this binding and then on includedSection, so
 * the toolbar rebinds together with the screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PassengerSeatBinding2 extends ListScreenBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The single setIncludes entry puts the toolbar_two_row_white layout found in the root
        // view (slot 0) into slot 1, which the constructor casts to ToolbarBinding. The size of 13
        // matches the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0
            , new String[] {"toolbar_two_row_white"}
            , new int[] {1}
            , new int[] {com.valteria.android.R.layout.toolbar_two_row_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valteria.android.R.id.recycler_view_passenger, 2);
        sViewsWithIds.put(com.valteria.android.R.id.chip_group_pricing_group, 3);
        sViewsWithIds.put(com.valteria.android.R.id.view_separator, 4);
        sViewsWithIds.put(com.valteria.android.R.id.layout_reset, 5);
        sViewsWithIds.put(com.valteria.android.R.id.text_view_reset, 6);
        sViewsWithIds.put(com.valteria.android.R.id.recycler_view_seat_map, 7);
        sViewsWithIds.put(com.valteria.android.R.id.layout_price_breakdown, 8);
        sViewsWithIds.put(com.valteria.android.R.id.text_view_label_price_breakdown, 9);
        sViewsWithIds.put(com.valteria.android.R.id.text_view_total_price, 10);
        sViewsWithIds.put(com.valteria.android.R.id.layout_button_next, 11);
        sViewsWithIds.put(com.valteria.android.R.id.button_next, 12);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public PassengerSeatBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PassengerSeatBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is passed up. The remaining arguments follow the superclass's
        // parameter order, not slot order; for example, the next button from slot 12 comes first.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[12]
            , (com.google.android.material.chip.ChipGroup) bindings[3]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (ToolbarBinding) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Marks includedSection as contained in this binding so its rebinds are driven from here,
        // which is why each override below also forwards to it.
        setContainedBinding(this.includedSection);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is bit 1, the first bit above the single local field.
                mDirtyFlags = 0x2L;
        }
        includedSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // execute the bindings.
        executeBindingsOn(includedSection);
    }

}

/*
 * Binds a review filter sheet that combines a sort section and a traveling-type section, each an
 * included layout. These sit next to a title, a scroll indicator, a reset text, an apply button
 * and a divider line. `mapBindings` fills eight slots: the `ConstraintLayout` root is kept here,
 * and the rest go to the superclass. The two included bindings, `firstBinding` and
 * `secondBinding`, are registered as children, so invalidation, pending checks and rebinding
 * always cover this binding and then both sections in the same order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class HotelReviewFilterBinding extends IconTextBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(8);
        // Both sections are included inside the root (slot 0): the sort layout becomes slot 1 and
        // the traveling-type filter slot 2. `IncludedLayouts(8)` matches the eight slots.
        includes.setIncludes(0,
                new String[] {"layout_hotel_review_sort", "layout_hotel_review_traveling_type_filter"},
                new int[] {1, 2},
                new int[] {R.layout.layout_hotel_review_sort,
                        R.layout.layout_hotel_review_traveling_type_filter});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.image_view_scroll_indicator, 3);
        viewsWithIds.put(R.id.text_view_filter_title, 4);
        viewsWithIds.put(R.id.text_view_reset, 5);
        viewsWithIds.put(R.id.view_line_filter, 6);
        viewsWithIds.put(R.id.button_use_filter, 7);
    }
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public HotelReviewFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private HotelReviewFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // titleText is the title, firstText the reset and secondText the apply button (HotelReviewFilterDialog)
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (ChipSelectionBinding) bindings[1]
                , (ChipGroupBinding2) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[6]
                );
        // Both children are registered before `invalidateAll` below calls into them. Without this,
        // their rebind requests would not be tied to this binding.
        setContainedBinding(this.firstBinding);
        setContainedBinding(this.secondBinding);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long dirtyFlags = -1;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // The sort section is flushed before the traveling-type section, after this binding's flag
        // has been reset.
        androidx.databinding.ViewDataBinding.executeBindingsOn(firstBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(secondBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Returns true if either section still has pending work, even when this binding's own flag
        // is already 0.
        if (firstBinding.hasPendingBindings()) {
            return true;
        }
        if (secondBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        // Invalidates both sections so a full rebind refreshes the sort and filter layouts along
        // with this one.
        firstBinding.invalidateAll();
        secondBinding.invalidateAll();
        requestRebind();
    }

}

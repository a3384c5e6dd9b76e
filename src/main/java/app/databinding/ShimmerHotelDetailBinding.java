/*
 * Binding for a hotel-detail placeholder screen built from shimmer views, divider views and card
 * containers. The public constructor asks mapBindings for 29 slots: slot 0 is the
 * constraint-layout root and slots 1 to 28 are found by the ids registered in the static block.
 * The private constructor passes all 28 id-mapped slots to the superclass, keeps the root, tags it
 * and invalidates. With no binding expressions, executeBindings only clears the single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.view.shimmer.ValteriaShimmer;

public class ShimmerHotelDetailBinding extends ShimmerLoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to a fixed slot, and the numbers run from 1 to 28 without gaps. Adding a
        // view means registering its id here, raising the slot count below and adding a matching
        // constructor argument.
        sViewsWithIds.put(com.valteria.android.R.id.tag_shimmer, 1);
        sViewsWithIds.put(com.valteria.android.R.id.title_shimmer, 2);
        sViewsWithIds.put(com.valteria.android.R.id.stars_location_shimmer, 3);
        sViewsWithIds.put(com.valteria.android.R.id.total_review_shimmer, 4);
        sViewsWithIds.put(com.valteria.android.R.id.review_button_shimmer, 5);
        sViewsWithIds.put(com.valteria.android.R.id.facilities_button_shimmer, 6);
        sViewsWithIds.put(com.valteria.android.R.id.covid_image_shimmer, 7);
        sViewsWithIds.put(com.valteria.android.R.id.covid_title_shimmer, 8);
        sViewsWithIds.put(com.valteria.android.R.id.covid_description_shimmer, 9);
        sViewsWithIds.put(com.valteria.android.R.id.location_image_shimmer, 10);
        sViewsWithIds.put(com.valteria.android.R.id.location_title_shimmer, 11);
        sViewsWithIds.put(com.valteria.android.R.id.location_description_shimmer, 12);
        sViewsWithIds.put(com.valteria.android.R.id.divider_1, 13);
        sViewsWithIds.put(com.valteria.android.R.id.review_title_circle_shimmer, 14);
        sViewsWithIds.put(com.valteria.android.R.id.review_title_shimmer, 15);
        sViewsWithIds.put(com.valteria.android.R.id.divider_2, 16);
        sViewsWithIds.put(com.valteria.android.R.id.see_all_title_circle_shimmer, 17);
        sViewsWithIds.put(com.valteria.android.R.id.see_all_title_shimmer, 18);
        sViewsWithIds.put(com.valteria.android.R.id.facilities_title_shimmer, 19);
        sViewsWithIds.put(com.valteria.android.R.id.facilities_card, 20);
        sViewsWithIds.put(com.valteria.android.R.id.facility_card_1, 21);
        sViewsWithIds.put(com.valteria.android.R.id.facility_card_2, 22);
        sViewsWithIds.put(com.valteria.android.R.id.facility_card_3, 23);
        sViewsWithIds.put(com.valteria.android.R.id.facility_card_4, 24);
        sViewsWithIds.put(com.valteria.android.R.id.location_section_title_shimmer, 25);
        sViewsWithIds.put(com.valteria.android.R.id.location_section_subtitle_shimmer, 26);
        sViewsWithIds.put(com.valteria.android.R.id.divider_3, 27);
        sViewsWithIds.put(com.valteria.android.R.id.location_section_content_shimmer, 28);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ShimmerHotelDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the root plus the 28 registered ids; a count at or below the highest slot number
        // would leave no room for that view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ShimmerHotelDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. Slot 9
        // goes first, then 7 and 8, then the dividers in 13, 16 and 27, and the title slots 3, 1,
        // 2 and 4 come last. Most slots share the ValteriaShimmer type, so a swapped index still
        // compiles and casts but wires the wrong view. A view of another type in a shimmer
        // position fails the cast at construction.
        super(bindingComponent, root, 0
            , (ValteriaShimmer) bindings[9]
            , (ValteriaShimmer) bindings[7]
            , (ValteriaShimmer) bindings[8]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[27]
            , (ValteriaShimmer) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (ValteriaShimmer) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (ValteriaShimmer) bindings[12]
            , (ValteriaShimmer) bindings[10]
            , (ValteriaShimmer) bindings[28]
            , (ValteriaShimmer) bindings[26]
            , (ValteriaShimmer) bindings[25]
            , (ValteriaShimmer) bindings[11]
            , (ValteriaShimmer) bindings[5]
            , (ValteriaShimmer) bindings[14]
            , (ValteriaShimmer) bindings[15]
            , (ValteriaShimmer) bindings[17]
            , (ValteriaShimmer) bindings[18]
            , (ValteriaShimmer) bindings[3]
            , (ValteriaShimmer) bindings[1]
            , (ValteriaShimmer) bindings[2]
            , (ValteriaShimmer) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root so it can
        // be retrieved from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has no expressions to track separately.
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
            // Nothing is written to the views; clearing the flag is the whole rebind.
            dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}

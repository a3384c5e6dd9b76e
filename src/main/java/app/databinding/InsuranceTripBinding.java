/*
 * Binds an insurance trip card with a ConstraintLayout root and 25 child views. These are an
 * insurance section and a free-antigen section, each with an image, title and description; a trip
 * section with depart and destination names, info, times, dates, a duration and two dotted-line
 * images; class and seat labels and values; and a route button. mapBindings fills a 26-slot array
 * from the id table, and the private constructor casts slots 1 to 25 into the DetailCardBinding
 * superclass while keeping slot 0 as the root. With no variables, binding only resets the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class InsuranceTripBinding extends DetailCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots are numbered in the order of this table, not the order the superclass expects;
        // every slot must stay below the 26 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valteria.android.R.id.constraint_layout_insurance, 1);
        sViewsWithIds.put(com.valteria.android.R.id.image_view_insurance, 2);
        sViewsWithIds.put(com.valteria.android.R.id.text_view_insurance_title, 3);
        sViewsWithIds.put(com.valteria.android.R.id.text_view_insurance_description, 4);
        sViewsWithIds.put(com.valteria.android.R.id.constraint_layout_free_antigen, 5);
        sViewsWithIds.put(com.valteria.android.R.id.image_view_free_antigen, 6);
        sViewsWithIds.put(com.valteria.android.R.id.text_view_free_antigen_title, 7);
        sViewsWithIds.put(com.valteria.android.R.id.text_view_free_antigen_description, 8);
        sViewsWithIds.put(com.valteria.android.R.id.constraint_layout_detail_trip, 9);
        sViewsWithIds.put(com.valteria.android.R.id.text_view_depart, 10);
        sViewsWithIds.put(com.valteria.android.R.id.text_view_destination, 11);
        sViewsWithIds.put(com.valteria.android.R.id.text_view_depart_info, 12);
        sViewsWithIds.put(com.valteria.android.R.id.text_view_destination_info, 13);
        sViewsWithIds.put(com.valteria.android.R.id.text_view_depart_time, 14);
        sViewsWithIds.put(com.valteria.android.R.id.dotted_line_left, 15);
        sViewsWithIds.put(com.valteria.android.R.id.text_view_duration, 16);
        sViewsWithIds.put(com.valteria.android.R.id.dotted_line_right, 17);
        sViewsWithIds.put(com.valteria.android.R.id.text_view_destination_time, 18);
        sViewsWithIds.put(com.valteria.android.R.id.text_view_depart_date, 19);
        sViewsWithIds.put(com.valteria.android.R.id.text_view_destination_date, 20);
        sViewsWithIds.put(com.valteria.android.R.id.text_view_label_class, 21);
        sViewsWithIds.put(com.valteria.android.R.id.text_view_label_seat_number, 22);
        sViewsWithIds.put(com.valteria.android.R.id.text_view_class, 23);
        sViewsWithIds.put(com.valteria.android.R.id.text_view_seat_number, 24);
        sViewsWithIds.put(com.valteria.android.R.id.button_detail_route, 25);
    }

    /**
     * Kept here because the superclass receives only the 25 children, not the root.
     */
    @NonNull
    private final ConstraintLayout constraintRoot;

    /**
     * Starts at -1 so the card reports pending bindings until executeBindings first clears it.
     */
    private long mDirtyFlags = -1L;

    public InsuranceTripBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the root in slot 0 plus the 25 ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * The flag is written under the lock, but requestRebind runs outside it and schedules
     * executeBindings for later.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private InsuranceTripBinding(@NonNull DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is slot 25, the route button, followed by slots 9, 5 and 1 for the
        // three section layouts. The order must match the superclass signature. Seventeen of the
        // arguments are TextView and four are ImageView, so a misplaced slot compiles and shows up
        // only at run time.
        super(bindingComponent, root, 0, (MaterialButton) bindings[25], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[1], (ImageView) bindings[15], (ImageView) bindings[17], (ImageView) bindings[6], (ImageView) bindings[2], (TextView) bindings[23], (TextView) bindings[10], (TextView) bindings[19], (TextView) bindings[12], (TextView) bindings[14], (TextView) bindings[11], (TextView) bindings[20], (TextView) bindings[13], (TextView) bindings[18], (TextView) bindings[16], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[21], (TextView) bindings[22], (TextView) bindings[24]);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings matched on the root, before setRootTag ties this binding
        // to the root view.
        this.constraintRoot.setTag(null);
        setRootTag(root);
        // Runs last, once every field is set, so the scheduled rebind sees a fully built binding.
        invalidateAll();
    }

}

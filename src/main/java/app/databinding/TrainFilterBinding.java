/*
 * Binds the train filter screen under an included white toolbar. It covers price range fields and
 * a seek bar, a class list, eight time-of-day check boxes, station sections, a train list, and
 * reset and save buttons. Construction fills 29 slots: the root RelativeLayout at 0, the include
 * at 1 and the views found by id at 2 to 28. It casts them into the superclass's fields and
 * registers includedTerms as contained. invalidateAll, hasPendingBindings and executeBindings each
 * handle this binding's own flag first and then pass on to includedTerms.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TrainFilterBinding extends CheckoutFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size of 29 matches the slot count passed to mapBindings. The one setIncludes entry
        // stores toolbar_default_white from the root view at slot 0 in slot 1, which is cast below
        // to ToolbarBinding5.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0
            , new String[] {"toolbar_default_white"}
            , new int[] {1}
            , new int[] {com.valteria.android.R.layout.toolbar_default_white});
        sViewsWithIds = new SparseIntArray();
        // The check boxes take slots 9 to 16: morning, day, noon and night for departure first,
        // then the same four for arrival.
        sViewsWithIds.put(com.valteria.android.R.id.sv_body, 2);
        sViewsWithIds.put(com.valteria.android.R.id.edit_text_min_price, 3);
        sViewsWithIds.put(com.valteria.android.R.id.edit_text_max_price, 4);
        sViewsWithIds.put(com.valteria.android.R.id.layout_range_seekbar, 5);
        sViewsWithIds.put(com.valteria.android.R.id.parent_layout_train_classes, 6);
        sViewsWithIds.put(com.valteria.android.R.id.text_view_train_class_title, 7);
        sViewsWithIds.put(com.valteria.android.R.id.layout_train_class, 8);
        sViewsWithIds.put(com.valteria.android.R.id.check_box_toggle_sort_depart_morning, 9);
        sViewsWithIds.put(com.valteria.android.R.id.check_box_toggle_sort_depart_day, 10);
        sViewsWithIds.put(com.valteria.android.R.id.check_box_toggle_sort_depart_noon, 11);
        sViewsWithIds.put(com.valteria.android.R.id.check_box_toggle_sort_depart_night, 12);
        sViewsWithIds.put(com.valteria.android.R.id.check_box_toggle_sort_arrival_morning, 13);
        sViewsWithIds.put(com.valteria.android.R.id.check_box_toggle_sort_arrival_day, 14);
        sViewsWithIds.put(com.valteria.android.R.id.check_box_toggle_sort_arrival_noon, 15);
        sViewsWithIds.put(com.valteria.android.R.id.check_box_toggle_sort_arrival_night, 16);
        sViewsWithIds.put(com.valteria.android.R.id.linear_layout_departure_station, 17);
        sViewsWithIds.put(com.valteria.android.R.id.text_view_departure_station, 18);
        sViewsWithIds.put(com.valteria.android.R.id.layout_departure_station, 19);
        sViewsWithIds.put(com.valteria.android.R.id.linear_layout_destination_station, 20);
        sViewsWithIds.put(com.valteria.android.R.id.text_view_destination_station, 21);
        sViewsWithIds.put(com.valteria.android.R.id.layout_destination_station, 22);
        sViewsWithIds.put(com.valteria.android.R.id.parent_layout_train_list, 23);
        sViewsWithIds.put(com.valteria.android.R.id.text_view_train_list_title, 24);
        sViewsWithIds.put(com.valteria.android.R.id.layout_train_list, 25);
        sViewsWithIds.put(com.valteria.android.R.id.layout_btn, 26);
        sViewsWithIds.put(com.valteria.android.R.id.btn_reset, 27);
        sViewsWithIds.put(com.valteria.android.R.id.btn_save, 28);
    }
    private long mDirtyFlags = -1L;

    public TrainFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private TrainFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1. The superclass receives views in its own parameter order.
        // For the check boxes it takes arrival day, morning, night and noon (slots 14, 13, 16,
        // 15), then departure in the same pattern (10, 9, 12, 11), and it takes the max price
        // field (slot 4) before the min (slot 3). Swapping two casts of the same type still
        // compiles and runs but binds the wrong view to a field.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[28]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (ToolbarBinding5) bindings[1]
            );
        // Clears the binding tag on bannerBar that mapBindings read; the other views are located
        // by id.
        this.bannerBar.setTag(null);
        setContainedBinding(this.includedTerms);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit just above the single local field.
                mDirtyFlags = 0x2L;
        }
        includedTerms.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include is checked only after this binding's own flag is found clear, and outside
        // the lock.
        if (includedTerms.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing before running the include means an invalidation made while it executes sets
        // the flag again instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // execute the bindings.
        executeBindingsOn(includedTerms);
    }

}

/*
 * Binds a filter screen made of price fields, rating chips, feature rows, accommodation chips,
 * bed-type check boxes and a save button, plus one included white toolbar layout. The public
 * constructor has mapBindings fill a 49-slot array from the root view. The private constructor
 * casts each slot into the FilterOptionsBinding superclass, registers the toolbar binding as a
 * child and schedules a rebind. After that, invalidateAll, hasPendingBindings and executeBindings
 * each act on this binding first and then forward to the toolbar binding, so the two are handled
 * as one unit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.valteria.android.R;
import com.valteria.android.view.chip.ValteriaChip;

public class FilterBinding extends FilterOptionsBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        // The size 49 matches the slot count given to mapBindings. setIncludes states that the
        // root in slot 0 hosts the toolbar_default_white layout and that the binding for that
        // layout goes into slot 1.
        includes = new ViewDataBinding.IncludedLayouts(49);
        includes.setIncludes(0, new String[]{"toolbar_default_white"}, new int[]{1}, new int[]{R.layout.toolbar_default_white});
        // Views found by id fill slots 2 through 48. Those 47 ids, plus the root in slot 0 and the
        // toolbar in slot 1, make up the 49 slots.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.scroll_view, 2);
        viewIds.put(R.id.edit_text_min_price, 3);
        viewIds.put(R.id.edit_text_max_price, 4);
        viewIds.put(R.id.layout_rangeseekbar, 5);
        viewIds.put(R.id.chip_group_rating, 6);
        viewIds.put(R.id.chip_grade1, 7);
        viewIds.put(R.id.chip_grade2, 8);
        viewIds.put(R.id.chip_grade3, 9);
        viewIds.put(R.id.chip_grade4, 10);
        viewIds.put(R.id.chip_grade5, 11);
        viewIds.put(R.id.chip_no_grade, 12);
        viewIds.put(R.id.layout_main_feature1, 13);
        viewIds.put(R.id.layout_feature_wifi, 14);
        viewIds.put(R.id.image_view_feature_wifi, 15);
        viewIds.put(R.id.text_view_feature_wifi, 16);
        viewIds.put(R.id.layout_feature_ac, 17);
        viewIds.put(R.id.image_view_feature_ac, 18);
        viewIds.put(R.id.text_view_feature_ac, 19);
        viewIds.put(R.id.layout_feature_pool, 20);
        viewIds.put(R.id.image_view_feature_pool, 21);
        viewIds.put(R.id.text_view_feature_pool, 22);
        viewIds.put(R.id.layout_feature_park, 23);
        viewIds.put(R.id.image_view_feature_park, 24);
        viewIds.put(R.id.text_view_feature_park, 25);
        viewIds.put(R.id.layout_main_feature2, 26);
        viewIds.put(R.id.layout_feature_restaurant, 27);
        viewIds.put(R.id.image_view_feature_restaurant, 28);
        viewIds.put(R.id.text_view_feature_restaurant, 29);
        viewIds.put(R.id.layout_feature_room_service, 30);
        viewIds.put(R.id.image_view_feature_room_service, 31);
        viewIds.put(R.id.text_view_feature_room_service, 32);
        viewIds.put(R.id.layout_feature_bar, 33);
        viewIds.put(R.id.image_view_feature_bar, 34);
        viewIds.put(R.id.text_view_feature_bar, 35);
        viewIds.put(R.id.layout_feature_spa, 36);
        viewIds.put(R.id.image_view_feature_spa, 37);
        viewIds.put(R.id.text_view_feature_spa, 38);
        viewIds.put(R.id.chip_group_accommodation_list, 39);
        viewIds.put(R.id.layout_filter_room_type, 40);
        viewIds.put(R.id.check_box_bed_single, 41);
        viewIds.put(R.id.check_box_bed_twin, 42);
        viewIds.put(R.id.check_box_bed_double, 43);
        viewIds.put(R.id.check_box_bed_triple, 44);
        viewIds.put(R.id.check_box_bed_queen, 45);
        viewIds.put(R.id.check_box_bed_king, 46);
        viewIds.put(R.id.layout_btn, 47);
        viewIds.put(R.id.button_save, 48);
    }

    /**
     * Every bit starts set, so a pass is pending before the first executeBindings runs;
     * invalidateAll later sets the flag to 2.
     */
    private long dirtyFlags = -1L;

    public FilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 49, includes, viewIds));
    }

    /**
     * No variables are bound here. A pass clears this binding's flags and then runs the toolbar
     * child's pending bindings within the same call.
     */
    @Override
    protected void executeBindings() {
        // This lock pairs with the ones in hasPendingBindings and invalidateAll, so reads and
        // writes of dirtyFlags don't interleave across threads.
        synchronized (this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(headerBinding);
    }

    /**
     * Returns true while this binding's own flag is nonzero or while the toolbar child still has
     * pending bindings. The local check runs first, and the child is asked only if it finds
     * nothing.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 equals 1 << 1, one bit past the single tracked field that the private constructor
            // passes to super. The toolbar child is invalidated as well, so the rebind covers
            // both.
            dirtyFlags = 2L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    private FilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order; for example, slot
        // 48 comes first and slot 1 comes last. Each cast throws ClassCastException at once if the
        // type of a view in the layout no longer matches.
        super(bindingComponent, root, 1, (Button) bindings[48]
                , (CheckBox) bindings[43]
                , (CheckBox) bindings[46]
                , (CheckBox) bindings[45]
                , (CheckBox) bindings[41]
                , (CheckBox) bindings[44]
                , (CheckBox) bindings[42]
                , (ValteriaChip) bindings[7]
                , (ValteriaChip) bindings[8]
                , (ValteriaChip) bindings[9]
                , (ValteriaChip) bindings[10]
                , (ValteriaChip) bindings[11]
                , (ChipGroup) bindings[39]
                , (ChipGroup) bindings[6]
                , (ValteriaChip) bindings[12]
                , (TextInputEditText) bindings[4]
                , (TextInputEditText) bindings[3]
                , (ImageView) bindings[18]
                , (ImageView) bindings[34]
                , (ImageView) bindings[24]
                , (ImageView) bindings[21]
                , (ImageView) bindings[28]
                , (ImageView) bindings[31]
                , (ImageView) bindings[37]
                , (ImageView) bindings[15]
                , (ConstraintLayout) bindings[47]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[33]
                , (LinearLayout) bindings[23]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[27]
                , (LinearLayout) bindings[30]
                , (LinearLayout) bindings[36]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[40]
                , (RelativeLayout) bindings[0]
                , (ConstraintLayout) bindings[13]
                , (ConstraintLayout) bindings[26]
                , (LinearLayout) bindings[5]
                , (ScrollView) bindings[2]
                , (TextView) bindings[19]
                , (TextView) bindings[35]
                , (TextView) bindings[25]
                , (TextView) bindings[22]
                , (TextView) bindings[29]
                , (TextView) bindings[32]
                , (TextView) bindings[38]
                , (TextView) bindings[16]
                , (ToolbarBinding5) bindings[1]);
        // Clears the tag this view carried for slot mapping, once mapBindings has read it.
        this.priceRangeLayout.setTag(null);
        // Links the toolbar binding in slot 1 to this binding as a contained child.
        setContainedBinding(headerBinding);
        setRootTag(root);
        // Runs last, after the child is linked and the root tag is set, because it invalidates the
        // toolbar child and then requests the first rebind.
        invalidateAll();
    }
}

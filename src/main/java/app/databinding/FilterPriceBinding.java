/*
 * Binds a price-and-rating filter sheet with no bound variables. mapBindings fills a 15-slot
 * array: slot 0 is a LinearLayout root, and slots 1–14 hold the scroll indicator, reset and price
 * texts, the min/max inputs, a range layout, a chip group with six chips, and an apply button.
 * Every slot, including the root, goes to the superclass, so this class keeps no view field of its
 * own. The dirty flag follows the same set-on-invalidate, clear-on-execute cycle as the other
 * bindings here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class FilterPriceBinding extends ChipFilterBinding2 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.image_view_scroll_indicator, 1);
        VIEW_IDS.put(R.id.text_view_reset, 2);
        VIEW_IDS.put(R.id.text_view_price, 3);
        VIEW_IDS.put(R.id.edit_text_min_price, 4);
        VIEW_IDS.put(R.id.edit_text_max_price, 5);
        VIEW_IDS.put(R.id.layout_rangeseekbar, 6);
        VIEW_IDS.put(R.id.chip_group_rating, 7);
        VIEW_IDS.put(R.id.chip_grade1, 8);
        VIEW_IDS.put(R.id.chip_grade2, 9);
        VIEW_IDS.put(R.id.chip_grade3, 10);
        VIEW_IDS.put(R.id.chip_grade4, 11);
        VIEW_IDS.put(R.id.chip_grade5, 12);
        VIEW_IDS.put(R.id.chip_no_grade, 13);
        VIEW_IDS.put(R.id.button_apply, 14);
    }
    private long dirtyFlags = -1L;

    public FilterPriceBinding(DataBindingComponent bindingComponent, View root) {
        // 15 is one root slot plus the 14 ids above, which take slots 1 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, INCLUDES, VIEW_IDS));
    }
    private FilterPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the slot order. For example,
        // the apply button in slot 14 comes first, and the five grade chips (slots 8–12) come
        // before their group in slot 7.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (com.valteria.android.view.chip.ValteriaChip) bindings[8]
            , (com.valteria.android.view.chip.ValteriaChip) bindings[9]
            , (com.valteria.android.view.chip.ValteriaChip) bindings[10]
            , (com.valteria.android.view.chip.ValteriaChip) bindings[11]
            , (com.valteria.android.view.chip.ValteriaChip) bindings[12]
            , (com.google.android.material.chip.ChipGroup) bindings[7]
            , (com.valteria.android.view.chip.ValteriaChip) bindings[13]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // leftLayout is a superclass field. The tag is cleared on it rather than on a local root
        // field, which this class does not have.
        this.leftLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so the first executeBindings runs once the
        // view is attached.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

}

/*
 * Resolves the views of a RelativeLayout price summary for its InfoGridBinding base. The summary
 * holds a title, hotel and room names, room and tax lines with prices, a dotted divider, a total
 * line and a close icon. There are no included layouts and no bound expressions, so construction
 * does the real work: mapBindings fills sixteen slots, fifteen go to the base, and the root stays
 * here. The dirty flag alone tracks pending work; invalidateAll sets it and schedules a pass that
 * only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class PriceBreakdownBinding3 extends InfoGridBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.RelativeLayout mboundView0;

    static {
        // No includes, so every slot other than the root comes from the id table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Fifteen ids take slots 1 to 15, and the root takes slot 0, giving the 16 used by
        // mapBindings.
        sViewsWithIds.put(R.id.text_view_title, 1);
        sViewsWithIds.put(R.id.linear_layout_hotel_info, 2);
        sViewsWithIds.put(R.id.text_view_hotel_name, 3);
        sViewsWithIds.put(R.id.text_view_room_name, 4);
        sViewsWithIds.put(R.id.linear_layout_hotel_price, 5);
        sViewsWithIds.put(R.id.text_view_stay_day_room, 6);
        sViewsWithIds.put(R.id.text_view_room_price, 7);
        sViewsWithIds.put(R.id.linear_layout_hotel_tax, 8);
        sViewsWithIds.put(R.id.text_view_tax, 9);
        sViewsWithIds.put(R.id.text_view_tax_price, 10);
        sViewsWithIds.put(R.id.image_view_dotted_line, 11);
        sViewsWithIds.put(R.id.linear_layout_hotel_total_price, 12);
        sViewsWithIds.put(R.id.text_view_total, 13);
        sViewsWithIds.put(R.id.text_view_total_price, 14);
        sViewsWithIds.put(R.id.image_view_close, 15);
    }

    public PriceBreakdownBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private PriceBreakdownBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base parameters, not slot numbers: the close icon in slot 15 comes
        // first, the title in slot 1 is thirteenth, and slot 7 comes before slot 6.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
        );
        // Slot 0 is the root, kept locally because it is not among the arguments to super.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and requests the first pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, clearing the flag completes the pass.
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
                // 0x1 is 1 shifted by the zero tracked fields given to super.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}

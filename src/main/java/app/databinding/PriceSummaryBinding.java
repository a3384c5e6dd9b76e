/*
 * Binds a price summary panel. It holds a close image, hotel and room names, a base price, a
 * range, a tax and service charge, and coupon, point, unique-code and handling-fee rows, each a
 * LinearLayout with its text, plus a total. All sixteen views come by id and go to the superclass;
 * slot 0 is the LinearLayout root kept here. Construction clears the root tag, links the binding
 * to the root and calls invalidateAll. With no bound expressions, executeBindings only clears
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class PriceSummaryBinding extends SummaryPanelBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Each row's container id sits just before its texts: 7 and 8 for the coupon, 9 and 10, 11
        // to 13, and 14 and 15. 16 is the total, so with root slot 0 mapBindings needs 17 slots.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.image_view_close, 1);
        VIEWS_WITH_IDS.put(R.id.text_view_hotel_name, 2);
        VIEWS_WITH_IDS.put(R.id.text_view_base_price, 3);
        VIEWS_WITH_IDS.put(R.id.text_view_room_name, 4);
        VIEWS_WITH_IDS.put(R.id.text_view_range, 5);
        VIEWS_WITH_IDS.put(R.id.text_view_tax_and_service_charge, 6);
        VIEWS_WITH_IDS.put(R.id.linear_layout_coupon, 7);
        VIEWS_WITH_IDS.put(R.id.text_view_coupon, 8);
        VIEWS_WITH_IDS.put(R.id.linear_layout_pepe_point, 9);
        VIEWS_WITH_IDS.put(R.id.text_view_pepe_point, 10);
        VIEWS_WITH_IDS.put(R.id.linear_layout_unique_code, 11);
        VIEWS_WITH_IDS.put(R.id.text_view_unique_code_title, 12);
        VIEWS_WITH_IDS.put(R.id.text_view_unique_code, 13);
        VIEWS_WITH_IDS.put(R.id.linear_layout_handling_fee, 14);
        VIEWS_WITH_IDS.put(R.id.text_view_handling_fee, 15);
        VIEWS_WITH_IDS.put(R.id.text_view_total, 16);
    }

    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;

    public PriceSummaryBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 17, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only the own flag is checked, because with no included layouts there is no child
            // binding to ask.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Field count 0 makes bit 0 the single flag for the whole layout.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private PriceSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // After the close image, the four row containers (slots 7, 14, 9 and 11) come first, then
        // the texts. The order is the superclass parameter order, so each slot must stay at its
        // position when editing.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[11]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
                , (TextView) bindings[15]
                , (TextView) bindings[2]
                , (TextView) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[16]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
        );
        // Slot 0 is the tagged root. Its tag is cleared after mapping, and setRootTag stores this
        // binding on it.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
}

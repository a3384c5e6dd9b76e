/*
 * Binds a transportation price breakdown sheet that nests three included layouts and binds no
 * variables. INCLUDES tells mapBindings to create bindings for two copies of one detail layout and
 * for one buttons layout, in slots 1–3. VIEW_IDS places the root's other 29 views in slots 4–32.
 * The private constructor passes the views and the three nested bindings to the superclass, then
 * registers the nested bindings as contained. After that, invalidateAll, executeBindings and
 * hasPendingBindings each forward to all three nested bindings as well as acting on this binding's
 * own flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TransportationPriceBreakdownBinding extends BookingDetailBinding2 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    static {
        // Sized 33, the same slot count passed to mapBindings below.
        INCLUDES = new ViewDataBinding.IncludedLayouts(33);
        // Declares the includes under slot 0, the root. The same detail layout appears twice,
        // filling slots 1 and 2, and the buttons layout fills slot 3.
        INCLUDES.setIncludes(0, new String[]{"view_transportation_price_breakdown_detail", "view_transportation_price_breakdown_detail", "layout_complete_data_train_buttons"},
            new int[]{1, 2, 3},
            new int[]{com.valteria.android.R.layout.view_transportation_price_breakdown_detail,
            com.valteria.android.R.layout.view_transportation_price_breakdown_detail,
            com.valteria.android.R.layout.layout_complete_data_train_buttons});
    }


    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Id slots start at 4 because slots 0–3 hold the root and the three included bindings. 4
        // to 32 is 29 views.
        VIEW_IDS.put(com.valteria.android.R.id.image_view_scroll_indicator, 4);
        VIEW_IDS.put(com.valteria.android.R.id.guideline_start, 5);
        VIEW_IDS.put(com.valteria.android.R.id.guideline_end, 6);
        VIEW_IDS.put(com.valteria.android.R.id.button_close, 7);
        VIEW_IDS.put(com.valteria.android.R.id.view_separator_top, 8);
        VIEW_IDS.put(com.valteria.android.R.id.text_coupon_title, 9);
        VIEW_IDS.put(com.valteria.android.R.id.text_coupon, 10);
        VIEW_IDS.put(com.valteria.android.R.id.group_coupon, 11);
        VIEW_IDS.put(com.valteria.android.R.id.text_unique_discount_title, 12);
        VIEW_IDS.put(com.valteria.android.R.id.text_unique_discount, 13);
        VIEW_IDS.put(com.valteria.android.R.id.group_unique_discount, 14);
        VIEW_IDS.put(com.valteria.android.R.id.text_convenience_fee_title, 15);
        VIEW_IDS.put(com.valteria.android.R.id.text_view_convenience_fee, 16);
        VIEW_IDS.put(com.valteria.android.R.id.group_convenience_fee, 17);
        VIEW_IDS.put(com.valteria.android.R.id.text_insurance_title, 18);
        VIEW_IDS.put(com.valteria.android.R.id.text_insurance, 19);
        VIEW_IDS.put(com.valteria.android.R.id.group_insurance, 20);
        VIEW_IDS.put(com.valteria.android.R.id.layout_multi_insurance, 21);
        VIEW_IDS.put(com.valteria.android.R.id.group_multi_insurance, 22);
        VIEW_IDS.put(com.valteria.android.R.id.text_multi_insurance_title, 23);
        VIEW_IDS.put(com.valteria.android.R.id.text_multi_insurance_price, 24);
        VIEW_IDS.put(com.valteria.android.R.id.group_multi_insurance_total, 25);
        VIEW_IDS.put(com.valteria.android.R.id.text_handling_fee_title, 26);
        VIEW_IDS.put(com.valteria.android.R.id.text_handling_fee, 27);
        VIEW_IDS.put(com.valteria.android.R.id.group_handling_fee, 28);
        VIEW_IDS.put(com.valteria.android.R.id.view_separator_bottom, 29);
        VIEW_IDS.put(com.valteria.android.R.id.text_total_price_title, 30);
        VIEW_IDS.put(com.valteria.android.R.id.text_total_price, 31);
        VIEW_IDS.put(com.valteria.android.R.id.button_next, 32);
    }
    private long dirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TransportationPriceBreakdownBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, INCLUDES, VIEW_IDS));
    }
    private TransportationPriceBreakdownBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 where the bindings without includes pass 0, and there are three included
        // layouts. Slot 3 is cast to PromoBinding2, and slots 1 and 2 are each cast to
        // FlightDetailBinding2.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Button) bindings[32]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[28]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (PromoBinding2) bindings[3]
            , (FlightDetailBinding2) bindings[1]
            , (FlightDetailBinding2) bindings[2]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers each included binding as contained in this one, which must happen before the
        // bindings are invalidated and executed.
        setContainedBinding(includedSummary);
        setContainedBinding(includedLineOne);
        setContainedBinding(includedLineTwo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Runs pending work in each included binding after this binding's own flag is cleared.
        executeBindingsOn(includedLineOne);
        executeBindingsOn(includedLineTwo);
        executeBindingsOn(includedSummary);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checks this binding's own flag first, then each included binding in turn. It returns
        // true at the first one with pending work, and false only if none has any.
        if (includedLineOne.hasPendingBindings()) {
            return true;
        }
        if (includedLineTwo.hasPendingBindings()) {
            return true;
        }
        if (includedSummary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 3 (value 8), not 1. Any nonzero value is enough for hasPendingBindings to
            // report pending work.
            dirtyFlags = 8;
        }
        // Each included binding is invalidated before the rebind is requested, so the next
        // executeBindings refreshes all three.
        includedLineOne.invalidateAll();
        includedLineTwo.invalidateAll();
        includedSummary.invalidateAll();
        requestRebind();
    }

}

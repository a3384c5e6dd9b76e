/*
 * Binds a flight trip card, with departure, return, airline, benefits, transit and stop-over
 * views, and binds no variables. mapBindings fills a 40-slot array. The VIEW_IDS entries place 38
 * views in slots 2–39, and slots 0 and 1 are left for a LinearLayout root and an inner
 * ConstraintLayout. The private constructor passes 38 views to the superclass in its own order and
 * keeps the two layouts in fields of its own. Their tags are cleared, and the binding is attached
 * to the root. invalidateAll and executeBindings only set and clear the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FlightTripInfoBinding extends FlightItemBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Slots start at 2 because slot 1 is the inner ConstraintLayout, which has no entry here.
        // mapBindings locates it by its tag instead.
        VIEW_IDS.put(com.valteria.android.R.id.include, 2);
        VIEW_IDS.put(com.valteria.android.R.id.card_view_transit, 3);
        VIEW_IDS.put(com.valteria.android.R.id.image_view_transit, 4);
        VIEW_IDS.put(com.valteria.android.R.id.text_view_transit, 5);
        VIEW_IDS.put(com.valteria.android.R.id.layout_trip_header, 6);
        VIEW_IDS.put(com.valteria.android.R.id.text_view_flight_date, 7);
        VIEW_IDS.put(com.valteria.android.R.id.text_view_flight_duration, 8);
        VIEW_IDS.put(com.valteria.android.R.id.text_view_flight_passenger, 9);
        VIEW_IDS.put(com.valteria.android.R.id.guideline, 10);
        VIEW_IDS.put(com.valteria.android.R.id.text_view_depart_time, 11);
        VIEW_IDS.put(com.valteria.android.R.id.text_view_depart_date, 12);
        VIEW_IDS.put(com.valteria.android.R.id.text_view_depart_city, 13);
        VIEW_IDS.put(com.valteria.android.R.id.text_view_depart_airport, 14);
        VIEW_IDS.put(com.valteria.android.R.id.text_view_depart_terminal, 15);
        VIEW_IDS.put(com.valteria.android.R.id.text_view_duration, 16);
        VIEW_IDS.put(com.valteria.android.R.id.constraint_layout_flight_info, 17);
        VIEW_IDS.put(com.valteria.android.R.id.image_view_airline, 18);
        VIEW_IDS.put(com.valteria.android.R.id.text_view_airline, 19);
        VIEW_IDS.put(com.valteria.android.R.id.text_view_operated_by, 20);
        VIEW_IDS.put(com.valteria.android.R.id.text_view_airline_code_class, 21);
        VIEW_IDS.put(com.valteria.android.R.id.separator_operated, 22);
        VIEW_IDS.put(com.valteria.android.R.id.text_view_ticket_included, 23);
        VIEW_IDS.put(com.valteria.android.R.id.image_view_free_luggage, 24);
        VIEW_IDS.put(com.valteria.android.R.id.text_view_free_luggage, 25);
        VIEW_IDS.put(com.valteria.android.R.id.image_view_refundable, 26);
        VIEW_IDS.put(com.valteria.android.R.id.text_view_refundable, 27);
        VIEW_IDS.put(com.valteria.android.R.id.image_view_free_meal, 28);
        VIEW_IDS.put(com.valteria.android.R.id.text_view_free_meal, 29);
        VIEW_IDS.put(com.valteria.android.R.id.linear_layout_see_more_benefits, 30);
        VIEW_IDS.put(com.valteria.android.R.id.text_view_return_time, 31);
        VIEW_IDS.put(com.valteria.android.R.id.text_view_return_date, 32);
        VIEW_IDS.put(com.valteria.android.R.id.text_view_return_city, 33);
        VIEW_IDS.put(com.valteria.android.R.id.text_view_return_airport, 34);
        VIEW_IDS.put(com.valteria.android.R.id.text_view_return_terminal, 35);
        VIEW_IDS.put(com.valteria.android.R.id.image_view_stop_over, 36);
        VIEW_IDS.put(com.valteria.android.R.id.constraint_layout_stop_over, 37);
        VIEW_IDS.put(com.valteria.android.R.id.image_view_icon_stop_over, 38);
        VIEW_IDS.put(com.valteria.android.R.id.text_view_stop_over_info, 39);
    }
    private long dirtyFlags = -1L;

    private final android.widget.LinearLayout rootLayout;
    private final androidx.constraintlayout.widget.ConstraintLayout tripLayout;

    public FlightTripInfoBinding(DataBindingComponent bindingComponent, View root) {
        // 40 covers slots 0–39: the root, the tagged inner layout, and the 38 id entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, INCLUDES, VIEW_IDS));
    }
    private FlightTripInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameter order differs from the slot order. For example, the transit
        // card in slot 3 comes first, and the stop-over text in slot 39 comes near the end, just
        // before the ticket-included text (slot 23) and the transit text (slot 5).
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[30]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            );
        // Slots 0 and 1 are not passed to the superclass, so they are held here and their tags are
        // cleared after mapping.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tripLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.tripLayout.setTag(null);
        // Tags the root with this binding only after every view has been mapped.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so clearing the flag is the only work.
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
            // Any nonzero value makes hasPendingBindings return true until the next
            // executeBindings.
            dirtyFlags = 1;
        }
        requestRebind();
    }

}

/*
 * Binds a booking detail page whose content area includes a chevron row layout as a nested
 * binding. The public constructor maps the hierarchy into 37 slots. The private constructor casts
 * slots into the inherited view fields, attaches the included row binding and keeps the two
 * containers that have no superclass field. Rebinding, pending checks and invalidation all cascade
 * to the included row, so the page and its row are refreshed together.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class BookingDetailBinding extends app.databinding.DetailPageBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final android.util.SparseIntArray viewIdMap;
    static {
        // The include table is sized to the same 37 slots as the binding array built in the public
        // constructor.
        includedLayouts = new ViewDataBinding.IncludedLayouts(37);
        // Declares that the view in slot 1, the content layout, contains one include of
        // row_single_text_with_chevron, and that its binding object, not its root view, is stored
        // in slot 2.
        includedLayouts.setIncludes(1
            , new String[] {"row_single_text_with_chevron"}
            , new int[] {2}
            , new int[] {com.valteria.android.R.layout.row_single_text_with_chevron});
        viewIdMap = new android.util.SparseIntArray();
        // Slots 0 to 2 are taken by the root, the content layout and the included row, so
        // id-mapped views run from 3 to 36, which is why the array has 37 entries.
        viewIdMap.put(com.valteria.android.R.id.linear_layout_order_id, 3);
        viewIdMap.put(com.valteria.android.R.id.text_view_id_info, 4);
        viewIdMap.put(com.valteria.android.R.id.text_view_order_id, 5);
        viewIdMap.put(com.valteria.android.R.id.text_view_booking_payable, 6);
        viewIdMap.put(com.valteria.android.R.id.guideline_top, 7);
        viewIdMap.put(com.valteria.android.R.id.guideline_start, 8);
        viewIdMap.put(com.valteria.android.R.id.guideline_end, 9);
        viewIdMap.put(com.valteria.android.R.id.linear_layout_hotel_name, 10);
        viewIdMap.put(com.valteria.android.R.id.image_view_favourite, 11);
        viewIdMap.put(com.valteria.android.R.id.text_view_hotel_name, 12);
        viewIdMap.put(com.valteria.android.R.id.text_view_see_hotel, 13);
        viewIdMap.put(com.valteria.android.R.id.linear_layout_stars, 14);
        viewIdMap.put(com.valteria.android.R.id.text_view_tag_hotel, 15);
        viewIdMap.put(com.valteria.android.R.id.linear_layout_address, 16);
        viewIdMap.put(com.valteria.android.R.id.linear_layout_map, 17);
        viewIdMap.put(com.valteria.android.R.id.text_view_hotel_address, 18);
        viewIdMap.put(com.valteria.android.R.id.text_view_hotel_phone, 19);
        viewIdMap.put(com.valteria.android.R.id.view_separator_top, 20);
        viewIdMap.put(com.valteria.android.R.id.text_view_room_type_name, 21);
        viewIdMap.put(com.valteria.android.R.id.linear_layout_check_in, 22);
        viewIdMap.put(com.valteria.android.R.id.text_view_check_in, 23);
        viewIdMap.put(com.valteria.android.R.id.text_view_check_in_date, 24);
        viewIdMap.put(com.valteria.android.R.id.text_view_check_in_time, 25);
        viewIdMap.put(com.valteria.android.R.id.text_view_range, 26);
        viewIdMap.put(com.valteria.android.R.id.linear_layout_check_out, 27);
        viewIdMap.put(com.valteria.android.R.id.text_view_check_out, 28);
        viewIdMap.put(com.valteria.android.R.id.text_view_check_out_date, 29);
        viewIdMap.put(com.valteria.android.R.id.text_view_check_out_time, 30);
        viewIdMap.put(com.valteria.android.R.id.button_add_to_calendar, 31);
        viewIdMap.put(com.valteria.android.R.id.view_separator_bottom, 32);
        viewIdMap.put(com.valteria.android.R.id.view_circle_start, 33);
        viewIdMap.put(com.valteria.android.R.id.view_circle_end, 34);
        viewIdMap.put(com.valteria.android.R.id.view_separator_dashed, 35);
        viewIdMap.put(com.valteria.android.R.id.group_order_id, 36);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 2 before any
     * pass runs.
     */
    private long dirtyFlags = -1L;
    public BookingDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, includedLayouts, viewIdMap));
    }
    private BookingDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument reserves one local observable field slot. The rest follow the
        // superclass parameter order, not slot order, so each cast must match the field type
        // declared there.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[31]
            , (androidx.constraintlayout.widget.Group) bindings[36]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (app.databinding.RowSingleTextWithChevronBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[20]
            );
        // Links the included row to this binding so that its rebind requests are forwarded here
        // instead of being scheduled on their own.
        this.setContainedBinding(contentBinding);
        // Slots 0 and 1 are absent from the id map, so these containers were found by their
        // binding tags; they have no superclass field, so they are held here and their tags
        // cleared.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Runs last so that the flags are set and the first pass is scheduled only after every
        // field and the contained binding are in place.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // After clearing its own flag, this runs the included row's pending bindings in the same
        // pass so the row is brought up to date with the page.
        executeBindingsOn(contentBinding);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work is reported if either this binding or the included row is dirty, so a
        // freshly invalidated row alone keeps this true.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks this binding dirty, since hasPendingBindings only tests for
            // nonzero.
            dirtyFlags = 2;
        }
        // The row is invalidated before the pass is scheduled, so the next executeBindings, which
        // calls executeBindingsOn, rebinds both.
        contentBinding.invalidateAll();
        requestRebind();
    }

}

/*
 * Binds a hotel booking summary card: hotel image and name, check-in, check-out and stay-date
 * rows, a facilities frame, and a price block with a tax note. The public constructor maps 24
 * slots. The private constructor passes 23 of them to the superclass fields and keeps the root
 * linear layout itself. No variables are bound, so executeBindings only resets the dirty flag, and
 * invalidateAll only sets it and schedules a pass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class HotelBookingSummaryBinding extends app.databinding.TripDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot. The ids occupy slots 1 to 23, with slot 0 reserved for the
     * tagged root, so the binding array needs 24 entries; adding a view here means raising that
     * size in the public constructor as well.
     */
    private static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.valteria.android.R.id.text_view_detail, 1);
        viewIdMap.put(com.valteria.android.R.id.linearLayout5, 2);
        viewIdMap.put(com.valteria.android.R.id.image_view_hotel_image, 3);
        viewIdMap.put(com.valteria.android.R.id.image_recommend, 4);
        viewIdMap.put(com.valteria.android.R.id.text_view_hotel_name, 5);
        viewIdMap.put(com.valteria.android.R.id.imageView16, 6);
        viewIdMap.put(com.valteria.android.R.id.text_view_date_checkin, 7);
        viewIdMap.put(com.valteria.android.R.id.imageView17, 8);
        viewIdMap.put(com.valteria.android.R.id.text_view_date_checkout, 9);
        viewIdMap.put(com.valteria.android.R.id.imageView18, 10);
        viewIdMap.put(com.valteria.android.R.id.text_view_date_staydate, 11);
        viewIdMap.put(com.valteria.android.R.id.guideline6, 12);
        viewIdMap.put(com.valteria.android.R.id.guideline8, 13);
        viewIdMap.put(com.valteria.android.R.id.frame_layout_hotel_facilities, 14);
        viewIdMap.put(com.valteria.android.R.id.linear_layout_price_detail, 15);
        viewIdMap.put(com.valteria.android.R.id.linearLayout6, 16);
        viewIdMap.put(com.valteria.android.R.id.textView21, 17);
        viewIdMap.put(com.valteria.android.R.id.text_view_date_staydate_bottom, 18);
        viewIdMap.put(com.valteria.android.R.id.linear_layout_price_detail_inside, 19);
        viewIdMap.put(com.valteria.android.R.id.text_view_price, 20);
        viewIdMap.put(com.valteria.android.R.id.constraintLayout_include_tax, 21);
        viewIdMap.put(com.valteria.android.R.id.text_view_tag_final_price, 22);
        viewIdMap.put(com.valteria.android.R.id.image_view_icon_info, 23);
    }
    // views
    private final android.widget.LinearLayout rootLayout10;

    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 1, and
     * executeBindings resets it to 0, after which hasPendingBindings reports false.
     */
    private long dirtyFlags = -1L;
    public HotelBookingSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, includedLayouts, viewIdMap));
    }
    private HotelBookingSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, which groups views by type rather than
        // by slot. For example, slot 21, the include-tax constraint layout, comes first, while
        // slot 1, text_view_detail, appears near the end.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            );
        // The root has no superclass field, so it is kept here, and clearing its tag removes the
        // marker the runtime used to find it.
        this.rootLayout10 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout10.setTag(null);
        setRootTag(root);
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

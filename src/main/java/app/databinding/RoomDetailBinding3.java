/*
 * Resolves every view of a NestedScrollView room-detail page for its BottomSectionBinding base.
 * The page holds four thumbnails with an image-count overlay, plan and hotel names, and rows for
 * wifi, breakfast, refund, capacity, size and bed type. It also has check-in and check-out texts,
 * facilities, additional information, cancellation policy and a description. There are no includes
 * and no bound expressions. mapBindings fills thirty-eight slots, and all of them, the root in
 * slot 0 included, are passed to the base, so this class adds only the dirty flag and the
 * invalidate-execute cycle that sets and clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Declares no view fields; every view reference lives in the base.
 */
public class RoomDetailBinding3 extends BottomSectionBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes, so the root and the id table account for all 38 slots.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 37, and slot 0 is the root, which gives the 38 in mapBindings; a new
        // id needs slot 38 and a larger count.
        sViewsWithIds.put(R.id.linear_layout_thumbnails, 1);
        sViewsWithIds.put(R.id.image_view_thumbnail_1, 2);
        sViewsWithIds.put(R.id.image_view_thumbnail_2, 3);
        sViewsWithIds.put(R.id.image_view_thumbnail_3, 4);
        // Slot 5 is cast to RelativeLayout in the super call, and slot 7, view_black_screen, to a
        // plain View.
        sViewsWithIds.put(R.id.relative_layout_thumbnail_4, 5);
        sViewsWithIds.put(R.id.image_view_thumbnail_4, 6);
        sViewsWithIds.put(R.id.view_black_screen, 7);
        sViewsWithIds.put(R.id.text_view_image_count, 8);
        sViewsWithIds.put(R.id.text_view_room_plan_name, 9);
        sViewsWithIds.put(R.id.text_view_hotel_name, 10);
        sViewsWithIds.put(R.id.linear_layout_wifi, 11);
        sViewsWithIds.put(R.id.image_view_wifi, 12);
        sViewsWithIds.put(R.id.text_view_wifi, 13);
        sViewsWithIds.put(R.id.linear_layout_breakfast, 14);
        sViewsWithIds.put(R.id.image_view_breakfast, 15);
        sViewsWithIds.put(R.id.text_view_breakfast, 16);
        sViewsWithIds.put(R.id.linear_layout_refundable, 17);
        sViewsWithIds.put(R.id.image_view_refundable, 18);
        sViewsWithIds.put(R.id.text_view_refundable, 19);
        sViewsWithIds.put(R.id.linear_layout_capacity, 20);
        sViewsWithIds.put(R.id.text_view_room_capacity, 21);
        sViewsWithIds.put(R.id.linear_layout_room_size, 22);
        sViewsWithIds.put(R.id.text_view_room_size, 23);
        sViewsWithIds.put(R.id.linear_layout_bed_type, 24);
        sViewsWithIds.put(R.id.image_view_bed_types, 25);
        sViewsWithIds.put(R.id.text_view_bed_types, 26);
        sViewsWithIds.put(R.id.text_view_check_in, 27);
        sViewsWithIds.put(R.id.text_view_check_out, 28);
        sViewsWithIds.put(R.id.linear_layout_facilities_container, 29);
        sViewsWithIds.put(R.id.linear_layout_facilities, 30);
        sViewsWithIds.put(R.id.btn_facilities_more, 31);
        sViewsWithIds.put(R.id.linear_layout_additional_information, 32);
        sViewsWithIds.put(R.id.text_view_room_additional_info, 33);
        sViewsWithIds.put(R.id.linear_layout_cancellation_policy_container, 34);
        sViewsWithIds.put(R.id.linear_layout_cancellation_policy, 35);
        sViewsWithIds.put(R.id.layout_room_description, 36);
        sViewsWithIds.put(R.id.text_view_room_description, 37);
    }

    public RoomDetailBinding3(DataBindingComponent bindingComponent, View root) {
        // The 38 must equal the highest slot number plus one, or mapBindings has no place for the
        // last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    private RoomDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero tracked fields. The arguments follow the base parameter order, grouped by view type
        // (button, images, linear layouts, scroll view, relative layout, texts, then the plain
        // view), so slot numbers jump: slot 31 comes first and slot 7 last.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[31]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.LinearLayout) bindings[36]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[35]
                , (android.widget.LinearLayout) bindings[34]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[11]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[13]
                , (android.view.View) bindings[7]
        );
        // Only the plain tag of the base's scrollViewRoot is cleared; the binding itself goes on
        // root through setRootTag.
        this.scrollViewRoot.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones flag is replaced by 0x1 before the
        // constructor returns and a first pass is requested.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, executing only clears the flag.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work means only this flag, since no child bindings are registered.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the lowest bit, since zero fields are tracked.
                dirtyFlags = 0x1L;
        }
        // Schedules the pass instead of running it, so repeated calls before the next frame lead
        // to one pass.
        requestRebind();
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a layout of 41 mapped slots: a LinearLayout root, one included toolbar layout with its own
 * binding, and 39 views found by id. Those views include images, text views, containers, a
 * guideline and plain views. The constructor passes the views to the superclass and keeps the root
 * and the toolbar binding in this class. No variables are bound, so the cycle covers one dirty bit
 * plus the toolbar. invalidateAll marks both and requests a rebind, executeBindings clears the bit
 * and runs the toolbar, and hasPendingBindings is true while either is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class HotelInfoBinding extends HotelInfoBindingBase {

        @Nullable
        private static final IncludedLayouts includes;
        @Nullable
        private static final SparseIntArray viewsWithIds;
        static {
            // Sized to 41, the same slot count passed to mapBindings.
            includes = new IncludedLayouts(41);
            // The toolbar include sits directly in the root (slot 0), and its binding takes slot
            // 1, which the constructor keeps as toolbarDefault.
            includes.setIncludes(0, new String[]{"toolbar_default"},
                    new int[]{1}, new int[]{R.layout.toolbar_default});
            // Ids map to slots 2 to 40 in one unbroken run that the constructor reads by the same
            // numbers. Adding a view means adding its id here, raising both counts of 41, and
            // passing the new slot to the superclass.
            viewsWithIds = new SparseIntArray();
            viewsWithIds.put(R.id.image_view_big_thumbnail, 2);
            viewsWithIds.put(R.id.image_recommend, 3);
            viewsWithIds.put(R.id.text_view_hotel_name, 4);
            viewsWithIds.put(R.id.text_view_hotel_type, 5);
            viewsWithIds.put(R.id.linear_layout_star, 6);
            viewsWithIds.put(R.id.image_view_star1, 7);
            viewsWithIds.put(R.id.image_view_star2, 8);
            viewsWithIds.put(R.id.image_view_star3, 9);
            viewsWithIds.put(R.id.image_view_star4, 10);
            viewsWithIds.put(R.id.image_view_star5, 11);
            viewsWithIds.put(R.id.text_view_hotel_address, 12);
            viewsWithIds.put(R.id.imageView16, 13);
            viewsWithIds.put(R.id.text_view_date_checkin, 14);
            viewsWithIds.put(R.id.imageView17, 15);
            viewsWithIds.put(R.id.text_view_date_checkout, 16);
            viewsWithIds.put(R.id.imageView18, 17);
            viewsWithIds.put(R.id.text_view_date_staydate, 18);
            viewsWithIds.put(R.id.guideline6, 19);
            viewsWithIds.put(R.id.image_view_dotted_line, 20);
            viewsWithIds.put(R.id.frame_layout_hotel_facilities, 21);
            viewsWithIds.put(R.id.view_background_grey_top, 22);
            viewsWithIds.put(R.id.constraintLayout_policy, 23);
            viewsWithIds.put(R.id.textView14, 24);
            viewsWithIds.put(R.id.image_view_icon_down_policy, 25);
            viewsWithIds.put(R.id.linear_layout_policy, 26);
            viewsWithIds.put(R.id.view_background_grey_mid, 27);
            viewsWithIds.put(R.id.constraintLayout_information, 28);
            viewsWithIds.put(R.id.textView18, 29);
            viewsWithIds.put(R.id.image_view_icon_down_info, 30);
            viewsWithIds.put(R.id.linear_layout_information, 31);
            viewsWithIds.put(R.id.text_view_detail_price, 32);
            viewsWithIds.put(R.id.layout_net_price, 33);
            viewsWithIds.put(R.id.text_view_room_type_net, 34);
            viewsWithIds.put(R.id.text_view_original_room_price_net, 35);
            viewsWithIds.put(R.id.text_view_range_day_total_net, 36);
            viewsWithIds.put(R.id.text_view_subtotal_room_price_net, 37);
            viewsWithIds.put(R.id.linear_layout_tax_price, 38);
            viewsWithIds.put(R.id.text_view_tax, 39);
            viewsWithIds.put(R.id.text_view_total_net, 40);
        }

        /**
         * Binding of the included toolbar; its state is folded into this binding's pending,
         * execute and invalidate steps.
         */
        @NonNull
        private final ToolbarBinding4 toolbarDefault;
        @NonNull
        private final LinearLayout rootLayout;

        /**
         * Every bit starts set, so the binding reports pending work until its first
         * executeBindings.
         */
        private long dirtyFlags = -1L;

        public HotelInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
            this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 41, includes, viewsWithIds));
        }

        /**
         * Clears this binding's flag before the toolbar runs, so an invalidation during that run
         * is kept for the next pass.
         */
        @Override
        protected void executeBindings() {
            synchronized(this) {
                dirtyFlags = 0;
            }
            executeBindingsOn(toolbarDefault);
        }

        /**
         * Checks the own flag first under the lock, then the toolbar; if either is pending, the
         * whole binding is pending.
         */
        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
            }
            if (toolbarDefault.hasPendingBindings()) {
                return true;
            }
            return false;
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // 1 is 1 << 0, because the base constructor below receives 0 as its count.
                    dirtyFlags = 1;
            }
            // The toolbar is invalidated together with this binding, so a full rebind also
            // refreshes it.
            toolbarDefault.invalidateAll();
            requestRebind();
        }

    private HotelInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
            // Views go in the superclass constructor's parameter order, not slot order. For
            // example, slot 28 is first and slot 23 second, so each cast must match the view type
            // at its slot.
            super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[28]
                , (ConstraintLayout) bindings[23]
                , (FrameLayout) bindings[21]
                , (Guideline) bindings[19]
                , (ImageView) bindings[3]
                , (ImageView) bindings[13]
                , (ImageView) bindings[15]
                , (ImageView) bindings[17]
                , (ImageView) bindings[2]
                , (ImageView) bindings[20]
                , (ImageView) bindings[30]
                , (ImageView) bindings[25]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (ImageView) bindings[9]
                , (ImageView) bindings[10]
                , (ImageView) bindings[11]
                , (LinearLayout) bindings[33]
                , (LinearLayout) bindings[31]
                , (LinearLayout) bindings[26]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[38]
                , (TextView) bindings[24]
                , (TextView) bindings[29]
                , (TextView) bindings[14]
                , (TextView) bindings[16]
                , (TextView) bindings[18]
                , (TextView) bindings[32]
                , (TextView) bindings[12]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[35]
                , (TextView) bindings[36]
                , (TextView) bindings[34]
                , (TextView) bindings[37]
                , (TextView) bindings[39]
                , (TextView) bindings[40]
                , (View) bindings[27]
                , (View) bindings[22]
                );
            // Taken from slot 1 and registered as contained, so the toolbar's rebind requests go
            // through this binding.
            this.toolbarDefault = (ToolbarBinding4) bindings[1];
            setContainedBinding(this.toolbarDefault);
            this.rootLayout = (LinearLayout) bindings[0];
            // Clears the tag that located the root during mapping.
            this.rootLayout.setTag(null);
            setRootTag(root);
            // Sets the dirty bit, invalidates the toolbar and requests the first rebind.
            invalidateAll();
        }
}

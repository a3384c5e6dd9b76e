/*
 * Binds a layout of 28 mapped slots: two tagged containers, three included layouts with their own
 * bindings, and 23 views found by id. The constructor passes most views and two child bindings to
 * the superclass. It keeps one container and one child binding in this class and registers three
 * children as contained. Every binding step cascades. invalidateAll marks this binding and those
 * three children dirty, executeBindings clears the local bit and runs each child, and
 * hasPendingBindings is true if any of the four is pending.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valteria.android.R;

public class TrainOrderBinding extends TicketDetailBinding {

        @Nullable
        private static final IncludedLayouts includes;
        @Nullable
        private static final SparseIntArray viewsWithIds;
        static {
            // Sized to 28, the same slot count passed to mapBindings.
            includes = new IncludedLayouts(28);
            // The two includes in slot 0 take slots 2 and 3. Slot 2 is cast to ToolbarBinding4 for
            // the superclass, and slot 3 is kept here as includeTrainButtons.
            includes.setIncludes(0, new String[]{"toolbar_default", "layout_order_step_book"},
                    new int[]{2, 3}, new int[]{R.layout.toolbar_default, R.layout.layout_order_step_book});
            // The include inside slot 1 takes slot 4, which is cast to PromoBinding2 and passed to
            // the superclass.
            includes.setIncludes(1, new String[]{"layout_complete_data_train_buttons"},
                    new int[]{4}, new int[]{R.layout.layout_complete_data_train_buttons});
            // Ids fill slots 5 to 27 in order, and each number must match the index the
            // constructor reads.
            viewsWithIds = new SparseIntArray();
            viewsWithIds.put(R.id.scroll_view_order, 5);
            viewsWithIds.put(R.id.textview_station_depart, 6);
            viewsWithIds.put(R.id.textview_trip_type, 7);
            viewsWithIds.put(R.id.textview_button_detail, 8);
            viewsWithIds.put(R.id.linear_layout_depart_container, 9);
            viewsWithIds.put(R.id.textview_train_depart_header, 10);
            viewsWithIds.put(R.id.textview_train_depart_name, 11);
            viewsWithIds.put(R.id.textview_train_depart_details, 12);
            viewsWithIds.put(R.id.textview_train_depart_class, 13);
            viewsWithIds.put(R.id.linear_layout_arrival_container, 14);
            viewsWithIds.put(R.id.textview_train_arrival_name, 15);
            viewsWithIds.put(R.id.textview_train_arrival_details, 16);
            viewsWithIds.put(R.id.textview_train_arrival_class, 17);
            viewsWithIds.put(R.id.frame_layout_contact, 18);
            viewsWithIds.put(R.id.view_passenger_list_start_indicator, 19);
            viewsWithIds.put(R.id.linear_layout_passengers, 20);
            viewsWithIds.put(R.id.recycler_view_passenger_list, 21);
            viewsWithIds.put(R.id.frame_layout_train_insurance, 22);
            viewsWithIds.put(R.id.text_view_confirmation_tos, 23);
            viewsWithIds.put(R.id.constraint_layout_price, 24);
            viewsWithIds.put(R.id.text_view_price_title, 25);
            viewsWithIds.put(R.id.text_view_total_price, 26);
            viewsWithIds.put(R.id.image_view_chevron, 27);
        }

        /**
         * Child binding taken from slot 3; it takes part in every cascade below.
         */
        @NonNull
        private final GuidelineCardBinding includeTrainButtons;
        @NonNull
        private final ConstraintLayout rootLayout;

        /**
         * -1L keeps every bit dirty until the first executeBindings.
         */
        private long dirtyFlags = -1L;

        public TrainOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
            this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 28, includes, viewsWithIds));
        }

        @Override
        protected void executeBindings() {
            // Cleared before the children run, so an invalidation during their run is not lost.
            synchronized(this) {
                dirtyFlags = 0;
            }
            executeBindingsOn(footerItem);
            executeBindingsOn(includeTrainButtons);
            executeBindingsOn(priceSummary);
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
            }
            // Own flag first, then each child; the first pending one ends the check with true.
            if (footerItem.hasPendingBindings()) {
                return true;
            }
            if (includeTrainButtons.hasPendingBindings()) {
                return true;
            }
            if (priceSummary.hasPendingBindings()) {
                return true;
            }
            return false;
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // 4 is 1 << 2, the bit above bits 0 and 1; the base constructor below receives
                    // 2 as its count.
                    dirtyFlags = 4;
            }
            footerItem.invalidateAll();
            includeTrainButtons.invalidateAll();
            priceSummary.invalidateAll();
            requestRebind();
        }

    private TrainOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
            // Slot 0 goes to the superclass as a LinearLayout, while slot 1 stays here as
            // rootLayout. Arguments follow the superclass constructor's parameter order, so each
            // cast must match its slot.
            super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[24]
                , (FrameLayout) bindings[18]
                , (FrameLayout) bindings[22]
                , (ImageView) bindings[27]
                , (PromoBinding2) bindings[4]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[21]
                , (NestedScrollView) bindings[5]
                , (TextView) bindings[23]
                , (TextView) bindings[25]
                , (TextView) bindings[26]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[17]
                , (TextView) bindings[16]
                , (TextView) bindings[15]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[7]
                , (ToolbarBinding4) bindings[2]
                , (View) bindings[19]
                );
            setContainedBinding(this.priceSummary);
            // extrasLayout is a superclass field, and this clears the tag that located it during
            // mapping.
            this.extrasLayout.setTag(null);
            this.includeTrainButtons = (GuidelineCardBinding) bindings[3];
            setContainedBinding(this.includeTrainButtons);
            // The ConstraintLayout in slot 1 is held here, and its mapping tag is cleared.
            this.rootLayout = (ConstraintLayout) bindings[1];
            this.rootLayout.setTag(null);
            setContainedBinding(this.footerItem);
            // Stores this binding on the root view so it can be looked up from that view later.
            setRootTag(root);
            // Marks this binding and the three contained children dirty and requests the first
            // rebind.
            invalidateAll();
        }
}

/*
 * Binds a layout of 31 mapped slots: the root and one more tagged container, eighteen views found
 * by id, and eleven included layouts that each have their own child binding. The private
 * constructor casts each slot to its view or binding type, passes them to the superclass and
 * registers all eleven children as contained. Every binding step cascades. invalidateAll marks
 * this binding and each child dirty before it requests a rebind. executeBindings clears its own
 * flag and then runs each child. hasPendingBindings is true if this binding or any child is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.IconTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valteria.android.R;

public class HotelDetailBinding extends TicketPagerBinding {

        @Nullable
        private static final IncludedLayouts includes;
        @Nullable
        private static final SparseIntArray viewsWithIds;
        static {
            // Sized to 31, the same slot count that the constructor passes to mapBindings.
            includes = new IncludedLayouts(31);
            // The shimmer include sits directly in the root (slot 0), and its binding takes slot
            // 2, which the constructor casts to ShimmerLoadingBinding.
            includes.setIncludes(0, new String[]{"view_shimmer_hotel_detail"},
                    new int[]{2}, new int[]{R.layout.view_shimmer_hotel_detail});
            // The ten includes inside slot 1 take slots 3 to 12 in the listed order. For example,
            // layout_hotel_detail_info gets slot 3, which is cast to HotelCardBinding, and
            // layout_hotel_detail_info_feedback gets slot 12, which is cast to BannerBinding.
            includes.setIncludes(1, new String[]{"layout_hotel_detail_info", "layout_hotel_detail_hygiene", "layout_hotel_rating", "layout_review_empty_result", "view_shimmer_review", "layout_hotel_facility", "layout_hotel_minimap", "layout_attraction_hotel_detail", "layout_detail_about", "layout_hotel_detail_info_feedback"},
                    new int[]{3, 4, 5, 6, 7, 8, 9, 10, 11, 12}, new int[]{R.layout.layout_hotel_detail_info,
                            R.layout.layout_hotel_detail_hygiene, R.layout.layout_hotel_rating, R.layout.layout_review_empty_result,
                            R.layout.view_shimmer_review, R.layout.layout_hotel_facility, R.layout.layout_hotel_minimap,
                            R.layout.layout_attraction_hotel_detail, R.layout.layout_detail_about, R.layout.layout_hotel_detail_info_feedback});
            // Slots 13 to 30 are views found by id rather than by tag, and each number here must
            // match the index the constructor reads.
            viewsWithIds = new SparseIntArray();
            viewsWithIds.put(R.id.linear_layout_content, 13);
            viewsWithIds.put(R.id.sv_hotel_detail_content, 14);
            viewsWithIds.put(R.id.linear_layout_highlight, 15);
            viewsWithIds.put(R.id.card_view_search_bar_layout, 16);
            viewsWithIds.put(R.id.frame_layout_search_bar, 17);
            viewsWithIds.put(R.id.constraint_layout_review, 18);
            viewsWithIds.put(R.id.view_pager_review, 19);
            viewsWithIds.put(R.id.linear_layout_trip_advisor_review_container, 20);
            viewsWithIds.put(R.id.text_view_all_trip_advisor_review, 21);
            viewsWithIds.put(R.id.icon_text_view_all_trip_advisor_review, 22);
            viewsWithIds.put(R.id.text_view_rating_tripAdvisor, 23);
            viewsWithIds.put(R.id.image_rating_tripAdvisor_review, 24);
            viewsWithIds.put(R.id.text_view_total_tripAdvisor_review, 25);
            viewsWithIds.put(R.id.text_view_hotel_name_access, 26);
            viewsWithIds.put(R.id.text_view_hotel_address, 27);
            viewsWithIds.put(R.id.text_view_hotel_nearby_location, 28);
            viewsWithIds.put(R.id.linear_layout_hotel_recommendation, 29);
            viewsWithIds.put(R.id.recycler_view_hotel_recommendation, 30);
        }

        @NonNull
        private final LinearLayout contentLayout;
        @NonNull
        private final LinearLayout highlightLayout;

        /**
         * -1L marks every bit dirty until the first executeBindings.
         */
        private long dirtyFlags = -1L;

        public HotelDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
            this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 31, includes, viewsWithIds));
        }

        /**
         * The flag is cleared under the lock before any child runs, so an invalidateAll that
         * arrives while the children execute leaves its bit set instead of having it erased.
         */
        @Override
        protected void executeBindings() {
            synchronized(this) {
                dirtyFlags = 0;
            }
            executeBindingsOn(loadingView);
            executeBindingsOn(itineraryView);
            executeBindingsOn(contactView);
            executeBindingsOn(insuranceView);
            executeBindingsOn(refundView);
            executeBindingsOn(mealView);
            executeBindingsOn(documentView);
            executeBindingsOn(baggageView);
            executeBindingsOn(shimmerLayout);
            executeBindingsOn(seatView);
            executeBindingsOn(voucherView);
        }

        /**
         * Checks this binding's own flag under the lock, then each child in turn, and returns true
         * at the first one still pending. It returns false only when all twelve are clear.
         */
        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
            }
            if (loadingView.hasPendingBindings()) {
                return true;
            }
            if (itineraryView.hasPendingBindings()) {
                return true;
            }
            if (contactView.hasPendingBindings()) {
                return true;
            }
            if (insuranceView.hasPendingBindings()) {
                return true;
            }
            if (refundView.hasPendingBindings()) {
                return true;
            }
            if (mealView.hasPendingBindings()) {
                return true;
            }
            if (documentView.hasPendingBindings()) {
                return true;
            }
            if (baggageView.hasPendingBindings()) {
                return true;
            }
            if (shimmerLayout.hasPendingBindings()) {
                return true;
            }
            if (seatView.hasPendingBindings()) {
                return true;
            }
            if (voucherView.hasPendingBindings()) {
                return true;
            }
            return false;
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // 2048 is 1 << 11, the bit just above bits 0 to 10; the base constructor below
                    // receives 11 as its count.
                    dirtyFlags = 2048;
            }
            // Each child is invalidated as well, so a full rebind also refreshes every included
            // layout.
            loadingView.invalidateAll();
            itineraryView.invalidateAll();
            contactView.invalidateAll();
            insuranceView.invalidateAll();
            refundView.invalidateAll();
            mealView.invalidateAll();
            documentView.invalidateAll();
            baggageView.invalidateAll();
            shimmerLayout.invalidateAll();
            seatView.invalidateAll();
            voucherView.invalidateAll();
            // Requested only after every flag is set, so the pass it triggers finds all of them
            // dirty.
            requestRebind();
        }

    private HotelDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
            // Arguments follow the superclass constructor's parameter order, not slot order. Each
            // cast must match the view or binding actually at that slot, or construction fails
            // with a ClassCastException.
            super(bindingComponent, root, 11
                , (CardView) bindings[16]
                , (ConstraintLayout) bindings[18]
                , (FrameLayout) bindings[17]
                , (IconTextView) bindings[22]
                , (ImageView) bindings[24]
                , (RecyclerListBinding) bindings[10]
                , (QuadLinearBinding) bindings[11]
                , (ImageTextPairBinding) bindings[4]
                , (HotelFacilityBinding) bindings[8]
                , (HotelCardBinding) bindings[3]
                , (ItemFlightSummaryBinding) bindings[5]
                , (BannerBinding) bindings[12]
                , (FragmentHostBinding2) bindings[9]
                , (LinearLayout) bindings[13]
                , (EmptyBinding) bindings[6]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[29]
                , (LinearLayout) bindings[20]
                , (RecyclerView) bindings[30]
                , (ShimmerLoadingBinding) bindings[2]
                , (ShimmerBinding2) bindings[7]
                , (ScrollView) bindings[14]
                , (TextView) bindings[21]
                , (TextView) bindings[27]
                , (TextView) bindings[26]
                , (TextView) bindings[28]
                , (TextView) bindings[23]
                , (TextView) bindings[25]
                , (ViewPager) bindings[19]
                );
            // Registers each included binding as a child of this one, so that its rebind requests
            // go through this binding. All eleven are registered, two of them after the root
            // fields are assigned.
            setContainedBinding(this.shimmerLayout);
            setContainedBinding(this.seatView);
            setContainedBinding(this.contactView);
            setContainedBinding(this.documentView);
            setContainedBinding(this.itineraryView);
            setContainedBinding(this.insuranceView);
            setContainedBinding(this.voucherView);
            setContainedBinding(this.baggageView);
            setContainedBinding(this.refundView);
            // Slots 0 and 1 are held in this class rather than in the superclass, and the tags
            // used to find them during mapping are cleared.
            this.contentLayout = (LinearLayout) bindings[0];
            this.contentLayout.setTag(null);
            this.highlightLayout = (LinearLayout) bindings[1];
            this.highlightLayout.setTag(null);
            setContainedBinding(this.loadingView);
            setContainedBinding(this.mealView);
            // Stores this binding on the root view so it can be looked up from that view later.
            setRootTag(root);
            // Marks this binding and every child dirty and requests the first rebind, even though
            // no variable has been set.
            invalidateAll();
        }
}

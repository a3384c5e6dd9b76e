/*
 * Binds the hotel history-detail screen's 37-slot layout to superclass fields. Twelve container
 * views host included layouts, eight id-bearing views are found by id, and mapBindings fills every
 * slot from the inflated root before the private constructor casts them and hands them up. The
 * seventeen included bindings are registered as children. invalidateAll, hasPendingBindings and
 * executeBindings each handle this binding's own dirty flag and then fan out to those children.
 * The screen binds no expressions of its own, so its flag only signals that a rebind pass is due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HistoryDetailHotelBinding extends BookingSummaryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized 37 to match the slot count given to mapBindings. Each setIncludes call names a
        // parent slot, the include names, the slots the included bindings take and their layout
        // resources. For example, slot 1 hosts six includes that land in slots 14–18 and 24.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        // Slot 0 is the root ConstraintLayout, so this toolbar include sits directly under it and
        // lands in slot 13.
        sIncludes.setIncludes(0, new String[] {"toolbar_two_row_new"},
            new int[] {13},
            new int[] {com.valteria.android.R.layout.toolbar_two_row_new});
        sIncludes.setIncludes(1, new String[] {"layout_history_detail_emergency_phone",
                "layout_history_detail_header_pending", "layout_history_detail_header_issuing",
                "layout_history_detail_header_failed", "layout_history_detail_body_hotel",
                "layout_history_detail_cancellation_policy"},
            new int[] {14, 15, 16, 17, 18, 24},
            new int[] {com.valteria.android.R.layout.layout_history_detail_emergency_phone,
                com.valteria.android.R.layout.layout_history_detail_header_pending,
                com.valteria.android.R.layout.layout_history_detail_header_issuing,
                com.valteria.android.R.layout.layout_history_detail_header_failed,
                com.valteria.android.R.layout.layout_history_detail_body_hotel,
                com.valteria.android.R.layout.layout_history_detail_cancellation_policy});
        // Parents 2 through 11 each hold exactly one include. The same single-text row layout is
        // reused in slots 19, 21, 22, 27 and 28, giving five separate bindings of one type.
        sIncludes.setIncludes(2, new String[] {"row_single_text_with_chevron"},
            new int[] {19},
            new int[] {com.valteria.android.R.layout.row_single_text_with_chevron});
        sIncludes.setIncludes(3, new String[] {"row_double_text_with_chevron"},
            new int[] {20},
            new int[] {com.valteria.android.R.layout.row_double_text_with_chevron});
        sIncludes.setIncludes(4, new String[] {"row_single_text_with_chevron"},
            new int[] {21},
            new int[] {com.valteria.android.R.layout.row_single_text_with_chevron});
        sIncludes.setIncludes(5, new String[] {"row_single_text_with_chevron"},
            new int[] {22},
            new int[] {com.valteria.android.R.layout.row_single_text_with_chevron});
        sIncludes.setIncludes(6, new String[] {"row_double_stacked_text_with_image"},
            new int[] {23},
            new int[] {com.valteria.android.R.layout.row_double_stacked_text_with_image});
        sIncludes.setIncludes(7, new String[] {"row_double_text_with_chevron"},
            new int[] {25},
            new int[] {com.valteria.android.R.layout.row_double_text_with_chevron});
        sIncludes.setIncludes(8, new String[] {"row_double_text"},
            new int[] {26},
            new int[] {com.valteria.android.R.layout.row_double_text});
        sIncludes.setIncludes(9, new String[] {"row_single_text_with_chevron"},
            new int[] {27},
            new int[] {com.valteria.android.R.layout.row_single_text_with_chevron});
        sIncludes.setIncludes(10, new String[] {"row_single_text_with_chevron"},
            new int[] {28},
            new int[] {com.valteria.android.R.layout.row_single_text_with_chevron});
        sIncludes.setIncludes(11, new String[] {"layout_history_detail_help"},
            new int[] {29},
            new int[] {com.valteria.android.R.layout.layout_history_detail_help});
        // Only views with ids are listed here. Slots 1–11 are absent, so those containers are
        // located by their binding tags, which is why the constructor later clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valteria.android.R.id.shimmer_view_container, 12);
        sViewsWithIds.put(com.valteria.android.R.id.scroll_view, 30);
        sViewsWithIds.put(com.valteria.android.R.id.lottie_loading_dots, 31);
        sViewsWithIds.put(com.valteria.android.R.id.linear_layout_write_review, 32);
        sViewsWithIds.put(com.valteria.android.R.id.button_write_review, 33);
        sViewsWithIds.put(com.valteria.android.R.id.view_bottom_space, 34);
        sViewsWithIds.put(com.valteria.android.R.id.linear_layout_write_review_sticky, 35);
        sViewsWithIds.put(com.valteria.android.R.id.button_write_review_sticky, 36);
    }

    // views
    private final ConstraintLayout mRoot;

    /**
     * The count 37 covers slots 0–36: the root, eleven tagged containers in 1–11, the shimmer view
     * in 12, seventeen includes in 13–29 and seven more id views in 30–36.
     */
    public HistoryDetailHotelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private HistoryDetailHotelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 17 passed up is the observed local-field count, matching the seventeen included
        // bindings cast below. Every other argument is cast by slot number, so any slot change in
        // the static tables has to be mirrored in these casts.
        super(bindingComponent, root, 17
            , (android.widget.Button) bindings[33]
            , (android.widget.Button) bindings[36]
            , (app.databinding.DetailPageBinding) bindings[18]
            , (app.databinding.LabelValueBinding) bindings[24]
            , (app.databinding.TripleTextBinding2) bindings[14]
            , (app.databinding.IncludedSummaryListBinding) bindings[17]
            , (app.databinding.ProgressContentBinding) bindings[16]
            , (app.databinding.ActionFooterBinding) bindings[15]
            , (app.databinding.InfoGridBinding2) bindings[29]
            , (app.databinding.ImageTitleDescriptionBinding) bindings[23]
            , (app.databinding.TwoTextBaseBinding) bindings[26]
            , (app.databinding.ImageTextBinding4) bindings[25]
            , (app.databinding.ImageTextBinding4) bindings[20]
            , (app.databinding.RowSingleTextWithChevronBinding) bindings[28]
            , (app.databinding.RowSingleTextWithChevronBinding) bindings[19]
            , (app.databinding.RowSingleTextWithChevronBinding) bindings[21]
            , (app.databinding.RowSingleTextWithChevronBinding) bindings[22]
            , (app.databinding.RowSingleTextWithChevronBinding) bindings[27]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[35]
            , (com.airbnb.lottie.LottieAnimationView) bindings[31]
            , (android.widget.ScrollView) bindings[30]
            , (android.view.View) bindings[12]
            , (app.databinding.ToolbarTextBinding) bindings[13]
            , (android.view.View) bindings[34]
            );
        // Registering each included binding with this one routes a child's rebind request through
        // this parent. bottomBar is registered further down, after the tags are cleared, but still
        // before invalidateAll runs.
        this.setContainedBinding(this.priceSummary);
        this.setContainedBinding(this.contactInfo);
        this.setContainedBinding(this.passengerList);
        this.setContainedBinding(this.baggageSection);
        this.setContainedBinding(this.seatSection);
        this.setContainedBinding(this.insuranceSection);
        this.setContainedBinding(this.paymentSection);
        this.setContainedBinding(this.discountSection);
        this.setContainedBinding(this.taxSection);
        this.setContainedBinding(this.departureItinerary);
        this.setContainedBinding(this.returnItinerary);
        this.setContainedBinding(this.adultFareRow);
        this.setContainedBinding(this.childFareRow);
        this.setContainedBinding(this.infantFareRow);
        this.setContainedBinding(this.totalRow);
        this.setContainedBinding(this.feeRow);
        // These eleven containers were found by tag, so their tags are reset to null once mapping
        // is done.
        this.layoutPassengerDetails.setTag(null);
        this.layoutBaggage.setTag(null);
        this.layoutSeat.setTag(null);
        this.layoutHeader.setTag(null);
        this.layoutInsurance.setTag(null);
        this.layoutPromo.setTag(null);
        this.layoutTax.setTag(null);
        this.layoutFee.setTag(null);
        this.layoutTotal.setTag(null);
        this.layoutNotes.setTag(null);
        this.layoutFooter.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.setContainedBinding(this.bottomBar);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // Runs after every field is assigned. The field initializer leaves all flag bits set, and
        // this call narrows them to the single invalidate-all bit while also invalidating each
        // child.
        this.invalidateAll();
    }

    /**
     * The own flag 0x20000 is 1 shifted left by 17, the local-field count, which keeps it clear of
     * bits 0 through 16. Children are invalidated before requestRebind, so the pass that
     * requestRebind schedules finds every child already dirty.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        bottomBar.invalidateAll();
        passengerList.invalidateAll();
        insuranceSection.invalidateAll();
        seatSection.invalidateAll();
        baggageSection.invalidateAll();
        priceSummary.invalidateAll();
        childFareRow.invalidateAll();
        returnItinerary.invalidateAll();
        infantFareRow.invalidateAll();
        totalRow.invalidateAll();
        discountSection.invalidateAll();
        contactInfo.invalidateAll();
        departureItinerary.invalidateAll();
        taxSection.invalidateAll();
        feeRow.invalidateAll();
        adultFareRow.invalidateAll();
        paymentSection.invalidateAll();
        requestRebind();
    }
    /**
     * Returns true at the first dirty source it finds: this binding's own flag, then each child in
     * the same order invalidateAll uses. It returns false only when all eighteen are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        if (passengerList.hasPendingBindings()) {
            return true;
        }
        if (insuranceSection.hasPendingBindings()) {
            return true;
        }
        if (seatSection.hasPendingBindings()) {
            return true;
        }
        if (baggageSection.hasPendingBindings()) {
            return true;
        }
        if (priceSummary.hasPendingBindings()) {
            return true;
        }
        if (childFareRow.hasPendingBindings()) {
            return true;
        }
        if (returnItinerary.hasPendingBindings()) {
            return true;
        }
        if (infantFareRow.hasPendingBindings()) {
            return true;
        }
        if (totalRow.hasPendingBindings()) {
            return true;
        }
        if (discountSection.hasPendingBindings()) {
            return true;
        }
        if (contactInfo.hasPendingBindings()) {
            return true;
        }
        if (departureItinerary.hasPendingBindings()) {
            return true;
        }
        if (taxSection.hasPendingBindings()) {
            return true;
        }
        if (feeRow.hasPendingBindings()) {
            return true;
        }
        if (adultFareRow.hasPendingBindings()) {
            return true;
        }
        if (paymentSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Clears the own flag under the lock first, so an invalidation that arrives during the pass
     * sets it again rather than being wiped afterwards. It then runs each child's pending bindings
     * in turn.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottomBar);
        executeBindingsOn(passengerList);
        executeBindingsOn(insuranceSection);
        executeBindingsOn(seatSection);
        executeBindingsOn(baggageSection);
        executeBindingsOn(priceSummary);
        executeBindingsOn(childFareRow);
        executeBindingsOn(returnItinerary);
        executeBindingsOn(infantFareRow);
        executeBindingsOn(totalRow);
        executeBindingsOn(discountSection);
        executeBindingsOn(contactInfo);
        executeBindingsOn(departureItinerary);
        executeBindingsOn(taxSection);
        executeBindingsOn(feeRow);
        executeBindingsOn(adultFareRow);
        executeBindingsOn(paymentSection);
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a layout whose root holds a shimmer view, a nested scroll view, a Lottie animation, four
 * section containers and 17 included layouts, each with its own binding. The constructor maps all
 * 26 slots, registers every included binding as contained, clears the layout tags and schedules a
 * rebind. This binding has no expressions of its own. So invalidateAll, executeBindings and
 * hasPendingBindings each handle the local dirty flag and then go through the 17 included bindings
 * in the same order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valteria.android.R;

public class HistoryDetailBinding3 extends LottieScrollBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private long mDirtyFlags = -1L;
    private final LinearLayout layoutSectionOne;
    private final LinearLayout layoutSectionTwo;
    private final LinearLayout layoutSectionThree;
    private final LinearLayout layoutSectionFour;

    static {
        // Sized to the 26 slots used by mapBindings. Each setIncludes call below gives the slot of
        // the parent view that contains the includes, then the layout names, the slots their
        // bindings fill and their resource ids, in matching positions.
        includes = new IncludedLayouts(26);
        includes.setIncludes(0, new String[] { "toolbar_two_row_new" },
                new int[] { 6 }, new int[] { R.layout.toolbar_two_row_new });
        // The slot-1 view holds nine includes. row_single_text_with_image_and_chevron appears
        // twice, so slots 10 and 12 get separate bindings of the same type. The three arrays must
        // keep the same length and order.
        includes.setIncludes(1, new String[] { "layout_history_detail_emergency_phone",
                        "row_single_text_with_image_and_chevron", "layout_online_checkin_not_available",
                        "row_single_text_with_image_and_chevron", "layout_multi_insurance_info",
                        "layout_passenger_list", "row_double_text_with_chevron", "layout_transport_trip_tips",
                        "layout_cross_sale_banner_eticket" },
                new int[] { 7, 10, 11, 12, 13, 14, 15, 16, 22 },
                new int[] { R.layout.layout_history_detail_emergency_phone,
                                R.layout.row_single_text_with_image_and_chevron,
                                R.layout.layout_online_checkin_not_available,
                                R.layout.row_single_text_with_image_and_chevron, R.layout.layout_multi_insurance_info,
                                R.layout.layout_passenger_list, R.layout.row_double_text_with_chevron,
                                R.layout.layout_transport_trip_tips, R.layout.layout_cross_sale_banner_eticket });
        includes.setIncludes(2, new String[] { "layout_booking_code", "layout_detail_trip_transportation" },
                new int[] { 8, 9 }, new int[] { R.layout.layout_booking_code, R.layout.layout_detail_trip_transportation });
        // row_single_text_with_chevron is included three times, which gives three separate
        // bindings in slots 18, 19 and 20, all cast to the same binding type in the constructor.
        includes.setIncludes(3, new String[] { "row_double_text", "row_single_text_with_chevron",
                        "row_single_text_with_chevron", "row_single_text_with_chevron" }, new int[] { 17, 18, 19, 20 },
                new int[] { R.layout.row_double_text, R.layout.row_single_text_with_chevron,
                                R.layout.row_single_text_with_chevron, R.layout.row_single_text_with_chevron });
        includes.setIncludes(4, new String[] { "layout_history_detail_help" },
                new int[] { 21 }, new int[] { R.layout.layout_history_detail_help });
        // Plain views with ids take the slots left free by the section containers (0 to 4) and the
        // includes (6 to 22): that is, 5, 23, 24 and 25.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.shimmer_view_container, 5);
        viewsWithIds.put(R.id.nested_scroll_view_parent, 23);
        viewsWithIds.put(R.id.lottie_loading_dots, 24);
        viewsWithIds.put(R.id.linear_layout_policy, 25);
    }

    public HistoryDetailBinding3(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 26, includes, viewsWithIds));
    }

    private HistoryDetailBinding3(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The 17 passed here equals the number of included bindings, and invalidateAll's flag sits
        // one bit above it. Every included slot from 6 to 22 is cast to a binding type, and the
        // other slots to views. A layout change that moves a view or swaps an include type must
        // update both the maps above and these casts, or a cast fails with ClassCastException.
        super(bindingComponent, view, 17, (RowSingleTextWithChevronBinding)array[18], (ThreeLabelBinding)array[8], (ButtonImageTwoTextBinding)array[22], (ImageTextBinding4)array[15], (DetailCardBinding)array[9], (InfoGridBinding2)array[21], (DoubleImageBinding)array[13], (ImageTitleBinding)array[10], (IconTwoTextBinding)array[11], (TwoTextBaseBinding)array[17], (RecyclerListBinding4)array[14], (RowSingleTextWithChevronBinding)array[20], (RowSingleTextWithChevronBinding)array[19], (ImageTitleBinding)array[12], (LayoutTitleBinding)array[16], (TripleTextBinding2)array[7], (LinearLayout)array[1], (LinearLayout)array[25], (LottieAnimationView)array[24], (NestedScrollView)array[23], (View)array[5], (ToolbarTextBinding)array[6]);
        // Registering each included binding as contained links it to this binding, so a rebind the
        // child requests is routed here. toolbarInclude is registered further down, but still
        // before invalidateAll calls into it.
        this.setContainedBinding(this.headerInclude);
        this.setContainedBinding(this.footerInclude);
        this.setContainedBinding(this.priceInclude);
        this.setContainedBinding(this.priceRowInclude);
        this.setContainedBinding(this.badgeInclude);
        this.setContainedBinding(this.ratingInclude);
        this.setContainedBinding(this.dateInclude);
        this.setContainedBinding(this.priceTagInclude);
        this.setContainedBinding(this.titleInclude);
        this.setContainedBinding(this.subtitleInclude);
        this.setContainedBinding(this.actionInclude);
        this.setContainedBinding(this.leftInclude);
        this.setContainedBinding(this.rightInclude);
        this.setContainedBinding(this.rightPriceTagInclude);
        this.setContainedBinding(this.imageInclude);
        this.setContainedBinding(this.buttonInclude);
        // Clears the layout tags that mapBindings matched on these views. The binding itself is
        // attached only to the root, through setRootTag.
        this.containerTop.setTag(null);
        this.layoutSectionOne = (LinearLayout)array[0];
        this.layoutSectionOne.setTag(null);
        this.layoutSectionTwo = (LinearLayout)array[2];
        this.layoutSectionTwo.setTag(null);
        this.layoutSectionThree = (LinearLayout)array[3];
        this.layoutSectionThree.setTag(null);
        this.layoutSectionFour = (LinearLayout)array[4];
        this.layoutSectionFour.setTag(null);
        this.setContainedBinding(this.toolbarInclude);
        this.setRootTag(view);
        // Must run last, since invalidateAll dereferences all 17 included bindings and each one
        // has to be assigned by then.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Because the flag is cleared under the lock before the children run, a concurrent
        // invalidateAll that sets it again is not lost.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Each executeBindingsOn runs any pending work on one included binding. The order here
        // matches invalidateAll and hasPendingBindings.
        ViewDataBinding.executeBindingsOn(this.toolbarInclude);
        ViewDataBinding.executeBindingsOn(this.buttonInclude);
        ViewDataBinding.executeBindingsOn(this.footerInclude);
        ViewDataBinding.executeBindingsOn(this.badgeInclude);
        ViewDataBinding.executeBindingsOn(this.priceTagInclude);
        ViewDataBinding.executeBindingsOn(this.titleInclude);
        ViewDataBinding.executeBindingsOn(this.rightPriceTagInclude);
        ViewDataBinding.executeBindingsOn(this.dateInclude);
        ViewDataBinding.executeBindingsOn(this.actionInclude);
        ViewDataBinding.executeBindingsOn(this.priceRowInclude);
        ViewDataBinding.executeBindingsOn(this.imageInclude);
        ViewDataBinding.executeBindingsOn(this.subtitleInclude);
        ViewDataBinding.executeBindingsOn(this.headerInclude);
        ViewDataBinding.executeBindingsOn(this.rightInclude);
        ViewDataBinding.executeBindingsOn(this.leftInclude);
        ViewDataBinding.executeBindingsOn(this.ratingInclude);
        ViewDataBinding.executeBindingsOn(this.priceInclude);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 131072 is 1 << 17, the bit just above the 17 passed to the superclass, and it marks
            // a full rebind of this binding.
            this.mDirtyFlags = 131072L;
        }
        // Invalidating every child as well makes the next pass redo all included layouts, not just
        // this binding's flag.
        this.toolbarInclude.invalidateAll();
        this.buttonInclude.invalidateAll();
        this.footerInclude.invalidateAll();
        this.badgeInclude.invalidateAll();
        this.priceTagInclude.invalidateAll();
        this.titleInclude.invalidateAll();
        this.rightPriceTagInclude.invalidateAll();
        this.dateInclude.invalidateAll();
        this.actionInclude.invalidateAll();
        this.priceRowInclude.invalidateAll();
        this.imageInclude.invalidateAll();
        this.subtitleInclude.invalidateAll();
        this.headerInclude.invalidateAll();
        this.rightInclude.invalidateAll();
        this.leftInclude.invalidateAll();
        this.ratingInclude.invalidateAll();
        this.priceInclude.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding's own flag is read under the lock, but the children are queried after the
        // lock is released. The first child with pending work ends the search.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (this.buttonInclude.hasPendingBindings()) {
            return true;
        }
        if (this.footerInclude.hasPendingBindings()) {
            return true;
        }
        if (this.badgeInclude.hasPendingBindings()) {
            return true;
        }
        if (this.priceTagInclude.hasPendingBindings()) {
            return true;
        }
        if (this.titleInclude.hasPendingBindings()) {
            return true;
        }
        if (this.rightPriceTagInclude.hasPendingBindings()) {
            return true;
        }
        if (this.dateInclude.hasPendingBindings()) {
            return true;
        }
        if (this.actionInclude.hasPendingBindings()) {
            return true;
        }
        if (this.priceRowInclude.hasPendingBindings()) {
            return true;
        }
        if (this.imageInclude.hasPendingBindings()) {
            return true;
        }
        if (this.subtitleInclude.hasPendingBindings()) {
            return true;
        }
        if (this.headerInclude.hasPendingBindings()) {
            return true;
        }
        if (this.rightInclude.hasPendingBindings()) {
            return true;
        }
        if (this.leftInclude.hasPendingBindings()) {
            return true;
        }
        if (this.ratingInclude.hasPendingBindings()) {
            return true;
        }
        if (this.priceInclude.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding and all 17 included bindings have nothing pending.
        return false;
    }
}

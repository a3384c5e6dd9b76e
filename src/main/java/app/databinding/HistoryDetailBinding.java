/*
 * Binds a detail screen with ten included layouts spread over three LinearLayout containers. Slot
 * 0 holds the toolbar include, slot 1 holds eight header, card, insurance, row and passenger
 * includes, and slot 2 holds the help include. It also has a shimmer view, a NestedScrollView and
 * a bottom spacer. The class keeps no root field of its own: slot 0 goes to the superclass with
 * the rest. Every one of the ten contained bindings is registered in the constructor.
 * invalidateAll, hasPendingBindings and executeBindings each visit the same ten children in the
 * same fixed order, so pending state in any include makes the whole screen pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class HistoryDetailBinding extends ScrollContentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // control flags
    private long mDirtyFlags = -1L;

    static {
        // Sixteen slots, each used once: 0 to 2 are the containers, 3 is the shimmer, 4 to 13 are
        // include bindings, 14 is the scroll view and 15 is the spacer.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"toolbar_two_row_new"}, new int[]{4}, new int[]{R.layout.toolbar_two_row_new});
        // The card layout name appears twice, at slots 8 and 9, so two independent bindings of the
        // same layout exist. Both are cast to ItemHotelCardBinding below.
        sIncludes.setIncludes(1, new String[]{"layout_history_detail_header_pending", "layout_history_detail_header_issuing", "layout_history_detail_header_failed", "layout_history_detail_transport_trip_card", "layout_history_detail_transport_trip_card", "layout_multi_insurance_info", "row_double_text_with_chevron", "layout_passenger_list"}, new int[]{5, 6, 7, 8, 9, 10, 11, 12}, new int[]{R.layout.layout_history_detail_header_pending, R.layout.layout_history_detail_header_issuing, R.layout.layout_history_detail_header_failed, R.layout.layout_history_detail_transport_trip_card, R.layout.layout_history_detail_transport_trip_card, R.layout.layout_multi_insurance_info, R.layout.row_double_text_with_chevron, R.layout.layout_passenger_list});
        sIncludes.setIncludes(2, new String[]{"layout_history_detail_help"}, new int[]{13}, new int[]{R.layout.layout_history_detail_help});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmer_view_container, 3);
        sViewsWithIds.put(R.id.nested_scroll_view, 14);
        sViewsWithIds.put(R.id.view_bottom_space, 15);
    }

    public HistoryDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private HistoryDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the local field count, which here equals the number of includes. The arguments
        // follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 10
                , (app.databinding.DoubleImageBinding) bindings[10]
                , (app.databinding.IncludedSummaryListBinding) bindings[7]
                , (app.databinding.ProgressContentBinding) bindings[6]
                , (app.databinding.ActionFooterBinding) bindings[5]
                , (app.databinding.InfoGridBinding2) bindings[13]
                , (app.databinding.RecyclerListBinding4) bindings[12]
                , (app.databinding.ImageTextBinding4) bindings[11]
                , (app.databinding.ItemHotelCardBinding) bindings[8]
                , (app.databinding.ItemHotelCardBinding) bindings[9]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.core.widget.NestedScrollView) bindings[14]
                , (android.view.View) bindings[3]
                , (app.databinding.ToolbarTextBinding) bindings[4]
                , (android.view.View) bindings[15]
        );
        // All ten includes are registered here, one per call; an include left out would schedule
        // its rebinds on its own instead of through this binding.
        setContainedBinding(this.headerView);
        setContainedBinding(this.priceView);
        setContainedBinding(this.summaryView);
        setContainedBinding(this.filterView);
        setContainedBinding(this.bannerView);
        setContainedBinding(this.detailView);
        setContainedBinding(this.footerView);
        setContainedBinding(this.firstButton);
        setContainedBinding(this.secondButton);
        // Clears the binding markers on the three containers that mapBindings matched. The
        // id-mapped views at slots 3, 14 and 15 are not touched.
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        setContainedBinding(this.listView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Field count 10 puts the flag at bit 10: 1L << 10 = 0x400L (1024).
            mDirtyFlags = 0x400L;
        }
        // Each child gets a full invalidation as well, in the same order used by
        // hasPendingBindings and executeBindings.
        listView.invalidateAll();
        filterView.invalidateAll();
        summaryView.invalidateAll();
        priceView.invalidateAll();
        firstButton.invalidateAll();
        secondButton.invalidateAll();
        headerView.invalidateAll();
        footerView.invalidateAll();
        detailView.invalidateAll();
        bannerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are asked in a fixed order and the check returns at the first one with pending
        // work, so later children are not queried.
        if (listView.hasPendingBindings()) {
            return true;
        }
        if (filterView.hasPendingBindings()) {
            return true;
        }
        if (summaryView.hasPendingBindings()) {
            return true;
        }
        if (priceView.hasPendingBindings()) {
            return true;
        }
        if (firstButton.hasPendingBindings()) {
            return true;
        }
        if (secondButton.hasPendingBindings()) {
            return true;
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        if (footerView.hasPendingBindings()) {
            return true;
        }
        if (detailView.hasPendingBindings()) {
            return true;
        }
        if (bannerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Zeroing the flag first means an invalidateAll that arrives while the children
            // execute leaves a nonzero flag instead of being wiped.
            mDirtyFlags = 0;
        }
        // Each include runs its own pending bindings here, because this binding has no variables
        // of its own to apply.
        ViewDataBinding.executeBindingsOn(listView);
        ViewDataBinding.executeBindingsOn(filterView);
        ViewDataBinding.executeBindingsOn(summaryView);
        ViewDataBinding.executeBindingsOn(priceView);
        ViewDataBinding.executeBindingsOn(firstButton);
        ViewDataBinding.executeBindingsOn(secondButton);
        ViewDataBinding.executeBindingsOn(headerView);
        ViewDataBinding.executeBindingsOn(footerView);
        ViewDataBinding.executeBindingsOn(detailView);
        ViewDataBinding.executeBindingsOn(bannerView);
    }

}

/*
 * Holds references for a layout built mostly from included layouts, each exposed as its own
 * binding, plus three linear layouts, a nested scroll view, a divider and a bottom view. The
 * protected constructor takes every reference in field order and stores it unchanged. Several
 * fields named as views or buttons hold bindings, so their views come from getRoot().
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollContentBinding extends ViewDataBinding {
    @NonNull
    public final DoubleImageBinding headerView;
    @NonNull
    public final IncludedSummaryListBinding priceView;
    @NonNull
    public final ProgressContentBinding summaryView;
    @NonNull
    public final ActionFooterBinding filterView;
    @NonNull
    public final InfoGridBinding2 bannerView;
    @NonNull
    public final RecyclerListBinding4 detailView;
    @NonNull
    public final ImageTextBinding4 footerView;
    /**
     * firstButton and secondButton are both ItemHotelCardBinding, the only repeated binding type
     * here, so swapping them compiles and binds the wrong include.
     */
    @NonNull
    public final ItemHotelCardBinding firstButton;
    @NonNull
    public final ItemHotelCardBinding secondButton;
    /**
     * The three LinearLayout fields share a type; only argument position separates them.
     */
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final LinearLayout thirdLayout;
    /**
     * scrollView is the NestedScrollView itself, unlike the binding-typed fields above.
     */
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * dividerView and bottomView are both plain View parameters. listView, a binding, sits between
     * them, yet swapping the two Views still compiles.
     */
    @NonNull
    public final View dividerView;
    @NonNull
    public final ToolbarTextBinding listView;
    @NonNull
    public final View bottomView;

    protected ScrollContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   DoubleImageBinding headerView, IncludedSummaryListBinding priceView,
                                   ProgressContentBinding summaryView, ActionFooterBinding filterView,
                                   InfoGridBinding2 bannerView, RecyclerListBinding4 detailView,
                                   ImageTextBinding4 footerView, ItemHotelCardBinding firstButton,
                                   ItemHotelCardBinding secondButton, LinearLayout firstLayout,
                                   LinearLayout secondLayout, LinearLayout thirdLayout,
                                   NestedScrollView scrollView, View dividerView,ToolbarTextBinding listView,View bottomView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.priceView = priceView;
        this.summaryView = summaryView;
        this.filterView = filterView;
        this.bannerView = bannerView;
        this.detailView = detailView;
        this.footerView = footerView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.scrollView = scrollView;
        this.dividerView = dividerView;
        this.listView = listView;
        this.bottomView = bottomView;
    }
}

/*
 * Exposes the views of a detail screen. They are a root ConstraintLayout, a NestedScrollView,
 * header and content FrameLayouts, four LinearLayout sections (details, tickets, passengers,
 * extras), a RecyclerView of items, a logo, a divider and thirteen text views. priceSummary
 * (PromoBinding2) and footerItem (ToolbarBinding4) are nested bindings rather than views, so their
 * inner views are reached through them. The class holds only references, set once in the
 * constructor from what a generated data binding subclass finds.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TicketDetailBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final FrameLayout headerFrame;
    public final FrameLayout contentFrame;
    public final ImageView logoImage;
    /**
     * This is a binding object, so showing or hiding the whole block means acting on
     * priceSummary.getRoot(), while its inner views come from its own fields.
     */
    public final PromoBinding2 priceSummary;
    public final LinearLayout detailsLayout;
    public final LinearLayout ticketsLayout;
    public final LinearLayout passengersLayout;
    public final LinearLayout extrasLayout;
    public final RecyclerView itemsRecycler;
    public final NestedScrollView scrollView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView dateText;
    public final TextView timeText;
    public final TextView priceText;
    public final TextView totalText;
    public final TextView nameText;
    public final TextView codeText;
    public final TextView statusText;
    public final TextView routeText;
    public final TextView infoText;
    public final TextView labelText;
    public final TextView valueText;
    /**
     * This is a binding object like priceSummary, and its views are reached through its own
     * fields.
     */
    public final ToolbarBinding4 footerItem;
    public final View dividerView;

    /**
     * bindingComponent, root and localFieldCount go to ViewDataBinding, and every other argument
     * fills its same-named field. footerItem comes second to last, between valueText and
     * dividerView, so the subclass must pass arguments in exactly this order.
     */
    protected TicketDetailBinding(final Object bindingComponent, final View root, final int localFieldCount, final ConstraintLayout rootLayout, final FrameLayout headerFrame, final FrameLayout contentFrame, final ImageView logoImage, final PromoBinding2 priceSummary, final LinearLayout detailsLayout, final LinearLayout ticketsLayout, final LinearLayout passengersLayout, final LinearLayout extrasLayout, final RecyclerView itemsRecycler, final NestedScrollView scrollView, final TextView titleText, final TextView subtitleText, final TextView dateText, final TextView timeText, final TextView priceText, final TextView totalText, final TextView nameText, final TextView codeText, final TextView statusText, final TextView routeText, final TextView infoText, final TextView labelText, final TextView valueText, final ToolbarBinding4 footerItem, final View dividerView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.headerFrame = headerFrame;
        this.contentFrame = contentFrame;
        this.logoImage = logoImage;
        this.priceSummary = priceSummary;
        this.detailsLayout = detailsLayout;
        this.ticketsLayout = ticketsLayout;
        this.passengersLayout = passengersLayout;
        this.extrasLayout = extrasLayout;
        this.itemsRecycler = itemsRecycler;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.priceText = priceText;
        this.totalText = totalText;
        this.nameText = nameText;
        this.codeText = codeText;
        this.statusText = statusText;
        this.routeText = routeText;
        this.infoText = infoText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.footerItem = footerItem;
        this.dividerView = dividerView;
    }
}

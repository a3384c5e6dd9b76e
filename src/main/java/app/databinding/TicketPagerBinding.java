/*
 * Exposes a large ticket screen. Its plain views are a CardView, a content ConstraintLayout, a
 * FrameLayout, a ScrollView, a ViewPager, a RecyclerView, four LinearLayouts, an IconTextView, an
 * image and six text views. Nine members are nested bindings for itinerary, baggage, seat, meal,
 * insurance, contact, refund, voucher and document. Two more are shimmer bindings, loadingView and
 * shimmerLayout. All references are public final, set once by the constructor from views a
 * generated subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.IconTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public abstract class TicketPagerBinding extends ViewDataBinding {
    public final CardView cardView;
    public final ConstraintLayout contentLayout;
    public final FrameLayout frameLayout;
    public final IconTextView iconText;
    public final ImageView imageView;
    /**
     * Each of these fields is typed by another binding class, whose own fields give the views
     * inside it. Go by the declared type, not the field name, when reaching those views.
     */
    public final RecyclerListBinding itineraryView;
    public final QuadLinearBinding baggageView;
    public final ImageTextPairBinding seatView;
    public final HotelFacilityBinding mealView;
    public final HotelCardBinding insuranceView;
    public final ItemFlightSummaryBinding contactView;
    public final BannerBinding refundView;
    public final FragmentHostBinding2 voucherView;
    public final LinearLayout firstLayout;
    /**
     * documentView is an EmptyBinding placed between firstLayout and secondLayout, both in the
     * field list and in the constructor's parameter order.
     */
    public final EmptyBinding documentView;
    public final LinearLayout secondLayout;
    public final LinearLayout thirdLayout;
    public final LinearLayout fourthLayout;
    public final RecyclerView recyclerView;
    public final ShimmerLoadingBinding loadingView;
    /**
     * shimmerLayout here is a ShimmerBinding2, not a view, so its ShimmerFrameLayout is reached as
     * shimmerLayout.shimmerLayout.
     */
    public final ShimmerBinding2 shimmerLayout;
    public final ScrollView scrollView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView dateText;
    public final TextView priceText;
    public final TextView totalText;
    public final TextView noteText;
    /**
     * A ViewPager shows nothing until an adapter is set on it through this field.
     */
    public final ViewPager pager;

    /**
     * bindingComponent, root and localFieldCount go to ViewDataBinding unchanged, and each other
     * argument is stored in its same-named field. With eleven nested bindings among the views, the
     * subclass's call must follow this exact parameter order for every field to get the right
     * object.
     */
    protected TicketPagerBinding(final Object bindingComponent, final View root, final int localFieldCount, final CardView cardView, final ConstraintLayout contentLayout, final FrameLayout frameLayout, final IconTextView iconText, final ImageView imageView, final RecyclerListBinding itineraryView, final QuadLinearBinding baggageView, final ImageTextPairBinding seatView, final HotelFacilityBinding mealView, final HotelCardBinding insuranceView, final ItemFlightSummaryBinding contactView, final BannerBinding refundView, final FragmentHostBinding2 voucherView, final LinearLayout firstLayout, final EmptyBinding documentView, final LinearLayout secondLayout, final LinearLayout thirdLayout, final LinearLayout fourthLayout, final RecyclerView recyclerView, final ShimmerLoadingBinding loadingView, final ShimmerBinding2 shimmerLayout, final ScrollView scrollView, final TextView titleText, final TextView subtitleText, final TextView dateText, final TextView priceText, final TextView totalText, final TextView noteText, final ViewPager pager) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.frameLayout = frameLayout;
        this.iconText = iconText;
        this.imageView = imageView;
        this.itineraryView = itineraryView;
        this.baggageView = baggageView;
        this.seatView = seatView;
        this.mealView = mealView;
        this.insuranceView = insuranceView;
        this.contactView = contactView;
        this.refundView = refundView;
        this.voucherView = voucherView;
        this.firstLayout = firstLayout;
        this.documentView = documentView;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.recyclerView = recyclerView;
        this.loadingView = loadingView;
        this.shimmerLayout = shimmerLayout;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.priceText = priceText;
        this.totalText = totalText;
        this.noteText = noteText;
        this.pager = pager;
    }
}

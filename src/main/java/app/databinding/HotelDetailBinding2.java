/*
 * Binds the hotel detail screen, which nests four included layouts. Construction has mapBindings
 * fill 20 slots and casts each into the superclass's typed fields. Slots 0 to 3 hold tagged views,
 * 4 to 7 the included bindings and 8 to 19 the views found by id. Every later step fans out to the
 * four includes. invalidateAll marks this binding and each include dirty, and hasPendingBindings
 * is true if any of them is dirty. executeBindings clears this binding's flag and then runs each
 * include's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HotelDetailBinding2 extends DetailScreenBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size of 20 matches the slot count given to mapBindings. Each setIncludes call names
        // the slot of the parent view and the slot that receives the include's binding. For
        // example, toolbar_hotel_detail inside the view at slot 1 lands in slot 5, which the
        // constructor casts to HeaderProgressBinding. Likewise, the layout inside slot 0 goes to
        // slot 4, the one in slot 2 to slot 6 and the one in slot 3 to slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0
            , new String[] {"view_no_internet_connection"}
            , new int[] {4}
            , new int[] {com.valteria.android.R.layout.view_no_internet_connection});
        sIncludes.setIncludes(1
            , new String[] {"toolbar_hotel_detail"}
            , new int[] {5}
            , new int[] {com.valteria.android.R.layout.toolbar_hotel_detail});
        sIncludes.setIncludes(2
            , new String[] {"content_hotel_detail"}
            , new int[] {6}
            , new int[] {com.valteria.android.R.layout.content_hotel_detail});
        sIncludes.setIncludes(3
            , new String[] {"layout_price_detail_hotel_footer"}
            , new int[] {7}
            , new int[] {com.valteria.android.R.layout.layout_price_detail_hotel_footer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valteria.android.R.id.relative_layout_error, 8);
        sViewsWithIds.put(com.valteria.android.R.id.coordinator_layout_content, 9);
        sViewsWithIds.put(com.valteria.android.R.id.appbar, 10);
        sViewsWithIds.put(com.valteria.android.R.id.collapsing_toolbar, 11);
        sViewsWithIds.put(com.valteria.android.R.id.image_view_gallery_empty, 12);
        sViewsWithIds.put(com.valteria.android.R.id.view_pager_gallery, 13);
        sViewsWithIds.put(com.valteria.android.R.id.tab_layout_gallery, 14);
        sViewsWithIds.put(com.valteria.android.R.id.text_view_total_gallery, 15);
        sViewsWithIds.put(com.valteria.android.R.id.image_hotel_loading, 16);
        sViewsWithIds.put(com.valteria.android.R.id.image_view_blocking_screen, 17);
        sViewsWithIds.put(com.valteria.android.R.id.frame_container, 18);
        sViewsWithIds.put(com.valteria.android.R.id.coordinator_customer_feedback_success, 19);
    }
    // views
    private final androidx.cardview.widget.CardView mRootCard;
    private long mDirtyFlags = -1L;

    public HotelDetailBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private HotelDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 is passed up. Casting a slot to a type other than the inflated
        // view's throws ClassCastException, so these casts must match the layout's view types.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (com.valteria.android.view.CustomCollapsingToolbarLayout) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[19]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (TicketPagerBinding) bindings[6]
            , (ImageTextBinding2) bindings[4]
            , (OptionsBinding) bindings[7]
            , (com.valteria.android.view.StickyNestedScrollView) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (HeaderProgressBinding) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            );
        // Registering each include as a contained binding lets its rebinds be driven from this
        // binding. All four are registered; includedFooter follows a few lines below.
        setContainedBinding(this.includedHeader);
        setContainedBinding(this.includedPrice);
        setContainedBinding(this.includedBooking);
        this.mRootCard = (androidx.cardview.widget.CardView) bindings[3];
        // Clearing these tags removes the binding markers that mapBindings read to locate these
        // views.
        this.mRootCard.setTag(null);
        this.scrollView.setTag(null);
        this.priceBar.setTag(null);
        this.toolbar.setTag(null);
        setContainedBinding(this.includedFooter);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is bit 4, the first bit above the four bits that match the local field
                // count passed to the superclass.
                mDirtyFlags = 0x10L;
        }
        includedPrice.invalidateAll();
        includedFooter.invalidateAll();
        includedHeader.invalidateAll();
        includedBooking.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked outside the lock, and only once this binding's own flag is
        // found clear. The first dirty include ends the search.
        if (includedPrice.hasPendingBindings()) {
            return true;
        }
        if (includedFooter.hasPendingBindings()) {
            return true;
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        if (includedBooking.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared before the includes run, so an invalidation made while they execute
        // sets it again instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // execute the bindings.
        executeBindingsOn(includedPrice);
        executeBindingsOn(includedFooter);
        executeBindingsOn(includedHeader);
        executeBindingsOn(includedBooking);
    }

}

/*
 * Binds the home screen. A 44-slot array holds the ConstraintLayout root, two container views that
 * host four included layouts, and 37 views looked up by id, all passed to ShimmerPageBinding in
 * that parent's parameter order. The two containers are kept as local fields because the parent
 * does not take them. This binding's own state is one dirty flag under this object's lock.
 * Invalidation, pending checks and execution are passed on to the four contained bindings,
 * sectionA to sectionD, always in the order B, A, D, C.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.valteria.android.R;

public class HomeBinding extends ShimmerPageBinding {
  /**
   * The 44 slots are laid out as follows: 0 is the root, 1 and 2 are the include hosts, 4 to 7 are
   * the included bindings, and 3 plus 8 to 43 are looked up by id.
   */
  private static final IncludedLayouts sIncludes =
      new IncludedLayouts(44);
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three includes share host slot 1 (homeHeaderContainer) and fill slots 4, 5 and 6 in the
    // order their names are listed. The constructor casts these to ButtonImageBinding2,
    // ThreeTextCardBinding and CardProgressBinding.
    sIncludes.setIncludes(1, 
        new String[] {"layout_home_non_login", "layout_home_banner_promo_error", "layout_peduli_lindungi"},
        new int[] {4, 5, 6},
        new int[] {R.layout.layout_home_non_login, R.layout.layout_home_banner_promo_error, R.layout.layout_peduli_lindungi});
    // The single include under host slot 2 (hotelDealsErrorContainer) lands in slot 7 and is cast
    // to TripDetailBinding2.
    sIncludes.setIncludes(2, 
        new String[] {"layout_hotel_deals_error"},
        new int[] {7},
        new int[] {R.layout.layout_hotel_deals_error});
    sViewsWithIds = new SparseIntArray();
        // Slot 3 is the only id-mapped slot numbered below the includes, and it is passed to the
        // parent as a plain View.
        sViewsWithIds.put(R.id.shimmer_view_hotel_deals, 3);
        sViewsWithIds.put(R.id.scroll_view_main, 8);
        sViewsWithIds.put(R.id.image_view_home_background, 9);
        sViewsWithIds.put(R.id.image_view_gradient, 10);
        sViewsWithIds.put(R.id.linear_layout_background_placeholder, 11);
        sViewsWithIds.put(R.id.image_view_background_placeholder, 12);
        sViewsWithIds.put(R.id.text_view_background_placeholder, 13);
        sViewsWithIds.put(R.id.guideline_product_button, 14);
        sViewsWithIds.put(R.id.linear_layout_product_icon, 15);
        sViewsWithIds.put(R.id.image_view_hotel, 16);
        sViewsWithIds.put(R.id.text_view_hotel, 17);
        sViewsWithIds.put(R.id.image_view_flight, 18);
        sViewsWithIds.put(R.id.text_view_flight, 19);
        sViewsWithIds.put(R.id.image_view_train, 20);
        sViewsWithIds.put(R.id.text_view_train, 21);
        sViewsWithIds.put(R.id.image_view_bus, 22);
        sViewsWithIds.put(R.id.text_view_bus, 23);
        sViewsWithIds.put(R.id.linear_layout_promo_title, 24);
        sViewsWithIds.put(R.id.text_view_see_all_banner, 25);
        sViewsWithIds.put(R.id.shimmer_view_banner, 26);
        sViewsWithIds.put(R.id.frame_layout_banner, 27);
        sViewsWithIds.put(R.id.layout_hotel_deals, 28);
        sViewsWithIds.put(R.id.frame_layout_travel_blog, 29);
        sViewsWithIds.put(R.id.frame_layout_campaign, 30);
        sViewsWithIds.put(R.id.frame_layout_accom, 31);
        sViewsWithIds.put(R.id.frame_layout_info_update, 32);
        sViewsWithIds.put(R.id.frame_layout_accom_alternative, 33);
        sViewsWithIds.put(R.id.frame_layout_event, 34);
        sViewsWithIds.put(R.id.frame_layout_news, 35);
        sViewsWithIds.put(R.id.frame_layout_flight_international, 36);
        sViewsWithIds.put(R.id.frame_layout_exotic_destination, 37);
        sViewsWithIds.put(R.id.toolbar_container, 38);
        sViewsWithIds.put(R.id.toolbar, 39);
        sViewsWithIds.put(R.id.toolbar_logo, 40);
        sViewsWithIds.put(R.id.text_view_user_name, 41);
        sViewsWithIds.put(R.id.card_view_toolbar_background, 42);
        sViewsWithIds.put(R.id.button_more, 43);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout hotelDealsErrorContainer;
  /**
   * Both container fields exist to hold the include hosts from slots 1 and 2 and to clear their
   * tags; nothing else in this class reads them.
   */
  @NonNull
  private final android.widget.LinearLayout homeHeaderContainer;

  public HomeBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
  }
  private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must agree with the slot declared above; for example, slot 43 is the Button and
    // slot 39 the Toolbar. The include bindings are passed in slot order 5, 4, 7, 6.
    super(bindingComponent, root, 4
        , (android.widget.Button) bindings[43]
        , (androidx.cardview.widget.CardView) bindings[42]
        , (android.widget.FrameLayout) bindings[31]
        , (android.widget.FrameLayout) bindings[33]
        , (android.widget.FrameLayout) bindings[27]
        , (android.widget.FrameLayout) bindings[30]
        , (android.widget.FrameLayout) bindings[34]
        , (android.widget.FrameLayout) bindings[37]
        , (android.widget.FrameLayout) bindings[36]
        , (android.widget.FrameLayout) bindings[32]
        , (android.widget.FrameLayout) bindings[35]
        , (android.widget.FrameLayout) bindings[29]
        , (androidx.constraintlayout.widget.Guideline) bindings[14]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[20]
        , (app.databinding.ThreeTextCardBinding) bindings[5]
        , (app.databinding.ButtonImageBinding2) bindings[4]
        , (android.widget.LinearLayout) bindings[28]
        , (app.databinding.TripDetailBinding2) bindings[7]
        , (app.databinding.CardProgressBinding) bindings[6]
        , (android.widget.LinearLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[24]
        , (androidx.core.widget.NestedScrollView) bindings[8]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[26]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[41]
        , (androidx.appcompat.widget.Toolbar) bindings[39]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
        , (android.widget.ImageView) bindings[40]
        );
    // All four includes are registered before invalidateAll, which calls each of them.
    setContainedBinding(this.sectionA);
    setContainedBinding(this.sectionB);
    setContainedBinding(this.sectionC);
    setContainedBinding(this.sectionD);
    // Clears the lookup tags of the root and of both hosts; the root is then tagged with this
    // binding.
    this.constraintLayout.setTag(null);
    this.homeHeaderContainer = (android.widget.LinearLayout) bindings[1];
    this.homeHeaderContainer.setTag(null);
    this.hotelDealsErrorContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
    this.hotelDealsErrorContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Sets this binding's single pending bit, 0x10, then invalidates the includes, so the
            // first bind after construction also runs all four.
            mDirtyFlags = 0x10l;
    }
    sectionB.invalidateAll();
    sectionA.invalidateAll();
    sectionD.invalidateAll();
    sectionC.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks this binding's own flag first, then each include in the fixed order; the first one
    // with pending work ends the check.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (sectionB.hasPendingBindings()) {
        return true;
    }
    if (sectionA.hasPendingBindings()) {
        return true;
    }
    if (sectionD.hasPendingBindings()) {
        return true;
    }
    if (sectionC.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The own flag is reset before the includes run, so an invalidation made during their
    // execution stays recorded.
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(sectionB);
    executeBindingsOn(sectionA);
    executeBindingsOn(sectionD);
    executeBindingsOn(sectionC);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

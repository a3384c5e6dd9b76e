/*
 * Binds the bus detail screen's view tree. mapBindings fills a 40-slot array with tagged views,
 * two included layouts and 36 views looked up by id, and the private constructor hands these slots
 * to MainScreenBinding in that parent's parameter order. The class binds no expressions of its
 * own, so its only state is mDirtyFlags, guarded by this object's lock. Its job is to pass
 * invalidation, pending checks and execution on to the two contained bindings, sectionView and
 * stickyView. invalidateAll calls into both, so they must be registered with setContainedBinding
 * first, as the constructor does.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.valteria.android.R;

public class BusDetailBinding extends MainScreenBinding {
  /**
   * The slot count 40 matches the bindings array. Slots 0 and 1 are the tagged root and container,
   * slots 2 and 3 hold the included layouts, and slots 4 to 39 hold the id-mapped views below.
   */
  private static final IncludedLayouts sIncludes =
      new IncludedLayouts(40);
  private static final SparseIntArray sViewsWithIds;
  static {
    // The include inside parent slot 0, the root RelativeLayout, is bound into slot 2, which the
    // constructor casts to IconDetailBinding.
    sIncludes.setIncludes(0, 
        new String[] {"layout_no_internet_connection"},
        new int[] {2},
        new int[] {R.layout.layout_no_internet_connection});
    // The include inside parent slot 1, the LinearLayout later held as linear6, is bound into slot
    // 3, which the constructor casts to ImageLayoutBinding.
    sIncludes.setIncludes(1, 
        new String[] {"layout_gallery_thumbnails"},
        new int[] {3},
        new int[] {R.layout.layout_gallery_thumbnails});
    // Maps each view id to its array slot for views that carry no binding tag. Each slot number
    // here must match the cast used for that slot in the private constructor.
    sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator_layout_content, 4);
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.collapsing_toolbar, 6);
        sViewsWithIds.put(R.id.image_view_gallery, 7);
        sViewsWithIds.put(R.id.image_view_gallery_empty, 8);
        sViewsWithIds.put(R.id.text_view_pagination, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.toolbar_header_view, 11);
        sViewsWithIds.put(R.id.nested_scroll_view, 12);
        sViewsWithIds.put(R.id.card_view_bus_operator, 13);
        sViewsWithIds.put(R.id.frame_layout_bus_operator, 14);
        sViewsWithIds.put(R.id.card_view_info_seat, 15);
        sViewsWithIds.put(R.id.image_info_seat, 16);
        sViewsWithIds.put(R.id.text_view_info_seat, 17);
        sViewsWithIds.put(R.id.card_view_bus_trip, 18);
        sViewsWithIds.put(R.id.frame_layout_trip_detail_info, 19);
        sViewsWithIds.put(R.id.text_view_route_trip, 20);
        sViewsWithIds.put(R.id.text_view_route_value, 21);
        sViewsWithIds.put(R.id.card_view_tnc, 22);
        sViewsWithIds.put(R.id.layout_tnc, 23);
        sViewsWithIds.put(R.id.text_view_tnc, 24);
        sViewsWithIds.put(R.id.card_view_eticket, 25);
        sViewsWithIds.put(R.id.layout_eticket, 26);
        sViewsWithIds.put(R.id.text_view_eticket, 27);
        sViewsWithIds.put(R.id.card_view_footer, 28);
        sViewsWithIds.put(R.id.linear_layout_footer, 29);
        sViewsWithIds.put(R.id.layout_price_available, 30);
        sViewsWithIds.put(R.id.text_view_price_crossed, 31);
        sViewsWithIds.put(R.id.text_view_price, 32);
        sViewsWithIds.put(R.id.text_view_person, 33);
        sViewsWithIds.put(R.id.layout_price_not_available, 34);
        sViewsWithIds.put(R.id.text_view_full_bus, 35);
        sViewsWithIds.put(R.id.text_view_price_not_available, 36);
        sViewsWithIds.put(R.id.text_view_person_not_available, 37);
        sViewsWithIds.put(R.id.button_order_bus, 38);
        sViewsWithIds.put(R.id.layout_blank, 39);
  }

  public BusDetailBinding(DataBindingComponent bindingComponent, View root) {
    // Builds the bindings array once and delegates, so the private constructor can read fixed
    // slots from it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
  }
  private BusDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order; for example, the AppBarLayout
    // comes from slot 5 and the Button from slot 38. Moving a view to another slot in
    // sViewsWithIds means changing its cast here as well.
    super(bindingComponent, root, 2
        , (com.google.android.material.appbar.AppBarLayout) bindings[5]
        , (android.widget.Button) bindings[38]
        , (androidx.cardview.widget.CardView) bindings[13]
        , (androidx.cardview.widget.CardView) bindings[18]
        , (androidx.cardview.widget.CardView) bindings[25]
        , (androidx.cardview.widget.CardView) bindings[28]
        , (androidx.cardview.widget.CardView) bindings[15]
        , (androidx.cardview.widget.CardView) bindings[22]
        , (com.valteria.android.view.CustomCollapsingToolbarLayout) bindings[6]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[14]
        , (android.widget.FrameLayout) bindings[19]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[39]
        , (app.databinding.IconDetailBinding) bindings[2]
        , (android.widget.LinearLayout) bindings[26]
        , (app.databinding.ImageLayoutBinding) bindings[3]
        , (android.widget.LinearLayout) bindings[30]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.LinearLayout) bindings[29]
        , (android.widget.LinearLayout) bindings[1]
        , (com.valteria.android.view.StickyNestedScrollView) bindings[12]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[24]
        , (androidx.appcompat.widget.Toolbar) bindings[10]
        , (com.valteria.android.presentation.base.view.HeaderView) bindings[11]
        );
    // Registers each included binding as contained by this one. This must happen before
    // invalidateAll, which calls into both.
    setContainedBinding(this.sectionView);
    setContainedBinding(this.stickyView);
    // Clears the tags that let mapBindings locate these two views; the root then receives this
    // binding through setRootTag.
    this.linear6.setTag(null);
    this.relativeLayout.setTag(null);
    setRootTag(root);
    // By this point the field initializer has set the flags to all ones; this call replaces that
    // value with the single pending bit and schedules the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Sets exactly one bit, 0x4, under the lock, so hasPendingBindings sees a nonzero value until
    // executeBindings resets it. The children are invalidated outside the lock.
    synchronized(this) {
            mDirtyFlags = 0x4l;
    }
    sectionView.invalidateAll();
    stickyView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks this binding's own flag first, then sectionView, then stickyView, and returns true at
    // the first one with pending work. It returns false only when all three are clean.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (sectionView.hasPendingBindings()) {
        return true;
    }
    if (stickyView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flag is cleared before the children run, so an invalidateAll from another thread during
    // execution sets it again and is not lost. Each contained binding then runs its pending
    // bindings, in the same order as invalidateAll.
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(sectionView);
    executeBindingsOn(stickyView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

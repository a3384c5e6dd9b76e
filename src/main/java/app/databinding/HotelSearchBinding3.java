/*
 * Binds a screen with a hero image, a scroll view, recent-search and deals sections and a toolbar,
 * plus two included layouts: a deals error state and a search toolbar. Both included bindings are
 * linked as children. invalidateAll() invalidates both, executeBindings() runs both after clearing
 * this object's flag, and hasPendingBindings() is true when this object or either child is dirty.
 * The public constructor maps 18 views, and the private one casts them in the superclass's
 * parameter order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class HotelSearchBinding3 extends SearchResultsBinding  {

  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewIdsToIndex;

  static {
    includedLayouts = new ViewDataBinding.IncludedLayouts(18);
    // The error layout sits inside the view at slot 1 and fills slot 4. The search toolbar sits
    // inside slot 2 and fills slot 5.
    includedLayouts.setIncludes(1, new String[]{"layout_hotel_deals_error"}, new int[]{4}, new int[]{R.layout.layout_hotel_deals_error});
    includedLayouts.setIncludes(2, new String[]{"layout_toolbar_search"}, new int[]{5}, new int[]{R.layout.layout_toolbar_search});
    viewIdsToIndex = new SparseIntArray();
    viewIdsToIndex.put(R.id.shimmer_view_hotel_deals, 3);
    viewIdsToIndex.put(R.id.button_more, 6);
    viewIdsToIndex.put(R.id.scroll_view, 7);
    viewIdsToIndex.put(R.id.card_view_collapsing_background, 8);
    viewIdsToIndex.put(R.id.image_view_hero, 9);
    viewIdsToIndex.put(R.id.guideline_screen_center, 10);
    viewIdsToIndex.put(R.id.frame_layout_hotel_search, 11);
    viewIdsToIndex.put(R.id.linear_layout_recent_search, 12);
    viewIdsToIndex.put(R.id.recycler_view_recent_search, 13);
    viewIdsToIndex.put(R.id.layout_bookmark, 14);
    viewIdsToIndex.put(R.id.layout_hotel_deals, 15);
    viewIdsToIndex.put(R.id.toolbar, 16);
    viewIdsToIndex.put(R.id.frame_layout_container, 17);
  }

  private long dirtyFlags = -1L;

  /**
   * Slot 1 is the ConstraintLayout that holds the error include. It is not a superclass field, so
   * it is kept here.
   */
  private final ConstraintLayout rootLayout12;

  public HotelSearchBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includedLayouts, viewIdsToIndex));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
    // The child order here matches invalidateAll() and hasPendingBindings(): the error layout
    // first, then the search toolbar.
    ViewDataBinding.executeBindingsOn(mEmptyStateLayout);
    ViewDataBinding.executeBindingsOn(includedSearch);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (mEmptyStateLayout.hasPendingBindings()) {
      return true;
    }
    // Checked only when neither this object nor the error layout is dirty, since the first pending
    // binding found ends the search.
    if (includedSearch.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 4L is 1L shifted by the field count 2 given to super, the bit above the two observable
      // slots.
      dirtyFlags = 4L;
    }
    mEmptyStateLayout.invalidateAll();
    includedSearch.invalidateAll();
    requestRebind();
  }

  private HotelSearchBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The field count 2 comes first. The casts then follow the superclass's parameter order, so
    // slot 6 leads and slot 0 is twelfth.
    super(bindingComponent, root, 2
      , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[6]
      , (androidx.cardview.widget.CardView) bindings[8]
      , (androidx.cardview.widget.CardView) bindings[2]
      , (CountryCodesSearchBinding) bindings[5]
      , (android.widget.FrameLayout) bindings[17]
      , (android.widget.FrameLayout) bindings[11]
      , (androidx.legacy.widget.Space) bindings[10]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.LinearLayout) bindings[14]
      , (android.widget.LinearLayout) bindings[15]
      , (TripDetailBinding2) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.LinearLayout) bindings[12]
      , (androidx.recyclerview.widget.RecyclerView) bindings[13]
      , (android.widget.ScrollView) bindings[7]
      , (android.view.View) bindings[3]
      , (androidx.appcompat.widget.Toolbar) bindings[16]
      );
    this.cardViewTop.setTag(null);
    // Links both included bindings as children so their rebind requests route through this
    // binding. This is done before invalidateAll() so that the child invalidations it triggers are
    // scheduled through the parent.
    this.setContainedBinding(includedSearch);
    this.setContainedBinding(mEmptyStateLayout);
    this.mainLayout.setTag(null);
    this.rootLayout12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.rootLayout12.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}

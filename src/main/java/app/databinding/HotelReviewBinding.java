/*
 * Binds a review row with a CardView, several TextViews, a ReadMoreTextView and a RecyclerView,
 * plus an included shimmer layout whose ShimmerBinding4 takes slot 1. The included binding is
 * registered as contained, and invalidating, checking and executing all reach it after this
 * binding's own dirty word is handled, so a pending shimmer counts as pending for the row.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds row_hotel_user_review (mapper index 443). Slot 0 is the root; the views come from their ids and the included layouts from the root's children.
 */
public class HotelReviewBinding extends ReviewListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // The include hangs off slot 0, the root; slot 1 is reserved for its binding, which is why the
    // id table starts at 2.
    sIncludes.setIncludes(0,
        new String[] {"layout_hotel_review_shimmer"},
        new int[] {1},
        new int[] {R.layout.layout_hotel_review_shimmer});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_view_review_score, 2);
    sViewsWithIds.put(R.id.text_view1, 3);
    sViewsWithIds.put(R.id.text_view3, 4);
    sViewsWithIds.put(R.id.text_view4, 5);
    sViewsWithIds.put(R.id.read_more_text_view, 6);
    sViewsWithIds.put(R.id.text_view_review_score, 7);
    sViewsWithIds.put(R.id.recycler_view_photo_layout, 8);
  }

  private long mDirtyFlags = -1L;

  public HotelReviewBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private HotelReviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (ShimmerBinding4) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (com.valteria.android.view.ReadMoreTextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]);
    root.setTag(null);
    setContainedBinding(this.layoutShimmer);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    // Invalidating the shimmer binding too means the next pass re-executes it, not only this row.
    layoutShimmer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked after releasing this binding's lock, so the two bindings are never locked at once
    // here.
    if (layoutShimmer.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(layoutShimmer);
  }
}

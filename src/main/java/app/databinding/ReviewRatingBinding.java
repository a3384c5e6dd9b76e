/*
 * Binds a rating summary screen: an overall rating value, image and count, five rating rows each
 * made of an image and a value text, a sub-rating layout, an empty-state view and a RecyclerView
 * of reviews inside a NestedScrollView. mapBindings fills nineteen slots, slot 0 by tag and slots
 * 1–18 from the id table; slots 1–18 go to the superclass once each and slot 0 is kept as mRoot.
 * Only a single dirty bit is tracked, set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ReviewRatingBinding extends GalleryBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each rating level takes two adjacent slots, image first and value second: excellent uses 6
    // and 7, and terrible uses 14 and 15.
    sViewsWithIds.put(com.valteria.android.R.id.layout_empty_trip_advisor_review, 1);
    sViewsWithIds.put(com.valteria.android.R.id.nested_scroll_view_review, 2);
    sViewsWithIds.put(com.valteria.android.R.id.text_view_trip_advisor_rating_value, 3);
    sViewsWithIds.put(com.valteria.android.R.id.image_rating_trip_advisor_review, 4);
    sViewsWithIds.put(com.valteria.android.R.id.text_view_trip_advisor_rating_count, 5);
    sViewsWithIds.put(com.valteria.android.R.id.image_rating_excellent, 6);
    sViewsWithIds.put(com.valteria.android.R.id.text_view_rating_excellent_value, 7);
    sViewsWithIds.put(com.valteria.android.R.id.image_rating_very_good, 8);
    sViewsWithIds.put(com.valteria.android.R.id.text_view_rating_very_good_value, 9);
    sViewsWithIds.put(com.valteria.android.R.id.image_rating_average, 10);
    sViewsWithIds.put(com.valteria.android.R.id.text_view_rating_average_value, 11);
    sViewsWithIds.put(com.valteria.android.R.id.image_rating_poor, 12);
    sViewsWithIds.put(com.valteria.android.R.id.text_view_rating_poor_value, 13);
    sViewsWithIds.put(com.valteria.android.R.id.image_rating_terrible, 14);
    sViewsWithIds.put(com.valteria.android.R.id.text_view_rating_terrible_value, 15);
    sViewsWithIds.put(com.valteria.android.R.id.linear_layout_subrating, 16);
    sViewsWithIds.put(com.valteria.android.R.id.layout_linear_parent_trip_advisor_review, 17);
    sViewsWithIds.put(com.valteria.android.R.id.recycler_view_review, 18);
  }

  private long mDirtyFlags = -1L;
  private final LinearLayout mRoot;

  public ReviewRatingBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 19, sIncludes, sViewsWithIds));
  }

  private ReviewRatingBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Arguments are grouped by view type in the superclass order: six ImageViews, the empty-state
    // view from slot 1, two LinearLayouts, the scroll view, the list and seven TextViews, 18 in
    // all.
    super(bindingComponent, view, 0, (ImageView) bindings[10],
        (ImageView) bindings[6],
        (ImageView) bindings[12],
        (ImageView) bindings[14],
        (ImageView) bindings[4],
        (ImageView) bindings[8],
        (View) bindings[1],
        (LinearLayout) bindings[17],
        (LinearLayout) bindings[16],
        (NestedScrollView) bindings[2],
        (RecyclerView) bindings[18],
        (TextView) bindings[11],
        (TextView) bindings[7],
        (TextView) bindings[13],
        (TextView) bindings[15],
        (TextView) bindings[9],
        (TextView) bindings[5],
        (TextView) bindings[3]
    );
    this.mRoot = (LinearLayout) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(view);
    // Replaces the initial -1L with 1L and schedules the first binding pass; executeBindings then
    // drops the flag to 0, after which hasPendingBindings reports false until the next
    // invalidateAll.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }
}

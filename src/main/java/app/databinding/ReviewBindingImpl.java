/*
 * Binds one hotel user review layout with no variables. A static table gives eight ID'd views
 * slots 1 to 8 under the ConstraintLayout root in slot 0, and the constructor passes them to the
 * superclass. The dirty flag is set by invalidateAll at the end of construction and cleared by
 * each binding pass. No value is written into the views here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class ReviewBindingImpl extends HotelUserReviewPagerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Eight entries plus root slot 0 give the size of 9 passed to mapBindings.
   */
  private static final SparseIntArray sViewsWithIds;

  private long dirtyFlags = -1;

  private final ConstraintLayout rootLayout;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_view_review_score, 1);
    sViewsWithIds.put(R.id.text_view_review_score, 2);
    sViewsWithIds.put(R.id.text_view_reviewer_name, 3);
    sViewsWithIds.put(R.id.text_view_trip_type, 4);
    sViewsWithIds.put(R.id.text_view_review_description, 5);
    sViewsWithIds.put(R.id.recycler_view_photo_layout, 6);
    sViewsWithIds.put(R.id.text_view_check_in_info, 7);
    // The barrier is mapped like any other view, so the superclass can hold it too.
    sViewsWithIds.put(R.id.barrierTopReviewDescription, 8);
  }

  public ReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass's parameter order. Barrier slot 8, card slot 1 and recycler
    // slot 6 come first, then the text views from slots 7, 5, 2, 3 and 4.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[8]
        , (androidx.cardview.widget.CardView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The tag is cleared after mapping has read it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The only flag bit. hasPendingBindings stays true until executeBindings zeroes it.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No variables exist to push into the views, so the pass only clears the flag.
      dirtyFlags = 0x0L;
    }
  }
}

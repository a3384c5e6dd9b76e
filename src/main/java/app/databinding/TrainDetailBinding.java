/*
 * Binds a train detail layout under a ScrollView root. A 7-slot array supplies the departure and
 * arrival TrainDetailTripLayout views, a price container, a policy container and a shimmer view to
 * TrainDetailTripsBinding. The root and a LinearLayout at slot 1 are tagged views that the parent
 * does not take, so this class holds them itself. With no includes or expressions, only the dirty
 * flag changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.valteria.android.R;

public class TrainDetailBinding extends TrainDetailTripsBinding {
  private static final IncludedLayouts sIncludes =
      null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmer_view_policy, 2);
        sViewsWithIds.put(R.id.view_departure, 3);
        sViewsWithIds.put(R.id.view_arrival, 4);
        sViewsWithIds.put(R.id.train_detail_price_container, 5);
        sViewsWithIds.put(R.id.linear_layout_policy, 6);
  }
  // views
  @NonNull
  private final android.widget.ScrollView rootScrollView;
  /**
   * Slot 1 is found by its tag rather than by id, and it is stored here only so that tag can be
   * cleared.
   */
  @NonNull
  private final android.widget.LinearLayout mPolicyContainer;

  public TrainDetailBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private TrainDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 (view_arrival) is passed before slot 3 (view_departure) to match the parent's
    // parameter order.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[6]
        , (android.view.View) bindings[2]
        , (android.widget.FrameLayout) bindings[5]
        , (com.valteria.android.presentation.train.detail.view.TrainDetailTripLayout) bindings[4]
        , (com.valteria.android.presentation.train.detail.view.TrainDetailTripLayout) bindings[3]
        );
    // The view at slot 0 must be a ScrollView, or this cast throws ClassCastException.
    this.rootScrollView = (android.widget.ScrollView) bindings[0];
    this.rootScrollView.setTag(null);
    this.mPolicyContainer = (android.widget.LinearLayout) bindings[1];
    this.mPolicyContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Sets the single pending bit, which executeBindings clears without binding any
            // values.
            mDirtyFlags = 0x1l;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

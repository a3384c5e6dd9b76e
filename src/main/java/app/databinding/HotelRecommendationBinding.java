/*
 * Concrete binding for a LinearLayout root that wraps an inner LinearLayout and a RecyclerView of
 * recommendations, with no bound expressions. The three-slot array from mapBindings holds the root
 * at slot 0, the inner layout at slot 1 and the list at slot 2. The private constructor passes
 * slots 1 and 2 to RecyclerLayoutBinding2, keeps the root privately and schedules a first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valteria.android.R;

public class HotelRecommendationBinding extends RecyclerLayoutBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linear_layout_hotel_recommendation, 1);
    // These indices must match the casts in the private constructor.
    sViewsWithIds.put(R.id.recycler_view_hotel_recommendation, 2);
  }

  // views
  private final LinearLayout rootLayout;

  private long dirtyFlags = -1;

  public HotelRecommendationBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private HotelRecommendationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (RecyclerView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
      // invalidateAll sets a single flag bit and asks for a rebind. executeBindings then zeroes
      // that bit, and the flag is all that hasPendingBindings checks.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}

/*
 * Maps a recent train search row into a nine-slot array, slot 0 for the root and slots 1 to 8 for
 * the arrow image and seven texts, and passes them to BaseRoomInfoBinding. The root itself is
 * passed as the second view, cast to LinearLayout, so the layout's root must be a LinearLayout. No
 * expressions are bound; the dirty bit only tracks a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds row_train_recent_search_list (mapper index 467): the root is the row's container, the
 * other views come from their ids.
 */
public class RowTrainRecentSearchListBinding extends BaseRoomInfoBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The indexes follow this table, not the super call order: the super call passes slot 1 first,
    // then slot 0, then slots 2 to 8.
    sViewsWithIds.put(R.id.image_view_recent_arrow, 1);
    sViewsWithIds.put(R.id.text_view_recent_arrival, 2);
    sViewsWithIds.put(R.id.text_view_recent_date, 3);
    sViewsWithIds.put(R.id.text_view_recent_departure, 4);
    sViewsWithIds.put(R.id.text_view_recent_passenger, 5);
    sViewsWithIds.put(R.id.text_view_recent_delete, 6);
    sViewsWithIds.put(R.id.text_view_recent_route, 7);
    sViewsWithIds.put(R.id.text_view_recent_trip_type, 8);
  }

  private long mDirtyFlags = -1L;

  public RowTrainRecentSearchListBinding(DataBindingComponent bindingComponent, View root) {
    // Nine slots: the root plus the eight ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private RowTrainRecentSearchListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]);
    root.setTag(null);
    setRootTag(root);
    // Schedules the first rebind, which only clears the flag since nothing is bound.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}

/*
 * Maps this history item's two linear layouts and three text views into slots 1 to 5 and passes
 * them typed to the parent. No field is observed and no expression is bound, so each rebind only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds item_history_detail_flight_rapid_test (mapper index 269). Slot 0 is the root; the other views come from their ids.
 */
public class EmdBinding extends HistoryDetailBinding2 {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.first_layout, 1);
    sViewsWithIds.put(R.id.second_layout, 2);
    sViewsWithIds.put(R.id.first_text, 3);
    sViewsWithIds.put(R.id.second_text, 4);
    sViewsWithIds.put(R.id.third_text, 5);
  }

  private long mDirtyFlags = -1L;

  public EmdBinding(DataBindingComponent bindingComponent, View root) {
    // 6 slots cover the root and the five ids; a new id needs a higher count and a new cast below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private EmdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]);
    // The root's tag is cleared after mapping so setRootTag can store this binding there.
    root.setTag(null);
    setRootTag(root);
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
    // Cleared under the lock that invalidateAll also takes.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}

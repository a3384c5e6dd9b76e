/*
 * Binds a layout of a root container, three images, a container, a progress bar and three texts to
 * typed fields. mapBindings fills a ten-slot array from the id table, and the private constructor
 * hands slots 1 to 9 to the base class in slot order. The flag methods track one rebind bit and
 * observe no fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds layout_flight_buy_seat (mapper index 335). Slot 0 is the root; the other views come from their ids.
 */
public class BuySeatBinding extends LoadingCardBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.root_layout, 1);
    sViewsWithIds.put(R.id.image_one, 2);
    sViewsWithIds.put(R.id.image_two, 3);
    sViewsWithIds.put(R.id.image_three, 4);
    sViewsWithIds.put(R.id.container, 5);
    sViewsWithIds.put(R.id.progress_bar, 6);
    sViewsWithIds.put(R.id.title_text, 7);
    sViewsWithIds.put(R.id.subtitle_text, 8);
    sViewsWithIds.put(R.id.status_text, 9);
  }

  /**
   * Starts as -1 with all bits set, so the binding reads as pending from the moment it exists; the
   * invalidateAll call in the constructor narrows it to bit 0.
   */
  private long mDirtyFlags = -1L;

  public BuySeatBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private BuySeatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ProgressBar) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // With a local field count of 0, bit 0 is the first free bit, and it stands for a full
      // rebind.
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
    // Clearing under the lock keeps this write ordered against invalidateAll and
    // hasPendingBindings, which take the same lock.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}

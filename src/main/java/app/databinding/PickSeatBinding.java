/*
 * Binds a layout with an action button, a title, two sections with an image each, and a subtitle.
 * One mapBindings walk fills eight slots, the private constructor casts slots 1 to 7 for the
 * superclass, and this binding replaces the root's plain tag. The three overrides only set, test
 * and clear mDirtyFlags, since no variables feed the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds layout_complete_data_train_buttons (mapper index 321). Slot 0 is the root; the other views come from their ids.
 */
public class PickSeatBinding extends PromoBinding2 {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.action_button, 1);
    sViewsWithIds.put(R.id.title_text, 2);
    sViewsWithIds.put(R.id.first_layout, 3);
    sViewsWithIds.put(R.id.second_layout, 4);
    sViewsWithIds.put(R.id.first_image, 5);
    sViewsWithIds.put(R.id.second_image, 6);
    sViewsWithIds.put(R.id.subtitle_text, 7);
  }

  private long mDirtyFlags = -1L;

  public PickSeatBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private PickSeatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow slot numbers rather than grouping each section with its image. The two
    // layouts are slots 3 and 4 and their images are slots 5 and 6, so the superclass must take
    // them in exactly that order.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[7]);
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
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}

/*
 * Wraps the inactive refund history row, exposing a constraint layout, three images, a spacer and
 * three text views as typed fields. mapBindings fills nine slots, the root plus eight ids, and the
 * private constructor casts slots 1 to 8 in that order into the superclass. No variables are
 * bound; the dirty flag is set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds item_refund_history_inactive (mapper index 287). Slot 0 is the root; the other views come from their ids.
 */
public class HistoryItemBinding extends ImageCardBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.root_layout, 1);
    sViewsWithIds.put(R.id.first_image_view, 2);
    sViewsWithIds.put(R.id.second_image_view, 3);
    sViewsWithIds.put(R.id.third_image_view, 4);
    sViewsWithIds.put(R.id.spacer, 5);
    sViewsWithIds.put(R.id.first_text_view, 6);
    sViewsWithIds.put(R.id.second_text_view, 7);
    sViewsWithIds.put(R.id.third_text_view, 8);
  }

  private long mDirtyFlags = -1L;

  public HistoryItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private HistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order of these casts must follow the superclass constructor's parameters. Swapping two
    // slots of the same type would still compile but would attach views to the wrong fields.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.Space) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]);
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

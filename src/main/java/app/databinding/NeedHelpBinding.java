/*
 * Binds five TextViews and one divider View into InfoGridBinding2. mapBindings fills seven slots
 * from the root and six ids, and the private constructor passes slots 1 to 6 in that order. A
 * dirty flag under this object's lock tracks whether the rebind requested at construction still
 * has to run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds layout_history_detail_help (mapper index 348). Slot 0 is the root; the other views come from their ids.
 */
public class NeedHelpBinding extends InfoGridBinding2 {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_one, 1);
    sViewsWithIds.put(R.id.text_two, 2);
    sViewsWithIds.put(R.id.text_three, 3);
    sViewsWithIds.put(R.id.text_four, 4);
    sViewsWithIds.put(R.id.text_five, 5);
    // The divider takes the last slot, 6, and adding the root slot gives the seven requested from
    // mapBindings.
    sViewsWithIds.put(R.id.divider, 6);
  }

  private long mDirtyFlags = -1L;

  public NeedHelpBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private NeedHelpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each text cast accepts any TextView, so only slot order keeps text_one apart from text_five.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[6]);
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

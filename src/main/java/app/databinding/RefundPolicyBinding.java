/*
 * Collects ten views of a bus-policy layout (four icons, two row layouts and four texts) into
 * BenefitDetailBinding's fields using id-to-slot lookups. After construction the binding holds its
 * views and a dirty flag; invalidateAll, hasPendingBindings and executeBindings only move that
 * flag between 0x1 and 0 under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds layout_complete_data_bus_policy (mapper index 318). Slot 0 is the root; the other views come from their ids.
 */
public class RefundPolicyBinding extends BenefitDetailBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Icons take slots 1 to 4, rows take 5 and 6, and texts take 7 to 10; the constructor reads
    // them in the same order, so renumbering here means reordering the casts too.
    sViewsWithIds.put(R.id.icon_first, 1);
    sViewsWithIds.put(R.id.icon_second, 2);
    sViewsWithIds.put(R.id.icon_third, 3);
    sViewsWithIds.put(R.id.icon_fourth, 4);
    sViewsWithIds.put(R.id.layout_first, 5);
    sViewsWithIds.put(R.id.layout_second, 6);
    sViewsWithIds.put(R.id.text_first, 7);
    sViewsWithIds.put(R.id.text_second, 8);
    sViewsWithIds.put(R.id.text_third, 9);
    sViewsWithIds.put(R.id.text_fourth, 10);
  }

  private long mDirtyFlags = -1L;

  public RefundPolicyBinding(DataBindingComponent bindingComponent, View root) {
    // 11 slots hold the root plus ten ids; with a smaller array, slot 10 would fall outside it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private RefundPolicyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]);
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

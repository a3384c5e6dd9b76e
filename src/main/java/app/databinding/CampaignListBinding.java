/*
 * Binds a recycler list and a card view to typed fields. mapBindings fills a three-slot array from
 * the id table, and the constructor passes slots 1 and 2 to the base class. The flag methods set,
 * report and clear one rebind bit, with no observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds fragment_campaigns (mapper index 153). Slot 0 is the root; the other views come from their ids.
 */
public class CampaignListBinding extends RecyclerCardBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slot numbers here must match the indexes the constructor reads: recycler_view at 1 and
    // card_view at 2.
    sViewsWithIds.put(R.id.recycler_view, 1);
    sViewsWithIds.put(R.id.card_view, 2);
  }

  private long mDirtyFlags = -1L;

  public CampaignListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CampaignListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[2]);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // requestRebind schedules the rebind rather than running it now, so hasPendingBindings stays
    // true until executeBindings clears the flag.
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

/*
 * Binds the train results screen, mixing plain views with three included layouts that have their
 * own bindings. mapBindings fills 25 slots: ids give slots 1 to 23 except 6 and 8, and the
 * includes under the root give 6, 8 and 24. The private constructor casts the slots into the base
 * class and registers the includes, after which each override acts on this binding first and on
 * the three includes second.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds activity_train_list (mapper index 88). Slot 0 is the root; the views come from their ids and the included layouts from the root's children.
 */
public class TrainResultsBinding extends SwipeRefreshListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized to the 25 binding slots; setIncludes(0, ...) places the includes directly under the
    // slot-0 view, with names, slots and layouts listed in matching order.
    sIncludes = new ViewDataBinding.IncludedLayouts(25);
    sIncludes.setIncludes(0,
        new String[] {"layout_empty_result", "layout_no_internet_connection", "toolbar_tworow"},
        new int[] {6, 8, 24},
        new int[] {R.layout.layout_empty_result, R.layout.layout_no_internet_connection, R.layout.toolbar_tworow});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_layout, 1);
    sViewsWithIds.put(R.id.retry_button, 2);
    sViewsWithIds.put(R.id.toolbar_layout, 3);
    sViewsWithIds.put(R.id.icon_view, 4);
    sViewsWithIds.put(R.id.search_layout, 5);
    sViewsWithIds.put(R.id.filter_layout, 7);
    sViewsWithIds.put(R.id.card_view, 9);
    sViewsWithIds.put(R.id.section_one_layout, 10);
    sViewsWithIds.put(R.id.section_two_layout, 11);
    sViewsWithIds.put(R.id.section_three_layout, 12);
    sViewsWithIds.put(R.id.items_recycler_view, 13);
    sViewsWithIds.put(R.id.overlay_layout, 14);
    sViewsWithIds.put(R.id.divider_view, 15);
    sViewsWithIds.put(R.id.refresh_layout, 16);
    sViewsWithIds.put(R.id.title_view, 17);
    sViewsWithIds.put(R.id.subtitle_view, 18);
    sViewsWithIds.put(R.id.caption_view, 19);
    sViewsWithIds.put(R.id.price_view, 20);
    sViewsWithIds.put(R.id.info_view, 21);
    sViewsWithIds.put(R.id.detail_view, 22);
    sViewsWithIds.put(R.id.status_view, 23);
  }

  private long mDirtyFlags = -1L;

  public TrainResultsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  private TrainResultsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local fields, so the full-rebind bit in invalidateAll is 1 << 3.
    super(bindingComponent, root, 3
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.Button) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[5]
        , (ButtonTextBinding3) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (IconDetailBinding) bindings[8]
        , (androidx.cardview.widget.CardView) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.view.View) bindings[15]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (ToolbarBinding3) bindings[24]);
    root.setTag(null);
    // Links each include to this binding so that rebinds it requests are routed through this one;
    // the fields are set by the super call, so these lines must follow it.
    setContainedBinding(this.headerBinding);
    setContainedBinding(this.emptyBinding);
    setContainedBinding(this.footerBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 1 << 3 = 0x8, the bit just above the three local-field bits; the includes are reset below,
      // outside the lock.
      mDirtyFlags = 0x8L;
    }
    headerBinding.invalidateAll();
    emptyBinding.invalidateAll();
    footerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Asked after this binding's lock is released; pending work in any one include makes the
    // answer true.
    if (headerBinding.hasPendingBindings()) {
      return true;
    }
    if (emptyBinding.hasPendingBindings()) {
      return true;
    }
    if (footerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // Flags are cleared before the includes run, so a change arriving during their pass sets a
    // fresh bit instead of being lost.
    executeBindingsOn(headerBinding);
    executeBindingsOn(emptyBinding);
    executeBindingsOn(footerBinding);
  }
}

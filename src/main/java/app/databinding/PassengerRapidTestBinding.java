/*
 * Binds a screen layout with twenty-four views that carry ids and one included layout, whose
 * binding is nested inside this one. Construction maps 26 slots, casts slots 1 to 23 and 25 as
 * views and slot 24 as a child binding, registers that child as contained, and schedules a first
 * pass. Each override handles its own flag first and then passes the call to the child, so
 * invalidating, checking and running this binding also covers the included layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds activity_add_ons_rapid_test (mapper index 2). Slot 0 is the root; the views come from their ids and the included layouts from the root's children.
 */
public class PassengerRapidTestBinding extends DashboardBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized 26 to match the slot count given to mapBindings. The include entry is keyed 0, the
    // root slot, because the root is the include's parent. It gives the layout tag name, claims
    // slot 24, and names the layout resource used to bind the child.
    sIncludes = new ViewDataBinding.IncludedLayouts(26);
    sIncludes.setIncludes(0,
        new String[] {"toolbar_default"},
        new int[] {24},
        new int[] {R.layout.toolbar_default});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.action_button, 1);
    sViewsWithIds.put(R.id.header_layout, 2);
    sViewsWithIds.put(R.id.content_layout, 3);
    sViewsWithIds.put(R.id.hero_image, 4);
    sViewsWithIds.put(R.id.thumbnail_image, 5);
    sViewsWithIds.put(R.id.badge_image, 6);
    sViewsWithIds.put(R.id.summary_row, 7);
    sViewsWithIds.put(R.id.detail_row, 8);
    sViewsWithIds.put(R.id.footer_row, 9);
    sViewsWithIds.put(R.id.promo_layout, 10);
    sViewsWithIds.put(R.id.rating_row, 11);
    sViewsWithIds.put(R.id.bottom_layout, 12);
    sViewsWithIds.put(R.id.item_list, 13);
    sViewsWithIds.put(R.id.secondary_list, 14);
    sViewsWithIds.put(R.id.scroll_container, 15);
    sViewsWithIds.put(R.id.title_text, 16);
    sViewsWithIds.put(R.id.subtitle_text, 17);
    sViewsWithIds.put(R.id.price_text, 18);
    sViewsWithIds.put(R.id.old_price_text, 19);
    sViewsWithIds.put(R.id.date_text, 20);
    sViewsWithIds.put(R.id.time_text, 21);
    sViewsWithIds.put(R.id.count_text, 22);
    sViewsWithIds.put(R.id.status_text, 23);
    // Index 24 is left out because the include already owns that slot. Reusing it would put a
    // plain view where the cast to ToolbarBinding4 expects a binding.
    sViewsWithIds.put(R.id.separator, 25);
  }

  private long mDirtyFlags = -1L;

  public PassengerRapidTestBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }

  private PassengerRapidTestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1, where the other bindings here pass 0, reserves one tracked field
    // in the base class.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (androidx.core.widget.NestedScrollView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (ToolbarBinding4) bindings[24]
        , (android.view.View) bindings[25]);
    root.setTag(null);
    // Must come after super has assigned emptyStateInclude and before invalidateAll. Once
    // contained, the child sends its rebind requests to this binding instead of scheduling its
    // own, so one pass covers both.
    setContainedBinding(this.emptyStateInclude);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Uses 0x2 rather than 0x1 as the invalidate-all value, leaving bit 0x1 for the one local
      // field.
      mDirtyFlags = 0x2L;
    }
    emptyStateInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The child's state counts too, so this returns true even when only the included layout is
    // dirty.
    if (emptyStateInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // Runs the child's pending bindings after this binding's flag is cleared, so one pass on the
    // parent also refreshes the included layout.
    executeBindingsOn(emptyStateInclude);
  }
}

/*
 * Binds a checkout screen whose root LinearLayout and an inner LinearLayout each host two included
 * layouts, which become child bindings. The views found by id and two of the child bindings go to
 * ButtonSectionBinding. The other two children are kept here as fields. Every lifecycle method
 * fans out to all four children, so a rebind, invalidation or pending check on this binding covers
 * the whole nested tree. Each child is registered with setContainedBinding, so it rebinds as part
 * of this binding's pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class CheckoutBinding extends ButtonSectionBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  // bindings
  private final ToolbarBinding4 toolbarDefault;
  private final GuidelineCardBinding layoutOrderStepBook;

  // views
  private final LinearLayout layoutRoot;

  static {
    // Sizes the binding array at 14 slots. Entry 0 puts toolbar_default and layout_order_step_book
    // into slots 2 and 3 under the root. Entry 1 puts the two layouts included under slot 1 into
    // slots 4 and 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(
        0,
        new String[]{"toolbar_default", "layout_order_step_book"},
        new int[]{2, 3},
        new int[]{R.layout.toolbar_default, R.layout.layout_order_step_book}
    );
    sIncludes.setIncludes(
        1,
        new String[]{"layout_room_detail_ws", "layout_contact_hotel_complete_data"},
        new int[]{4, 5},
        new int[]{R.layout.layout_room_detail_ws, R.layout.layout_contact_hotel_complete_data}
    );
    // Slots 6 to 13 are plain views looked up by id. Slots 0 to 5 are filled from layout tags and
    // includes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_content, 6);
    sViewsWithIds.put(R.id.linear_layout_no_tax, 7);
    sViewsWithIds.put(R.id.layout_contact, 8);
    sViewsWithIds.put(R.id.linear_layout_pepe_point_value, 9);
    sViewsWithIds.put(R.id.text_view_pepe_poin_value, 10);
    sViewsWithIds.put(R.id.text_view_confirmation_tos, 11);
    sViewsWithIds.put(R.id.button_next, 12);
    sViewsWithIds.put(R.id.layout_blank, 13);
  }

  public CheckoutBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The flag is cleared before the children run, so a change that arrives during their pass
      // marks this binding dirty again rather than being lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbarDefault);
    executeBindingsOn(layoutOrderStepBook);
    executeBindingsOn(sectionView);
    executeBindingsOn(counterView);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checks the children in a fixed order and stops at the first pending one. It returns false
    // only if this binding and all four children are clean.
    if (toolbarDefault.hasPendingBindings()) {
      return true;
    }
    if (layoutOrderStepBook.hasPendingBindings()) {
      return true;
    }
    if (sectionView.hasPendingBindings()) {
      return true;
    }
    if (counterView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only bit 2, which is the value 4. The superclass is given 2 as its third argument,
      // and this bit sits just above bits 0 and 1.
      mDirtyFlags = 1L << 2;
    }
    toolbarDefault.invalidateAll();
    layoutOrderStepBook.invalidateAll();
    sectionView.invalidateAll();
    counterView.invalidateAll();
    requestRebind();
  }

  private CheckoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(
        bindingComponent,
        root,
        2,
        (Button) bindings[12],
        (LinearLayout) bindings[13],
        (FrameLayout) bindings[8],
        (SearchFormBinding3) bindings[5],
        (ScrollView) bindings[6],
        (TripDetailBinding) bindings[4],
        (LinearLayout) bindings[7],
        (LinearLayout) bindings[0],
        (LinearLayout) bindings[9],
        (TextView) bindings[11],
        (TextView) bindings[10]
    );
    // The superclass fields are registered as children before the local include fields are
    // assigned.
    setContainedBinding(counterView);
    setContainedBinding(sectionView);
    this.layout2.setTag(null);
    this.toolbarDefault = (ToolbarBinding4) bindings[2];
    setContainedBinding(toolbarDefault);
    this.layoutOrderStepBook = (GuidelineCardBinding) bindings[3];
    setContainedBinding(layoutOrderStepBook);
    this.layoutRoot = (LinearLayout) bindings[1];
    layoutRoot.setTag(null);
    setRootTag(root);
    // Must stay after the assignments of toolbarDefault and layoutOrderStepBook, because
    // invalidateAll calls invalidateAll on both of them.
    invalidateAll();
  }
}

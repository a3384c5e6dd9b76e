/*
 * Binds a refund detail screen with a LinearLayout root of thirty-six slots. The root hosts a
 * toolbar and a no-internet layout as included child bindings, and a tagged footer LinearLayout is
 * kept here. Thirty-one views found by id and both child bindings are cast and passed to
 * RecyclerSectionBinding, which exposes the children as headerView and footerView. The lifecycle
 * methods clear, test and invalidate the local flag and then handle both children in
 * footer-then-header order, so one rebind updates the whole nested tree. The children are
 * registered as contained bindings, so their own rebind requests go through this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valteria.android.R;

public class RefundDetailBinding extends RecyclerSectionBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  // views
  private final LinearLayout layoutRefundContent;
  private final LinearLayout layoutRefundFooter;

  static {
    // Entry 0 places two includes under the root: toolbar_default in slot 3 and
    // layout_refund_no_internet in slot 4. These slots are later cast to ToolbarBinding4 and
    // SingleButtonBinding.
    sIncludes = new ViewDataBinding.IncludedLayouts(36);
    sIncludes.setIncludes(
        0,
        new String[]{"toolbar_default", "layout_refund_no_internet"},
        new int[]{3, 4},
        new int[]{
            R.layout.toolbar_default,
            R.layout.layout_refund_no_internet
        }
    );
    // Slots 2 and 5 to 35 are looked up by id. Slots 0 and 1 are tagged LinearLayouts and slots 3
    // and 4 are includes, which is why the array needs all 36 slots.
    sViewsWithIds = new SparseIntArray();
    // Slot 2 is passed up as a plain View, so any view type works for this id.
    sViewsWithIds.put(R.id.shimmer_view_refund_detail, 2);
    sViewsWithIds.put(R.id.scroll_view, 5);
    sViewsWithIds.put(R.id.constraint_layout_status_and_history, 6);
    sViewsWithIds.put(R.id.linear_layout_statuses, 7);
    sViewsWithIds.put(R.id.view_separator_status, 8);
    sViewsWithIds.put(R.id.text_view_refund_status, 9);
    sViewsWithIds.put(R.id.recycler_view_histories, 10);
    sViewsWithIds.put(R.id.linear_layout_detail, 11);
    sViewsWithIds.put(R.id.linear_layout_refund_detail, 12);
    sViewsWithIds.put(R.id.text_view_refund_detail, 13);
    sViewsWithIds.put(R.id.image_view_chevron, 14);
    sViewsWithIds.put(R.id.constraint_layout_trip_info, 15);
    sViewsWithIds.put(R.id.guideline_start, 16);
    sViewsWithIds.put(R.id.guideline_start_inset, 17);
    sViewsWithIds.put(R.id.guideline_end, 18);
    sViewsWithIds.put(R.id.guideline_top, 19);
    sViewsWithIds.put(R.id.view_separator_detail_top, 20);
    sViewsWithIds.put(R.id.text_view_refund_passengers_top, 21);
    sViewsWithIds.put(R.id.text_view_order_code, 22);
    sViewsWithIds.put(R.id.linear_layout_routes, 23);
    sViewsWithIds.put(R.id.view_separator_detail_bottom, 24);
    sViewsWithIds.put(R.id.text_view_refund_passengers_bottom, 25);
    // The two spacers, slots 26 and 30, are cast to Space, and the two groups, slots 31 and 35,
    // are cast to constraintlayout Group.
    sViewsWithIds.put(R.id.spacer_depart_trip, 26);
    sViewsWithIds.put(R.id.image_view_depart_icon, 27);
    sViewsWithIds.put(R.id.text_view_depart_flight, 28);
    sViewsWithIds.put(R.id.linear_layout_depart_passengers, 29);
    sViewsWithIds.put(R.id.spacer_return_trip, 30);
    sViewsWithIds.put(R.id.group_depart_passengers, 31);
    sViewsWithIds.put(R.id.image_view_return_icon, 32);
    sViewsWithIds.put(R.id.text_view_return_flight, 33);
    sViewsWithIds.put(R.id.linear_layout_return_passengers, 34);
    sViewsWithIds.put(R.id.group_return_passengers, 35);
  }

  public RefundDetailBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Cleared before the children run, so a change raised during their pass sets the flag again
      // and is rebound later.
      mDirtyFlags = 0;
    }
    executeBindingsOn(footerView);
    executeBindingsOn(headerView);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checks the footer first, then the header, and returns at the first child that has pending
    // bindings.
    if (footerView.hasPendingBindings()) {
      return true;
    }
    if (headerView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only bit 2, which is the value 4. The two bits below it line up with the local field
      // count of 2 given to the superclass.
      mDirtyFlags = 1L << 2;
    }
    // Both children are invalidated before requestRebind, so the scheduled pass finds them dirty.
    footerView.invalidateAll();
    headerView.invalidateAll();
    requestRebind();
  }

  private RefundDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(
        bindingComponent,
        root,
        2,
        (ConstraintLayout) bindings[6],
        (ConstraintLayout) bindings[15],
        (Group) bindings[31],
        (Group) bindings[35],
        (Guideline) bindings[18],
        (Guideline) bindings[16],
        (Guideline) bindings[17],
        (Guideline) bindings[19],
        (ImageView) bindings[14],
        (ImageView) bindings[27],
        (ImageView) bindings[32],
        (SingleButtonBinding) bindings[4],
        (LinearLayout) bindings[29],
        (LinearLayout) bindings[11],
        (LinearLayout) bindings[12],
        (LinearLayout) bindings[34],
        (LinearLayout) bindings[23],
        (LinearLayout) bindings[7],
        (RecyclerView) bindings[10],
        (ScrollView) bindings[5],
        (View) bindings[2],
        (Space) bindings[26],
        (Space) bindings[30],
        (TextView) bindings[28],
        (TextView) bindings[22],
        (TextView) bindings[13],
        (TextView) bindings[25],
        (TextView) bindings[21],
        (TextView) bindings[9],
        (TextView) bindings[33],
        (ToolbarBinding4) bindings[3],
        (View) bindings[24],
        (View) bindings[20],
        (View) bindings[8]
    );
    // Registers the header before the local fields are assigned and the footer after. Registration
    // only links each child to this binding, so either position works as long as both come before
    // invalidateAll.
    setContainedBinding(headerView);
    this.layoutRefundContent = (LinearLayout) bindings[0];
    // Clears lookup tags on the root and the footer container, the two tagged slots not handed to
    // the superclass.
    layoutRefundContent.setTag(null);
    this.layoutRefundFooter = (LinearLayout) bindings[1];
    layoutRefundFooter.setTag(null);
    setContainedBinding(footerView);
    setRootTag(root);
    // Runs last because invalidateAll reaches into footerView and headerView, which the super call
    // sets.
    invalidateAll();
  }
}

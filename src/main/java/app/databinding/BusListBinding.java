/*
 * Binds the bus list screen, a tree with twenty ids and five included layouts, to typed fields.
 * mapBindings walks the root into a 26-slot array, and the private constructor casts every slot
 * except 0 into the base class and links the included bindings as children. invalidateAll,
 * hasPendingBindings and executeBindings each act on this binding's flag first and then on four
 * included bindings, so a rebind of the screen reaches them as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds activity_bus_list (mapper index 10). Slot 0 is the root; the views come from their ids and the included layouts from the root's children.
 * No layout is known for ConstraintCardBinding2, so bodyBinding stays null.
 */
public class BusListBinding extends MainContentBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The table is sized for 26 slots, indexes 0 to 25. The three arrays are parallel: the layout
    // name, the slot it fills and its layout resource sit at the same position in each.
    sIncludes = new ViewDataBinding.IncludedLayouts(26);
    sIncludes.setIncludes(0,
        new String[] {"layout_bus_alternative_route_enable", "layout_bus_empty_filter_point_result", "view_no_internet_connection", "toolbar_tworow", "layout_bus_list_filter_point"},
        new int[] {1, 14, 15, 19, 25},
        new int[] {R.layout.layout_bus_alternative_route_enable, R.layout.layout_bus_empty_filter_point_result, R.layout.view_no_internet_connection, R.layout.toolbar_tworow, R.layout.layout_bus_list_filter_point});
    // Slots 1, 14, 15, 19 and 25 are missing here because sIncludes claims them; each slot holds
    // either one view or one included binding.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.action_button, 2);
    sViewsWithIds.put(R.id.root_layout, 3);
    sViewsWithIds.put(R.id.overlay_frame, 4);
    sViewsWithIds.put(R.id.separator_one, 5);
    sViewsWithIds.put(R.id.separator_two, 6);
    sViewsWithIds.put(R.id.image_left, 7);
    sViewsWithIds.put(R.id.image_right, 8);
    sViewsWithIds.put(R.id.section_one_layout, 9);
    sViewsWithIds.put(R.id.section_two_layout, 10);
    sViewsWithIds.put(R.id.section_three_layout, 11);
    sViewsWithIds.put(R.id.card_view, 12);
    sViewsWithIds.put(R.id.divider_view, 13);
    sViewsWithIds.put(R.id.content_layout, 16);
    sViewsWithIds.put(R.id.recycler_view, 17);
    sViewsWithIds.put(R.id.empty_view, 18);
    sViewsWithIds.put(R.id.title_view, 20);
    sViewsWithIds.put(R.id.subtitle_view, 21);
    sViewsWithIds.put(R.id.caption_view, 22);
    sViewsWithIds.put(R.id.price_view, 23);
    sViewsWithIds.put(R.id.badge_image, 24);
  }

  private long mDirtyFlags = -1L;

  public BusListBinding(DataBindingComponent bindingComponent, View root) {
    // The slot count 26 must reach past the highest index in either table, 25, or that slot would
    // fall outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }

  private BusListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 4 as the local field count. The arguments follow slot order except the ninth, which
    // comes from slot 25, the last include. So the base constructor's parameter order, not the
    // slot order, decides which field each slot lands in.
    super(bindingComponent, root, 4
        , (ItemTicketDetailBinding) bindings[1]
        , (android.widget.Button) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (ConstraintCardBinding2) bindings[25]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (androidx.cardview.widget.CardView) bindings[12]
        , (android.view.View) bindings[13]
        , (ButtonImageTextBinding3) bindings[14]
        , (ImageTextBinding2) bindings[15]
        , (android.widget.LinearLayout) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (android.view.View) bindings[18]
        , (ToolbarBinding3) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.ImageView) bindings[24]);
    root.setTag(null);
    // Marks this binding as the container of each included binding, so a change inside one can ask
    // this binding to rebind. bodyBinding is linked here but left out of the three methods below.
    setContainedBinding(this.toolbarBinding);
    setContainedBinding(this.tabBinding);
    setContainedBinding(this.sheetBinding);
    setContainedBinding(this.footerBinding);
    setContainedBinding(this.bodyBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 is bit 4, the first bit above bits 0 to 3 that a local field count of 4 reserves, and
      // it marks a full rebind.
      mDirtyFlags = 0x10L;
    }
    toolbarBinding.invalidateAll();
    tabBinding.invalidateAll();
    sheetBinding.invalidateAll();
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
    // A pending change in any of the four included bindings counts as pending here; they are
    // checked in order and the method returns at the first true.
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    if (tabBinding.hasPendingBindings()) {
      return true;
    }
    if (sheetBinding.hasPendingBindings()) {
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
    // Runs each included binding's pending work after clearing this binding's flag; this binding
    // sets no view values itself.
    executeBindingsOn(toolbarBinding);
    executeBindingsOn(tabBinding);
    executeBindingsOn(sheetBinding);
    executeBindingsOn(footerBinding);
  }
}

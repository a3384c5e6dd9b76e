/*
 * Wraps the hotel price detail bottom sheet: fifteen views found by id plus two included layouts,
 * which the superclass holds as the nested bindings title and notice. The public constructor has
 * mapBindings fill an 18-slot array, in which slots 5 and 6 come back as bindings rather than
 * views. The private constructor casts the slots and passes them up with a local field count of 2.
 * Every invalidate, pending check and rebind here is forwarded to both nested bindings, so they
 * stay in step with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds fragment_bottom_sheet_hotel_price_detail (mapper index 139). Slot 0 is the root; the views come from their ids and the included layouts from the root's children.
 */
public class FragmentBottomSheetHotelPriceDetailBindingImpl extends GuidelineBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized to the same 18 slots as mapBindings. setIncludes(0, ...) attaches the two layouts
    // under the view in slot 0 and places them in slots 5 and 6, which is why the id table skips
    // those numbers.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    sIncludes.setIncludes(0,
        new String[] {"layout_hotel_badge", "layout_room_price"},
        new int[] {5, 6},
        new int[] {R.layout.layout_hotel_badge, R.layout.layout_room_price});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.start_guideline, 1);
    sViewsWithIds.put(R.id.end_guideline, 2);
    sViewsWithIds.put(R.id.first_image, 3);
    sViewsWithIds.put(R.id.second_image, 4);
    sViewsWithIds.put(R.id.text_one, 7);
    sViewsWithIds.put(R.id.text_two, 8);
    sViewsWithIds.put(R.id.text_three, 9);
    sViewsWithIds.put(R.id.text_four, 10);
    sViewsWithIds.put(R.id.text_five, 11);
    sViewsWithIds.put(R.id.text_six, 12);
    sViewsWithIds.put(R.id.text_seven, 13);
    sViewsWithIds.put(R.id.text_eight, 14);
    sViewsWithIds.put(R.id.text_nine, 15);
    sViewsWithIds.put(R.id.text_ten, 16);
    sViewsWithIds.put(R.id.divider, 17);
  }

  private long mDirtyFlags = -1L;

  public FragmentBottomSheetHotelPriceDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private FragmentBottomSheetHotelPriceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 5 and 6 are cast to binding types, not views, because mapBindings stores the included
    // layouts' bindings there.
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (CardImageTextBinding) bindings[5]
        , (ContentBinding) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.view.View) bindings[17]);
    root.setTag(null);
    // Links each nested binding to this one, so a rebind it requests goes through this binding.
    // Both fields must already have been set by the super call.
    setContainedBinding(this.title);
    setContainedBinding(this.notice);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 2 lies just above the two bits covered by the local field count of 2 passed to super,
      // so it marks a full rebind without touching them.
      mDirtyFlags = 0x4L;
    }
    // Both nested bindings are invalidated too, so a full rebind here also refreshes the included
    // layouts.
    title.invalidateAll();
    notice.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work if either nested binding still has some, even when this binding's own
    // flags are clear.
    if (title.hasPendingBindings()) {
      return true;
    }
    if (notice.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // Runs the nested bindings' pending work after this binding's flags are cleared; this binding
    // has nothing of its own to bind.
    executeBindingsOn(title);
    executeBindingsOn(notice);
  }
}

/*
 * Maps a hotel recent search row into an eight-slot array in which slots 3 and 4 hold the bindings
 * of two included layouts rather than views. Those child bindings are attached to this one, and
 * invalidateAll, hasPendingBindings and executeBindings each forward to both, so a rebind of the
 * row also refreshes them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds row_hotel_recent_search (mapper index 440). Slot 0 is the root; the views come from their ids and the included layouts from the root's children.
 */
public class StayItemBinding extends IconTextBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots, as in the constructor; setIncludes on index 0 marks the includes as children of
    // the root and gives each one's layout name, slot and layout resource.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0,
        new String[] {"layout_hotel_review_sort", "layout_hotel_review_traveling_type_filter"},
        new int[] {3, 4},
        new int[] {R.layout.layout_hotel_review_sort, R.layout.layout_hotel_review_traveling_type_filter});
    // Slots 3 and 4 are absent here because the include table fills them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_text, 1);
    sViewsWithIds.put(R.id.icon_view, 2);
    sViewsWithIds.put(R.id.first_text, 5);
    sViewsWithIds.put(R.id.second_text, 6);
    sViewsWithIds.put(R.id.divider_view, 7);
  }

  private long mDirtyFlags = -1L;

  public StayItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private StayItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields, one per included binding; slot 3 is cast to ChipSelectionBinding, the base
    // of ReviewSortBinding, and slot 4 to ChipGroupBinding2.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (ChipSelectionBinding) bindings[3]
        , (ChipGroupBinding2) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[7]);
    root.setTag(null);
    // Makes this binding the container of each child, so a rebind a child requests is routed
    // through this binding.
    setContainedBinding(this.firstBinding);
    setContainedBinding(this.secondBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x4 sits above bits 0x1 and 0x2, which line up with the two local fields passed to
      // super.
      mDirtyFlags = 0x4L;
    }
    firstBinding.invalidateAll();
    secondBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (firstBinding.hasPendingBindings()) {
      return true;
    }
    if (secondBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // Children run after this binding's own flags are cleared, in the same order they are
    // invalidated.
    executeBindingsOn(firstBinding);
    executeBindingsOn(secondBinding);
  }
}

/*
 * Binds a ConstraintLayout bottom sheet made of start and end guidelines, an indicator image, a
 * header row with a close icon, title, operator, info and term text views, and two separators. It
 * has no variables and no includes. The public constructor maps twelve views, and the private one
 * passes eleven to the superclass and keeps the root. invalidateAll() schedules executeBindings(),
 * which only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class PolicyBottomSheetBinding extends GuidelineRowBinding  {

  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIdsToIndex;

  static {
    viewIdsToIndex = new SparseIntArray();
    viewIdsToIndex.put(R.id.guideline_start, 1);
    viewIdsToIndex.put(R.id.guideline_end, 2);
    viewIdsToIndex.put(R.id.image_view_bottom_sheet_indicator, 3);
    viewIdsToIndex.put(R.id.linear_layout_header, 4);
    viewIdsToIndex.put(R.id.image_view_close, 5);
    viewIdsToIndex.put(R.id.text_view_policy_title, 6);
    viewIdsToIndex.put(R.id.view_separator_top, 7);
    viewIdsToIndex.put(R.id.text_view_operator, 8);
    viewIdsToIndex.put(R.id.text_view_policy_info, 9);
    viewIdsToIndex.put(R.id.view_separator_bottom, 10);
    // Slot 0 is the root and these ids fill slots 1 to 11, which gives the 12 passed to
    // mapBindings.
    viewIdsToIndex.put(R.id.text_view_policy_term, 11);
  }

  /**
   * All bits are set at the start, so hasPendingBindings() is true until the first
   * executeBindings() run.
   */
  private long dirtyFlags = -1L;

  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public PolicyBottomSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewIdsToIndex));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value means pending, and with no observable fields the single bit is 1L.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  private PolicyBottomSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass parameter order. guideline_end (slot 2) precedes
    // guideline_start (slot 1), and the bottom separator (slot 10) precedes the top one (slot 7).
    // Because the types match, swapping them would silently mix up the fields.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.Guideline) bindings[2]
      , (androidx.constraintlayout.widget.Guideline) bindings[1]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[6]
      , (android.view.View) bindings[10]
      , (android.view.View) bindings[7]
      );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the mapping tag on the root before the binding itself is stored there by setRootTag.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}

/*
 * Fills a MultiInsuranceItemBinding from an inflated insurance row. mapBindings walks the tree and
 * puts the root and twelve id-tagged views into thirteen slots, and the private constructor casts
 * slots 1 to 12 and passes them in the parent's parameter order. The binding holds no values of
 * its own; mDirtyFlags only records whether the rebind requested in the constructor is still
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds layout_multi_insurance_item (mapper index 378). Slot 0 is the root; the other views come from their ids.
 */
public class MultiInsuranceBinding extends MultiInsuranceItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers follow the parent constructor's argument order, so select_check_box at slot 1
    // lands in selectCheckBox and divider_view at slot 12 in dividerView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.select_check_box, 1);
    sViewsWithIds.put(R.id.root_layout, 2);
    sViewsWithIds.put(R.id.first_icon, 3);
    sViewsWithIds.put(R.id.second_icon, 4);
    sViewsWithIds.put(R.id.first_layout, 5);
    sViewsWithIds.put(R.id.second_layout, 6);
    sViewsWithIds.put(R.id.first_title_text, 7);
    sViewsWithIds.put(R.id.second_title_text, 8);
    sViewsWithIds.put(R.id.third_title_text, 9);
    sViewsWithIds.put(R.id.fourth_title_text, 10);
    sViewsWithIds.put(R.id.fifth_title_text, 11);
    sViewsWithIds.put(R.id.divider_view, 12);
  }

  private long mDirtyFlags = -1L;

  public MultiInsuranceBinding(DataBindingComponent bindingComponent, View root) {
    // 13 is one root slot plus twelve ids, so raising the highest slot in sViewsWithIds means
    // raising this count with it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private MultiInsuranceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The five TextView casts in slots 7 to 11 feed firstTitleText through fifthTitleText by
    // position alone.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.view.View) bindings[12]);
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

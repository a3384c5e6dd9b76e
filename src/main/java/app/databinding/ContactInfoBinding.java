/*
 * Collects three constraint groups, an icon and three label/value text pairs of the benefit
 * contact layout and hands them to LayoutBenefitDetailContactBinding in slot order. Construction
 * ends by tagging the root and calling invalidateAll, so hasPendingBindings is true until the
 * scheduled executeBindings clears the single dirty bit. No data is bound, so rebinding changes
 * nothing on screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds layout_benefit_detail_contact (mapper index 305). Slot 0 is the root; the other views come from their ids.
 */
public class ContactInfoBinding extends LayoutBenefitDetailContactBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.group_first, 1);
    sViewsWithIds.put(R.id.group_second, 2);
    sViewsWithIds.put(R.id.group_third, 3);
    sViewsWithIds.put(R.id.contact_icon, 4);
    sViewsWithIds.put(R.id.contact_label_first, 5);
    sViewsWithIds.put(R.id.contact_value_first, 6);
    sViewsWithIds.put(R.id.contact_label_second, 7);
    sViewsWithIds.put(R.id.contact_value_second, 8);
    sViewsWithIds.put(R.id.contact_label_third, 9);
    sViewsWithIds.put(R.id.contact_value_third, 10);
  }

  private long mDirtyFlags = -1L;

  public ContactInfoBinding(DataBindingComponent bindingComponent, View root) {
    // Eleven slots: the root and ten ids, with the highest slot at 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ContactInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 5 to 10 alternate label and value for the first, second and third contacts; swapping
    // two casts of the same type compiles but wires the wrong views.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Group) bindings[1]
        , (androidx.constraintlayout.widget.Group) bindings[2]
        , (androidx.constraintlayout.widget.Group) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]);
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
      // Runs on the rebind scheduled by requestRebind; nothing is written to the views because
      // this binding holds no variables.
      mDirtyFlags = 0;
    }
  }
}

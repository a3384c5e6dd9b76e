/*
 * Binds the insurance section by mapping an ImageView, three LinearLayouts, a SwitchCompat and
 * four TextViews to slots 1 to 9 and passing them to ToggleOptionBinding in slot order. The dirty
 * word marks a pending rebind, and since no data is bound the rebind pass only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds fragment_transportation_insurance (mapper index 231): the insurance switch row, its details
 * and benefits. Slot 0 is the root; the other views come from their ids.
 */
public class InsuranceAdditionBinding extends ToggleOptionBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must agree with the constructor's indexes, e.g. switch_insurance at 5 is cast
    // to SwitchCompat, so a view of another type under that id throws ClassCastException at
    // construction.
    sViewsWithIds.put(R.id.image_view_insurance_icon, 1);
    sViewsWithIds.put(R.id.linear_layout_insurance_toggle, 2);
    sViewsWithIds.put(R.id.linear_layout_insurance_benefits, 3);
    sViewsWithIds.put(R.id.linear_layout_insurance_details, 4);
    sViewsWithIds.put(R.id.switch_insurance, 5);
    sViewsWithIds.put(R.id.text_view_insurance_title, 6);
    sViewsWithIds.put(R.id.text_view_insurance_description, 7);
    sViewsWithIds.put(R.id.text_view_insurance_view_all, 8);
    sViewsWithIds.put(R.id.text_view_insurance_price, 9);
  }

  private long mDirtyFlags = -1L;

  public InsuranceAdditionBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private InsuranceAdditionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passed in slot order 1 to 9; the three LinearLayouts come as toggle, benefits, details,
    // following slots 2, 3 and 4.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[3],
        (LinearLayout) bindings[4], (SwitchCompat) bindings[5], (TextView) bindings[6], (TextView) bindings[7],
        (TextView) bindings[8], (TextView) bindings[9]);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only bit 0x1 is used, as no local fields exist.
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

/*
 * Maps nine id-tagged views of the clinic item into slots 1 to 9 and passes them to FlightBinding
 * in slot order: a divider, an image, four linear layouts and three texts. After tagging the root
 * with this binding it calls invalidateAll, which marks one dirty bit and schedules
 * executeBindings; with no variables, that method only clears the bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds item_covid_test_tnc_clinic (mapper index 256). Slot 0 is the root; the other views come from their ids.
 */
public class ClinicItemBinding extends FlightBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider, 1);
    sViewsWithIds.put(R.id.image, 2);
    sViewsWithIds.put(R.id.first_layout, 3);
    sViewsWithIds.put(R.id.second_layout, 4);
    sViewsWithIds.put(R.id.third_layout, 5);
    sViewsWithIds.put(R.id.fourth_layout, 6);
    sViewsWithIds.put(R.id.first_text, 7);
    sViewsWithIds.put(R.id.second_text, 8);
    sViewsWithIds.put(R.id.third_text, 9);
  }

  private long mDirtyFlags = -1L;

  public ClinicItemBinding(DataBindingComponent bindingComponent, View root) {
    // Ten slots: the root plus nine ids. The count must exceed the highest slot in sViewsWithIds,
    // here 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ClinicItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the type of the view at that id and the order of FlightBinding's
    // parameters; a wrong view type throws ClassCastException when the item is inflated.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]);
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

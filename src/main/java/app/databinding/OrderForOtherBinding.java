/*
 * Connects nineteen views found by id to SearchFormBinding3. mapBindings fills twenty slots, the
 * root first and the ids at 1 to 19, and the private constructor casts each slot to its expected
 * class and passes them on in slot order. The binding keeps one dirty flag: invalidateAll sets it
 * during construction, hasPendingBindings reports it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds layout_contact_hotel_complete_data (mapper index 322). Slot 0 is the root; the other views come from their ids.
 */
public class OrderForOtherBinding extends SearchFormBinding3 {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots are grouped by view class: 1 is the check box, 2 the auto-complete field, 3 the icon,
    // 4 and 5 the panels, 6 to 12 the rows, 13 the input layout and 14 to 19 the labels, matching
    // the cast order below.
    sViewsWithIds.put(R.id.check_box, 1);
    sViewsWithIds.put(R.id.auto_complete_field, 2);
    sViewsWithIds.put(R.id.icon, 3);
    sViewsWithIds.put(R.id.first_panel, 4);
    sViewsWithIds.put(R.id.second_panel, 5);
    sViewsWithIds.put(R.id.row_one, 6);
    sViewsWithIds.put(R.id.row_two, 7);
    sViewsWithIds.put(R.id.row_three, 8);
    sViewsWithIds.put(R.id.row_four, 9);
    sViewsWithIds.put(R.id.row_five, 10);
    sViewsWithIds.put(R.id.row_six, 11);
    sViewsWithIds.put(R.id.row_seven, 12);
    sViewsWithIds.put(R.id.input_layout, 13);
    sViewsWithIds.put(R.id.label_one, 14);
    sViewsWithIds.put(R.id.label_two, 15);
    sViewsWithIds.put(R.id.label_three, 16);
    sViewsWithIds.put(R.id.label_four, 17);
    sViewsWithIds.put(R.id.label_five, 18);
    sViewsWithIds.put(R.id.label_six, 19);
  }

  private long mDirtyFlags = -1L;

  public OrderForOtherBinding(DataBindingComponent bindingComponent, View root) {
    // 20 is the root plus nineteen ids; adding an id at slot 20 would need 21 here, or mapBindings
    // has no room for it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private OrderForOtherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 must be an InstantAutoComplete and slot 13 a TextInputLayout, so any other class at
    // those ids makes the cast throw while the binding is built; a missing id leaves null in that
    // argument.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[1]
        , (com.valteria.android.helpers.views.InstantAutoComplete) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (com.google.android.material.textfield.TextInputLayout) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]);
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

/*
 * Binds the hotel search form: the root ConstraintLayout, a Button, five ImageViews, four section
 * ConstraintLayouts, four divider Views and nine TextViews, plus a LinearLayout at slot 1 that
 * hosts an included layout bound as IconTitleBinding in slot 2. The constructor hands all of them
 * to ActionPanelBinding in a fixed order, clears the tags mapBindings read, registers the included
 * binding as contained and invalidates. Invalidating, checking and executing each handle this
 * binding's dirty word first and then pass on to the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds fragment_hotel_search (mapper index 200), the hotel search form of HotelHomeFragment.
 * Slot 0 is the root; slot 1 is the adhoc container, which hosts layout_hotel_adhoc as slot 2.
 */
public class HotelSearchBinding extends ActionPanelBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(26);
    // The include is attached to slot 1, the LinearLayout, not to the root, so mapBindings looks
    // for it among that layout's children; its binding goes to slot 2.
    sIncludes.setIncludes(1
        , new String[] {"layout_hotel_adhoc"}
        , new int[] {2}
        , new int[] {com.valteria.android.R.layout.layout_hotel_adhoc});
    sViewsWithIds = new SparseIntArray();
    // Id'd views fill slots 3 to 25; adding a view means adding its slot here, raising the count
    // 26 in both sIncludes and mapBindings, and inserting the matching constructor argument.
    sViewsWithIds.put(com.valteria.android.R.id.button_search, 3);
    sViewsWithIds.put(com.valteria.android.R.id.image_view_destination, 4);
    sViewsWithIds.put(com.valteria.android.R.id.image_view_location, 5);
    sViewsWithIds.put(com.valteria.android.R.id.image_view_icon, 6);
    sViewsWithIds.put(com.valteria.android.R.id.image_view_capacity, 7);
    sViewsWithIds.put(com.valteria.android.R.id.image_view_filter_active, 8);
    sViewsWithIds.put(com.valteria.android.R.id.constraint_layout_destination, 9);
    sViewsWithIds.put(com.valteria.android.R.id.constraint_layout_date, 10);
    sViewsWithIds.put(com.valteria.android.R.id.constraint_layout_passenger, 11);
    sViewsWithIds.put(com.valteria.android.R.id.constraint_layout_price, 12);
    sViewsWithIds.put(com.valteria.android.R.id.separator_destination, 13);
    sViewsWithIds.put(com.valteria.android.R.id.divider_1, 14);
    sViewsWithIds.put(com.valteria.android.R.id.divider_2, 15);
    sViewsWithIds.put(com.valteria.android.R.id.divider_3, 16);
    sViewsWithIds.put(com.valteria.android.R.id.text_view_filter_title, 17);
    sViewsWithIds.put(com.valteria.android.R.id.text_view_date, 18);
    sViewsWithIds.put(com.valteria.android.R.id.text_view_duration, 19);
    sViewsWithIds.put(com.valteria.android.R.id.text_view_guest, 20);
    sViewsWithIds.put(com.valteria.android.R.id.text_view_room_capacity, 21);
    sViewsWithIds.put(com.valteria.android.R.id.text_view_destination, 22);
    sViewsWithIds.put(com.valteria.android.R.id.text_view_filter, 23);
    sViewsWithIds.put(com.valteria.android.R.id.text_view_location, 24);
    sViewsWithIds.put(com.valteria.android.R.id.text_view_location_status, 25);
  }

  private long mDirtyFlags = -1L;

  public HotelSearchBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }

  private HotelSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow ActionPanelBinding's parameter order, not slot order: slot 3 comes first,
    // then the root at slot 0, then slots 4 to 8, then the include binding at 2 before its
    // container at 1.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (IconTitleBinding) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        );
    // Clears the tags mapBindings used on the root layout and on the container in slot 1.
    this.rootLayout.setTag(null);
    ((android.widget.LinearLayout) bindings[1]).setTag(null);
    setContainedBinding(this.passengerView);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    passengerView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Returns the included binding's state directly once this binding's own word is clear.
    return passengerView.hasPendingBindings();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(passengerView);
  }
}

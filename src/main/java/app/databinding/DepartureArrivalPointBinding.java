/*
 * Slots are numbered boarding first (1 to 4) and arrival second (5 to 8), but the constructor
 * hands them to ConstraintCardBinding2 paired arrival-then-boarding, type by type. After that the
 * binding tags its root and schedules one rebind, which just clears the dirty bit since no data is
 * bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds layout_bus_list_filter_point (mapper index 312), the pick-point filter of the bus list: the
 * arrival card (cardOne, its value textOne, label textTwo, iconOne) and the boarding card (cardTwo,
 * value textThree, label textFour, iconTwo).
 */
public class DepartureArrivalPointBinding extends ConstraintCardBinding2 {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_boarding_point, 1);
    sViewsWithIds.put(R.id.icon_boarding_point, 2);
    sViewsWithIds.put(R.id.text_boarding_point_label, 3);
    sViewsWithIds.put(R.id.text_boarding_point, 4);
    sViewsWithIds.put(R.id.card_arrival_point, 5);
    sViewsWithIds.put(R.id.icon_arrival_point, 6);
    sViewsWithIds.put(R.id.text_arrival_point_label, 7);
    sViewsWithIds.put(R.id.text_arrival_point, 8);
  }

  private long mDirtyFlags = -1L;

  public DepartureArrivalPointBinding(DataBindingComponent bindingComponent, View root) {
    // Nine slots: the root plus eight ids, with the highest slot at 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private DepartureArrivalPointBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order differs from slot order: cards 5 then 1, icons 6 then 2, then texts 8, 7, 4,
    // 3, with value before label for arrival and then for boarding. Reordering sViewsWithIds means
    // updating these indices, and swapping two TextView casts would compile but show arrival text
    // in the boarding card.
    super(bindingComponent, root, 0,
        (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[1],
        (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[2],
        (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[7],
        (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3]);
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

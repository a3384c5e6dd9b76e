/*
 * Maps the 28 id-tagged views of the layout into DetailGridBinding: two TextViews, six
 * ConstraintLayouts, two ImageViews, seventeen more TextViews and one plain View. It tracks a
 * single invalidate-all flag. Construction walks the tree once, casts each slot into the base,
 * then requests the first rebind. That rebind only clears the flag because there are no
 * expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds fragment_flight_order (mapper index 175). Slot 0 is the root; the other views come from their ids.
 */
public class FlightItineraryBinding extends DetailGridBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots 1 to 28 in this order, which must match the order of the casts in the
    // private constructor.
    sViewsWithIds.put(R.id.title_text, 1);
    sViewsWithIds.put(R.id.subtitle_text, 2);
    sViewsWithIds.put(R.id.first_row, 3);
    sViewsWithIds.put(R.id.second_row, 4);
    sViewsWithIds.put(R.id.third_row, 5);
    sViewsWithIds.put(R.id.fourth_row, 6);
    sViewsWithIds.put(R.id.fifth_row, 7);
    sViewsWithIds.put(R.id.sixth_row, 8);
    sViewsWithIds.put(R.id.icon_image, 9);
    sViewsWithIds.put(R.id.logo_image, 10);
    sViewsWithIds.put(R.id.label1, 11);
    sViewsWithIds.put(R.id.value1, 12);
    sViewsWithIds.put(R.id.label2, 13);
    sViewsWithIds.put(R.id.value2, 14);
    sViewsWithIds.put(R.id.label3, 15);
    sViewsWithIds.put(R.id.value3, 16);
    sViewsWithIds.put(R.id.label4, 17);
    sViewsWithIds.put(R.id.value4, 18);
    sViewsWithIds.put(R.id.label5, 19);
    sViewsWithIds.put(R.id.value5, 20);
    sViewsWithIds.put(R.id.label6, 21);
    sViewsWithIds.put(R.id.value6, 22);
    sViewsWithIds.put(R.id.label7, 23);
    sViewsWithIds.put(R.id.value7, 24);
    sViewsWithIds.put(R.id.label8, 25);
    sViewsWithIds.put(R.id.value8, 26);
    sViewsWithIds.put(R.id.label9, 27);
    sViewsWithIds.put(R.id.divider, 28);
  }

  /**
   * -1L until the constructor's invalidateAll sets it to 0x1; zero means nothing is pending.
   */
  private long mDirtyFlags = -1L;

  public FlightItineraryBinding(DataBindingComponent bindingComponent, View root) {
    // 29 slots: the root at 0 plus the 28 ids, so every slot index in sViewsWithIds must stay
    // below this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }

  private FlightItineraryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0. The slot 28 view is cast only to View, so any view class is accepted
    // there.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.view.View) bindings[28]);
    root.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so a fresh binding reports pending until the first executeBindings
    // clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules the pass instead of running it now; several invalidations before the next frame
    // share one executeBindings call.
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

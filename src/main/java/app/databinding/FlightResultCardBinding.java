/*
 * Maps the 45 id-tagged views of the layout into FlightListItemBinding: two ValteriaBanner views,
 * a Barrier, card, image, layout and text views, ending with twenty-one TextViews. The public
 * constructor fills a 46-slot array through mapBindings, and the private one casts each slot to
 * the class its base parameter expects. The three overrides keep one invalidate-all flag in
 * mDirtyFlags under the instance lock. The layout has no binding expressions, so executeBindings
 * only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds item_flight_list (mapper index 260). Slot 0 is the root; the other views come from their ids.
 */
public class FlightResultCardBinding extends FlightListItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2 hold banner views from the app's own package; a view with these ids of any
    // other class fails its cast in the constructor.
    sViewsWithIds.put(R.id.banner_one, 1);
    sViewsWithIds.put(R.id.banner_two, 2);
    // Slot 3 is a ConstraintLayout Barrier, a layout-only helper that is bound like any view.
    sViewsWithIds.put(R.id.barrier, 3);
    sViewsWithIds.put(R.id.icon, 4);
    sViewsWithIds.put(R.id.title_text, 5);
    sViewsWithIds.put(R.id.subtitle_text, 6);
    sViewsWithIds.put(R.id.card, 7);
    sViewsWithIds.put(R.id.logo_one, 8);
    sViewsWithIds.put(R.id.logo_two, 9);
    sViewsWithIds.put(R.id.logo_three, 10);
    sViewsWithIds.put(R.id.logo_four, 11);
    sViewsWithIds.put(R.id.logo_five, 12);
    sViewsWithIds.put(R.id.logo_six, 13);
    sViewsWithIds.put(R.id.logo_seven, 14);
    // Slots 15 to 22 are containers: slot 16 alone must be a RelativeLayout, and the rest must be
    // LinearLayouts.
    sViewsWithIds.put(R.id.row_one, 15);
    sViewsWithIds.put(R.id.row_two, 16);
    sViewsWithIds.put(R.id.row_three, 17);
    sViewsWithIds.put(R.id.row_four, 18);
    sViewsWithIds.put(R.id.row_five, 19);
    sViewsWithIds.put(R.id.row_six, 20);
    sViewsWithIds.put(R.id.row_seven, 21);
    sViewsWithIds.put(R.id.row_eight, 22);
    sViewsWithIds.put(R.id.card2, 23);
    // Slot 24 must be the androidx.legacy Space, not android.widget.Space, because of the cast it
    // gets.
    sViewsWithIds.put(R.id.space, 24);
    sViewsWithIds.put(R.id.text_one, 25);
    sViewsWithIds.put(R.id.text_two, 26);
    sViewsWithIds.put(R.id.text_three, 27);
    sViewsWithIds.put(R.id.text_four, 28);
    sViewsWithIds.put(R.id.text_five, 29);
    sViewsWithIds.put(R.id.text_six, 30);
    sViewsWithIds.put(R.id.text_seven, 31);
    sViewsWithIds.put(R.id.text_eight, 32);
    sViewsWithIds.put(R.id.text_nine, 33);
    sViewsWithIds.put(R.id.text_ten, 34);
    sViewsWithIds.put(R.id.text_eleven, 35);
    sViewsWithIds.put(R.id.text_twelve, 36);
    sViewsWithIds.put(R.id.text_thirteen, 37);
    sViewsWithIds.put(R.id.text_fourteen, 38);
    sViewsWithIds.put(R.id.text_fifteen, 39);
    sViewsWithIds.put(R.id.text_sixteen, 40);
    sViewsWithIds.put(R.id.text_seventeen, 41);
    sViewsWithIds.put(R.id.text_eighteen, 42);
    sViewsWithIds.put(R.id.text_nineteen, 43);
    sViewsWithIds.put(R.id.text_twenty, 44);
    sViewsWithIds.put(R.id.text_twenty_one, 45);
  }

  private long mDirtyFlags = -1L;

  public FlightResultCardBinding(DataBindingComponent bindingComponent, View root) {
    // 46 slots: the root at index 0 plus ids at 1 through 45. An id missing from the inflated
    // layout leaves a null in its slot, and so a null field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
  }

  private FlightResultCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow slot order 1 to 45 and must match the parameter order of the base
    // constructor. Reordering either side without the other breaks construction or misassigns
    // views.
    super(bindingComponent, root, 0
        , (com.valteria.android.view.banner.ValteriaBanner) bindings[1]
        , (com.valteria.android.view.banner.ValteriaBanner) bindings[2]
        , (androidx.constraintlayout.widget.Barrier) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (androidx.cardview.widget.CardView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.RelativeLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.LinearLayout) bindings[22]
        , (androidx.cardview.widget.CardView) bindings[23]
        , (androidx.legacy.widget.Space) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[38]
        , (android.widget.TextView) bindings[39]
        , (android.widget.TextView) bindings[40]
        , (android.widget.TextView) bindings[41]
        , (android.widget.TextView) bindings[42]
        , (android.widget.TextView) bindings[43]
        , (android.widget.TextView) bindings[44]
        , (android.widget.TextView) bindings[45]);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Bit 0x1 is the only flag, because the local field count passed to the base is 0.
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Non-zero from construction until the first executeBindings runs.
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

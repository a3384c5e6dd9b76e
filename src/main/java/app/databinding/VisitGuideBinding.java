/*
 * Wires a flight detail screen of 26 views found by id: the public constructor has mapBindings
 * fill 27 slots, and the private one casts slots 1 to 26 to six linear layouts, four image views,
 * fourteen text views, a relative layout and a last text view, passing them to the base class in
 * that order. It binds no variables, so invalidateAll, hasPendingBindings and executeBindings only
 * set, test and clear one flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds fragment_destination_description (mapper index 158). Slot 0 is the root; the other views come from their ids.
 */
public class VisitGuideBinding extends ItineraryDetailBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots run from 1 to 26 without gaps, and the cast list in the private constructor depends on
    // this order; a new view needs its slot here, a larger count in mapBindings, and a matching
    // cast and constructor argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_section, 1);
    sViewsWithIds.put(R.id.route_section, 2);
    sViewsWithIds.put(R.id.price_section, 3);
    sViewsWithIds.put(R.id.detail_section, 4);
    sViewsWithIds.put(R.id.leg_section, 5);
    sViewsWithIds.put(R.id.return_leg_section, 6);
    sViewsWithIds.put(R.id.airline_logo, 7);
    sViewsWithIds.put(R.id.departure_icon, 8);
    sViewsWithIds.put(R.id.arrival_icon, 9);
    sViewsWithIds.put(R.id.baggage_icon, 10);
    sViewsWithIds.put(R.id.airline_name, 11);
    sViewsWithIds.put(R.id.flight_number, 12);
    sViewsWithIds.put(R.id.departure_time, 13);
    sViewsWithIds.put(R.id.departure_airport, 14);
    sViewsWithIds.put(R.id.arrival_time, 15);
    sViewsWithIds.put(R.id.arrival_airport, 16);
    sViewsWithIds.put(R.id.duration, 17);
    sViewsWithIds.put(R.id.cabin_class, 18);
    sViewsWithIds.put(R.id.baggage_text, 19);
    sViewsWithIds.put(R.id.stops_text, 20);
    sViewsWithIds.put(R.id.price_text, 21);
    sViewsWithIds.put(R.id.fare_text, 22);
    sViewsWithIds.put(R.id.total_text, 23);
    sViewsWithIds.put(R.id.date_text, 24);
    sViewsWithIds.put(R.id.footer_container, 25);
    sViewsWithIds.put(R.id.note_text, 26);
  }

  private long mDirtyFlags = -1L;

  public VisitGuideBinding(DataBindingComponent bindingComponent, View root) {
    // 27 = 26 id slots plus slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }

  private VisitGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // With 0 local fields, no observable data is tracked, so the full-rebind bit is 1 << 0.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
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
        , (android.widget.RelativeLayout) bindings[25]
        , (android.widget.TextView) bindings[26]);
    root.setTag(null);
    setRootTag(root);
    // Leaves the flag nonzero, so the binding reports pending work until the first scheduled
    // executeBindings clears it.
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
    // This lock pairs with the ones in invalidateAll and executeBindings, so a read from another
    // thread sees the latest flag.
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

/*
 * Holds final references to a HotelFacilityView, a RecyclerView and a nested
 * ToolbarTwoRowBaseBinding object named footer for one layout. Each is assigned once by the
 * protected constructor, after the data binding base class receives the root view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valteria.android.presentation.hotel.detail.view.HotelFacilityView;

public abstract class FacilityListBinding extends ViewDataBinding {
  public final HotelFacilityView facilityView;

  public final RecyclerView facilityList;

  public final ToolbarTwoRowBaseBinding footer;

  protected FacilityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HotelFacilityView facilityView, RecyclerView facilityList, ToolbarTwoRowBaseBinding footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facilityView = facilityView;
    this.facilityList = facilityList;
    this.footer = footer;
  }
}

/*
 * Holds final references to a HotelFacilityView, a linear layout container and a title text view
 * of one layout. The protected constructor sets up the data binding base class first, then stores
 * each view once.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valteria.android.presentation.hotel.detail.view.HotelFacilityView;

public abstract class HotelFacilityBinding extends ViewDataBinding {
  public final HotelFacilityView facilityView;

  public final LinearLayout container;

  public final TextView titleText;

  protected HotelFacilityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HotelFacilityView facilityView, LinearLayout container, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facilityView = facilityView;
    this.container = container;
    this.titleText = titleText;
  }
}

/*
 * Binds the layout view_flight_segment_buy_baggage, keeping its LinearLayout and title TextView.
 * Its static inflate methods build instances: the three-argument form fills in the default binding
 * component and defers to the four-argument form.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public abstract class FlightSegmentBaggageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout baggageLayout;

  @NonNull
  public final TextView baggageTitleView;

  protected FlightSegmentBaggageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout baggageLayout, TextView baggageTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baggageLayout = baggageLayout;
    this.baggageTitleView = baggageTitleView;
  }

  @NonNull
  public static FlightSegmentBaggageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightSegmentBaggageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this method only ever produces this binding type. The generic
    // result of inflateInternal is inferred from the return type.
    return inflateInternal(inflater, R.layout.view_flight_segment_buy_baggage, root, attachToRoot, component);
  }
}

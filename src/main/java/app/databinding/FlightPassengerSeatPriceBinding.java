/*
 * Holds the price and label TextViews of a seat-price layout and inflates
 * R.layout.layout_flight_passenger_seat_price into a new binding. The three-argument inflate adds
 * the default component and delegates to the four-argument one, which calls
 * ViewDataBinding.inflateInternal with the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public abstract class FlightPassengerSeatPriceBinding extends ViewDataBinding {
    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView labelText;

    /**
     * Superclass setup comes first, then the price and label references, which stay fixed
     * afterwards.
     */
    protected FlightPassengerSeatPriceBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView priceText, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceText = priceText;
        this.labelText = labelText;
    }

    @NonNull
    public static FlightPassengerSeatPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null unless the app has set
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FlightPassengerSeatPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the caller must add the returned root view to a parent itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_flight_passenger_seat_price, root, attachToRoot, component);
    }
}

/*
 * Abstract holder exposing one title text view for a transport trip item, set by a subclass
 * through the protected constructor. The static inflate methods inflate the trip item layout and
 * cast the resulting binding to this type, using the default component unless one is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public abstract class TransportTripItemBinding extends ViewDataBinding {

    public final TextView titleView;

    protected TransportTripItemBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }

    public static TransportTripItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TransportTripItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Throws ClassCastException if this layout's binding is not a subclass of this type.
        return (TransportTripItemBinding) inflateInternal(inflater, R.layout.layout_transport_trip_item, root, attachToRoot, bindingComponent);
    }

}

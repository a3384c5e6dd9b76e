/*
 * Exposes the label text of a hotel map marker layout and inflates that layout into a new binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public abstract class HotelMapMarkerBinding extends ViewDataBinding {

    public final TextView label;

    protected HotelMapMarkerBinding(final Object bindingComponent, final View root_, final int localFieldCount, final TextView label) {
        super(bindingComponent, root_, localFieldCount);
        this.label = label;
    }

    public static HotelMapMarkerBinding inflate(final LayoutInflater inflater) {
        // Uses the default binding component set through DataBindingUtil.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HotelMapMarkerBinding inflate(final LayoutInflater inflater, final Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller gets a detached view tree.
        // The cast relies on this layout producing this binding type.
        return (HotelMapMarkerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_hotel_map_marker, null, false, bindingComponent);
    }

}

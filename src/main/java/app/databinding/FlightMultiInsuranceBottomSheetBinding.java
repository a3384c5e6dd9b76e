/*
 * Holds the views of a flight insurance bottom-sheet item (two guidelines, an icon, a title and a
 * divider) and inflates R.layout.item_flight_multi_insurance_bottom_sheet into a new binding. The
 * three-argument inflate fills in the default component and calls the four-argument one. That
 * method hands the layout id to ViewDataBinding.inflateInternal, which creates the matching
 * binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public abstract class FlightMultiInsuranceBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final ImageView insuranceIcon;

    @NonNull
    public final TextView insuranceTitle;

    @NonNull
    public final View insuranceDivider;

    /**
     * Stores the five views in final fields. The guidelines are kept next to the visible views, so
     * code can also reach the item's constraint anchors.
     */
    protected FlightMultiInsuranceBottomSheetBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Guideline endGuideline, Guideline startGuideline,
            ImageView insuranceIcon, TextView insuranceTitle, View insuranceDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endGuideline = endGuideline;
        this.startGuideline = startGuideline;
        this.insuranceIcon = insuranceIcon;
        this.insuranceTitle = insuranceTitle;
        this.insuranceDivider = insuranceDivider;
    }

    @NonNull
    public static FlightMultiInsuranceBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is null unless the app has set
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FlightMultiInsuranceBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true the new view is added to root. Otherwise root, when given, only
        // supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_flight_multi_insurance_bottom_sheet, root, attachToRoot, component);
    }
}

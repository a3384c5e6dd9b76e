/*
 * Abstract holder of views for a passenger detail row, giving callers typed access to two groups,
 * two guidelines, two containers, four text views and a divider. A concrete subclass supplies the
 * views through the protected constructor. The static inflate methods create an instance by
 * inflating the row layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public abstract class FlightPassengerDetailBinding extends ViewDataBinding {

    public final Group detailGroup;
    public final Guideline endGuideline;
    public final View divider;
    public final LinearLayout leftContainer;
    public final TextView nameView;
    public final TextView priceView;
    public final LinearLayout rightContainer;
    public final Group passengerGroup;
    public final Guideline startGuideline;
    public final TextView typeView;
    public final TextView valueView;

    /**
     * Parameters are grouped by view type, so their order differs from the field order. Subclasses
     * must pass views in this parameter order, because swapping two same-typed arguments such as
     * nameView and typeView would compile but bind the wrong views.
     */
    protected FlightPassengerDetailBinding(Object bindingComponent, View root, int localFieldCount
        , Group detailGroup
        , Group passengerGroup
        , Guideline endGuideline
        , Guideline startGuideline
        , LinearLayout leftContainer
        , LinearLayout rightContainer
        , TextView nameView
        , TextView typeView
        , TextView valueView
        , TextView priceView
        , View divider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.detailGroup = detailGroup;
        this.endGuideline = endGuideline;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.passengerGroup = passengerGroup;
        this.startGuideline = startGuideline;
        this.nameView = nameView;
        this.typeView = typeView;
        this.valueView = valueView;
        this.priceView = priceView;
        this.divider = divider;
    }

    public static FlightPassengerDetailBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component held by
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FlightPassengerDetailBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only if the binding created for this layout extends this class; otherwise
        // it throws a ClassCastException. attachToRoot decides whether the inflated view is added
        // to root.
        return (FlightPassengerDetailBinding) inflateInternal(inflater, R.layout.row_history_detail_flight_passenger_detail, root, attachToRoot, bindingComponent);
    }

}

/*
 * Groups three included-layout bindings, a root constraint layout and two text views of a flight
 * summary row. Nested views are reached through the include bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemFlightSummaryBinding extends ViewDataBinding {

    public final ProgressStatusBinding includeDeparture;

    public final IconWithTwoTextBinding includeArrival;

    public final ShimmerBinding2 includeRating;

    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    public final TextView textAirline;

    public final TextView textTotal;

    /**
     * The root layout is passed between includeArrival and includeRating, unlike the field order,
     * so a subclass must follow this parameter list exactly.
     */
    protected ItemFlightSummaryBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final ProgressStatusBinding includeDeparture,
            final IconWithTwoTextBinding includeArrival,
            final androidx.constraintlayout.widget.ConstraintLayout layoutRoot,
            final ShimmerBinding2 includeRating,
            final TextView textAirline, final TextView textTotal
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeDeparture = includeDeparture;
        this.includeArrival = includeArrival;
        this.layoutRoot = layoutRoot;
        this.includeRating = includeRating;
        this.textAirline = textAirline;
        this.textTotal = textTotal;
    }

}

/*
 * Binds a recent flight search row with an icon, a route, a date, trip info and two further texts,
 * and offers static inflate methods that build the row and this binding in one call. The
 * three-argument inflate supplies DataBindingUtil's default component and delegates to the
 * deprecated overload. That overload inflates R.layout.row_flight_recent_search through
 * ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public abstract class RecentFlightSearchBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageViewIcon;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final TextView textViewDate;
    @NonNull
    public final TextView textViewDepartureOrArrival;
    @NonNull
    public final TextView textViewRoute;
    @NonNull
    public final TextView textViewSecondIndicator;
    @NonNull
    public final TextView textViewTripInfo;

    /**
     * Five of the parameters are TextViews in a row, so the subclass must keep this order for each
     * field to name the view it describes.
     */
    protected RecentFlightSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageViewIcon, ConstraintLayout layoutRoot, TextView textViewDate,
        TextView textViewDepartureOrArrival, TextView textViewRoute,
        TextView textViewSecondIndicator, TextView textViewTripInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewIcon = imageViewIcon;
        this.layoutRoot = layoutRoot;
        this.textViewDate = textViewDate;
        this.textViewDepartureOrArrival = textViewDepartureOrArrival;
        this.textViewRoute = textViewRoute;
        this.textViewSecondIndicator = textViewSecondIndicator;
        this.textViewTripInfo = textViewTripInfo;
    }

    @NonNull
    public static RecentFlightSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view; with true the row is added to root at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent as an Object.
     */
    @NonNull
    @Deprecated
    public static RecentFlightSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RecentFlightSearchBinding>inflateInternal(inflater, R.layout.row_flight_recent_search, root, attachToRoot, component);
    }
}

/*
 * Holds the views of a passenger detail row: a class text, a constraint Group, two Guidelines, and
 * depart and destination texts with their info and a depart time. Callers obtain an instance
 * through inflate, which inflates the row_history_detail_transport_passenger_detail layout and
 * returns the binding tied to it. The protected constructor stores each view in a final public
 * field. No variables are declared, so the binding only exposes views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public abstract class PassengerDetailBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView classText;
    @NonNull
    public final Group detailGroup;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final TextView departText;
    @NonNull
    public final TextView destinationText;
    @NonNull
    public final TextView departInfoText;
    @NonNull
    public final TextView destinationInfoText;
    @NonNull
    public final TextView departTimeText;

    /**
     * classText is declared first among the fields but comes last among the parameters. A subclass
     * must follow this order, and six of the nine arguments are TextView, so a swap still
     * compiles.
     */
    protected PassengerDetailBinding2(Object bindingComponent, View root, int localFieldCount, Group detailGroup, Guideline startGuideline, Guideline endGuideline, TextView departText, TextView destinationText, TextView departInfoText, TextView destinationInfoText, TextView departTimeText, TextView classText) {
        super(bindingComponent, root, localFieldCount);
        this.detailGroup = detailGroup;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.departText = departText;
        this.destinationText = destinationText;
        this.departInfoText = departInfoText;
        this.destinationInfoText = destinationInfoText;
        this.departTimeText = departTimeText;
        this.classText = classText;
    }

    @NonNull
    public static PassengerDetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's app-wide default component, which is null when none has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PassengerDetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // With attachToRoot true the inflated view is added to root; otherwise root, if given,
        // only supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_history_detail_transport_passenger_detail, root, attachToRoot, dataBindingComponent);
    }

}

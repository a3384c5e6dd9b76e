/*
 * Stores the bindings of three included layouts, plus a container and two text views, for one
 * screen. Nested views are reached through headerInclude, footerInclude and contentInclude rather
 * than by id.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityBookingSummaryBinding extends ViewDataBinding {

    /**
     * Each include field is itself a binding object, not a View; its own fields expose the nested
     * views.
     */
    public final LoadingStateBinding headerInclude;

    public final ProgressBinding footerInclude;

    public final LoadingCardBinding contentInclude;

    public final android.widget.LinearLayout layoutContainer;

    public final TextView textAmount;

    public final TextView textLabel;

    /**
     * Parameters follow the field declaration order, so a subclass passes the three include
     * bindings first, then the container and the two text views.
     */
    protected ActivityBookingSummaryBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final LoadingStateBinding headerInclude,
            final ProgressBinding footerInclude, final LoadingCardBinding contentInclude,
            final android.widget.LinearLayout layoutContainer, final TextView textAmount,
            final TextView textLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerInclude = headerInclude;
        this.footerInclude = footerInclude;
        this.contentInclude = contentInclude;
        this.layoutContainer = layoutContainer;
        this.textAmount = textAmount;
        this.textLabel = textLabel;
    }

}

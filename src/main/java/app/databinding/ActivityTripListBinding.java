/*
 * Keeps direct references to a header row, a footer row, two RecyclerViews and four text views of
 * one layout. All are public final fields, set once by a subclass through the protected
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityTripListBinding extends ViewDataBinding {

    public final LinearLayout layoutHeader;

    public final LinearLayout layoutFooter;

    /**
     * Two separate lists live in one layout, and each RecyclerView gets its own adapter and layout
     * manager from the caller.
     */
    public final RecyclerView recyclerPrimary;

    public final RecyclerView recyclerSecondary;

    public final TextView textFirst;

    public final TextView textSecond;

    public final TextView textThird;

    public final TextView textFourth;

    /**
     * Argument order matches declaration order here, so the main risk is a positional mix-up among
     * the four TextView parameters, which the compiler cannot catch.
     */
    protected ActivityTripListBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final LinearLayout layoutHeader,
            final LinearLayout layoutFooter, final RecyclerView recyclerPrimary,
            final RecyclerView recyclerSecondary, final TextView textFirst,
            final TextView textSecond, final TextView textThird, final TextView textFourth
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutHeader = layoutHeader;
        this.layoutFooter = layoutFooter;
        this.recyclerPrimary = recyclerPrimary;
        this.recyclerSecondary = recyclerSecondary;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
    }

}

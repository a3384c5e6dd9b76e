/*
 * Gives a home screen access to its views: layouts, two floating action buttons, a progress
 * indicator, a recycler list, an empty-state layout, a title and a divider, plus three bindings of
 * included layouts. The class is abstract. A subclass finds every view and included binding and
 * passes them to the constructor, which stores each in a public final field. Included layouts are
 * exposed as their own binding objects, so their inner views are reached through those fields
 * rather than directly.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class HomeScreenBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final LinearLayout headerLayout;
    public final CoordinatorLayout coordinator;
    public final FloatingActionButton fab;
    public final ExtendedFloatingActionButton extendedFab;

    /**
     * These three fields, and includedProgress below, hold binding objects of included layouts
     * rather than views. Go by each declared type, since the field names do not match the types.
     */
    public final ButtonTextBinding3 includedToolbar;
    public final CardRowBinding includedFooter;
    public final IconDetailBinding includedCard;
    public final LinearLayout contentLayout;
    public final LinearLayout bottomLayout;
    public final CircularProgressIndicator progressIndicator;
    public final RecyclerView recyclerView;
    public final RelativeLayout emptyLayout;

    public final View divider;
    public final TextView titleText;
    public final ToolbarBinding includedProgress;

    /**
     * Hands bindingComponent, the root and the local field count to ViewDataBinding first, then
     * stores each argument in the field of the same name. The arguments arrive in the same order
     * the fields are declared.
     */
    protected HomeScreenBinding(final Object bindingComponent, final View root_, final int localFieldCount, final ConstraintLayout rootLayout, final LinearLayout headerLayout,
                                final CoordinatorLayout coordinator, final FloatingActionButton fab, final ExtendedFloatingActionButton extendedFab,
                                final ButtonTextBinding3 includedToolbar, final CardRowBinding includedFooter, final IconDetailBinding includedCard,
                                final LinearLayout contentLayout, final LinearLayout bottomLayout, final CircularProgressIndicator progressIndicator,
                                final RecyclerView recyclerView, final RelativeLayout emptyLayout, final View divider, final TextView titleText,
                                final ToolbarBinding includedProgress) {
        super(bindingComponent, root_, localFieldCount);
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.coordinator = coordinator;
        this.fab = fab;
        this.extendedFab = extendedFab;
        this.includedToolbar = includedToolbar;
        this.includedFooter = includedFooter;
        this.includedCard = includedCard;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.progressIndicator = progressIndicator;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.divider = divider;
        this.titleText = titleText;
        this.includedProgress = includedProgress;
    }

}

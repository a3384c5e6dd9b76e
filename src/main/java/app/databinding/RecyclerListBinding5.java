/*
 * Holds a recycler view and a plain empty view of a list layout, together with the bindings of
 * three included layouts, all as public final fields filled once through the protected
 * constructor. The included bindings are separate objects, so views inside them are reached
 * through navLayout, includedToolbar and includedProgress.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding5 extends ViewDataBinding {

    public final ImageContentBinding navLayout;
    public final ButtonTextBinding3 includedToolbar;
    public final RecyclerView recyclerView;
    public final View emptyView;
    public final ToolbarBinding includedProgress;

    protected RecyclerListBinding5(final Object bindingComponent, final View root_, final int localFieldCount, final ImageContentBinding navLayout, final ButtonTextBinding3 includedToolbar,
                                   final RecyclerView recyclerView, final View emptyView, final ToolbarBinding includedProgress) {
        super(bindingComponent, root_, localFieldCount);
        this.navLayout = navLayout;
        this.includedToolbar = includedToolbar;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.includedProgress = includedProgress;
    }

}

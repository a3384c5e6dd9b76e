/*
 * Stores a list, its container layout and an included layout kept as a binding, all passed in by a
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout containerLayout;

    /**
     * emptyState is the binding of an included layout; its views are reached through its own
     * fields, and its root view through getRoot().
     */
    @NonNull
    public final ToolbarBinding4 emptyState;

    /**
     * Stored in field order without null checks.
     */
    protected RecyclerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, RelativeLayout containerLayout,
                                    ToolbarBinding4 emptyState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.containerLayout = containerLayout;
        this.emptyState = emptyState;
    }
}

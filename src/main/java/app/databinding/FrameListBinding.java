/*
 * Stores a frame, an included header layout kept as a binding, a list and two divider views, all
 * passed in by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FrameListBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;
    /**
     * listHeader is the binding of an included layout, not a view; its root view comes from
     * getRoot().
     */
    @NonNull
    public final ButtonBinding listHeader;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View firstDivider;
    @NonNull
    public final View secondDivider;

    /**
     * firstDivider and secondDivider are adjacent plain View parameters, so the compiler does not
     * check their order.
     */
    protected FrameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               FrameLayout frameLayout, ButtonBinding listHeader, RecyclerView recyclerView, View firstDivider,
                               View secondDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.listHeader = listHeader;
        this.recyclerView = recyclerView;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
    }
}

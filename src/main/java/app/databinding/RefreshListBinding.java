/*
 * Holds references for a swipe-refresh container, a list, a message text, a plain view, two
 * layouts and two included layouts kept as their own bindings. The protected constructor stores
 * each reference unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * headerBinding and toolbarBinding are included-layout bindings, not views; use getRoot() for
     * their root views.
     */
    @NonNull
    public final EmptyBinding2 headerBinding;
    @NonNull
    public final ImageTextCardBinding toolbarBinding;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View emptyView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView messageText;

    /**
     * Parameters follow field order. Every parameter has a distinct type, so a swap of any two,
     * including the two included bindings, fails to compile.
     */
    protected RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ConstraintLayout rootLayout, EmptyBinding2 headerBinding,
                                  ImageTextCardBinding toolbarBinding,  LinearLayout contentLayout,
                                RecyclerView recyclerView,View emptyView, SwipeRefreshLayout refreshLayout,TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.headerBinding = headerBinding;
        this.toolbarBinding = toolbarBinding;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.refreshLayout = refreshLayout;
        this.messageText = messageText;
    }
}

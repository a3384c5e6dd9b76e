/*
 * Exposes a layout that mixes plain views with nested bindings. The plain views are a
 * ConstraintLayout Group, a RecyclerView, two dividers and a title. header, summary, footer and
 * nestedItem are binding objects whose own fields reach the views inside them. The constructor
 * only stores what the generated subclass hands it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GroupRecyclerBinding extends ViewDataBinding {
    /**
     * ConstraintLayout applies this Group's visibility to every view the Group references, so
     * setting one of those views' visibility directly can be overridden by the Group.
     */
    public final Group group;
    public final BaseLayoutBinding header;
    public final SingleButtonBinding summary;
    public final ButtonTextBinding2 footer;
    public final RecyclerView recyclerView;
    public final View dividerTop;
    public final View dividerBottom;
    public final TextView titleText;
    public final ToolbarBinding4 nestedItem;

    protected GroupRecyclerBinding(final Object bindingComponent, final View root, final int localFieldCount, final Group group, final BaseLayoutBinding header, final SingleButtonBinding summary, final ButtonTextBinding2 footer, final RecyclerView recyclerView, final View dividerTop, final View dividerBottom, final TextView titleText, final ToolbarBinding4 nestedItem) {
        super(bindingComponent, root, localFieldCount);
        this.group = group;
        this.header = header;
        this.summary = summary;
        this.footer = footer;
        this.recyclerView = recyclerView;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.titleText = titleText;
        this.nestedItem = nestedItem;
    }
}

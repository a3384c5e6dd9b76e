/*
 * Gives typed access to a layout holding two RecyclerViews, a LinearLayout list container, left
 * and right RelativeLayout panels, an icon, a logo and a title. A data binding subclass passes the
 * views to the constructor, which stores them in public final fields. The class adds no behaviour.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DualListBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final ImageView logoImage;
    public final LinearLayout listContainer;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final RelativeLayout leftPanel;
    public final RelativeLayout rightPanel;
    public final TextView titleText;

    /**
     * The first three arguments go to ViewDataBinding, and each view goes into its same-named
     * field. firstList and secondList are separate RecyclerViews, and each needs its own adapter
     * and layout manager before it shows items.
     */
    protected DualListBinding(final Object bindingComponent, final View root, final int localFieldCount, final ImageView iconImage, final ImageView logoImage, final LinearLayout listContainer, final RecyclerView firstList, final RecyclerView secondList, final RelativeLayout leftPanel, final RelativeLayout rightPanel, final TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.logoImage = logoImage;
        this.listContainer = listContainer;
        this.firstList = firstList;
        this.secondList = secondList;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.titleText = titleText;
    }
}

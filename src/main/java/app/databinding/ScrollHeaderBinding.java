/*
 * Holds a layout with a NestedScrollView, header and footer LinearLayouts, an icon and a logo
 * image, a title and subtitle, and a divider. The constructor stores each view from the generated
 * subclass in a public final field. The class keeps no other state or logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollHeaderBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final LinearLayout headerLayout;
    public final ImageView logoImage;
    public final LinearLayout footerLayout;
    public final NestedScrollView scrollView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View divider;

    /**
     * The first three arguments go to ViewDataBinding unchanged, and the rest fill the same-named
     * fields in parameter order.
     */
    protected ScrollHeaderBinding(final Object bindingComponent, final View root, final int localFieldCount, final ImageView iconImage, final LinearLayout headerLayout, final ImageView logoImage, final LinearLayout footerLayout, final NestedScrollView scrollView, final TextView titleText, final TextView subtitleText, final View divider) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.headerLayout = headerLayout;
        this.logoImage = logoImage;
        this.footerLayout = footerLayout;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }
}

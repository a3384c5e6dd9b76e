/*
 * Keeps a frame layout and two texts of a layout as public final fields. A concrete subclass fills
 * them once through the protected constructor, which first hands the root and local field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameTextsBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;
    public final TextView titleView;
    public final TextView subtitleView;

    protected FrameTextsBinding(final Object bindingComponent, final View root_, final int localFieldCount, final FrameLayout frameLayout, final TextView titleView, final TextView subtitleView) {
        super(bindingComponent, root_, localFieldCount);
        this.frameLayout = frameLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

}

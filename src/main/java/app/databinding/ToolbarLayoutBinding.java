/*
 * Holds references for a toolbar, two frames, an icon, two linear layouts, a relative layout and a
 * separator view, all supplied once through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {
    /**
     * appToolbar is declared first but is the seventh constructor argument, after contentLayout;
     * callers pass arguments in constructor order, not field order.
     */
    @NonNull
    public final Toolbar appToolbar;
    @NonNull
    public final FrameLayout leftFrame;
    @NonNull
    public final FrameLayout rightFrame;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final View separatorView;

    /**
     * leftFrame with rightFrame, and topLayout with bottomLayout, are adjacent same-typed pairs
     * that the compiler cannot tell apart if swapped.
     */
    protected ToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,FrameLayout leftFrame,FrameLayout rightFrame,ImageView iconView,  LinearLayout topLayout,
                                   LinearLayout bottomLayout,RelativeLayout contentLayout,Toolbar appToolbar,View separatorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.iconView = iconView;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
        this.appToolbar = appToolbar;
        this.separatorView = separatorView;
    }
}

/*
 * Holds one FrameLayout and one LinearLayout from its layout as public final fields. The
 * constructor sets them once from views found by a data binding subclass and passes the rest
 * straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLinearBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final LinearLayout linearLayout;

    protected FrameLinearBinding(final Object bindingComponent, final View root, final int localFieldCount, final FrameLayout frameLayout, final LinearLayout linearLayout) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
    }
}

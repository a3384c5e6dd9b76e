package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Wraps a FrameLayout and the nested binding of an included status layout; includedStatus is a
 * binding, not a View.
 */
public abstract class FrameStatusBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout layoutFrame;
    @NonNull
    public final ToolbarBinding3 includedStatus;

    protected FrameStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout layoutFrame, ToolbarBinding3 includedStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFrame = layoutFrame;
        this.includedStatus = includedStatus;
    }
}

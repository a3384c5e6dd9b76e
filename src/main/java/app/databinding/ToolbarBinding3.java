/*
 * Keeps a toolbar and two text views, set once by the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding3 extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final Toolbar toolbar;

    /**
     * titleText and subtitleText come before toolbar and share a type, so the compiler does not
     * check their order; null is not checked either.
     */
    protected ToolbarBinding3(Object _bindingComponent, View _root,
                              int _localFieldCount, TextView titleText, TextView subtitleText,
                              Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
    }
}

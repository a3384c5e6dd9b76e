/*
 * Abstract holder that exposes three TextViews as final public fields. The constructor forwards
 * the component, root and field count to ViewDataBinding, then stores the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextViewsBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView thirdTextView;

    /**
     * Arguments are assigned by position, so a subclass must pass the views in first, second,
     * third order.
     */
    protected ThreeTextViewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView firstTextView, TextView secondTextView, TextView thirdTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }
}

/*
 * Abstract holder that exposes three TextViews of a card as final public fields. A subclass finds
 * the views and passes them in order after the superclass setup.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextCardBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView thirdTextView;

    /**
     * The first, second and third parameters fill the fields with the same names, so the argument
     * order decides which view each field refers to.
     */
    protected ThreeTextCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView firstTextView, TextView secondTextView, TextView thirdTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }
}

/*
 * Holds a final LinearLayout container and a TextView, forwarding the component, root and local
 * field count to ViewDataBinding without adding behaviour.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutTextBinding2 extends ViewDataBinding {

    public final LinearLayout container;
    public final TextView textView;

    /**
     * Callers pass container first, then textView. Neither argument is checked for null.
     */
    protected LinearLayoutTextBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout container, TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.textView = textView;
    }

}

/*
 * Holds final, non-null references to a primary and a secondary TextView. The protected
 * constructor sets them once, after the binding component, root and local field count are passed
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding2 extends ViewDataBinding {
    // views
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;

    protected TextPairBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextView primaryText
        , TextView secondaryText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}

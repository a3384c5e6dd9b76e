/*
 * Ties a counter widget and two text views of the merchant counter layout to fields. Static
 * inflate methods build the layout resource and return it cast to this binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;
import com.valteria.android.view.counter.ValteRiaCounter;

/**
 * counterView is typed as ValteRiaCounter rather than a platform widget. textLabel and textValue
 * share a type and follow it in order.
 */
public abstract class LayoutMerchantCounterBinding extends ViewDataBinding {

    public final ValteRiaCounter counterView;

    public final TextView textLabel;

    public final TextView textValue;

    protected LayoutMerchantCounterBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final ValteRiaCounter counterView, final TextView textLabel,
            final TextView textValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.counterView = counterView;
        this.textLabel = textLabel;
        this.textValue = textValue;
    }

    public static LayoutMerchantCounterBinding inflate(final LayoutInflater inflater,
            final ViewGroup root, final boolean attachToRoot) {
        // Falls back to the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMerchantCounterBinding inflate(final LayoutInflater inflater,
            final ViewGroup root, final boolean attachToRoot,
            final Object bindingComponent) {
        // inflateInternal inflates the layout and returns its binding. If attachToRoot is true the
        // new view is added to root; otherwise root is used only for layout params.
        return (LayoutMerchantCounterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_merchant_counter, root, attachToRoot, bindingComponent);
    }
}

/*
 * Binds a header layout containing a HeaderView with a title and a trailing text view, and offers
 * static inflate methods that build the layout and this binding together. The three-argument
 * inflate uses DataBindingUtil's default component and delegates to the deprecated overload, which
 * inflates R.layout.widget_header_toolbar_view through ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;
import com.valteria.android.presentation.base.view.HeaderView;

public abstract class HeaderToolbarBinding extends ViewDataBinding {
    @NonNull
    public final HeaderView headerView;
    @NonNull
    public final TextView textHeaderTitle;
    @NonNull
    public final TextView textHeaderTrailing;

    protected HeaderToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        HeaderView headerView, TextView textHeaderTitle, TextView textHeaderTrailing) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.textHeaderTitle = textHeaderTitle;
        this.textHeaderTrailing = textHeaderTrailing;
    }

    @NonNull
    public static HeaderToolbarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root. With false, root, if given,
        // only supplies layout parameters and the caller adds the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent as an Object.
     */
    @NonNull
    @Deprecated
    public static HeaderToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HeaderToolbarBinding>inflateInternal(inflater, R.layout.widget_header_toolbar_view, root, attachToRoot, component);
    }
}

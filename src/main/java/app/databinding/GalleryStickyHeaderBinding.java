/*
 * Binds a sticky-header layout made of a card and one text view, and adds static inflate methods
 * that create the layout and its binding in one call. The one-argument inflate fills in
 * DataBindingUtil's default component and delegates to the deprecated two-argument form, which
 * asks ViewDataBinding to inflate R.layout.view_gallery_overview_sticky_header.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public abstract class GalleryStickyHeaderBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatTextView textViewHeader;

    protected GalleryStickyHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardView, AppCompatTextView textViewHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.textViewHeader = textViewHeader;
    }

    @NonNull
    public static GalleryStickyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // getDefaultComponent returns null unless the app has set a default component, and the
        // overload below accepts null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent as an Object.
     */
    @NonNull
    @Deprecated
    public static GalleryStickyHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The view is inflated with no parent and is not attached, so the caller must add it to a
        // container. Without a parent, LayoutInflater also ignores the layout_ size attributes on
        // the layout's root.
        return ViewDataBinding.<GalleryStickyHeaderBinding>inflateInternal(inflater, R.layout.view_gallery_overview_sticky_header, null, false, component);
    }
}

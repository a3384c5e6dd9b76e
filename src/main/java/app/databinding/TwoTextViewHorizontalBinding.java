/*
 * Abstract binding for a horizontal pair of text views. It holds the subtitle and title as final
 * fields and inflates its layout through static inflate methods.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public abstract class TwoTextViewHorizontalBinding extends ViewDataBinding {
    public final TextView subtitleView;

    public final TextView titleView;

    /**
     * Subtitle comes before title in the parameters, so subclasses must pass them in that order.
     */
    protected TwoTextViewHorizontalBinding(Object bindingComponent, View root, int localFieldCount
            , TextView subtitleView
            , TextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    public static TwoTextViewHorizontalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TwoTextViewHorizontalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates layout_two_text_view_horizontal and, when attachToRoot is true, adds it to
        // root. The cast assumes the binding returned for that layout is of this type.
        return (TwoTextViewHorizontalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_two_text_view_horizontal, root, attachToRoot, bindingComponent);
    }

}

/*
 * Abstract binding for the view_checkbox_purple layout, holding a separator, a checkbox, a linear
 * container and a label. The two static inflate methods create it. The three-argument one supplies
 * the default binding component and delegates to the four-argument one, which inflates the layout
 * and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public abstract class PurpleCheckboxBinding extends ViewDataBinding {
    public final View separator;
    public final CheckBox checkBox;
    public final LinearLayout container;
    public final TextView label;

    protected PurpleCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount, View separator,
            CheckBox checkBox, LinearLayout container, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.separator = separator;
        this.checkBox = checkBox;
        this.container = container;
        this.label = label;
    }

    public static PurpleCheckboxBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToParent) {
        // Uses DataBindingUtil's default component, so callers need not pass one.
        return inflate(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PurpleCheckboxBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToParent, Object component) {
        // The cast relies on the layout resource mapping to this binding type. attachToParent
        // decides whether the inflated view is added to root or only uses it for layout
        // parameters.
        return (PurpleCheckboxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_checkbox_purple, root,
                attachToParent, component);
    }
}

/*
 * Abstract binding for the row_new_changes layout, with an image, a title and a subtitle. Callers
 * get it through the static inflate methods. The three-argument overload fills in the default
 * binding component and forwards to the deprecated four-argument overload, which inflates the
 * layout and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public abstract class RowNewChangesBinding extends ViewDataBinding {
    public final ImageView image;
    public final TextView title;
    public final TextView subtitle;

    protected RowNewChangesBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image,
            TextView title, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
    }

    public static RowNewChangesBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToParent) {
        return inflate(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowNewChangesBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToParent, Object component) {
        // The explicit cast fixes the result type to RowNewChangesBinding, and it fails at runtime
        // if the layout's binding is a different class.
        return (RowNewChangesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_new_changes, root,
                attachToParent, component);
    }
}

/*
 * Holds the twelve views of an insurance row as public final fields and offers inflate methods
 * that return them bound. A subclass builds the row by finding each view and passing all twelve to
 * the protected constructor in a fixed order. The three-argument inflate adds the default binding
 * component and delegates to the four-argument one, which asks ViewDataBinding.inflateInternal for
 * layout_multi_insurance_item.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * A row for one insurance option: a checkbox, two icons, two inner layouts, five title texts and a
 * divider. All twelve views are final and non-null.
 */
public abstract class MultiInsuranceItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox selectCheckBox;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final TextView firstTitleText;

    @NonNull
    public final TextView secondTitleText;

    @NonNull
    public final TextView thirdTitleText;

    @NonNull
    public final TextView fourthTitleText;

    @NonNull
    public final TextView fifthTitleText;

    /**
     * Typed as plain View, so any view class in this position is accepted.
     */
    @NonNull
    public final View dividerView;

    /**
     * Twelve views arrive by position. Callers must keep this order, or views of the same type,
     * such as the five texts, get crossed silently.
     */
    protected MultiInsuranceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox selectCheckBox, ConstraintLayout rootLayout, ImageView firstIcon,
            ImageView secondIcon, LinearLayout firstLayout, LinearLayout secondLayout,
            TextView firstTitleText, TextView secondTitleText, TextView thirdTitleText,
            TextView fourthTitleText, TextView fifthTitleText, View dividerView) {
        // _localFieldCount is handed to ViewDataBinding unchanged; MultiInsuranceBinding passes 0
        // here.
        super(_bindingComponent, _root, _localFieldCount);
        this.selectCheckBox = selectCheckBox;
        this.rootLayout = rootLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstTitleText = firstTitleText;
        this.secondTitleText = secondTitleText;
        this.thirdTitleText = thirdTitleText;
        this.fourthTitleText = fourthTitleText;
        this.fifthTitleText = fifthTitleText;
        this.dividerView = dividerView;
    }

    /**
     * With attachToRoot false and a non-null root, the root only supplies layout parameters and
     * the row is not added to it.
     */
    @NonNull
    public static MultiInsuranceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The return type comes from generic inference on inflateInternal, so no cast is written here;
     * if the layout binds to another class, ClassCastException is thrown on return.
     */
    @NonNull
    @Deprecated
    public static MultiInsuranceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_multi_insurance_item. The component may be null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_multi_insurance_item, root, attachToRoot, component);
    }
}

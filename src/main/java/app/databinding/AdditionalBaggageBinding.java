/*
 * Holds final references to the five views of the additional-baggage layout: a spinner, a text
 * input layout with its edit text, and two TextViews. It also inflates
 * R.layout.layout_additional_baggage into a new binding. The three-argument inflate fills in the
 * default binding component and calls the four-argument one, which hands the layout id to
 * ViewDataBinding.inflateInternal.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valteria.android.R;
import com.valteria.android.helpers.views.OpenCloseSpinner;

public abstract class AdditionalBaggageBinding extends ViewDataBinding {
    @NonNull
    public final OpenCloseSpinner spinner;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final TextInputEditText inputEditText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * A subclass passes in the views it has already found in the inflated tree. The fields are
     * final, so each reference stays fixed for the life of the binding.
     */
    protected AdditionalBaggageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            OpenCloseSpinner spinner, TextInputLayout inputLayout, TextInputEditText inputEditText,
            TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spinner = spinner;
        this.inputLayout = inputLayout;
        this.inputEditText = inputEditText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static AdditionalBaggageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil, which is null unless the
        // app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdditionalBaggageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, LayoutInflater adds the inflated view to root. With a null
        // root, the layout params of the XML root have no parent to be resolved against.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_additional_baggage, root, attachToRoot, component);
    }
}

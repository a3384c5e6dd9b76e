/*
 * Holds the single text view of the check-in instruction row layout and inflates that layout into
 * a binding of this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public abstract class CheckinInstructionBinding extends ViewDataBinding {
    public final TextView textView;

    protected CheckinInstructionBinding(Object bindingComponent, View root, int localFieldCount
            , TextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

    public static CheckinInstructionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component, then delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CheckinInstructionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only if the data binding library maps this layout to a subclass of this
        // type; otherwise it throws ClassCastException.
        return (CheckinInstructionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_hotel_checkin_instruction, root, attachToRoot, bindingComponent);
    }

}

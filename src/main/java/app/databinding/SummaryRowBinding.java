/*
 * Stores four text views and their row layout, set once by the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryRowBinding extends ViewDataBinding {
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final LinearLayout rowLayout;
    @NonNull
    public final TextView extraText;
    @NonNull
    public final TextView noteText;

    /**
     * labelText and valueText come before rowLayout, and extraText and noteText after it. All four
     * texts share TextView, so argument order alone decides which view each field names.
     */
    protected SummaryRowBinding(Object _bindingComponent, View _root,
                                int _localFieldCount, TextView labelText, TextView valueText,
                                LinearLayout rowLayout, TextView extraText, TextView noteText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.valueText = valueText;
        this.rowLayout = rowLayout;
        this.extraText = extraText;
        this.noteText = noteText;
    }
}

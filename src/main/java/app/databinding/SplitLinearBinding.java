/*
 * Holds left and right LinearLayouts and headerItem, a nested ToolbarBinding7 whose own fields
 * reach the views inside it. A generated subclass passes all three to the constructor, which
 * stores them in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SplitLinearBinding extends ViewDataBinding {
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final ToolbarBinding7 headerItem;

    protected SplitLinearBinding(final Object bindingComponent, final View root, final int localFieldCount, final LinearLayout leftLayout, final LinearLayout rightLayout, final ToolbarBinding7 headerItem) {
        super(bindingComponent, root, localFieldCount);
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.headerItem = headerItem;
    }
}

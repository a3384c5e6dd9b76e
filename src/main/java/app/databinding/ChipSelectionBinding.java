/*
 * Abstract holder for a chip picker: a ChipGroup, three ValteriaChip views and a description
 * TextView, each exposed as a final public field. A concrete subclass finds the views and passes
 * them to the constructor. The constructor forwards the component, root and local field count to
 * ViewDataBinding before storing the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.valteria.android.view.chip.ValteriaChip;

public abstract class ChipSelectionBinding extends ViewDataBinding {
    @NonNull
    public final ChipGroup chipGroup;

    @NonNull
    public final ValteriaChip firstChip;

    @NonNull
    public final ValteriaChip secondChip;

    @NonNull
    public final ValteriaChip thirdChip;

    @NonNull
    public final TextView descriptionText;

    /**
     * Arguments arrive in field order. The chips are kept as three separate references rather than
     * being read back from the group.
     */
    protected ChipSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ChipGroup chipGroup, ValteriaChip firstChip, ValteriaChip secondChip,
            ValteriaChip thirdChip, TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipGroup = chipGroup;
        this.firstChip = firstChip;
        this.secondChip = secondChip;
        this.thirdChip = thirdChip;
        this.descriptionText = descriptionText;
    }
}

/*
 * Holds final, non-null references to a four-part grid, where each part has a ConstraintLayout
 * section, an AppCompatImageView icon and a TextView label. A concrete subclass finds the twelve
 * views and passes them through the protected constructor. That constructor first hands the
 * binding component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ServiceGridBinding extends ViewDataBinding {
    // views
    @NonNull
    public final AppCompatImageView iconOne;
    @NonNull
    public final AppCompatImageView iconTwo;
    @NonNull
    public final AppCompatImageView iconThree;
    @NonNull
    public final AppCompatImageView iconFour;
    @NonNull
    public final ConstraintLayout sectionOne;
    @NonNull
    public final ConstraintLayout sectionTwo;
    @NonNull
    public final ConstraintLayout sectionThree;
    @NonNull
    public final ConstraintLayout sectionFour;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final TextView labelFour;

    /**
     * Parameters are grouped by view type: four icons, then four sections, then four labels, each
     * group ordered one to four. A subclass must keep that order, or the views of different
     * sections get swapped; the casts would not catch a mix-up within a group because the types
     * match.
     */
    protected ServiceGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconOne
        , AppCompatImageView iconTwo
        , AppCompatImageView iconThree
        , AppCompatImageView iconFour
        , ConstraintLayout sectionOne
        , ConstraintLayout sectionTwo
        , ConstraintLayout sectionThree
        , ConstraintLayout sectionFour
        , TextView labelOne
        , TextView labelTwo
        , TextView labelThree
        , TextView labelFour
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }
}

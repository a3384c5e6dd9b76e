/*
 * Holds the views of a main screen layout: a retry button, a title, seven images, a header layout
 * and the binding of an included header, a content layout, seven rows, fourteen labels and a
 * divider. The class is abstract, so a subclass finds the views and hands them to the constructor,
 * which keeps each in a public final field. The numbered names do not say what each view shows, so
 * the layout file is the place to learn which field is which.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MainScreenBaseBinding extends ViewDataBinding {

    public final Button retryButton;
    public final TextView titleText;

    public final ImageView logoImage;
    public final ImageView backImage;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final ImageView iconFour;
    public final ImageView iconFive;

    public final LinearLayout headerLayout;
    /**
     * headerBinding is the binding of an included layout, not a view. The views inside it are
     * reached through this object.
     */
    public final CardImageTextBinding headerBinding;
    public final ConstraintLayout contentLayout;
    /**
     * The seven row layouts and fourteen labels are separate fields. Nothing in this class pairs a
     * label with a row, so any grouping comes from the layout.
     */
    public final LinearLayout rowOne;
    public final LinearLayout rowTwo;
    public final LinearLayout rowThree;
    public final LinearLayout rowFour;
    public final LinearLayout rowFive;
    public final LinearLayout rowSix;
    public final LinearLayout rowSeven;

    /**
     * The labels are numbered one to fourteen in the constructor's parameter order. Swapping two
     * TextView arguments would still compile but would wire the wrong views.
     */
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final TextView labelSix;
    public final TextView labelSeven;
    public final TextView labelEight;
    public final TextView labelNine;
    public final TextView labelTen;
    public final TextView labelEleven;
    public final TextView labelTwelve;
    public final TextView labelThirteen;
    public final TextView labelFourteen;

    public final View divider;

    /**
     * Passes the component, root and local field count to ViewDataBinding, then assigns all 34
     * view arguments to their fields in the same order they are declared.
     */
    protected MainScreenBaseBinding(final Object bindingComponent, final View root_, final int localFieldCount, final Button retryButton, final TextView titleText, final ImageView logoImage,
                                    final ImageView backImage, final ImageView iconOne, final ImageView iconTwo, final ImageView iconThree,
                                    final ImageView iconFour, final ImageView iconFive, final LinearLayout headerLayout, final CardImageTextBinding headerBinding,
                                    final ConstraintLayout contentLayout, final LinearLayout rowOne, final LinearLayout rowTwo,
                                    final LinearLayout rowThree, final LinearLayout rowFour, final LinearLayout rowFive, final LinearLayout rowSix,
                                    final LinearLayout rowSeven, final TextView labelOne, final TextView labelTwo, final TextView labelThree,
                                    final TextView labelFour, final TextView labelFive, final TextView labelSix, final TextView labelSeven,
                                    final TextView labelEight, final TextView labelNine, final TextView labelTen, final TextView labelEleven,
                                    final TextView labelTwelve, final TextView labelThirteen, final TextView labelFourteen, final View divider) {
        super(bindingComponent, root_, localFieldCount);
        this.retryButton = retryButton;
        this.titleText = titleText;
        this.logoImage = logoImage;
        this.backImage = backImage;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.headerLayout = headerLayout;
        this.headerBinding = headerBinding;
        this.contentLayout = contentLayout;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.rowSix = rowSix;
        this.rowSeven = rowSeven;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.labelTen = labelTen;
        this.labelEleven = labelEleven;
        this.labelTwelve = labelTwelve;
        this.labelThirteen = labelThirteen;
        this.labelFourteen = labelFourteen;
        this.divider = divider;
    }

}

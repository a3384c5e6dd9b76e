/*
 * Exposes the views of a detail grid: a title and subtitle, six ConstraintLayout rows, an icon and
 * a logo image, a divider, and nine label texts with eight value texts. label9 has no value field
 * paired with it. The class keeps references only. A generated data binding subclass finds each
 * view and passes it to the constructor, which stores it in a public final field that cannot be
 * reassigned later.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DetailGridBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final ConstraintLayout firstRow;
    public final ConstraintLayout secondRow;
    public final ConstraintLayout thirdRow;
    public final ConstraintLayout fourthRow;
    public final ConstraintLayout fifthRow;
    public final ConstraintLayout sixthRow;
    public final ImageView iconImage;
    public final ImageView logoImage;
    /**
     * The fields alternate label then value for each number from 1 to 8, and the constructor takes
     * them in the same alternating order, ending with label9 alone.
     */
    public final TextView label1;
    public final TextView value1;
    public final TextView label2;
    public final TextView value2;
    public final TextView label3;
    public final TextView value3;
    public final TextView label4;
    public final TextView value4;
    public final TextView label5;
    public final TextView value5;
    public final TextView label6;
    public final TextView value6;
    public final TextView label7;
    public final TextView value7;
    public final TextView label8;
    public final TextView value8;
    public final TextView label9;
    public final View divider;

    /**
     * bindingComponent, root and localFieldCount are forwarded unchanged to ViewDataBinding. Each
     * other argument goes into its same-named field. Seventeen parameters share the TextView type,
     * so swapping two in the subclass's call still compiles but silently binds the wrong view.
     */
    protected DetailGridBinding(final Object bindingComponent, final View root, final int localFieldCount, final TextView titleText, final TextView subtitleText, final ConstraintLayout firstRow, final ConstraintLayout secondRow, final ConstraintLayout thirdRow, final ConstraintLayout fourthRow, final ConstraintLayout fifthRow, final ConstraintLayout sixthRow, final ImageView iconImage, final ImageView logoImage, final TextView label1, final TextView value1, final TextView label2, final TextView value2, final TextView label3, final TextView value3, final TextView label4, final TextView value4, final TextView label5, final TextView value5, final TextView label6, final TextView value6, final TextView label7, final TextView value7, final TextView label8, final TextView value8, final TextView label9, final View divider) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.sixthRow = sixthRow;
        this.iconImage = iconImage;
        this.logoImage = logoImage;
        this.label1 = label1;
        this.value1 = value1;
        this.label2 = label2;
        this.value2 = value2;
        this.label3 = label3;
        this.value3 = value3;
        this.label4 = label4;
        this.value4 = value4;
        this.label5 = label5;
        this.value5 = value5;
        this.label6 = label6;
        this.value6 = value6;
        this.label7 = label7;
        this.value7 = value7;
        this.label8 = label8;
        this.value8 = value8;
        this.label9 = label9;
        this.divider = divider;
    }
}

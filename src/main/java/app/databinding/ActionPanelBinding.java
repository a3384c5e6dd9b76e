/*
 * Exposes the views of a panel layout as public final fields. They are an action button, five
 * icons, four ConstraintLayout sections, four divider views, a bottom LinearLayout and nine text
 * views. passengerView is typed as another binding class, IconTitleBinding, so the views inside it
 * are reached through that object rather than directly. The class holds no logic: a concrete data
 * binding subclass finds every view and hands it over through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActionPanelBinding extends ViewDataBinding {
    public final Button actionButton;
    public final ConstraintLayout rootLayout;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final ImageView iconFour;
    public final ImageView iconFive;
    /**
     * This is a binding object, not a view, so its child views are read through passengerView's
     * own fields.
     */
    public final IconTitleBinding passengerView;
    public final LinearLayout bottomLayout;
    public final ConstraintLayout firstLayout;
    public final ConstraintLayout secondLayout;
    public final ConstraintLayout thirdLayout;
    public final ConstraintLayout fourthLayout;
    public final View firstDivider;
    public final View secondDivider;
    public final View thirdDivider;
    public final View fourthDivider;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView dateText;
    public final TextView timeText;
    public final TextView priceText;
    public final TextView totalText;
    public final TextView nameText;
    public final TextView codeText;
    public final TextView noteText;

    /**
     * Each view argument is copied into the field with the same name, and nothing is checked, so a
     * null passed here stays null in that field. bindingComponent, root and localFieldCount go
     * straight to ViewDataBinding, which keeps the root view and the number of locally observed
     * fields. Many parameters share the TextView type, so a swapped pair still compiles but binds
     * the wrong view.
     */
    protected ActionPanelBinding(final Object bindingComponent, final View root, final int localFieldCount, final Button actionButton, final ConstraintLayout rootLayout, final ImageView iconOne, final ImageView iconTwo, final ImageView iconThree, final ImageView iconFour, final ImageView iconFive, final IconTitleBinding passengerView, final LinearLayout bottomLayout, final ConstraintLayout firstLayout, final ConstraintLayout secondLayout, final ConstraintLayout thirdLayout, final ConstraintLayout fourthLayout, final View firstDivider, final View secondDivider, final View thirdDivider, final View fourthDivider, final TextView titleText, final TextView subtitleText, final TextView dateText, final TextView timeText, final TextView priceText, final TextView totalText, final TextView nameText, final TextView codeText, final TextView noteText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.passengerView = passengerView;
        this.bottomLayout = bottomLayout;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.fourthDivider = fourthDivider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.priceText = priceText;
        this.totalText = totalText;
        this.nameText = nameText;
        this.codeText = codeText;
        this.noteText = noteText;
    }
}

/*
 * Keeps the single circle-animation text view of its layout in a final field, set once by the
 * constructor that a concrete subclass calls.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valteria.android.calendar.view.customviews.CircleAnimationTextView;

public abstract class CircleAnimationBinding extends ViewDataBinding {
    public final CircleAnimationTextView circleTextView;

    protected CircleAnimationBinding(Object component, View view, int i, CircleAnimationTextView circleAnimationTextView) {
        super(component, view, i);
        this.circleTextView = circleAnimationTextView;
    }
}

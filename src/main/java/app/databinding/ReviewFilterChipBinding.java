/*
 * Holds the single chip view of the review filter chip layout and offers static inflate helpers.
 * These helpers inflate that layout and return its binding cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;
import com.valteria.android.view.chip.ValteriaChip;

public abstract class ReviewFilterChipBinding extends ViewDataBinding {
    public final ValteriaChip chip;

    protected ReviewFilterChipBinding(Object component, View view, int i, ValteriaChip valteriaChip) {
        super(component, view, i);
        this.chip = valteriaChip;
    }

    /**
     * Uses the library's default binding component, so most callers only choose the parent and
     * whether to attach to it.
     */
    public static ReviewFilterChipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates item_review_filter_chip under root, attached only when attachToRoot is true. The
     * cast fails with ClassCastException if the binding made for that layout is not of this type.
     */
    @Deprecated
    public static ReviewFilterChipBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ReviewFilterChipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_review_filter_chip, root, attachToRoot, component);
    }
}

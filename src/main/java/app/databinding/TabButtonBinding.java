/*
 * Holds references for a layout with a tab layout, a view pager, a Material button, a root layout,
 * an icon, two texts and an included layout kept as a binding. The protected constructor stores
 * each reference unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public abstract class TabButtonBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    /**
     * emptyState has the same included-binding type as in RecyclerLayoutBinding; its root view
     * comes from getRoot().
     */
    @NonNull
    public final ToolbarBinding4 emptyState;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Arguments follow field order. firstText and secondText share a type, so swapping them
     * compiles; the constructor does no null check.
     */
    protected TabButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               MaterialButton actionButton, ConstraintLayout rootLayout, ImageView iconView,
                               TabLayout tabLayout, TextView firstText, TextView secondText,
                               ToolbarBinding4 emptyState, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.tabLayout = tabLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.emptyState = emptyState;
        this.viewPager = viewPager;
    }
}

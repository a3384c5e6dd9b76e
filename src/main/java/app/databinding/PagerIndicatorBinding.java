/*
 * Holds references for a view pager with a page indicator, a title, a divider and an included row
 * layout kept as its own binding, all stored by the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

public abstract class PagerIndicatorBinding extends ViewDataBinding {
    @NonNull
    public final IndefinitePagerIndicator indicatorView;
    /**
     * pagerBinding is the binding of an included layout, not the pager; the pager itself is
     * viewPager, and this binding's root view comes from getRoot().
     */
    @NonNull
    public final ImageThreeTextRowBinding pagerBinding;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Arguments map one-to-one to fields in declaration order and are stored without null checks.
     */
    protected PagerIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    IndefinitePagerIndicator indicatorView, ImageThreeTextRowBinding pagerBinding,
                                    View dividerView, TextView titleText, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicatorView = indicatorView;
        this.pagerBinding = pagerBinding;
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }
}

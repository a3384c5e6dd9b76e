/*
 * Stores a tab layout, a custom view pager, two frame containers, a root layout and an included
 * layout kept as a binding, all passed in once by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.valteria.android.view.NonSwipeableViewPager;

public abstract class TabPagerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout leftContainer;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * tabContent is the binding of an included layout; its root view comes from getRoot().
     */
    @NonNull
    public final ToolbarBinding6 tabContent;
    @NonNull
    public final NonSwipeableViewPager viewPager;

    /**
     * Declared last, but rightContainer is the second constructor argument, right after
     * leftContainer; callers must follow the constructor order, not the field order.
     */
    @NonNull
    public final FrameLayout rightContainer;

    /**
     * leftContainer and rightContainer are adjacent FrameLayout parameters, so swapping them
     * compiles silently.
     */
    protected TabPagerBinding(Object _bindingComponent, View _root,
                              int _localFieldCount,FrameLayout leftContainer,FrameLayout rightContainer, RelativeLayout rootLayout,
                              TabLayout tabLayout, ToolbarBinding6 tabContent,
                              NonSwipeableViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.tabContent = tabContent;
        this.viewPager = viewPager;
    }
}

/*
 * Holds final references to the views of a layout built around an app bar, with tabs, a toolbar
 * and a ViewPager2, plus a nested OptionsBinding. A concrete subclass finds these views and passes
 * them through the protected constructor. That constructor first hands the binding component, root
 * and local field count to ViewDataBinding, then stores each reference.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public abstract class AppBarPagerBinding extends ViewDataBinding {
    // views
    @NonNull
    public final AppBarLayout appBar;
    @Nullable
    public final OptionsBinding headerInclude;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final ViewPager2 pager;

    protected AppBarPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , OptionsBinding headerInclude
        , TabLayout tabs
        , MaterialToolbar toolbar
        , ViewPager2 pager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.headerInclude = headerInclude;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.pager = pager;
    }
}

/*
 * Holds final references to a LinearLayout container, a divider view, a TabLayout, a ViewPager and
 * a nested ToolbarBinding4 for the header. The component, root and field count are forwarded to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final View divider;
    public final TabLayout tabLayout;
    /**
     * header is a binding object, not a view, so its views are reached through its own fields.
     */
    public final ToolbarBinding4 header;
    public final ViewPager viewPager;

    protected TabsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout container, View divider, TabLayout tabLayout
            , ToolbarBinding4 header, ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.divider = divider;
        this.tabLayout = tabLayout;
        this.header = header;
        this.viewPager = viewPager;
    }

}

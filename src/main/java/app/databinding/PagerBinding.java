/*
 * Exposes the ViewPager2 of a layout as a public final field, set once by a concrete subclass
 * through the protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerBinding extends ViewDataBinding {

    public final ViewPager2 pager;

    protected PagerBinding(final Object bindingComponent, final View root_, final int localFieldCount, final ViewPager2 pager) {
        super(bindingComponent, root_, localFieldCount);
        this.pager = pager;
    }

}

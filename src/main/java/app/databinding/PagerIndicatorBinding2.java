/*
 * Exposes a pager layout made of a root ConstraintLayout, an IndefinitePagerIndicator, a
 * RelativeLayout container and a HeightWrappingViewPager. The class only stores the references
 * handed to it by a generated data binding subclass, each in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.helpers.views.HeightWrappingViewPager;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

public abstract class PagerIndicatorBinding2 extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final IndefinitePagerIndicator pagerIndicator;
    public final RelativeLayout pagerContainer;
    public final HeightWrappingViewPager viewPager;

    /**
     * The first three arguments go to ViewDataBinding, and the four views go into their same-named
     * fields.
     */
    protected PagerIndicatorBinding2(final Object bindingComponent, final View root, final int localFieldCount, final ConstraintLayout rootLayout, final IndefinitePagerIndicator pagerIndicator, final RelativeLayout pagerContainer, final HeightWrappingViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.pagerIndicator = pagerIndicator;
        this.pagerContainer = pagerContainer;
        this.viewPager = viewPager;
    }
}

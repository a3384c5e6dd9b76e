/*
 * Binding for a layout whose named view is one ShimmerFrameLayout, stored as shimmerLayout. The
 * constructor parameter for it is called shimmerFrameLayout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBinding2 extends ViewDataBinding {
    public final ShimmerFrameLayout shimmerLayout;

    protected ShimmerBinding2(final Object bindingComponent, final View root, final int localFieldCount, final ShimmerFrameLayout shimmerFrameLayout) {
        super(bindingComponent, root, localFieldCount);
        this.shimmerLayout = shimmerFrameLayout;
    }
}
